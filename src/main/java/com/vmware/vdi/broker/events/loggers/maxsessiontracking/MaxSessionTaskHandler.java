/*
 * Runs as a long-lived task that fires MaxSessionTimerTask once a day at 23:55 local time. run()
 * schedules the first firing on a private Timer, then waits on its own monitor until cancel() or
 * quiesce() clears running and notifies it. It then reports either a quiesced completion or an OK
 * result through the TaskManager from setTaskManager, which must be set before run() returns. Each
 * firing schedules the next one a day later until the Timer is cancelled.
 */
package com.vmware.vdi.broker.events.loggers.maxsessiontracking;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Result.ResultCode;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskManager.CompletionType;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MaxSessionTaskHandler implements FederatedTaskImpl, Quiesceable {
    private static Logger logger =
            Logger.getLogger(com.vmware.vdi.broker.events.loggers.maxsessiontracking.MaxSessionTaskHandler.class);
    /**
     * Written before the synchronized block in cancel() and quiesce(), so run() reads the current
     * value once it leaves its wait loop and picks the matching completion.
     */
    private boolean quiesced = false;
    private TaskManager taskManager;
    private boolean running = true;
    /**
     * Owned by this handler alone; once cancel() or quiesce() cancels it, pending firings are
     * dropped and any further schedule call throws IllegalStateException.
     */
    private Timer timer = new Timer();

    @Override
    public void recover() {
        // no-op
    }

    @Override
    public void cancel() {
        quiesced = false;
        timer.cancel();

        // Immediately interrupt run().
        synchronized (this) {
            running = false;
            notify();
        }
    }

    @Override
    public boolean quiesce() {
        quiesced = true;
        timer.cancel();

        // Immediately interrupt run().
        synchronized (this) {
            running = false;
            notify();
        }

        // Quiesce in the foreground, given the way we've written.
        return true;
    }

    @Override
    public Map initialize(Map initParams) {
        // no-op
        return null;
    }

    @Override
    public void requestFinish() {
        // no-op
    }

    @Override
    public int getTaskLoad() {
        // no-op
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setTaskManager(TaskManager tm) {
        this.taskManager = tm;

    }

    @Override
    public void run() {
        synchronized (this) {
            MaxSessionTimerTask mstt = new MaxSessionTimerTask();
            // Each run schedules the next one for 23:55 local time on the following day. If 23:55
            // has already passed today, Timer fires the first run at once.
            scheduleNightly(mstt, get2355Tonight()); // once a day

            // running is re-checked after every wake-up, so only a notify that follows running =
            // false ends the loop; an InterruptedException is logged and the wait resumes.
            while (running) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    logger.warn("Max user count task interrupted: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Max user count task interrupted: " + e.getMessage(), e);
                    }
                }
            }
        }

        try {
            if (quiesced) {
                // The two exceptions caught below are logged as warnings and not rethrown.
                taskManager.setRunCompletionType(CompletionType.QUIESCED);
            } else {
                Result result = new Result(ResultCode.OK, "");
                taskManager.setResult(result);
            }
        } catch (TaskNotFoundException tnfe) {
            logger.warn(tnfe.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug(tnfe);
            }
        } catch (TaskValueNotSetException tvnse) {
            logger.warn(tvnse.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug(tvnse);
            }
        }
    }

    private void scheduleNightly(final MaxSessionTimerTask mstt, final Date when) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mstt.run();
                Calendar next = Calendar.getInstance();
                // The next time comes from the previous scheduled time, not the clock. Example:
                // started at 23:58 on the 4th, the first run fires at once for 23:55 on the 4th,
                // and the next is 23:55 on the 5th. Calendar.add also rolls months over, so the
                // 31st of January becomes the 1st of February.
                next.setTime(when);
                next.add(Calendar.DAY_OF_MONTH, 1);
                try {
                    scheduleNightly(mstt, next.getTime());
                } catch (IllegalStateException e) {
                    // Timer was cancelled by cancel() or quiesce().
                }
            }
        }, when);
    }

    /**
     * Ensures that the task runs nightly at 23:55, instead of starting whenever the system starts
     *
     * @return 23:55 of the current day
     */
    private static Date get2355Tonight() {
        // Uses the default time zone; the result may already be past, e.g. at 23:58 it still
        // returns 23:55 of the same day.
        final Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 55);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
