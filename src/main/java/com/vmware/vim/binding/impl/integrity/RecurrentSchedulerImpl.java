/*
 * Extends the active and expire time window of SchedulerImpl with an integer interval for repeated
 * runs. The three-argument constructor hands the two times to SchedulerImpl and keeps only the
 * interval itself.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.RecurrentScheduler;

import java.util.Calendar;

/**
 * A scheduler for periodic task executions.
 */
public class RecurrentSchedulerImpl extends SchedulerImpl
    implements RecurrentScheduler {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so it reads 0 after the no-argument constructor; no unit or range is checked
     * here.
     */
    private int interval;

    public RecurrentSchedulerImpl() {
    }

    public RecurrentSchedulerImpl(Calendar activeTime,
        Calendar expireTime, int interval) {
        super(activeTime, expireTime);
        this.interval = interval;
    }

    @Override
    public int getInterval() {
        return this.interval;
    }

    @Override
    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.integrity.RecurrentSchedulerImpl:").append('\n');
        objString.append("interval = ").append(this.interval).append('\n');
        // The SchedulerImpl text, with both times, follows after the interval.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
