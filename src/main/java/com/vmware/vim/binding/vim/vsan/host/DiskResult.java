/*
 * Describes one disk's outcome: the disk, a state string, an optional identifier string and an
 * optional Exception. The nested State enum names three states, but the state field is a plain
 * String, so it accepts any text and nothing here converts between the two. toString shows the
 * disk and the error by class name and hash and the strings by value.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes the per-disk result.
 */
@versionClass(version9.class)
@wsdlName("VsanHostDiskResult")
@data
@propertyOrder({"disk","state","vsanUuid","error"})
public class DiskResult extends DynamicDataImpl {
    public ScsiDisk disk;
    // Holds text, not a State constant; mapping it with State.valueOf(state) throws
    // IllegalArgumentException for anything other than "inUse", "eligible" or "ineligible", and
    // NullPointerException for null.
    public String state;
    public String vsanUuid;
    public Exception error;
    public DiskResult() {
    }
    // Stores all four arguments as given, with no check that state matches a State name.
    public DiskResult(
            ScsiDisk disk,
            String state,
            String vsanUuid,
            Exception error) {
        this.disk = disk;
        this.state = state;
        this.vsanUuid = vsanUuid;
        this.error = error;
    }

    // Enum.valueOf and name() match by the constant names, so renaming a constant changes which
    // state strings convert; reordering only changes ordinal().
    @versionClass(version9.class)
    @wsdlName("VsanHostDiskResultState")
    public static enum State {
        inUse,
        eligible,
        ineligible
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public ScsiDisk getDisk() {
        return this.disk;
    }

    @versionClass(version9.class)
    public void setDisk(ScsiDisk disk) {
        this.disk = disk;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public String getState() {
        return this.state;
    }

    @versionClass(version9.class)
    public void setState(String state) {
        this.state = state;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @optional
    public String getVsanUuid() {
        return this.vsanUuid;
    }

    @versionClass(version9.class)
    @optional
    public void setVsanUuid(String vsanUuid) {
        this.vsanUuid = vsanUuid;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @optional
    public Exception getError() {
        return this.error;
    }

    @versionClass(version9.class)
    @optional
    public void setError(Exception error) {
        this.error = error;
    }
    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(160);
        buf.append("com.vmware.vim.binding.vim.vsan.host.DiskResult");
        buf.append(":\n");
        buf.append("disk = ");
        if (this.disk == null) {
            buf.append("null");
        } else {
            // The disk is shown as class name, '@' and hex hash rather than its full contents.
            buf.append(this.disk.getClass().getName())
                .append('@')
                .append(Integer.toHexString(this.disk.hashCode()));
        }
        buf.append(",\n");
        buf.append("state = ").append(this.state).append(",\n");
        // A null string appends as "null", so an unset identifier reads "vsanUuid = null".
        buf.append("vsanUuid = ").append(this.vsanUuid).append(",\n");
        buf.append("error = ");
        if (this.error == null) {
            buf.append("null");
        } else {
            // Only the error's class and hash are printed, so its message is not included.
            buf.append(this.error.getClass().getName())
                .append('@')
                .append(Integer.toHexString(this.error.hashCode()));
        }
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
    private static final long serialVersionUID = 1L;
}
