/*
 * Splash screen on a white background. When the splash stops, it starts MainActivity and finishes
 * itself, so Back cannot return to it.
 */
package com.alvotec.dragon;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {


    @Override
    public void onSplashStop() {

         Log.v("闪屏", "闪屏");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public int getBackgroundColor() {
        
        return Color.WHITE;
    }

}
