package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Specification of snapshot to delete snapshot.
 *
 */

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotDeleteSpec")
@data
@propertyOrder({
    "volumeId",
    "snapshotId",
})
public class SnapshotDeleteSpec extends DynamicDataImpl {

    // Kept fixed so that field changes do not alter the stream UID for serialized instances.
    private static final long serialVersionUID = 1L;

   /**
    * Volume identifer
    */
    public VolumeId volumeId;

   /**
    * Snapshot object identifer
    */
    public SnapshotId snapshotId;

    // Both fields start null. Unlike snapshotId in SnapshotDeleteResult, neither field here is
    // marked optional.
    public SnapshotDeleteSpec() {
    }

    /**
     * @param volumeId Value to assign to {@link #volumeId}
     * @param snapshotId Value to assign to {@link #snapshotId}
     */
    public SnapshotDeleteSpec(
            VolumeId volumeId,
            SnapshotId snapshotId) {
        // Parameters are taken in the same order as @propertyOrder: volumeId first, then
        // snapshotId.
        this.volumeId = volumeId;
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
     * @return Returns the value of {@link #snapshotId}
     */
    @versionClass(version12.class)
    public SnapshotId getSnapshotId() {
        return this.snapshotId;
    }

    /**
     * Sets the value of {@link #snapshotId}
     *
     * @param snapshotId Value to assign to {@link #snapshotId}
     */
    @versionClass(version12.class)
    public void setSnapshotId(SnapshotId snapshotId) {
        this.snapshotId = snapshotId;
    }

    /**
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // 160 is only a starting capacity, and the builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotDeleteSpec) {\n");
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
        objString.append("   ").append("volumeId = ");
        // Both identifiers are null-checked before indenting, so an unset one prints as null
        // without going through indent.
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("snapshotId = ");
        if (getSnapshotId() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getSnapshotId(), false));
        }
        // snapshotId is the last field, so it ends with a bare newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
