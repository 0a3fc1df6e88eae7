/*
 * Shows a title-less start screen whose button opens MainActivity and then closes the splash.
 */
package com.sydato.lal.kitab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class Splash extends Activity {

    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // load content view
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before setContentView, since Android throws if a window
        // feature is requested after content is added.
        setContentView(R.layout.splash);
        this.btnNext = (Button) this.findViewById(R.id.btnNext);
        this.btnNext.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // does not return to this screen.
                    Splash.this.finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
