package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Result of delete snapshot operaion. It extends the
 * CnsSnapshotOperationResult data object.
 *
 */

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotDeleteResult")
@data
@propertyOrder("snapshotId")
public class SnapshotDeleteResult extends SnapshotOperationResult {

    /**
     * Kept fixed so that field changes do not alter the stream UID for serialized instances.
     */
    private static final long serialVersionUID = 1L;

   /**
    * Snapshot identifier from the delete snapshot operation.
    * @optional
    */
    public SnapshotId snapshotId;

    /**
     * Leaves the inherited volumeId and fault null, as well as snapshotId.
     */
    public SnapshotDeleteResult() {
    }

    /**
     * @param volumeId Value to assign to {@link #volumeId}
     * @param fault Value to assign to {@link #fault}
     * @param snapshotId Value to assign to {@link #snapshotId}
     */
    public SnapshotDeleteResult(
            VolumeId volumeId,
            Exception fault,
            SnapshotId snapshotId) {
        // The inherited fields are set through the parent constructor, which Java requires to run
        // before snapshotId is assigned.
        super(volumeId, fault);
        this.snapshotId = snapshotId;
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
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        // The whole listing is rebuilt here rather than by calling the parent's toString. A field
        // added to SnapshotOperationResult or VolumeOperationResult must also be added here to
        // appear.
        objString.append("(vim.cns.SnapshotDeleteResult) {\n");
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
        // The inherited volumeId and fault print before snapshotId, following the parent's order.
        // @propertyOrder on this class lists only the field it adds.
        objString.append("   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getFault(), false));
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
