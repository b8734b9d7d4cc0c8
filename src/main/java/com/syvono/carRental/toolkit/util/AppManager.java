/*
 * A lazily created singleton over one static stack of activities. Callers register and drop
 * activities through addActivity and removeActivity. Every finish method walks a copy of the
 * stack, so a removal during the walk does not break the loop.
 */
package com.syvono.carRental.toolkit.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/** Keeps the open activities so that they can be finished by class. */
public class AppManager {
    /**
     * Static, so it lives as long as the process; a destroyed activity stays referenced here until
     * removeActivity or finishAllActivity drops it.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Created on the first call; because the stack is static, any instance works on the same
     * stack.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The classes must match exactly, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity except those of the two given classes. */
    public void finishOtherAllActivity(Class<?> cls1, Class<?> cls2) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls1) && !activity.getClass().equals(cls2)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared after the loop because the loop reads the copy; finishActivity and
        // finishOtherAllActivity leave their entries for removeActivity to drop.
        activityStack.clear();
    }

    /** Finishes all activities; the process keeps running. */
    public void killAllActivity() {
        finishAllActivity();
    }
}
