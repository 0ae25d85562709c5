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
 * Result of create snapshot operaion. It extends the
 * CnsSnapshotOperationResult data object.
 *
 */

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotCreateResult")
@data
@propertyOrder("snapshot")
public class SnapshotCreateResult extends SnapshotOperationResult {

    /**
     * Kept fixed so that field changes do not alter the stream UID for serialized instances.
     */
    private static final long serialVersionUID = 1L;

   /**
    * Snapshot description if operation succeeded.
    * @optional
    */
    public Snapshot snapshot;

    /**
     * Leaves the inherited volumeId and fault null, as well as snapshot.
     */
    public SnapshotCreateResult() {
    }

    /**
     * @param volumeId Value to assign to {@link #volumeId}
     * @param fault Value to assign to {@link #fault}
     * @param snapshot Value to assign to {@link #snapshot}
     */
    public SnapshotCreateResult(
            VolumeId volumeId,
            Exception fault,
            Snapshot snapshot) {
        // The inherited fields are set through the parent constructor, which Java requires to run
        // before snapshot is assigned.
        super(volumeId, fault);
        this.snapshot = snapshot;
    }

    /**
     * @return Returns the value of {@link #snapshot}
     */
    @optional
    @versionClass(version12.class)
    public Snapshot getSnapshot() {
        return this.snapshot;
    }

    /**
     * Sets the value of {@link #snapshot}
     *
     * @param snapshot Value to assign to {@link #snapshot}
     */
    @optional
    @versionClass(version12.class)
    public void setSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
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
        objString.append("(vim.cns.SnapshotCreateResult) {\n");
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
        // The inherited volumeId and fault print before snapshot, following the parent's order.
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
        objString.append("   ").append("snapshot = ");
        if (getSnapshot() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getSnapshot(), false));
        }
        // snapshot is the last field, so it ends with a bare newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
