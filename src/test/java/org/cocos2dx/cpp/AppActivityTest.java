/*
 * Drives AppActivity under Robolectric and checks the helper it builds in two ways: through values
 * left in the "pub_adjust_new_info_saved" preferences, and through messages logged under the tags
 * "AppEventsLogger" and "Adjust". Most tests seed the preferences first and then start the
 * Activity, because the helper is created in onCreate and its onResume runs during setup(). They
 * then call of_track or of_track_adjust and count the matching log lines. The start, pub and
 * recording helpers build the Activity; sent, last and adjust read the log.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.PubAdjustNew;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

// Each test starts the game's Activity; what went out is read from the stand-ins' log lines.
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    SharedPreferences sh;

    @Before
    public void setUp() {
        // Also echoes every log line to the console; getLogsForTag still reads the captured lines.
        ShadowLog.stream = System.out;
        // The same store the helper reads, taken from the test application, so values committed
        // here are visible to any Activity started afterwards; tests that expect no Adjust lines
        // rely on it starting empty.
        sh = RuntimeEnvironment.getApplication().getSharedPreferences("pub_adjust_new_info_saved", Context.MODE_PRIVATE);
    }

    //the Activity created and resumed, as the device starts it
    ActivityController<AppActivity> start() {
        // setup() runs create through resume, so the helper's onResume fires once; each call makes
        // a new Activity and helper that rereads the store, which is how a restart is simulated.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    PubAdjustNew pub() {
        return start().get().pub_adjust;
    }

    //a start after of_need_record_set_true has been stored
    PubAdjustNew recording() {
        // commit() writes synchronously, so the value is stored before the helper is built on the
        // next line.
        sh.edit().putLong("il_need_record", 1).commit();
        return pub();
    }

    /**
     * Only type, level, left_coin and the name vary; the other eleven numeric fields are zero.
     */
    void track(PubAdjustNew pub, int type, int level, int left_coin, String as_name) {
        pub.of_track(type, level, 0, left_coin, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, as_name);
    }

    List<String> sent(String as_tag) {
        // Messages under the tag in logging order, shared by every helper started in the same
        // test.
        return ShadowLog.getLogsForTag(as_tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was logged under the tag.
     */
    String last(String as_tag) {
        List<String> ls_sent = sent(as_tag);
        return ls_sent.get(ls_sent.size() - 1);
    }

    //how often Adjust got the token registered under as_name
    int adjust(PubAdjustNew pub, String as_name) {
        // The token is looked up once through of_get_by_id and each Adjust line equal to it
        // counts, so lines from earlier helpers in the same test count too.
        return (int) sent("Adjust").stream().filter(pub.of_get_by_id(as_name).adjust_id::equals).count();
    }

    long days_ago(int ai_days) {
        // BASIC_ISO_DATE gives eight digits, e.g. six days back becomes a yyyymmdd long in the
        // same default zone DreamPub uses.
        return Long.parseLong(LocalDate.now().minusDays(ai_days).format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    @Test
    public void start_counts_and_saves() {
        sh.edit().putLong("il_start_times_oncreate", 4).commit();
        // create() without resume, so only the start counter moves: seeded 4 becomes 5.
        Robolectric.buildActivity(AppActivity.class).create();
        assertEquals(5, sh.getLong("il_start_times_oncreate", 0));
    }

    @Test
    public void resume_continues_the_streak_from_yesterday() {
        long ll_yesterday = DreamPub.of_get_yesterday_number();
        // Last and first dates are both yesterday with a streak of 3, so today's resume should
        // give streak 4 and a total of 2 days, counting the first day as one.
        sh.edit().putLong("il_date_last", ll_yesterday).putLong("il_date_first", ll_yesterday).putLong("il_date_continue", 3).commit();
        PubAdjustNew pub = recording();
        assertTrue(sent("AppEventsLogger").contains("customer_onresume"));
        assertEquals(4, sh.getLong("il_date_continue", 0));
        assertEquals(2, sh.getLong("il_date_total", 0));
        assertEquals(DreamPub.of_get_today_number(), sh.getLong("il_date_last", 0));
        assertEquals(1, adjust(pub, "n_login_continue_4d"));
    }

    @Test
    public void pause_saves_the_state() {
        // Type 110 bumps the continue count in memory only; the stored value stays 0 until pause
        // writes it.
        sh.edit().putLong("il_need_record", 1).commit();
        ActivityController<AppActivity> c = start();
        track(c.get().pub_adjust, 110, 1, 0, "");
        assertEquals(0, sh.getLong("il_goon_coin_times_total", 0));
        c.pause();
        assertEquals(1, sh.getLong("il_goon_coin_times_total", 0));
        assertEquals("customer_onpause", last("AppEventsLogger"));
    }

    @Test
    public void recording_turns_on_and_lasts() {
        PubAdjustNew pub = pub();
        // Without il_need_record nothing reaches Adjust, while the resume event still goes to
        // AppEventsLogger.
        pub.of_track_adjust("n_buy_goon");
        track(pub, 201, 1, 0, "n_event_map");
        assertEquals(0, sent("Adjust").size());
        assertEquals("customer_onresume", last("AppEventsLogger"));
        pub.of_need_record_set_true();
        assertEquals(1, sh.getLong("il_need_record", 0));
        pub.of_track_adjust("n_buy_goon");
        // A second helper reads the stored flag and sends as well, so the token appears twice
        // across both.
        pub().of_track_adjust("n_buy_goon");
        assertEquals(2, adjust(pub, "n_buy_goon"));
    }

    @Test
    public void track_sends_facebook_and_adjust() {
        PubAdjustNew pub = recording();
        pub.of_track(101, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, "f");
        String ls_line = last("AppEventsLogger");
        assertTrue(ls_line, ls_line.startsWith("CUSTOMER_ALL 1.0 Bundle["));
        for (String ls_param : new String[]{"TYPE=101", "TYPE_NAME=level_start", "LEVEL=1", "MOVE_USED=2", "LEFT_COIN=3",
                "LEFT_LIFE=4", "COIN_USED=5", "COIN_GET=6", "TOOL_AMOUNT=7", "LEFT_BEFORELINELINE=8", "LEFT_BEFOREBOMBBOMB=9",
                "LEFT_BEFORESAME=10", "LEFT_HAMMER=11", "LEFT_BOMB=12", "LEFT_SAME=13", "FUNCTION=f", "PAGE=home"}) {
            // Each key=value must sit between "{" or a space and "," or "}", so e.g. LEFT_COIN=3
            // cannot match LEFT_COIN=30.
            assertTrue(ls_param + " in " + ls_line, ls_line.matches(".*[{ ]" + ls_param + "[,}].*"));
        }
        assertEquals(1, adjust(pub, "n_first_start_1"));
        assertEquals(1, adjust(pub, "n_start_1"));
        // These statics keep the values from the last of_track call.
        assertEquals(3, PubAdjustNew.pub_left_coin);
        assertEquals(13, PubAdjustNew.pub_left_same);
    }

    @Test
    public void page_goes_out_on_the_next_event() {
        PubAdjustNew pub = recording();
        // The page set here is expected in the next event rather than in an event of its own.
        pub.of_set_page("shop");
        track(pub, 201, 1, 0, "n_event_map");
        assertTrue(last("AppEventsLogger").contains("PAGE=shop"));
        assertEquals(1, adjust(pub, "n_event_map"));
    }

    @Test
    public void track_adjust_sends_registered_events() {
        PubAdjustNew pub = recording();
        // Mixed case is matched in lower case, and once-only names are stored comma-wrapped as
        // ",name,".
        pub.of_track_adjust("N_Event_Home");
        assertEquals("evs3w9", last("Adjust"));
        assertEquals(",n_event_home,", sh.getString("is_adjust_events_all_once", ""));
        pub.of_track_adjust("n_event_home");
        pub.of_track_adjust("n_event_map");
        // n_event_map is sent again on each call, unlike n_event_home.
        pub.of_track_adjust("n_event_map");
        assertEquals(1, adjust(pub, "n_event_home"));
        assertEquals(2, adjust(pub, "n_event_map"));
    }

    @Test
    public void recording_keeps_a_stored_value() {
        // A stored value of 2 is neither overwritten by of_need_record_set_true nor treated as
        // recording.
        sh.edit().putLong("il_need_record", 2).commit();
        PubAdjustNew pub = pub();
        pub.of_need_record_set_true();
        pub.of_track_adjust("n_buy_goon");
        assertEquals(2, sh.getLong("il_need_record", 0));
        assertEquals(0, sent("Adjust").size());
    }

    @Test
    public void once_only_events_by_name_across_restarts() {
        // The comma-wrapped record lets n_start_1 block only itself and not n_start_10; n_start_12
        // sends nothing, so exactly two lines remain.
        recording().of_track_adjust("n_start_1");
        PubAdjustNew pub = pub();
        pub.of_track_adjust("n_start_1");
        pub.of_track_adjust("n_start_10");
        pub.of_track_adjust("n_start_12");
        assertEquals(1, adjust(pub, "n_start_1"));
        assertEquals(1, adjust(pub, "n_start_10"));
        assertEquals(2, sent("Adjust").size());
    }

    @Test
    public void first_start_events_only_on_the_first_start() {
        // This start is the first, so the recording start below is not, and only the plain start
        // and pass events go out.
        pub();
        PubAdjustNew pub = recording();
        track(pub, 101, 1, 0, "");
        track(pub, 102, 1, 0, "");
        assertEquals(0, adjust(pub, "n_first_start_1"));
        assertEquals(0, adjust(pub, "n_first_pass_1"));
        assertEquals(1, adjust(pub, "n_start_1"));
        assertEquals(1, adjust(pub, "n_pass_1"));
    }

    @Test
    public void coins_left_fall_in_their_bucket() {
        PubAdjustNew pub = recording();
        int[] li_coins = {100, 101, 300, 301, 500, 501};
        // Buckets include their upper bound: 100→100, 101→300, 300→300, 301→500, 500→500,
        // 501→than500.
        String[] ls_buckets = {"100", "300", "300", "500", "500", "than500"};
        for (int i = 0; i < li_coins.length; i++) {
            // Clears the once-only record so an earlier loop pass cannot suppress this event.
            pub.is_adjust_events_all_once = "";
            track(pub, 102, 30, li_coins[i], "");
            assertEquals(li_coins[i] + " coins", pub.of_get_by_id("n_coin_left_" + ls_buckets[i] + "_when_30").adjust_id, last("Adjust"));
        }
    }

    @Test
    public void continue_purchases_are_counted_for_110_to_119() {
        PubAdjustNew pub = recording();
        track(pub, 110, 1, 0, "");
        // Types 110 and 119 count toward continues, 120 does not; 115 then makes three and
        // triggers the count-of-3 event.
        track(pub, 119, 1, 0, "");
        track(pub, 120, 1, 0, "");
        assertEquals(0, adjust(pub, "n_buy_goon_count_3"));
        track(pub, 115, 1, 0, "");
        assertEquals(1, adjust(pub, "n_buy_goon_count_3"));
        assertEquals(3, adjust(pub, "n_buy_goon"));
    }

    @Test
    public void popup_and_tool_names_come_from_as_name() {
        PubAdjustNew pub = recording();
        // as_name is inserted into the event name, e.g. "buydiscount1" with 401 gives
        // n_buydiscount1_dialog.
        track(pub, 401, 1, 0, "buydiscount1");
        track(pub, 402, 1, 0, "buydiscount1");
        track(pub, 403, 1, 0, "buydiscount1");
        track(pub, 302, 1, 0, "hammer");
        assertEquals(1, adjust(pub, "n_buydiscount1_dialog"));
        assertEquals(1, adjust(pub, "n_buydiscount1_click"));
        assertEquals(1, adjust(pub, "n_buydiscount1_buy"));
        assertEquals(1, adjust(pub, "n_buy_hammer"));
    }

    @Test
    public void unknown_type_goes_to_facebook_as_none_only() {
        PubAdjustNew pub = recording();
        // Type 999 is logged as TYPE_NAME=none and sends nothing to Adjust, even though the name
        // is registered.
        track(pub, 999, 1, 0, "n_event_map");
        assertTrue(last("AppEventsLogger").contains("TYPE_NAME=none"));
        assertEquals(0, sent("Adjust").size());
    }

    @Test
    public void streak_stays_on_a_second_resume_and_resets_after_a_gap() {
        sh.edit().putLong("il_date_last", DreamPub.of_get_yesterday_number()).putLong("il_date_continue", 1).commit();
        // The second resume falls on the same day, so the streak rises only once, from 1 to 2.
        start().pause().resume();
        assertEquals(2, sh.getLong("il_date_continue", 0));
        // Two days back breaks the streak, and the next start resets it to 1.
        sh.edit().putLong("il_date_last", days_ago(2)).commit();
        pub();
        assertEquals(1, sh.getLong("il_date_continue", 0));
    }

    @Test
    public void days_since_the_first_start_count_the_first_day_as_one() {
        // First start six days ago gives a total of 7; after two resumes n_when_7d and n_than_3d
        // are still expected once each.
        sh.edit().putLong("il_date_first", days_ago(6)).putLong("il_need_record", 1).commit();
        ActivityController<AppActivity> c = start().pause().resume();
        PubAdjustNew pub = c.get().pub_adjust;
        assertEquals(7, sh.getLong("il_date_total", 0));
        assertEquals(1, adjust(pub, "n_when_7d"));
        assertEquals(1, adjust(pub, "n_than_3d"));
    }

    @Test
    public void days_since_the_first_start_across_a_clock_change() {
        // The default zone is restored in finally so later tests keep the original one.
        TimeZone lz_zone = TimeZone.getDefault();
        try {
            //Caracas moved its clock 30 minutes forward on 2016-05-01
            TimeZone.setDefault(TimeZone.getTimeZone("America/Caracas"));
            sh.edit().putLong("il_date_first", 20160101).commit();
            pub();
            // The expected value counts calendar days plus one, so the half-hour clock shift must
            // not change the day total.
            assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2016, 1, 1), LocalDate.now()) + 1, sh.getLong("il_date_total", 0));
        } finally {
            TimeZone.setDefault(lz_zone);
        }
    }
}
