package com.syvono.carRental;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.RentalServer;
import butterknife.internal.DebouncingOnClickListener;

import com.ctrl.car.cloud.R;
import com.google.gson.Gson;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.AppointCarPonit;
import com.syvono.carRental.model.CarBackPoint;
import com.syvono.carRental.model.MemberInfo;
import com.syvono.carRental.toolkit.util.SharePrefUtil;
import com.syvono.carRental.ui.service.update.UpdateService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in, on the port the app's setting names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected RentalServer server;
    protected Context context;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** The stand-in's port is fixed by the app's setting: test runs on this machine take turns. */
    private FileLock portLock;

    @Before
    public void startBackend() throws Exception {
        portLock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "car-rental-backend.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        context = RuntimeEnvironment.getApplication();
        resetHolder();
        // ButterKnife's click debounce is process-wide too: a test that failed inside a click leaves it off.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        server = new RentalServer(Uri.parse(context.getString(R.string.api_base_url)).getPort()).start();
        bindUpdateService();
    }

    /** The host's part: a bound service answers with its binder, as Android would deliver it. */
    private void bindUpdateService() {
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, UpdateService.class), service.onBind(null));
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        EventBus.clearCaches();
        if (server != null) {
            server.stop();
        }
        try {
            portLock.channel().close();
        } catch (java.io.IOException ignored) {
            // the lock goes with the channel
        }
    }

    /** A member that has logged in before: stored as the app stores it after log-in. */
    protected Map<String, Object> member(String phone) {
        Map<String, Object> member = server.memberByPhone(phone);
        SharePrefUtil.saveString(context, "id", (String) member.get("id"));
        AppHolder.getInstance().setMemberInfo(new Gson().fromJson(new Gson().toJson(member), MemberInfo.class));
        return member;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context, type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Follows the activity's last startActivity: checks its target and starts it. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        return launch(type, started(from, type.getName()));
    }

    /** Waits for the activity to start the named screen, and hands back the intent. */
    protected Intent started(Activity from, String className) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!className.equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + className);
        }
        return intent;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks "拍照" in the screen's choice dialog and takes a shot of this width with the picker's camera. */
    protected void takePhoto(Activity screen, int width) throws Exception {
        forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView choices = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        choices.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        ImageGridActivity grid = launch(ImageGridActivity.class, pick.intent);
        ShadowActivity.IntentForResult camera = shadowOf(grid).getNextStartedActivityForResult();
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.getLastPathSegment()))) {
            Bitmap.createBitmap(width, width * 2 / 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(grid).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** FileProvider keeps its roots in a static cache, which a new process (a new test, with new folders) would not have. */
    protected static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    protected static AMap amap(Activity activity, int mapId) {
        return ((MapView) activity.findViewById(mapId)).getMap();
    }

    /** The marker of the site with this id on the screen's map, or null. */
    protected static Marker marker(Activity activity, int mapId, String siteId) {
        for (Marker marker : amap(activity, mapId).getMapScreenMarkers()) {
            if (siteId.equals(site(marker))) {
                return marker;
            }
        }
        return null;
    }

    /** The id of the site a marker stands for. */
    protected static String site(Marker marker) {
        Object site = marker.getObject();
        return site instanceof CarBackPoint.DataBean.CarSitListBean ? ((CarBackPoint.DataBean.CarSitListBean) site).getId()
                : ((AppointCarPonit.DataBean.CarSitListBean) site).getId();
    }

    /** Taps the site's marker, as the map would. */
    protected void tap(Activity activity, int mapId, String siteId) {
        amap(activity, mapId).clickMarker(marker(activity, mapId, siteId));
        idle();
    }

    /** The views of a type under the root, in tree order. */
    protected static List<View> views(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** AppHolder is a process-wide singleton: each test begins with a fresh one, as a new process would. */
    private static void resetHolder() throws Exception {
        Constructor<AppHolder> constructor = AppHolder.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        AppHolder fresh = constructor.newInstance();
        for (Field field : AppHolder.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (Modifier.isStatic(field.getModifiers())) {
                if (!Modifier.isFinal(field.getModifiers())) {
                    field.set(null, null);
                }
            } else {
                field.set(AppHolder.getInstance(), field.get(fresh));
            }
        }
    }
}
