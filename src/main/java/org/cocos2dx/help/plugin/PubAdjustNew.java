/*
 * Records gameplay, purchase and retention events for the app and forwards them to Facebook App
 * Events and to Adjust. Session counters and day counts are loaded from SharedPreferences by the
 * constructor, updated by the activity lifecycle methods onCreate, onResume and onPause, and
 * written back by of_save. of_track turns a numeric action type into a full Facebook
 * "CUSTOMER_ALL" record plus zero or more Adjust event names. Every Adjust name goes through
 * of_track_adjust, which looks it up in list_events and sends its token only if the name is
 * listed. Nothing reaches Adjust or CUSTOMER_ALL unless il_need_record is not 2, a state stored
 * only by of_need_record_set_true.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.Date;

/**
 * One instance is meant per activity, since it keeps that Activity for SharedPreferences access
 * and for the Facebook logger; all tracking state lives in instance fields except the static
 * snapshot below.
 */
public class PubAdjustNew {
    //action type global var---enven type
    public static int pub_level = 0;
    public static int pub_left_coin = 0;
    public static int pub_left_life = 0;
    public static int pub_left_beforelineline = 0;
    public static int pub_left_beforebombbomb = 0;
    public static int pub_left_beforesame = 0;
    public static int pub_left_hammer = 0;
    public static int pub_left_bomb = 0;
    public static int pub_left_same = 0;
    //adjust events data
    ArrayList<PubAdjustEvent> list_events = new ArrayList<PubAdjustEvent>();
    //action start count and login count
    public String is_file_saved = "pub_adjust_new_info_saved";
    /**
     * Sent as the PAGE parameter of each CUSTOMER_ALL record; it stays "home" until of_set_page
     * changes it and is not persisted.
     */
    String is_page = "home";
    /**
     * Persisted count of instance creations; of_track compares it with 1 to detect the first
     * session after install, which gates the n_first_start_ and n_first_pass_ events.
     */
    public long il_start_times_oncreate = 0;
    public long il_start_times_onresume = 0;
    /**
     * 0 means "not set yet": onResume treats any value below 10000 as unset and fills in today.
     */
    public long il_date_first = 0;//yyyymmdd
    public long il_date_last = 0;//yyyymmdd
    /**
     * Number of consecutive calendar days with at least one resume, ending on il_date_last; the
     * name n_login_continue_<N>d is built from it.
     */
    public long il_date_continue = 0;
    /**
     * 1-based day index of il_date_last counted from il_date_first, e.g. first 20161030 and today
     * 20161102 gives 4.
     */
    public long il_date_total = 0;
    /**
     * Comma-wrapped names of once-only events already sent, e.g. ",n_than_3d,,n_when_5d,";
     * of_track_adjust searches it for ",name,".
     */
    public String is_adjust_events_all_once = "";//only trigger once event's name
    /**
     * Lifetime count of coin-bought continues (types 110 to 119); the n_buy_goon_count_<N> name is
     * built from it.
     */
    public long il_goon_coin_times_total = 0;

    //===========================================================
    long il_need_record = 2;//need record or not  1:true|2:false
    /**
     * Held for the lifetime of this object; every SharedPreferences read and write goes through
     * it.
     */
    Activity _activity = null;
    /**
     * Facebook logger built once from the activity; onResume and onPause use it without the
     * il_need_record gate, while CUSTOMER_ALL records go through of_track.
     */
    AppEventsLogger facebool_logger;
    //---------------------------------------------------------------------------
    public PubAdjustNew(Activity act){
        _activity = act;
        facebool_logger = AppEventsLogger.newLogger(_activity);
        // Order matters: the event table must exist and the stored counters must be loaded before
        // onCreate increments il_start_times_oncreate, otherwise the increment would be
        // overwritten by of_read.
        of_init_data();//init allevent data
        of_read();//get local saved data and get dates
        onCreate();
    }
    //oncreate
    public void onCreate()
    {
        // The constructor already calls this once, so an extra external call adds a second start
        // to the persisted count.
        il_start_times_oncreate ++;//oncreate times plus one: app start
        of_save();
    }
    //onresume
    public void onResume()
    {
        // The Facebook resume event is logged on every resume, even while recording is off; the
        // Adjust events further down are gated inside of_track_adjust.
        il_start_times_onresume ++;//onresume times plus one
        facebool_logger.logEvent("customer_onresume");
        Log.d("ori_ad_facebook", "facebool_logger.logEvent(\"customer_onresume\");");

        //get date
        long ll_today = DreamPub.of_get_today_number();//20161102
        long ll_yesterday = DreamPub.of_get_yesterday_number();//20161102
        //date_continue
        if(ll_yesterday == il_date_last){
            il_date_continue = il_date_continue + 1;
            il_date_last = ll_today;
        }else if(ll_today != il_date_last){
            il_date_continue = 1;//reset to 1
            il_date_last = ll_today;
        }
        //date_total
        if(il_date_first < 10000){//first add section
            il_date_first = ll_today;
            il_date_total = 1;
        }else if(il_date_first != ll_today){
            Date ld_today = of_get_date((int)ll_today);
            Date ld_first = of_get_date((int)il_date_first);
            long ll_t1 = ld_today.getTime() / 1000;
            long ll_t2 = ld_first.getTime() / 1000;
            // Both dates are local midnights, so the difference is a whole number of days unless a
            // clock change falls between them; rounding to the nearest day absorbs the extra or
            // missing hour, e.g. 3 days minus 1 hour is 255600 s, which is 2.958 days and rounds
            // to 3, giving day 4.
            il_date_total = Math.round((ll_t1 - ll_t2) / 86400.0) + 1;//a clock change makes a day 23 or 25 hours
        }
        //adjust save data
        String ls_continue = "n_login_continue_" + il_date_continue + "d";
        String ls_total = "n_when_" + il_date_total + "d";
        of_track_adjust(ls_continue);
        of_track_adjust(ls_total);
        // n_than_3d is once-only, so after the first resume on day 3 or later it is never sent
        // again.
        if(il_date_total >= 3){
            String ls_id_than3 = "n_than_3d";
            of_track_adjust(ls_id_than3);
        }

        Log.d("ori_ad_facebook", "onResume : il_date_total = " + il_date_total + ", il_date_continue = " + il_date_continue + ", il_date_first = " + il_date_first + " , il_date_last = " + il_date_last + ", ll_today = " + ll_today + ", ll_yesterday =" + ll_yesterday);
        // Persists the new streak, day count and resume count straight away, so a later process
        // kill doesn't lose them.
        of_save();
    }
    //onpause
    public void onPause()
    {
        // Saves before logging so the counters are on disk even if logging is slow.
        of_save();
        facebool_logger.logEvent("customer_onpause");
        Log.d("ori_ad_facebook", "facebool_logger.logEvent(\"customer_onpause\");");
    }
    //set need true
    public void of_need_record_set_true(){
        // Reads the flag with default 0, unlike of_read's default of 2, so a missing key is
        // detected here and replaced by 1; an already stored value is kept as it is.
        SharedPreferences sh = _activity.getSharedPreferences(is_file_saved, Context.MODE_PRIVATE);
        il_need_record = sh.getLong("il_need_record",0);
        // This is the only place il_need_record is written to storage; of_save never stores it.
        if(il_need_record == 0){
            il_need_record = 1;
            SharedPreferences.Editor shedit = sh.edit();
            shedit.putLong("il_need_record", il_need_record);
            shedit.commit();
        }
    }

