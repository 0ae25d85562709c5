/*
 * Holds an active time and an expire time as Calendar references on a DynamicDataImpl base;
 * RecurrentSchedulerImpl builds on it through its two-argument constructor.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.Scheduler;

import java.util.Calendar;

/**
 * A scheduler with an active time and an expire time.
 */
public class SchedulerImpl extends DynamicDataImpl implements Scheduler {

    private static final long serialVersionUID = 1L;
    private Calendar activeTime;
    private Calendar expireTime;

    public SchedulerImpl() {
    }

    /**
     * Neither time is checked against the other, and either may be null; the Calendar objects are
     * kept as given, so changes a caller makes to a mutable Calendar show here.
     */
    public SchedulerImpl(Calendar activeTime, Calendar expireTime) {
        this.activeTime = activeTime;
        this.expireTime = expireTime;
    }

    @Override
    public Calendar getActiveTime() {
        return this.activeTime;
    }

    @Override
    public void setActiveTime(Calendar activeTime) {
        this.activeTime = activeTime;
    }

    @Override
    public Calendar getExpireTime() {
        return this.expireTime;
    }

    @Override
    public void setExpireTime(Calendar expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.integrity.SchedulerImpl:").append('\n');
        // Calendar's own toString prints a long field dump, not a formatted date.
        objString.append("activeTime = ").append(this.activeTime).append(",").append('\n');
        objString.append("expireTime = ").append(this.expireTime).append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
