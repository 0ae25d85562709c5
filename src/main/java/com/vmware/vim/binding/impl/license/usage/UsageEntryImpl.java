/*
 * Holds one usage reading made of a context id, a usage amount and a timestamp, all longs, each
 * behind a plain getter and setter. toString prints them after the inherited dynamic data. The
 * three-argument constructor sets every field at once, while the no-argument one leaves them at 0
 * for setters to fill.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.UsageEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UsageEntryImpl extends DynamicDataImpl implements UsageEntry {

    private static final long serialVersionUID = 1L;

    public UsageEntryImpl() {
    }

    /**
     * Stores each value without checks, so negative or zero usage is kept as given.
     */
    public UsageEntryImpl(long contextId,long usage,long timestamp) {
        this.contextId = contextId;
        this.usage = usage;
        this.timestamp = timestamp;
    }

    private long contextId;

    public long getContextId() {
        return this.contextId;
    }

    public void setContextId(long contextId) {
        this.contextId = contextId;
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

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(license.usage.UsageEntry) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Walks the inherited property array, putting each element on its own indented line
            // with a comma after all but the last; two elements print as the first, a comma, then
            // the second.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("contextId = ").append(this.getContextId()).append(",\n");
        objString.append("   ").append("usage = ").append(this.getUsage()).append(",\n");
        // timestamp is the last field and so ends with a bare newline.
        objString.append("   ").append("timestamp = ").append(this.getTimestamp()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
