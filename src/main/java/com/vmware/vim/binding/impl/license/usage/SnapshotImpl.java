/*
 * Holds a point-in-time usage record: a capacity, an unlimited-capacity flag, a usage amount, a
 * timestamp and a cost unit name, each behind a plain getter and setter with no checks. It extends
 * DynamicDataImpl and is the parent of LicenseKeySnapshotImpl, whose constructor fills these five
 * fields through the five-argument constructor here. Nothing ties capacity to unlimitedCapacity or
 * usage to capacity, so any combination is stored and printed as given.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.Snapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SnapshotImpl extends DynamicDataImpl implements Snapshot {

    private static final long serialVersionUID = 1L;

    /**
     * Lets callers and subclasses build an empty instance; numbers start at 0, the flag at false
     * and costUnit at null.
     */
    public SnapshotImpl() {
    }

    /**
     * LicenseKeySnapshotImpl's constructor calls this through super, so changing the parameter
     * list or its order means changing that call too.
     */
    public SnapshotImpl(long capacity,boolean unlimitedCapacity,long usage,long timestamp,String costUnit) {
        this.capacity = capacity;
        this.unlimitedCapacity = unlimitedCapacity;
        this.usage = usage;
        this.timestamp = timestamp;
        this.costUnit = costUnit;
    }

    private long capacity;

    public long getCapacity() {
        return this.capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    private boolean unlimitedCapacity;

    public boolean isUnlimitedCapacity() {
        return this.unlimitedCapacity;
    }

    public void setUnlimitedCapacity(boolean unlimitedCapacity) {
        this.unlimitedCapacity = unlimitedCapacity;
    }

    private long usage;

    public long getUsage() {
        return this.usage;
    }

    public void setUsage(long usage) {
        this.usage = usage;
    }

    private long timestamp;

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private String costUnit;

    public String getCostUnit() {
        return this.costUnit;
    }

    public void setCostUnit(String costUnit) {
        this.costUnit = costUnit;
    }

    /**
     * The subclass replaces this method completely; LicenseKeySnapshotImpl prints these same
     * fields itself rather than reusing this text.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("(license.usage.Snapshot) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
        objString.append("   ").append("unlimitedCapacity = ").append(this.isUnlimitedCapacity()).append(",\n");
        objString.append("   ").append("usage = ").append(this.getUsage()).append(",\n");
        objString.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
        // costUnit is the last field, so it ends with a newline and no comma.
        objString.append("   ").append("costUnit = ").append(this.getCostUnit()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
