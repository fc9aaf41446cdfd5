/*
 * Chooses when the next FSD broadcast should fire and registers it as an exact alarm. The
 * constructor pulls six tuning values from the stats manager's config, passing the field defaults
 * along with each key. schedule reads the stored success, failure and next-run timestamps and
 * picks the next time from them: first run, alarm still pending, overdue after a success or
 * failure, or not yet due. It saves that time as fsdNext and hands it to setAlarm. cancelAlarm
 * builds a matching PendingIntent so the same alarm is removed.
 */
package lib.page.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.fsd.FSDReceiver;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public final class FsdScheduler {
    public final FsdStatsManager fsdManager;
    public int randomHoursWindow = 60;
    public int successIntervalDays = 30;
    public int failureIntervalDays = 30;
    public int maxRetries = 6;
    public int retryHours = 3;
    public int samplePercent = 10;

    public FsdScheduler() {
        FsdStatsManager fsdStatsManager = Taboola.getTaboolaImpl().getFsdManager();
        this.fsdManager = fsdStatsManager;
        this.randomHoursWindow = ConfigReader.readInt(60, "lt", fsdStatsManager.config);
        this.successIntervalDays = ConfigReader.readInt(30, "nas", fsdStatsManager.config);
        this.failureIntervalDays = ConfigReader.readInt(30, "na", fsdStatsManager.config);
        this.maxRetries = ConfigReader.readInt(6, "nr", fsdStatsManager.config);
        this.retryHours = ConfigReader.readInt(3, "ri", fsdStatsManager.config);
        this.samplePercent = ConfigReader.readInt(10, "ps", fsdStatsManager.config);
    }

    public final void schedule(Context context) {
        // Without a context or manager, nothing is stored and no alarm is set.
        if (context == null || this.fsdManager == null) {
            return;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // Missing timestamps read as 0, so on a fresh install all three are 0.
            long fsdSuccessTime = PreferenceStore.getLong(0L, context, "fsdSucc");
            long fsdFailTime = PreferenceStore.getLong(0, context, "fsdFail");
            long nextFsd = PreferenceStore.getLong(0L, context, "fsdNext");
            Intent nextFsdIntent = new Intent();
            // No stored next time means first scheduling. The roll is 0..100 inclusive, and values
            // below samplePercent enable stats: with 10, rolls 0-9 enable them, 10 of 101
            // outcomes.
            if (nextFsd == 0) {
                int random = new Random().nextInt(101);
                Logger6.info("ik1", "Random: " + random);
                if (random < this.samplePercent) {
                    PreferenceStore.getPrefs(context).edit().putBoolean("statsEnabled", true).apply();
                    this.fsdManager.addFsdTimestamp(calendar);
                } else {
                    PreferenceStore.getPrefs(context).edit().putBoolean("statsEnabled", false).apply();
                }
                Logger6.info("ik1", "schedule(): first time ever.");
                // The first alarm is delayed by a random 0..randomHoursWindow units of calendar
                // field 11; a window of -1 or less makes nextInt throw, and the catch below only
                // logs it.
                calendar.add(11, new Random().nextInt(this.randomHoursWindow + 1));
            } else if (fsdFailTime == fsdSuccessTime) {
                Logger6.info("ik1", "schedule(): Alarm already set but did not fire yet");
                calendar.setTimeInMillis(nextFsd);
            } else if (System.currentTimeMillis() >= nextFsd) {
                if (fsdSuccessTime > fsdFailTime) {
                    Logger6.info("ik1", "schedule(): Last time was success flow");
                    if (isDebugMode(context)) {
                        // In debug mode the gap is 30 units of field 13 instead of
                        // successIntervalDays of field 5.
                        calendar.add(13, 30);
                    } else {
                        calendar.add(5, this.successIntervalDays);
                    }
                } else {
                    // The retry count is only read and reset in this class.
                    int numOfRetries = PreferenceStore.getPrefs(context).getInt("fsdNumOfRetries", 0);
                    if (numOfRetries <= this.maxRetries) {
                        Logger6.info("ik1", "schedule(): Last time was failure - let's retry.");
                        // Exactly one earlier retry waits 1 unit of field 11; any other count
                        // within the limit waits retryHours.
                        if (numOfRetries == 1) {
                            calendar.add(11, 1);
                        } else {
                            calendar.add(11, this.retryHours);
                        }
                    } else {
                        Logger6.info("ik1", "schedule(): Last time was failure and num of retires exceeded!");
                        long time = System.currentTimeMillis();
                        FsdStatsManager fsdStatsManager = this.fsdManager;
                        // fsdStatsManager is the same object as this.fsdManager, so a "B" variant
                        // logs error code 3 and any other variant becomes "A" before the stats
                        // entry records it. The counter then resets, and the next attempt waits
                        // failureIntervalDays.
                        if (fsdStatsManager.variant.equals("B")) {
                            Logger6.logErrorCode(3);
                        } else {
                            this.fsdManager.variant = "A";
                        }
                        this.fsdManager.addStats(fsdStatsManager.variant, time, "fsd_err_maxre", new String[0]);
                        PreferenceStore.putInt(context, "fsdNumOfRetries", 0);
                        calendar.add(5, this.failureIntervalDays);
                    }
                }
            } else {
                // Not yet due and the outcomes differ: stats are sent now and the saved time is
                // kept.
                this.fsdManager.sendFsdStats();
                calendar.setTimeInMillis(nextFsd);
            }
            // Debug mode overrides every branch above and sets the alarm 30 units of field 13 from
            // now.
            if (isDebugMode(context)) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.add(13, 30);
            }
            // The time is saved before the alarm is set, so the next call sees it as fsdNext even
            // if registering the alarm fails.
            PreferenceStore.putLong(context, "fsdNext", calendar.getTimeInMillis());
            nextFsdIntent.setClass(context, FSDReceiver.class);
            // Request code 0, the same receiver class and the same SDK-dependent flags as
            // cancelAlarm, so both build an equal PendingIntent.
            PendingIntent fsdIntent = PendingIntent.getBroadcast(context, 0, nextFsdIntent,
                    Build.VERSION.SDK_INT > 30 ? 201326592 : 134217728);
            if (fsdIntent != null) {
                Logger6.info("ik1", "Alarm set to: " + new Date(calendar.getTimeInMillis()));
                setAlarm(context, calendar, fsdIntent);
            }
        } catch (Exception e) {
            Logger6.error("ik1", e.getMessage(), e);
        }
    }

    /**
     * True only when the "tbdbg" config flag is on and the host package equals one fixed sample
     * package; false for a null manager or context.
     */
    public final boolean isDebugMode(Context context) {
        FsdStatsManager fsdStatsManager = this.fsdManager;
        if (fsdStatsManager == null || context == null) {
            return false;
        }
        boolean enabled = ConfigReader.readBoolean(fsdStatsManager.config, "tbdbg", false);
        return enabled && context.getPackageName().equals("com.taboola.testingsample");
    }

    public static void setAlarm(Context context, Calendar calendar, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager != null) {
            // Seconds until firing, used only in the log, and negative when the time has already
            // passed.
            long timeToFsdSeconds = (calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;
            Logger6.info("ik1", "Alarm set to run in " + timeToFsdSeconds + " seconds @ " + calendar.getTime());
            // Exact alarm that may fire while the device idles; an equal PendingIntent set later
            // replaces this alarm.
            alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), pendingIntent);
            return;
        }
        Logger6.info("ik1", "setFsdAlarm() | Alarm Manager is null");
    }

    public static void cancelAlarm(Context context) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            if (alarmManager != null) {
                Intent fsdIntent = new Intent();
                fsdIntent.setClass(context, FSDReceiver.class);
                // Must match schedule's intent in class, request code and flags, because
                // AlarmManager.cancel removes only alarms whose PendingIntent matches.
                PendingIntent intent = PendingIntent.getBroadcast(context, 0, fsdIntent, Build.VERSION.SDK_INT > 30 ? 201326592 : 134217728);
                alarmManager.cancel(intent);
                return;
            }
            Logger6.info("ik1", "cancelScheduledFSD() | Alarm Manager is null");
        } catch (Exception e) {
            Logger6.error("ik1", e.getMessage(), e);
        }
    }
}
