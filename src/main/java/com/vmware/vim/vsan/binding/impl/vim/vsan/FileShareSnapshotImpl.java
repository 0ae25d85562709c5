/*
 * Describes one snapshot as a nested FileShareSnapshotConfig plus a creation time and used
 * capacity, held in a mutable DynamicDataImpl subclass. The constructor and setters keep the
 * references they are given and the getters return them, so the config object and the Calendar are
 * shared with the caller rather than copied. toString prints the inherited dynamic fields, then
 * the config through its own toString, then the time and capacity.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshot;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotConfig;

import java.util.Calendar;

public class FileShareSnapshotImpl extends DynamicDataImpl implements FileShareSnapshot {

    private static final long serialVersionUID = 1L;

    private FileShareSnapshotConfig config;
    /**
     * Calendar is mutable and kept by reference, so changing the caller's Calendar after
     * setCreationTime also changes this snapshot's creation time.
     */
    private Calendar creationTime;
    private Long usedCapacity;



    public FileShareSnapshotImpl() {
    }

    public FileShareSnapshotImpl(FileShareSnapshotConfig config, Calendar creationTime, Long usedCapacity) {
        super();
        this.config = config;
        this.creationTime = creationTime;
        this.usedCapacity = usedCapacity;
    }


    @Override
    public FileShareSnapshotConfig getConfig() {
        return this.config;
    }

    @Override
    public void setConfig(FileShareSnapshotConfig config) {
        this.config = config;
    }

    @Override
    public Calendar getCreationTime() {
        return this.creationTime;
    }

    @Override
    public void setCreationTime(Calendar creationTime) {
        this.creationTime = creationTime;
    }

    @Override
    public Long getUsedCapacity() {
        return this.usedCapacity;
    }

    @Override
    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    /**
     * Output format utility
     *
     * @return Returns a string representing this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.FileShareSnapshot) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("config = ");
        // A null config prints as null. Otherwise its full multi-line toString is passed to
        // StringUtil.indent with false, not true as for list entries, and appended right after
        // "config = " with no brackets.
        if (this.getConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("creationTime = ");
        // Printed with Calendar's own toString, not as a formatted date; a null time prints as
        // null.
        objString.append(this.getCreationTime());
        objString.append(",\n");
        objString.append("   ").append("usedCapacity = ");
        objString.append(this.getUsedCapacity());
        // usedCapacity ends the dump with "\n}", so no trailing comma follows it.
        objString.append("\n}");

        return objString.toString();
    }
}
