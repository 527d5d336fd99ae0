/*
 * Splash screen that fades in an image while fetching a JSON document from datos.URL_JSON in the
 * background. It saves the first user's m3u8 string to the default shared preferences under the
 * key "m3u8". onCreate starts both the animation and the task. When the fade ends, MainActivity is
 * launched without waiting for the download. If the device is offline, a toast is shown, the
 * activity finishes and the task is cancelled, so nothing is stored.
 */
package altenix.com.playermrtv;

import altenix.com.playermrtv.Infromacion.datos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class FadeInActivity extends Activity implements Animation.AnimationListener {
    Animation animFadein;
    ImageView txtimgview;
    JSONArray user = null;
    private static String url = datos.URL_JSON;
    private static final String TAG_USER = "user";
    private static final String TAG_M3U8 = "m3u8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fadein);
        txtimgview = findViewById(R.id.imageView);
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animFadein.setAnimationListener(this);
        txtimgview.setVisibility(View.VISIBLE);
        txtimgview.startAnimation(animFadein);

        // Runs alongside the animation; the result is written to preferences only in
        // onPostExecute, on the UI thread.
        new JSONParse().execute();

    }
//Cierro la actividad al detenerse
    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop means this splash screen is not kept in the back stack behind
        // MainActivity.
        finish();
    }
//Cierro la actividad al destruirse
    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }
//Listener para cuando termine la animacion y enviar al user a la activity del menu principal
    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the fade-in animation triggers navigation, even if other animations report to this
        // listener.
        if (animation == animFadein) {


            Intent myIntent = new Intent(FadeInActivity.this, MainActivity.class);
            FadeInActivity.this.startActivity(myIntent);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }


    //Descarga el enlace del stream y lo guarda en las preferencias
    private class JSONParse extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling before doInBackground starts means neither the download nor onPostExecute
            // runs; isOnline has already shown the toast and finished the activity.
            if (!isOnline()) cancel(true);
        }

        @Override
        protected JSONObject doInBackground(String... args) {

            JSONParser jParser = new JSONParser();
            return jParser.getJSONFromUrl(url);
        }


        @Override
        protected void onPostExecute(JSONObject json) {

            try {

                // If the download returned null or has no "user" array, the exception is caught
                // below, no preference is written and any earlier stored value stays.
                user = json.getJSONArray(TAG_USER);
                // Only element 0 is read, so {"user":[{"m3u8":"a"},{"m3u8":"b"}]} stores "a".
                String m3u8 = user.getJSONObject(0).getString(TAG_M3U8);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("m3u8", m3u8);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Null network info, not connected and not available all count as offline.
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            Toast.makeText(FadeInActivity.this, R.string.sin_internet, Toast.LENGTH_LONG).show();
            finish();
            return false;
        }
        return true;
    }

}
