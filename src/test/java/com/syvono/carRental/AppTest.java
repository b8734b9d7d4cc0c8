package com.syvono.carRental;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.RentalServer;

import com.ctrl.car.cloud.R;
import com.google.gson.Gson;
import com.syvono.carRental.model.AppHolder;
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
import org.robolectric.shadows.ShadowToast;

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
