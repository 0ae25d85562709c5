/*
 * Runs the nightly max-session job. run() schedules a MaxSessionTimerTask on a private Timer for
 * 23:55 local time, and then waits on this object's monitor until cancel() or quiesce() clears
 * running. Each time the timer fires, it runs the job and schedules the next run one day later,
 * and cancelling the timer ends that chain. Once woken, run reports either QUIESCED or an OK
 * result through the TaskManager, so setTaskManager must be called before run finishes.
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

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class MaxSessionTaskHandler implements FederatedTaskImpl, Quiesceable {
    
    private static Logger logger = Logger.getLogger(MaxSessionTaskHandler.class);
    
    /**
     * Decides which completion run() reports once it is woken.
     */
    private boolean quiesced = false;
    private TaskManager taskManager;
    private boolean running = true;
    /**
     * A cancelled Timer accepts no new tasks, so a handler cannot be scheduled again after
     * cancel() or quiesce().
     */
    private Timer timer;

    public MaxSessionTaskHandler() {
        this.timer = new Timer();
    }

    @Override
    public void recover() {
        // Not required for this task.
    }

    @Override
    public void cancel() {
        // Clearing the flag here means a cancel that follows a quiesce makes run() report an OK
        // result instead of QUIESCED.
        quiesced = false;
        timer.cancel();
        // run() waits on this same monitor, so running is cleared and notify() called while
        // holding it.
        synchronized (this) {
            running = false;
            notify();
        }
    }

    @Override
    public boolean quiesce() {
        quiesced = true;
        timer.cancel();
        synchronized (this) {
            running = false;
            notify();
        }
        // Always reports that quiesce succeeded.
        return true;
    }

    @Override
    public Map initialize(Map savedState) {
        // Not used.
        return null;
    }

    @Override
    public void setTaskManager(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public void run() {
        synchronized(this) {
            MaxSessionTimerTask task = new MaxSessionTimerTask();
            // The first run is at 23:55 today, and each run schedules the next one for 23:55 local
            // time on the following day. If 23:55 has already passed, Timer runs the task immediately.
            scheduleNightly(task, get2355Tonight());
            // The loop re-checks running after every wake-up, so spurious wake-ups and interrupts
            // are logged and waiting simply resumes.
            while(running) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    logger.warn("Max user count task interrupted: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Max user count task interrupted: " + e.getMessage(), e);
                    }
                }
            }
        }
        // Runs after the monitor is released, when cancel() or quiesce() has already cleared
        // running.
        try {
            if (quiesced) {
                taskManager.setRunCompletionType(CompletionType.QUIESCED);
            } else {
                Result r = new Result(ResultCode.OK, "");
                taskManager.setResult(r);
            }
        } catch(TaskNotFoundException | TaskValueNotSetException e) {
            logger.warn(e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug(e);
            }
        } 
    }

    /**
     * Each firing computes the next time from the previous scheduled time rather than from the
     * current clock. Adding one calendar day keeps 23:55 local time, so a run at 23:55 today
     * schedules the next for 23:55 tomorrow.
     */
    private void scheduleNightly(final MaxSessionTimerTask task, final Date when) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
                Calendar next = Calendar.getInstance();
                next.setTime(when);
                next.add(Calendar.DAY_OF_MONTH, 1);
                try {
                    // Once the Timer has been cancelled, schedule throws IllegalStateException,
                    // which ends the daily chain quietly.
                    scheduleNightly(task, next.getTime());
                } catch (IllegalStateException e) {
                    // Timer was cancelled by cancel() or quiesce().
                }
            }
        }, when);
    }

    @Override
    public void requestFinish() {
        // Nothing to do; the task finishes when cancel() or quiesce() is called.
    }

    /**
     * Takes today's date in the default time zone with the clock fields replaced, so the result is
     * in the past if called after 23:55.
     */
    private static Date get2355Tonight() {
        // Get a date representing tonight at 23:55.
        Calendar tonightAlmostMidnight = Calendar.getInstance();
        tonightAlmostMidnight.setTime(new Date());
        tonightAlmostMidnight.set(Calendar.HOUR_OF_DAY, 23);
        tonightAlmostMidnight.set(Calendar.MINUTE, 55);
        tonightAlmostMidnight.set(Calendar.SECOND, 0);
        tonightAlmostMidnight.set(Calendar.MILLISECOND, 0);
        return tonightAlmostMidnight.getTime();
    }

    @Override
    public int getTaskLoad() {
        return 0;
    }
}
