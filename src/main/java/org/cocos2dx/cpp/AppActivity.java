package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.help.plugin.PubAdjustNew;

public class AppActivity extends Activity {
    //the game's calls (of_track, of_set_page, ...) reach the helper here
    public PubAdjustNew pub_adjust;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pub_adjust = new PubAdjustNew(this);//counts one app start
    }

    @Override
    protected void onResume() {
        super.onResume();
        pub_adjust.onResume();
    }

    @Override
    protected void onPause() {
        pub_adjust.onPause();
        super.onPause();
    }
}
