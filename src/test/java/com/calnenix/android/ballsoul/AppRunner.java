package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.REST;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as a phone would: the backend replacement on loopback, the
 * manifest's permissions granted, activities started as the app starts them.
 */
public class AppRunner {

    /** One backend for the run (the app's REST client keeps the host it first used). */
    private static BackendServer shared;

    public final BackendServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public AppRunner() throws Exception {
        if (shared == null) {
            shared = new BackendServer().start();
        } else {
            shared.reset();
        }
        server = shared;
        ApiManager.HOST = server.host();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    /** A REST call made through the app's own client, waited for. */
    public interface Call<T> {
        void make(REST rest, Callback<T> callback);
    }

    public <T> T call(Call<T> call) throws Exception {
        final Object[] result = new Object[1];
        final RetrofitError[] error = new RetrofitError[1];
        call.make(ApiManager.getService(app), new Callback<T>() {
            @Override
            public void success(T r, Response response) {
                result[0] = r;
            }

            @Override
            public void failure(RetrofitError e) {
                error[0] = e;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result[0] != null || error[0] != null;
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /** Taps the list row that shows this text. */
    public void clickItem(Activity activity, String text) {
        View row = row(activity, text);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        if (list instanceof android.widget.ExpandableListView) {
            ((android.widget.ExpandableListView) list).performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
        idle();
    }

    /** The list row that shows this text. */
    public static View row(Activity activity, String text) {
        View row = findScrolling(activity, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + " in " + visibleTexts(activity));
        }
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The view that shows this text, scrolling lists down to rows below the screen. */
    private static View findScrolling(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        List<android.widget.AdapterView<?>> lists = new ArrayList<>();
        collectLists(activity.getWindow().getDecorView(), lists);
        for (android.widget.AdapterView<?> list : lists) {
            // Rows below the screen are not drawn: scroll the list down to them, as a finger would.
            for (int position = 0; found == null && position < list.getCount(); position++) {
                list.setSelection(position);
                shadowOf(Looper.getMainLooper()).idle();
                found = find(list, text);
            }
        }
        return found;
    }

    private static void collectLists(View view, List<android.widget.AdapterView<?>> lists) {
        if (view instanceof android.widget.AdapterView && view.getVisibility() == View.VISIBLE) {
            lists.add((android.widget.AdapterView<?>) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** Holds a finger on the list row that shows this text. */
    public void longClickItem(Activity activity, String text) {
        View row = row(activity, text);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Idles until the screen shows this text. */
    public void waitForText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return findScrolling(activity, text) != null;
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text + " in " + visibleTexts(activity));
        }
    }

    /** Logs a user in through the app's own login call, storing the user and the session. */
    public User login(String phone, String password) throws Exception {
        final RequestResult<User>[] result = new RequestResult[1];
        ApiManager.getService(app).userLogin(phone, Md5Util.md5(password), UserDao.getInstance(app).loginCallback(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> r, Response response) {
                result[0] = r;
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        }));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result[0] != null;
            }
        });
        return result[0].data;
    }

    /** Lets the requests under way be answered and their answers shown. */
    public void settle() {
        try {
            for (int quiet = 0; quiet < 3; quiet = server.busy() ? 0 : quiet + 1) {
                Thread.sleep(30);
                idle();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Ends the run's activities and logs out; the backend stays up for the next test. */
    public void stop() {
        // Answers still on their way belong to this run: let them land before its screens go.
        settle();
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        UserDao.getInstance(app).logout();
        forgetSingletons();
    }

    /**
     * The app keeps its managers in static fields, made once per process from the Application.
     * Robolectric makes a new Application for each test in the same process: the next test's
     * MyApplication must make them again, as a new process would.
     */
    public static void forgetSingletons() {
        String[] owners = {"manager.LocationHelper", "model.storage.UserDao", "manager.SessionManager", "manager.AppCache",
                "model.storage.UserInfoCache", "model.storage.GroupInfoDatabase", "model.storage.MatchScheduleDatabase",
                "manager.MatchTimer", "manager.MatchManager", "manager.MatchSyncManager", "receiver.RongEventHandler",
                "api.ApiManager"};
        try {
            for (String owner : owners) {
                for (java.lang.reflect.Field field : Class.forName("com.calnenix.android.ballsoul." + owner).getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(modifiers) && !java.lang.reflect.Modifier.isFinal(modifiers)
                            && !field.getType().isPrimitive() && !field.getName().equals("HOST") && !field.getName().equals("gson")) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands an intent to the running activity of its class (singleTop or CLEAR_TOP), as Android
     * does with onNewIntent.
     */
    public Activity deliver(Intent intent) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get().getClass().getName().equals(intent.getComponent().getClassName())
                    && !controller.get().isFinishing()) {
                controller.newIntent(intent);
                idle();
                return controller.get();
            }
        }
        return start(intent);
    }

    /** Brings a started activity back to the front, as after the screen above it closes. */
    public void resume(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    /** Starts the screen that this one asked a result of, as Android would. */
    public Activity startRequested(Activity caller) {
        return start(shadowOf(caller).getNextStartedActivityForResult().intent);
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    public void returnResult(Activity caller, Activity callee) {
        if (!callee.isFinishing()) {
            throw new AssertionError(callee + " has not finished");
        }
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** Delivers the next intent the app started to the activity that would receive it. */
    public Activity followNextToExisting() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : deliver(next);
    }

    /** Waits for the app to start an activity of this type, and starts it as Android would. */
    public Activity expectStarted(Class<? extends Activity> type) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(app).getNextStartedActivity();
                return next[0] != null;
            }
        });
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but the app started " + next[0]);
        }
        return deliver(next[0]);
    }

    /** Starts the activity the app asked for last, if any. */
    public Activity followNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (the splash delay, clocks). */
    public void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Idles until the condition holds, while server answers arrive; at most a few seconds. */
    public void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** The binding of a BaseActivity's content (the layout its setupContent inflated). */
    public static <T extends android.databinding.ViewDataBinding> T content(Activity activity) {
        ViewGroup frame = activity.findViewById(R.id.flContentLayout);
        return android.databinding.DataBindingUtil.getBinding(frame.getChildAt(0));
    }

    /** Taps the visible view that shows this text, as a user would. */
    public void click(Activity activity, String text) {
        if (find(activity.getWindow().getDecorView(), text) == null) {
            throw new AssertionError("no view shows " + text + " in " + visibleTexts(activity));
        }
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view under root (a popup, a dialog) that shows this text. */
    public void click(View root, String text) {
        View view = viewWithText(root, text);
        // A label inside a tappable row: the row takes the tap.
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small picture in the app's cache, as the camera or the gallery would leave one. */
    public java.io.File photo() throws IOException {
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks an image with the picture selector and crops it, as the user would. */
    public void choosePhoto(Activity activity, android.view.View slot) throws Exception {
        choosePhoto(activity, slot, true);
    }

    /** Picks a photo for a slot; on the crop screen the user then saves, or backs out. */
    public void choosePhoto(Activity activity, android.view.View slot, boolean cropped) throws Exception {
        java.io.File photo = photo();
        slot.performClick();
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SP_PICTURE_SELECTOR_DATA", new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (cropped) {
            org.apache.commons.io.FileUtils.copyFile(photo, new java.io.File(output.getPath()));
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output));
        } else {
            shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);
        }
        shadowOf(app).clearNextStartedActivities();
    }

    /** The texts in a view (a list row, a dialog). */
    public static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static View viewWithText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + textsIn(root));
        }
        return view;
    }

    /** The texts on screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into target/<name>.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