    //read local data
    public void of_read(){
        // Called once by the constructor before any increment; each default (0, 2 or empty) is
        // what a fresh install starts from.
        SharedPreferences sh = _activity.getSharedPreferences(is_file_saved, Context.MODE_PRIVATE);
        // Default 2 means recording is off until of_need_record_set_true has stored a value.
        il_need_record = sh.getLong("il_need_record", 2);
        il_start_times_oncreate = sh.getLong("il_start_times_oncreate", 0);
        il_start_times_onresume = sh.getLong("il_start_times_onresume", 0);
        il_date_continue = sh.getLong("il_date_continue", 0);
        il_date_total = sh.getLong("il_date_total", 0);
        il_date_first = sh.getLong("il_date_first", 0);
        il_date_last = sh.getLong("il_date_last", 0);
        il_goon_coin_times_total = sh.getLong("il_goon_coin_times_total", 0);
        is_adjust_events_all_once = sh.getString("is_adjust_events_all_once", "");//buy events
    }
    //save to local
    public void of_save(){
        // Writes every persisted field except il_need_record, with a synchronous commit, and is
        // called after each counter change and once-only append.
        SharedPreferences sh = _activity.getSharedPreferences(is_file_saved, Context.MODE_PRIVATE);
        SharedPreferences.Editor shedit = sh.edit();
        shedit.putLong("il_start_times_oncreate", il_start_times_oncreate);
        shedit.putLong("il_start_times_onresume", il_start_times_onresume);
        shedit.putLong("il_date_continue", il_date_continue);
        shedit.putLong("il_date_total", il_date_total);
        shedit.putLong("il_date_first", il_date_first);
        shedit.putLong("il_date_last", il_date_last);
        shedit.putLong("il_goon_coin_times_total", il_goon_coin_times_total);
        shedit.putString("is_adjust_events_all_once", is_adjust_events_all_once);//buy events
        shedit.commit();
    }
    //set page
    public void of_set_page(String as_page){
        // Only affects later CUSTOMER_ALL records; the page name is not validated or saved.
        is_page = as_page;
    }
    //by 20161102 int  type
    public Date of_get_date(int ai_date){
        Date date = null;
        // Values below 10000 are treated as unset and give the current moment, time of day
        // included, not a midnight.
        if (ai_date < 10000) {//set error
            date = new Date();

        } else {
            // Splits a yyyymmdd integer, e.g. 20161102 gives year 2016, month 11, day 2.
            int ll_year = ai_date / 10000;
            int ll_month = ai_date % 10000 / 100;
            int ll_day = ai_date % 100;
            // The deprecated Date constructor takes the year minus 1900 and a 0-based month, so
            // 20161102 becomes local midnight on 2 November 2016.
            date = new Date(ll_year - 1900, ll_month - 1, ll_day);
        }
        return date;
    }

