/*
 * Pairs a reference to an alarm managed object with the name that the parent constructor receives,
 * exposing the reference through a getter and setter. toString prints the reference's type and
 * hash, then the parent's output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class AlarmEventArgumentImpl extends AlarmEventArgument
{
    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * Reference to the alarm object; null unless set by the two-argument constructor or by
     * setAlarm.
     */
    private ManagedObjectReference alarm;


    public AlarmEventArgumentImpl()
    {
    }

    public AlarmEventArgumentImpl(
            String name,
            ManagedObjectReference alarm
    ) {
        // Only the name goes to the parent; the reference is stored in this class.
        super(
            name
        );
        this.alarm = alarm;
    }


    public ManagedObjectReference getAlarm()
    {
        return this.alarm;
    }

    public void setAlarm(ManagedObjectReference alarm)
    {
        this.alarm = alarm;
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder(40);
        buf.append("com.vmware.vim.binding.impl.vim.event.AlarmEventArgumentImpl").append(":\n");
        buf.append("alarm = ");
        if (alarm == null) {
            buf.append("null");
        } else {
            // Shows identity, not contents: the type name, "@", then the hash in hex.
            buf.append(alarm.getClass().getName()).append("@").append(Integer.toHexString(alarm.hashCode()));
        }
        buf.append("\n").append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
