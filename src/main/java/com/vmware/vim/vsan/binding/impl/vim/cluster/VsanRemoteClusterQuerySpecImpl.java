/*
 * Holds a start time and an end time as two Calendars in a mutable data object, with plain getters
 * and setters. toString prints the inherited dynamic type and properties, then both times.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanRemoteClusterQuerySpec;

import java.util.Calendar;

public class VsanRemoteClusterQuerySpecImpl
        extends DynamicDataImpl
        implements VsanRemoteClusterQuerySpec {
    private static final long serialVersionUID = 1L;
    private Calendar startTime;
    private Calendar endTime;

    public VsanRemoteClusterQuerySpecImpl() {
    }

    /**
     * Nothing checks that startTime comes before endTime, and either may be null; both Calendars
     * are kept by reference.
     */
    public VsanRemoteClusterQuerySpecImpl(Calendar startTime, Calendar endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Calendar getStartTime() {
        // Returns the same Calendar instance, so calling add or set on it moves this spec's start
        // time as well.
        return this.startTime;
    }

    @Override
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    @Override
    public Calendar getEndTime() {
        return this.endTime;
    }

    @Override
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        // The two literals join to the single header "(vim.cluster.VsanRemoteClusterQuerySpec) {"
        // followed by a newline.
        objString.append("(vim.cluster").append(".VsanRemoteClusterQuerySpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Calendars print through their own toString, or as "null" when unset.
        objString.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
        // endTime is last, so it ends with a bare newline; a field added after it must switch this
        // to ",\n".
        objString.append("   ").append("endTime = ").append(this.getEndTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
