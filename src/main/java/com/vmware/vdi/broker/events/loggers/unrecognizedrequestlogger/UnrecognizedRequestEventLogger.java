/*
 * Keeps a task alive that fires UnrecognizedRequestLoggerTimerTask on a private Timer, at once and
 * then hourly. run() schedules the timer task and waits on this object's monitor until cancel() or
 * quiesce() clears running and notifies. It then records a quiesced completion or an OK result
 * through the TaskManager given to setTaskManager, which must be set before run() returns.
 */
package com.vmware.vdi.broker.events.loggers.unrecognizedrequestlogger;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Result.ResultCode;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskManager.CompletionType;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;

import java.util.Map;
import java.util.Timer;

public class UnrecognizedRequestEventLogger implements FederatedTaskImpl, Quiesceable {
    private static Logger logger = Logger.getLogger(UnrecognizedRequestEventLogger.class);

    /**
     * Set before the synchronized block in cancel() and quiesce(), so run() sees it after being
     * woken and picks the matching completion.
     */
    private boolean quiesced = false;
    private boolean running = true;
    /**
     * Cancelled by cancel() and quiesce(), which stops all further hourly firings.
     */
    private Timer timer = new Timer();
    private TaskManager taskManager;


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

        // Quiesce in the foreground, since run() doesn't do any work.
        return true;
    }


    @Override
    public Map initialize(final Map initParams) {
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
    public void setTaskManager(final TaskManager tm) {
        this.taskManager = tm;
    }


    @Override
    public void run() {
        synchronized (this) {
            final UnrecognizedRequestLoggerTimerTask urltt = new UnrecognizedRequestLoggerTimerTask();
            // Fire at the start and every hour after
            timer.scheduleAtFixedRate(urltt, 0, (1000 * 60 * 60));

            // Loops on running, so a wake-up without cancel() or quiesce() waits again; an
            // InterruptedException is logged and the wait resumes.
            while (running) {
                try {
                    this.wait();
                } catch (final InterruptedException e) {
                    logger.warn("Unrecognized requests event logger task interrupted: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Unrecognized requests event logger task interrupted: " + e.getMessage(), e);
                    }
                }
            }
        }

        try {
            if (quiesced) {
                taskManager.setRunCompletionType(CompletionType.QUIESCED);
            } else {
                final Result result = new Result(ResultCode.OK, "");
                taskManager.setResult(result);
            }
        } catch (TaskNotFoundException | TaskValueNotSetException e) {
            logger.warn(e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug(e);
            }
        }
    }

}
