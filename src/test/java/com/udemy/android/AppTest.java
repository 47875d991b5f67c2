/*
 * Robolectric tests against a MockWebServer. They cover launch routing with and without a stored
 * token, the visit answer written to preferences, device registration after the push broadcast,
 * and how lecture fragments reveal their hidden title bar. Background work runs on real threads,
 * so tests wait through await.
 */
package com.udemy.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.*;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String PREFIX = "com.udemy.android.sa.introductionToFacebo.";
    @Rule public final MockWebServer server = new MockWebServer();
    UdemyApplication app = UdemyApplication.getInstance();
    SharedPreferences prefs = app.getSharedPreferences("UserInfo", 0);

    @Before
    public void setUp() {
        // getUdemyAPI reads baseUrl on every call, so from here on every request goes to this
        // test's server.
        UdemyAPIConstants.baseUrl = server.url("/").toString();
    }

    void await(BooleanSupplier done) throws Exception {
        // Up to 50 rounds of 100 ms real sleep (about 5 s) let worker threads finish. Each round
        // also runs main-looper tasks due within the next second, which fires the splash's 1000 ms
        // delay.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    Intent launch(Uri data) throws Exception {
        // setup drives create, start and resume, so the delayed runnable gets posted.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN, data)).setup().get();
        await(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchShowsLoginOrGoesOnAsGuestOrStoredUser() throws Exception {
        assertEquals("com.udemy.android.LOGIN", launch(null).getAction());
        Uri uri = Uri.parse("app:course/1");
        // Intent has no value equality, so both sides are compared by their URI form; guest
        // launches keep the data URI.
        assertEquals(new Intent("com.udemy.android.MAIN", uri).toUri(0), launch(uri).toUri(0));
        prefs.edit().putString(PREFIX + "user.bearer_token", "abc").commit();
        // Responses are served in order: the first launch gets id 7, and the next gets a 401 and
        // so falls back to login.
        server.enqueue(new MockResponse().setBody("{\"id\":7}"));
        server.enqueue(new MockResponse().setResponseCode(401));
        assertEquals("com.udemy.android.MAIN", launch(null).getAction());
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"));
        assertEquals(7L, (long) UdemyApplication.getCurrentUser(app).getId());
        assertEquals("com.udemy.android.LOGIN", launch(null).getAction());
    }

    @Test
    public void visitStoresWhatTheAnswerHolds() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"hash\":\"v1\"}"));
        new SetupVisitJob(app).run();
        // The callback writes asynchronously, so the test waits until the key appears.
        await(() -> prefs.contains(PREFIX + "visit"));
        assertEquals("v1", prefs.getString(PREFIX + "visit", null));
        assertTrue(prefs.contains(PREFIX + "visit_refresh_time"));
        assertFalse(prefs.contains(PREFIX + "visitor"));
    }

    @Test
    public void registrationBroadcastRegistersToken() throws Exception {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "tok"));
        // Delivers the broadcast; the request comes from a separate thread, hence the 5 s timeout
        // below.
        shadowOf(getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/devices/" + app.getPackageName(), request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"deviceToken\":\"tok\""));
        assertEquals("tok", prefs.getString(PREFIX + "device_token", null));
    }

    @Test
    public void tapShowsHiddenLectureTitleAndVideoControls() {
        prefs.edit().putInt(PREFIX + "user.lecture_orientation", 2).commit();
        for (LectureFragment fragment : new LectureFragment[] {new ArticleLectureFragment(), new PDFLectureFragment(), new VideoLectureFragment(), new VideoMashupLectureFragment()}) {
            // commitNow builds the view at once, so mLectureActionBarBg is already set on the next
            // line.
            Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
            View lecture = ((ViewGroup) fragment.getView()).getChildAt(0);
            // Article lectures use a touch listener rather than a click listener, so a bare
            // ACTION_UP event is sent instead of a click.
            if (fragment instanceof ArticleLectureFragment)
                lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            else
                lecture.performClick();
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            // Mashup fragments pass this check too, because they extend VideoLectureFragment.
            if (fragment instanceof VideoLectureFragment)
                assertTrue(((VideoLectureFragment) fragment).controller.isShowing());
        }
    }
}
