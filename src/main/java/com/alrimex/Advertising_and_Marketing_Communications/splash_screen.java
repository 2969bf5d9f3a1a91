/*
 * Splash screen that shows its layout for three seconds, waiting on a background thread, then
 * opens MainActivity and finishes itself.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class splash_screen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Built on the main thread and captured by the worker thread, which only reads it.
        final Intent i = new Intent(this, MainActivity.class);
        Thread thread = new Thread(){
            @Override
            public final void run(){
                try {
                    // Waits 3000 ms; an interrupt ends the wait early, and the finally block still
                    // opens the main screen.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // A destroyed instance, rotated or left, no longer opens the main screen.
                    if (!isDestroyed()) {
                        startActivity(i);
                        finish();
                    }
                }
            }
        };
        thread.start();
    }

}
