/*
 * Shows a splash screen that asks for acceptance of the privacy policy on first launch before
 * continuing. Acceptance is saved as a boolean in shared preferences; once it is set, later
 * launches skip the prompt and go straight to a five-second wait. When the wait ends, the screen
 * either finishes and opens MainActivity itself or, when the application is a SupportApplication,
 * hands over to its launch helper with a MainLaunchCallback that does the same. onDestroy cancels
 * the wait so that a destroyed splash does not go on.
 */
package com.draladex.photoframes;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.promo.AdHostActivity;

public class SplashScreen extends AdHostActivity {

    /**
     * Loading indicator, shown during the wait and hidden while the privacy prompt is up.
     */
    public LinearLayout progressLayout;

    /**
     * Privacy prompt holding the policy link and start button, shown only until consent is saved.
     */
    public LinearLayout privacyLayout;

    public TextView privacyText;

    public Button startButton;

    public RelativeLayout splashLayout;

    /** The running five-second wait, cancelled when this screen is destroyed. */
    public DelayedStartTask delayedStartTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Keeps the display on while the splash is visible; a failure here is printed and
            // otherwise ignored.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_privacy);
        this.privacyText = findViewById(R.id.txtPrivacy);
        this.startButton = findViewById(R.id.getstart);
        this.privacyLayout = findViewById(R.id.privacyLayout);
        this.progressLayout = findViewById(R.id.avi);
        // Visible by default, then hidden again below when consent has not been given yet.
        this.progressLayout.setVisibility(View.VISIBLE);
        this.splashLayout = findViewById(R.id.splashLayout);
        this.splashLayout.setBackgroundResource(R.drawable.splash);
        this.privacyLayout.setVisibility(View.GONE);
        this.privacyText.setClickable(true);
        this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is HTML, and the LinkMovementMethod set above makes the anchor open the privacy
        // URL taken from resources.
        this.privacyText.setText(Html.fromHtml("By continuing I agree to the <a href='" + getResources().getString(R.string.privacy_url) + "'> Privacy Policy</a>"));
        boolean checkbool = false;
        SharedPreferences settings = getSharedPreferences("nagole_preferences", MODE_PRIVATE);
        // A missing key counts as no consent, so a first launch shows the prompt.
        if (settings.contains("privacycheck")) {
            checkbool = settings.getBoolean("privacycheck", false);
        }
        if (checkbool) {
            this.progressLayout.setVisibility(View.VISIBLE);
            this.splashLayout.setBackgroundResource(R.drawable.splash);
            this.delayedStartTask = new DelayedStartTask();
            this.delayedStartTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            this.privacyLayout.setVisibility(View.VISIBLE);
            this.splashLayout.setBackgroundResource(R.drawable.splash_privacy);
            this.progressLayout.setVisibility(View.GONE);
        }
        // The listener is attached in both branches, but the button is only visible while the
        // prompt is shown.
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SharedPreferences userFavorites = SplashScreen.this.getSharedPreferences("nagole_preferences", MODE_PRIVATE);
                SharedPreferences.Editor editor = userFavorites.edit();
                editor.putBoolean("privacycheck", true);
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so later reads in this process already see the flag.
                editor.apply();
                SplashScreen.this.privacyLayout.setVisibility(View.GONE);
                SplashScreen.this.splashLayout.setBackgroundResource(R.drawable.splash);
                SplashScreen.this.progressLayout.setVisibility(View.VISIBLE);
                // Stored in the field so that onDestroy cancels this newest wait.
                SplashScreen.this.delayedStartTask = new DelayedStartTask();
                SplashScreen.this.delayedStartTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // A splash left with Back, or recreated on rotation, must not open MainActivity after
        // the wait; the recreated screen starts a wait of its own.
        if (this.delayedStartTask != null) {
            // cancel(false) does not interrupt the sleep; it stops onPostExecute, which is what
            // would open MainActivity, from running.
            this.delayedStartTask.cancel(false);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public final class DelayedStartTask extends AsyncTask<Void, Void, Void> {
        // Keeps the splash screen visible for five seconds
        @Override
        public final Void doInBackground(Void... voids) {
            try {
                Thread.sleep(5000L);
                return null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread once the wait is over and the task was not cancelled.
            SplashScreen.this.progressLayout.setVisibility(View.GONE);
            Application application = SplashScreen.this.getApplication();
            // Without a SupportApplication there is no launch helper, so the splash finishes and
            // opens MainActivity directly.
            if (!(application instanceof SupportApplication)) {
                SplashScreen.this.finish();
                SplashScreen.this.startActivity(new Intent(SplashScreen.this, MainActivity.class));
                return;
            }
            SupportApplication supportApplication = (SupportApplication) application;
            // MainLaunchCallback finishes this screen and opens MainActivity when the helper calls
            // its onFinished.
            supportApplication.launchHelper.launch(SplashScreen.this, new MainLaunchCallback(this));
        }

        // Gives callbacks access to the enclosing splash screen
        public SplashScreen getScreen() {
            return SplashScreen.this;
        }
    }
}
