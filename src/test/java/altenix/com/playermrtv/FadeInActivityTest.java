/*
 * Robolectric checks of the splash-to-player flow against a local playlist server. splash() builds
 * FadeInActivity, waits until its queued background work is done, flushes the main looper and
 * returns the activity it started; the other tests inspect that intent or launch MainActivity with
 * it.
 */
package altenix.com.playermrtv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import altenix.com.playermrtv.Infromacion.datos;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Needs stubs/playlist.py on port 8765, as in the README
@RunWith(RobolectricTestRunner.class)
public class FadeInActivityTest {
    static final String LINK = "http://localhost/a.m3u8";
    static { datos.URL_JSON = "http://127.0.0.1:8765/"; }
    Application app = RuntimeEnvironment.getApplication();

    Intent splash() throws Exception {
        Robolectric.buildActivity(FadeInActivity.class).setup();
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in order, so this marker counts down only
        // after all earlier tasks finish.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Delivers main-thread work those tasks posted, so the next activity start is recorded.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashSavesLinkAndOpensMain() throws Exception {
        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
        assertEquals(LINK, PreferenceManager.getDefaultSharedPreferences(app).getString("m3u8", null));
    }

    @Test
    public void offlineWarnsAndExits() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(Robolectric.buildActivity(FadeInActivity.class).setup().get().isFinishing());
        assertEquals(app.getString(R.string.sin_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void mainPlaysLinkAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, splash()).setup().get();
        assertEquals(LINK, shadowOf(main.video).getVideoPath());
        main.findViewById(R.id.compartir).performClick();
        // The started activity is the chooser; the original send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(datos.Share_txt + "Reproductor" + datos.Share_txt2 + "altenix.com.playermrtv", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
