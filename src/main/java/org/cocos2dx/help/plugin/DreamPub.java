package org.cocos2dx.help.plugin;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DreamPub {
    //today's local date as yyyymmdd: 20161102
    public static long of_get_today_number(){
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime()));
    }
    //yesterday's local date as yyyymmdd, across a month's and a year's end
    public static long of_get_yesterday_number(){
        Calendar lc_day = Calendar.getInstance();
        lc_day.add(Calendar.DAY_OF_MONTH, -1);
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(lc_day.getTime()));
    }
}
