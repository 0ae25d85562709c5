package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * Snapshot object specification.
 *
 */

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshot")
@data
@propertyOrder({
    "snapshotId",
    "volumeId",
    "description",
    "createTime",
})
public class Snapshot extends DynamicDataImpl {

    // Kept fixed so that field changes do not alter the stream UID for serialized instances.
    private static final long serialVersionUID = 1L;

   /**
    * Snapshot object identifer
    * @optional
    */
    public SnapshotId snapshotId;

   /**
    * Volume identifer
    */
    public VolumeId volumeId;

   /**
    * Snapshot description
    */
    public String description;

   /**
    * Snapshot creation time
    */
    public Calendar createTime;

    // All four fields start null. Only snapshotId is marked optional; volumeId, description and
    // createTime are not.
    public Snapshot() {
    }

    /**
     * @param snapshotId Value to assign to {@link #snapshotId}
     * @param volumeId Value to assign to {@link #volumeId}
     * @param description Value to assign to {@link #description}
     * @param createTime Value to assign to {@link #createTime}
     */
    public Snapshot(
            SnapshotId snapshotId,
            VolumeId volumeId,
            String description,
            Calendar createTime) {
        // createTime is stored by reference. Calendar is mutable, so later changes to the caller's
        // instance show up in this object.
        this.snapshotId = snapshotId;
        this.volumeId = volumeId;
        this.description = description;
        this.createTime = createTime;
    }

    /**
     * @return Returns the value of {@link #snapshotId}
     */
    @optional
    @versionClass(version12.class)
    public SnapshotId getSnapshotId() {
        return this.snapshotId;
    }

    /**
     * Sets the value of {@link #snapshotId}
     *
     * @param snapshotId Value to assign to {@link #snapshotId}
     */
    @optional
    @versionClass(version12.class)
    public void setSnapshotId(SnapshotId snapshotId) {
        this.snapshotId = snapshotId;
    }

    /**
     * @return Returns the value of {@link #volumeId}
     */
    @versionClass(version12.class)
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    /**
     * Sets the value of {@link #volumeId}
     *
     * @param volumeId Value to assign to {@link #volumeId}
     */
    @versionClass(version12.class)
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * @return Returns the value of {@link #description}
     */
    @versionClass(version12.class)
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of {@link #description}
     *
     * @param description Value to assign to {@link #description}
     */
    @versionClass(version12.class)
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return Returns the value of {@link #createTime}
     */
    @versionClass(version12.class)
    public Calendar getCreateTime() {
        return this.createTime;
    }

    /**
     * Sets the value of {@link #createTime}
     *
     * @param createTime Value to assign to {@link #createTime}
     */
    @versionClass(version12.class)
    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    /**
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // 240 is only a starting capacity, larger than the single-string specs to allow for two
        // nested identifiers.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cns.Snapshot) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("snapshotId = ");
        // Nested data objects are null-checked and then indented with false, while dynamic
        // property entries are indented with true. A null object prints as null without going
        // through indent.
        if (getSnapshotId() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getSnapshotId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        // description and createTime have no null check. StringBuilder appends a null reference as
        // the text null.
        objString.append("   ").append("description = ");
        objString.append(getDescription()).append(",\n");
        objString.append("   ").append("createTime = ");
        // This prints the Calendar's own toString output, not a formatted timestamp.
        objString.append(getCreateTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