    /**
     * Entry point for game actions: the type code (see of_get_type_name) chooses which Adjust
     * names are built, and as_name fills in the variable part of the names for types 201, 302 and
     * 401 to 403.
     */
    public void of_track(int type,int level,int move_used,int left_coin,int left_life,int coin_used,int coin_get,int tool_amount,int left_beforelineline,int left_beforebombbomb,int left_beforesame,int left_hammer,int left_bomb,int left_same,String as_name){
        // The whole method, static snapshot included, does nothing while recording is off.
        if(il_need_record != 2){
            pub_level = level;
            pub_left_coin = left_coin;
            pub_left_life = left_life;
            pub_left_beforelineline = left_beforelineline;
            pub_left_beforebombbomb = left_beforebombbomb;
            pub_left_beforesame = left_beforesame;
            pub_left_hammer = left_hammer;
            pub_left_bomb = left_bomb;
            pub_left_same = left_same;

            //record by upper time everytime : customer_all
            String ls_type_name = of_get_type_name(type);

            // Every recorded action produces one CUSTOMER_ALL record first, whatever its type,
            // even when no Adjust name below matches.
            of_track_facebook_all(type, ls_type_name, level, move_used, left_coin, left_life, coin_used, coin_get, tool_amount, left_beforelineline, left_beforebombbomb, left_beforesame, left_hammer, left_bomb, left_same, as_name, is_page,1.0);


            String ls_adjust_name = "";
            //@action:level_start
            if(type == 101 && il_start_times_oncreate == 1){
                ls_adjust_name = "n_first_start_" + level;
                of_track_adjust(ls_adjust_name);
            }
            // n_start_<level> is listed for levels 1 to 9 and selected later levels; other levels
            // produce a name that is not found and is dropped.
            if(type == 101){
                ls_adjust_name = "n_start_" + level;
                of_track_adjust(ls_adjust_name);
            }
            //@action:level_succ
            if(type == 102 && il_start_times_oncreate == 1){
                ls_adjust_name = "n_first_pass_" + level;
                of_track_adjust(ls_adjust_name);
            }
            if(type == 102){
                ls_adjust_name = "n_pass_" + level;
                of_track_adjust(ls_adjust_name);
                //xx coin left
                ls_adjust_name = "";
                // Buckets the coins left on passing a level: above 500, 0 to 100, 101 to 300, 301
                // to 500; e.g. 250 coins on level 30 gives n_coin_left_300_when_30, while only
                // levels 30, 60, 90, 120, 150 and 200 have listed names.
                if(left_coin > 500){
                    ls_adjust_name = "n_coin_left_than500_when_" + level;
                }else if(left_coin <= 100){
                    ls_adjust_name = "n_coin_left_100_when_" + level;
                }else if(left_coin <= 300){
                    ls_adjust_name = "n_coin_left_300_when_" + level;
                }else if(left_coin <= 500){
                    ls_adjust_name = "n_coin_left_500_when_" + level;
                }
                if(ls_adjust_name.length() > 1){
                    of_track_adjust(ls_adjust_name);
                }
            }

            //@action:level_gooncoin
            if(type >= 110 && type <= 119){
                //total count
                il_goon_coin_times_total = il_goon_coin_times_total + 1;
                // The counter rises before the name is built, so the third purchase sends
                // n_buy_goon_count_3; only counts 3, 5, 7 and 15 are listed, and a change here
                // reaches storage at the next of_save call.
                ls_adjust_name = "n_buy_goon_count_" + il_goon_coin_times_total;
                of_track_adjust(ls_adjust_name);

                // n_buy_goon is repeatable, so it is sent on every coin continue, unlike the
                // once-only count milestones.
                of_track_adjust("n_buy_goon");
            }
            //@popup function track_
            if(type == 401){
                // as_name is wrapped as n_<name>_<suffix>, so "buy0099" with type 402 becomes
                // n_buy0099_click, and "buydiscount1" with type 401 becomes n_buydiscount1_dialog.
                ls_adjust_name = "n_" + as_name + "_dialog";
                of_track_adjust(ls_adjust_name);
            }
            if(type == 402){
                ls_adjust_name = "n_" + as_name + "_click";
                of_track_adjust(ls_adjust_name);
            }
            if(type == 403){
                ls_adjust_name = "n_" + as_name + "_buy";
                of_track_adjust(ls_adjust_name);
            }
            //@type tool buy succ track_
            if(type == 302){
                // Tool purchases with coins map to n_buy_<tool>, e.g. "hammer" gives n_buy_hammer.
                ls_adjust_name = "n_buy_" + as_name;
                of_track_adjust(ls_adjust_name);
            }
            //@type : function
            if(type == 201){
                // For generic functions as_name must already be a full listed event name such as
                // n_event_map.
                ls_adjust_name = as_name;
                of_track_adjust(ls_adjust_name);
            }
        }
    }
    //@use type get name
    public String of_get_type_name(int type1){
        // Maps type codes to readable names for the CUSTOMER_ALL record only; any unlisted code,
        // including 116 to 119 which of_track still counts as coin continues, becomes "none".
        return type1 == 101 ? "level_start"
                : type1 == 102 ? "level_succ"
                : type1 == 103 ? "level_fail"
                : type1 == 104 ? "level_pause_exit"
                : type1 == 105 ? "level_pause_retry"
                : type1 == 110 ? "level_gooncoin_1"
                : type1 == 111 ? "level_gooncoin_2"
                : type1 == 112 ? "level_gooncoin_3"
                : type1 == 113 ? "level_gooncoin_4"
                : type1 == 114 ? "level_gooncoin_5"
                : type1 == 115 ? "level_gooncoin_6more"
                : type1 == 120 ? "level_goon_video"
                : type1 == 121 ? "level_goon_free"
                : type1 == 201 ? "function"
                : type1 == 301 ? "tool_use"
                : type1 == 302 ? "tool_coinbuy"
                : type1 == 303 ? "tool_cashbuy"
                : type1 == 304 ? "tool_award_free"
                : type1 == 305 ? "tool_award_spin"
                : type1 == 401 ? "coin_show"
                : type1 == 402 ? "coin_click"
                : type1 == 403 ? "coin_buysucc"
                : type1 == 404 ? "coin_award_free"
                : type1 == 405 ? "coin_buysucc_verify"
                : "none";
    }
    //adjust start
    public void of_track_adjust(String as_id){
        // Same recording gate as of_track; it matters for direct calls, such as those from
        // onResume.
        if(il_need_record != 2){
            // Names absent from list_events return null and are ignored, so callers may build
            // names freely without checking the table.
            PubAdjustEvent e1 = of_get_by_id(as_id);
            if (e1 != null) {
                // Once-only events check the sent list by the table's own name, so a differently
                // cased as_id that still matched the case-insensitive lookup is deduplicated as
                // well.
                if(e1.repeat_type == 1){//only trigger once
                    int li_index = is_adjust_events_all_once.indexOf("," + e1.name + ",");
                    if(li_index >= 0){
                        return;
                    }else{
                        // Each entry brings its own leading and trailing comma, which keeps
                        // ",name," searches from matching a prefix of a longer name such as
                        // n_start_1 inside n_start_10.
                        is_adjust_events_all_once = is_adjust_events_all_once + "," + e1.name + ",";
                        // Stored before the event is handed to Adjust, so a once-only name is
                        // marked as sent even if the process ends right after.
                        of_save();//save immediately
                        Log.d("ori_ad_facebook", "of_track_adjust: is_adjust_events_all_once = " + is_adjust_events_all_once);
                    }
                }//end check
                // Adjust receives only the token; the event's money_dollar value is not attached
                // here.
                AdjustEvent event = new AdjustEvent(e1.adjust_id);
                Adjust.trackEvent(event);

                Log.d("ori_ad_facebook", "of_track_adjust:" + as_id);
            }
        }
    }
    //@use event name to get object
    public PubAdjustEvent of_get_by_id(String as_id){
        // Linear, case-insensitive search; with duplicates in the table the earliest entry wins.
        for (int i = 0; i < list_events.size(); i++) {
            if (list_events.get(i).name.equalsIgnoreCase(as_id)) {
                return list_events.get(i);
            }
        }
        // A null result means "not tracked" to of_track_adjust, the only caller shown.
        return null;
    }
    //record to facebook
    public void of_track_facebook_all(int type,String as_type_name,int level,
                        int move_used,
                        int left_coin,int left_life,int coin_used,int coin_get,int tool_amount,
                        int left_beforelineline,
                        int left_beforebombbomb,
                        int left_beforesame,int left_hammer,int left_bomb,int left_same,
                        String as_function,String as_page,double valToSum)
    {
        // Every parameter is put unconditionally, so each CUSTOMER_ALL record carries the full set
        // of keys even when the caller passes zeros.
        Bundle params = new Bundle();
        params.putInt("TYPE",type);
        params.putString("TYPE_NAME",as_type_name);
        params.putInt("LEVEL",level);
        //focus
        params.putInt("MOVE_USED",move_used);
        params.putInt("LEFT_COIN",left_coin);
        params.putInt("LEFT_LIFE",left_life);
        params.putInt("COIN_USED",coin_used);
        params.putInt("COIN_GET",coin_get);
        params.putInt("TOOL_AMOUNT",tool_amount);
        //@time
        params.putInt("LEFT_BEFORELINELINE",left_beforelineline);
        params.putInt("LEFT_BEFOREBOMBBOMB",left_beforebombbomb);
        params.putInt("LEFT_BEFORESAME",left_beforesame);
        //@count
        params.putInt("LEFT_HAMMER",left_hammer);
        params.putInt("LEFT_BOMB",left_bomb);
        params.putInt("LEFT_SAME",left_same);
        //@string
        params.putString("FUNCTION",as_function);
        params.putString("PAGE",as_page);
        // The value is the fixed 1.0, so summing CUSTOMER_ALL values counts records.
        facebool_logger.logEvent("CUSTOMER_ALL",1.0,params);
        Log.d("ori_ad_facebook","of_track_facebook_all()" + type + "," + as_type_name + "," + params.toString());
    }
    //init data
    public void of_init_data()
    {
        // add the event
        //note: n_start_xxx : each levels must add in this list
        list_events.add(new PubAdjustEvent("n_first_start_1", "my7dfn", 1, 0.0, "玩家在第1次启动游戏进入第1关时标记"));// do once
        // The table is built once in the constructor, before of_read; entries with repeat type 1
        // are sent at most once per install, and others every time. The Chinese texts only fill
        // the comments field and aren't used in tracking.
        list_events.add(new PubAdjustEvent("n_first_pass_1", "mbm07j", 1, 0.0, "玩家在第1次启动游戏完成第1关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_start_2", "bcw2kg", 1, 0.0, "玩家在第1次启动游戏进入第2关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_pass_2", "vvgdnn", 1, 0.0, "玩家在第1次启动游戏完成第2关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_start_3", "sq0u0v", 1, 0.0, "玩家在第1次启动游戏进入第3关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_pass_3", "lws6mm", 1, 0.0, "玩家在第1次启动游戏完成第3关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_start_4", "tf8dkd", 1, 0.0, "玩家在第1次启动游戏进入第4关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_pass_4", "gpslb7", 1, 0.0, "玩家在第1次启动游戏完成第4关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_start_5", "w5zfwl", 1, 0.0, "玩家在第1次启动游戏进入第5关时标记"));// do once
        list_events.add(new PubAdjustEvent("n_first_pass_5", "7a6rav", 1, 0.0, "玩家在第1次启动游戏完成第5关时标记"));// do once
        // Level milestones outside the first ten levels; a level missing here sends nothing for
        // its start or pass.
        list_events.add(new PubAdjustEvent("n_start_10", "ywwti6", 1, 0.0, "玩家进入第10关时标记"));
        list_events.add(new PubAdjustEvent("n_pass_10", "t8c2q9", 1, 0.0, "玩家完成第10关时标记"));
        list_events.add(new PubAdjustEvent("n_start_15", "mep942", 1, 0.0, "玩家进入第15关时标记"));
        list_events.add(new PubAdjustEvent("n_pass_15", "ki5ate", 1, 0.0, "玩家完成第15关时标记"));
        list_events.add(new PubAdjustEvent("n_start_20", "km1jyg", 1, 0.0, "玩家进入第20关时标记"));
        list_events.add(new PubAdjustEvent("n_pass_20", "18eokh", 1, 0.0, "玩家完成第20关时标记"));
        list_events.add(new PubAdjustEvent("n_start_30", "wwd4be", 1, 0.0, "玩家进入第30关时标记"));
        list_events.add(new PubAdjustEvent("n_pass_30", "b96x45", 1, 0.0, "玩家完成第30关时标记"));
        list_events.add(new PubAdjustEvent("n_start_50", "tjzrc4", 1, 0.0, "玩家进入第30关时标记"));
        list_events.add(new PubAdjustEvent("n_pass_50", "7y6dth", 1, 0.0, "玩家完成第30关时标记"));
        list_events.add(new PubAdjustEvent("n_start_70", "xdjg5z", 1, 0.0, "玩家进入第70关时标记"));

        list_events.add(new PubAdjustEvent("n_start_90", "ngtrgd", 1, 0.0, "玩家进入第90关时标记"));

        list_events.add(new PubAdjustEvent("n_start_110", "piftwx", 1, 0.0, "玩家进入第110关时标记"));
        list_events.add(new PubAdjustEvent("n_start_130", "qjcaq6", 1, 0.0, "玩家进入第130关时标记"));
        list_events.add(new PubAdjustEvent("n_start_150", "ye01wg", 1, 0.0, "玩家进入第150关时标记"));
        list_events.add(new PubAdjustEvent("n_start_170", "52m6ze", 1, 0.0, "玩家进入第170关时标记"));
        list_events.add(new PubAdjustEvent("n_start_190", "6ox66u", 1, 0.0, "玩家进入第190关时标记"));
        list_events.add(new PubAdjustEvent("n_start_210", "9rm36h", 1, 0.0, "玩家进入第210关时标记"));
        list_events.add(new PubAdjustEvent("n_start_230", "5fzran", 1, 0.0, "玩家进入第230关时标记"));
        list_events.add(new PubAdjustEvent("n_start_250", "m8lh40", 1, 0.0, "玩家进入第250关时标记"));
        list_events.add(new PubAdjustEvent("n_start_270", "fyumt7", 1, 0.0, "玩家进入第270关时标记"));
        list_events.add(new PubAdjustEvent("n_start_290", "fhuehv", 1, 0.0, "玩家进入第290关时标记"));
        list_events.add(new PubAdjustEvent("n_start_31","m9t1cw",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_31","tpzce4",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_51","79s6oy",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_51","uxrmt1",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_71","xkxhcx",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_71","v3tnxc",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_94","le6olc",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_94","hf7o3r",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_121","vha89w",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_121","6xypd7",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_161","y96wo3",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_161","vvic6i",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_252","yuvamy",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_252","vy661t",1,0.0,""));
        //first ten levels start and pass
        list_events.add(new PubAdjustEvent("n_start_1","9xq6ve",1,0.0,""));
        // The first ten levels, start and pass, are listed explicitly; names built for level 10
        // and above match only the milestones above.
        list_events.add(new PubAdjustEvent("n_pass_1","d9zyb1",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_2","ch78so",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_2","et4j2j",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_3","nklk89",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_3","806s23",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_4","fci5c1",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_4","6zz346",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_5","wt9ooq",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_5","67r331",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_6","gftbcr",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_6","g25pvj",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_7","tcmdwy",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_7","6ys8do",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_8","7fiqvw",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_8","ygsr9v",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_start_9","3dw47p",1,0.0,""));
        list_events.add(new PubAdjustEvent("n_pass_9","lv79i5",1,0.0,""));
        //only first time : n_coin_left_(100or300or500orthan500)_when_xx
        list_events.add(new PubAdjustEvent("n_coin_left_100_when_30", "7vt4h9", 1, 0.0, "玩家完成第30关时判断玩家的金币数，满足条件时标记"));
        // Only one of the four coin buckets per level can fire, and since all are once-only, each
        // level's check fires at most one time per install.
        list_events.add(new PubAdjustEvent("n_coin_left_300_when_30", "jxy78x", 1, 0.0, "玩家完成第30关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_500_when_30", "3zbutm", 1, 0.0, "玩家完成第30关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_than500_when_30", "ucocis", 1, 0.0, "玩家完成第30关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_100_when_60", "w8v1u6", 1, 0.0, "玩家完成第60关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_300_when_60", "z4xboj", 1, 0.0, "玩家完成第60关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_500_when_60", "oq9zfk", 1, 0.0, "玩家完成第60关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_than500_when_60", "2amrnc", 1, 0.0, "玩家完成第60关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_100_when_90", "kzxq8o", 1, 0.0, "玩家完成第90关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_300_when_90", "r1r5f0", 1, 0.0, "玩家完成第90关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_500_when_90", "ou7ngl", 1, 0.0, "玩家完成第90关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_than500_when_90", "2yee6p", 1, 0.0, "玩家完成第90关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_100_when_120", "89dhle", 1, 0.0, "玩家完成第120关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_300_when_120", "llp2lo", 1, 0.0, "玩家完成第120关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_500_when_120", "yk0tu3", 1, 0.0, "玩家完成第120关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_than500_when_120", "anuktn", 1, 0.0, "玩家完成第120关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_100_when_150", "7w76hq", 1, 0.0, "玩家完成第150关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_300_when_150", "3fotfv", 1, 0.0, "玩家完成第150关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_500_when_150", "25cgkc", 1, 0.0, "玩家完成第150关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_than500_when_150", "387oh3", 1, 0.0, "玩家完成第150关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_100_when_200", "lak3kd", 1, 0.0, "玩家完成第200关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_300_when_200", "am8zcy", 1, 0.0, "玩家完成第200关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_500_when_200", "n4vc68", 1, 0.0, "玩家完成第200关时判断玩家的金币数，满足条件时标记"));
        list_events.add(new PubAdjustEvent("n_coin_left_than500_when_200", "38n1gh", 1, 0.0, "玩家完成第200关时判断玩家的金币数，满足条件时标记"));

        //===========================================tool buy and coin buy
        list_events.add(new PubAdjustEvent("n_buy_hammer", "k9vvmu", 2, 0.0, "玩家成功消耗金币购买锤子道具时标记"));
        list_events.add(new PubAdjustEvent("n_buy_bomb", "wzo15n", 2, 0.0, "玩家成功消耗金币购买十字道具时标记"));
        list_events.add(new PubAdjustEvent("n_buy_same", "pelqgz", 2, 0.0, "玩家成功消耗金币购买彩球道具时标记"));
        // Sent by of_track on every coin continue, next to the counted milestones below.
        list_events.add(new PubAdjustEvent("n_buy_goon", "1phq42", 2, 0.0, "玩家成功消耗金币购买+5步复活时标记"));
        // Once-only milestones matching the persisted il_goon_coin_times_total.
        list_events.add(new PubAdjustEvent("n_buy_goon_count_3", "6kfnj4", 1, 0.0, "金币购买+5步复活=3次时标记"));
        list_events.add(new PubAdjustEvent("n_buy_goon_count_5", "mw3uti", 1, 0.0, "金币购买+5步复活=5次时标记"));
        list_events.add(new PubAdjustEvent("n_buy_goon_count_7", "qinnhr", 1, 0.0, "金币购买+5步复活=7次时标记"));
        list_events.add(new PubAdjustEvent("n_buy_goon_count_15", "e7iow0", 1, 0.0, "金币购买+5步复活=15次时标记"));

        list_events.add(new PubAdjustEvent("n_money_all", "4ff46n", 2, 0.0, "总的内购金额"));

        //twice contain in one adjust(count extend)
        list_events.add(new PubAdjustEvent("n_buy0099_click", "1qyqrm", 2, 0.0, "金币商店100金币点击时标记，无论是否购买成功"));
        // The price argument fills money_dollar; matching _click, _buy and _dialog names are
        // produced by of_track types 401 to 403.
        list_events.add(new PubAdjustEvent("n_buy0099_buy", "ts1vse", 2, 0.99, "金币商店100金币购买成功时标记"));

        list_events.add(new PubAdjustEvent("n_buy0499_click", "gpxugo", 2, 0.0, "金币商店525金币点击时标记，无论是否购买成功"));
        list_events.add(new PubAdjustEvent("n_buy0499_buy", "qy4frk", 2, 4.99, "金币商店525金币购买成功时标记"));

        list_events.add(new PubAdjustEvent("n_buy0999_click", "2iula4", 2, 0.0, "金币商店1100金币点击时标记，无论是否购买成功"));
        list_events.add(new PubAdjustEvent("n_buy0999_buy", "g4ua42", 2, 9.99, "金币商店1100金币购买成功时标记"));

        list_events.add(new PubAdjustEvent("n_buy1999_click", "bq0ivc", 2, 0.0, "金币商店2400金币点击时标记，无论是否购买成功"));
        list_events.add(new PubAdjustEvent("n_buy1999_buy", "t66vic", 2, 19.99, "金币商店2400金币购买成功时标记"));

        list_events.add(new PubAdjustEvent("n_buy3999_click", "qbsyko", 2, 0.0, "金币商店5200金币点击时标记，无论是否购买成功"));
        list_events.add(new PubAdjustEvent("n_buy3999_buy", "qx7w12", 2, 39.99, "金币商店5200金币购买成功时标记"));

        list_events.add(new PubAdjustEvent("n_buy9999_click", "nshzdo", 2, 0.0, "金币商店14000金币点击时标记，无论是否购买成功"));
        list_events.add(new PubAdjustEvent("n_buy9999_buy", "hed8i3", 2, 99.99, "金币商店14000金币购买成功时标记"));

        //twice contain in one adjust(popup dialog 1 time every time)
        list_events.add(new PubAdjustEvent("n_buydiscount1_dialog", "of0z5d", 2, 0.0, "大礼包0.99弹窗时标记，只计算弹窗的，不标记金币商店的"));
        // Repeatable dialog, click and buy events for popup offers; any limit on how often they
        // fire is left to the caller.
        list_events.add(new PubAdjustEvent("n_buydiscount1_click", "2vcaii", 2, 0.0, "大礼包0.99点击时标记，只计算弹窗的，不标记金币商店的（单次弹窗内触发只标记1次）"));
        list_events.add(new PubAdjustEvent("n_buydiscount1_buy", "z3mwu6", 2, 0.99, "大礼包0.99购买时标记，只计算弹窗的，不标记金币商店的"));

        list_events.add(new PubAdjustEvent("n_buydiscount2_dialog", "x9kqkw", 2, 0.0, "大礼包9.99弹窗时标记，只计算弹窗的，不标记金币商店的（单次弹窗内触发只标记1次）"));
        list_events.add(new PubAdjustEvent("n_buydiscount2_click", "8ioez4", 2, 0.0, "大礼包9.99点击时标记，只计算弹窗的，不标记金币商店的"));
        list_events.add(new PubAdjustEvent("n_buydiscount2_buy", "mzztsn", 2, 9.99, "大礼包9.99购买时标记，只计算弹窗的，不标记金币商店的（单次弹窗内触发只标记1次）"));

        list_events.add(new PubAdjustEvent("n_buydiscount3_dialog", "u04di2", 2, 0.0, "大礼包49.99弹窗时标记，只计算弹窗的，不标记金币商店的"));
        list_events.add(new PubAdjustEvent("n_buydiscount3_click", "1j4t67", 2, 0.0, "大礼包49.99点击时标记，只计算弹窗的，不标记金币商店的（单次弹窗内触发只标记1次）"));
        list_events.add(new PubAdjustEvent("n_buydiscount3_buy", "u37u6y", 2, 49.99, "大礼包49.99购买时标记，只计算弹窗的，不标记金币商店的"));

        list_events.add(new PubAdjustEvent("n_buynoad_click", "n12062", 2, 0.0, "玩家在设置界面点击NO ADS按钮时标记（单次弹窗内触发只标记1次）"));
        list_events.add(new PubAdjustEvent("n_buynoad_buy", "t5clcv", 2, 0.99, "玩家成功购买NO ADS时标记"));
        list_events.add(new PubAdjustEvent("n_buynoad_dialog", "gtfp0d", 2, 0.0, "NO ADS界面弹窗时标记"));
        //=================================
        //twice video events
        list_events.add(new PubAdjustEvent("n_video_all", "gyt29q", 2, 0.0, "玩家在所有位置观看视频时标记"));
        list_events.add(new PubAdjustEvent("n_video_map", "77mplp", 2, 0.0, "玩家在关卡界面中观看视频时标记"));
        list_events.add(new PubAdjustEvent("n_video_map_button", "ef3khw", 2, 0.0, "玩家每次进入到关卡界面，且关卡界面存在视频观看按钮时标记"));
        list_events.add(new PubAdjustEvent("n_video_spin", "vp8d8s", 2, 0.0, "玩家在大转盘观看视频时标记"));
        list_events.add(new PubAdjustEvent("n_video_spin_button", "8uskt4", 2, 0.0, "玩家每次打开大转盘，且大转盘存在视频观看按钮时标记"));
        list_events.add(new PubAdjustEvent("n_video_gaming", "z67nk7", 2, 0.0, "玩家在游戏中观看视频时标记"));
        list_events.add(new PubAdjustEvent("n_video_gaming_button", "kj8qjy", 2, 0.0, "玩家每次进入游戏，且游戏中存在视频观看按钮时标记"));
        //twice event
        list_events.add(new PubAdjustEvent("n_event_shop_show", "8f2wz9", 2, 0.0, "金币商店弹窗时标记"));
        list_events.add(new PubAdjustEvent("n_event_shop_gift_click", "5fz6qh", 2, 0.0, "金币商店大礼包按钮点击时标记，无论是否购买成功，无论点击哪个礼包"));
        list_events.add(new PubAdjustEvent("n_event_goon_coin_click", "th3jiq", 2, 0.0, "金币购买+5步点击时标记，无论是否成功购买（单次弹窗内触发只标记1次）"));
        list_events.add(new PubAdjustEvent("n_event_goon_dialog", "ovztbg", 2, 0.0, "复活界面弹窗时标记"));
        // These two home events are once-only, unlike the other n_event_ entries here.
        list_events.add(new PubAdjustEvent("n_event_home", "evs3w9", 1, 0.0, "玩家在第1次启动游戏进入加载界面时标记"));
        list_events.add(new PubAdjustEvent("n_event_home_start", "fzj1bm", 1, 0.0, "玩家在第1次启动游戏进入加载界面并点击时标记"));
        list_events.add(new PubAdjustEvent("n_event_map", "sbez42", 2, 0.0, "玩家每次进入到关卡界面时标记"));
        list_events.add(new PubAdjustEvent("n_event_map_button_gift_click", "d2wvwx", 2, 0.0, "玩家每次在关卡界面点击大礼包icon时标记（触发只标记1次，下次进入大关卡时重置）"));
        list_events.add(new PubAdjustEvent("n_event_map_button_task_click", "ijj465", 2, 0.0, "玩家每次在关卡界面点击任务icon时标记（触发只标记1次，下次进入大关卡时重置）"));
        list_events.add(new PubAdjustEvent("n_event_map_button_spin_click", "l6gy1d", 2, 0.0, "玩家每次在关卡界面点击转盘icon时标记（触发只标记1次，下次进入大关卡时重置）"));
        list_events.add(new PubAdjustEvent("n_event_map_button_buycoin_click", "l1yw6x", 2, 0.0, "玩家每次在关卡界面点击金币UI栏时标记（触发只标记1次，下次进入大关卡时重置）"));
        list_events.add(new PubAdjustEvent("n_event_map_buy_succ", "3azd5g", 2, 0.0, "玩家在主菜单界面发生成功支付行为时标记"));
        list_events.add(new PubAdjustEvent("n_event_buy_succ_first", "tv8mmp", 1, 0.0, "玩家第一次成功付费时标记"));
        list_events.add(new PubAdjustEvent("n_event_buy_succ", "gx8u60", 2, 0.0, "玩家在游戏界面中发生成功支付行为时标记"));

        //main data event
        list_events.add(new PubAdjustEvent("n_login_continue_2d", "w10pet", 1, 0.0, "昨日第1次启动过游戏的玩家，在今日启动游戏时标记"));
        // Sent from onResume when il_date_continue reaches 2 to 5; longer streaks have no entry.
        list_events.add(new PubAdjustEvent("n_login_continue_3d", "qtzed9", 1, 0.0, "昨日标记为“2日留存玩家”的玩家，在今日启动游戏时标记"));
        list_events.add(new PubAdjustEvent("n_login_continue_4d", "yyaez6", 1, 0.0, "昨日标记为“3日留存玩家”的玩家，在今日启动游戏时标记"));
        list_events.add(new PubAdjustEvent("n_login_continue_5d", "1uwmhc", 1, 0.0, "昨日标记为“4日留存玩家”的玩家，在今日启动游戏时标记"));
        //when you count
        list_events.add(new PubAdjustEvent("n_when_5d", "1uwmhc", 1, 0.0, "本次启动游戏距离第1次启动游戏刚好第5天，标记玩家"));
        // Sent from onResume when il_date_total equals the listed day number exactly, each once
        // per install.
        list_events.add(new PubAdjustEvent("n_when_7d", "98ohvj", 1, 0.0, "本次启动游戏距离第1次启动游戏刚好第7天，标记玩家"));
        list_events.add(new PubAdjustEvent("n_when_15d", "qghmhf", 1, 0.0, "本次启动游戏距离第1次启动游戏刚好第15天，标记玩家"));
        list_events.add(new PubAdjustEvent("n_when_30d", "b7egm9", 1, 0.0, "本次启动游戏距离第1次启动游戏刚好第30天，标记玩家"));
        //than 3 days
        list_events.add(new PubAdjustEvent("n_than_3d", "k4nch1", 1, 0.0, "超过或包含3天的用户"));

    }

    // PubAdjustEvent class
    public class PubAdjustEvent {
        /**
         * Lookup key used by of_get_by_id, compared case-insensitively, and the text stored in the
         * once-only list.
         */
        public String name; // key words: n_change_maps_2_times
        /**
         * Token passed to the AdjustEvent constructor when the event is sent.
         */
        public String adjust_id; // adjust id: dfd34s
        /**
         * 1 marks a once-per-install event; the table uses 2 for repeatable ones, and any value
         * other than 1 repeats.
         */
        public int repeat_type;//1:once/other:more times
        /**
         * Price in dollars for purchase events, 0.0 for all others in the table.
         */
        public double money_dollar;
        public String comments;

        /**
         * Inner, non-static class, so each instance keeps a reference to the enclosing
         * PubAdjustNew; note that the price argument comes before the comment text.
         */
        public PubAdjustEvent(String as_name, String as_id, int ai_type, double af_price, String as_comments) {
            this.name = as_name;
            this.adjust_id = as_id;
            this.money_dollar = af_price;
            this.repeat_type = ai_type;
            this.comments = as_comments;
        }
    }


}
