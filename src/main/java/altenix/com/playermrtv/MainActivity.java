/*
 * Plays the stream link stored under "m3u8" in default preferences as soon as the screen is
 * created, and lets the user share text pointing to the app.
 */
package altenix.com.playermrtv;

import altenix.com.playermrtv.Infromacion.datos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.VideoView;

public class MainActivity extends Activity {
    VideoView video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        video = findViewById(R.id.videoView);
//Reproduzco el enlace del stream que guardo FadeInActivity
        video.setVideoPath(PreferenceManager.getDefaultSharedPreferences(this).getString("m3u8", ""));
        video.start();
    }

//Boton para compartir la app
    public void compartir(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Joins datos.Share_txt, the app name, datos.Share_txt2 and the package name in that
        // order, adding no separators.
        share.putExtra(Intent.EXTRA_TEXT, datos.Share_txt + getString(R.string.app_name) + datos.Share_txt2 + getPackageName());
        // The chooser wraps the send intent, so code that reads the started activity finds the
        // original under EXTRA_INTENT.
        startActivity(Intent.createChooser(share, getString(R.string.compartir)));
    }
}
