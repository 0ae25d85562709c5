/*
 * Carries the outcome of one snapshot operation on a volume as a data object: a volume identifier
 * and a fault, both handed to the superclass by the two-argument constructor. It adds no fields of
 * its own. The create and delete result types in this package extend it and pass the same pair up
 * through super before setting their own snapshot field. Its toString prints the inherited values
 * in a fixed order (dynamicType, dynamicProperty, volumeId, fault), and the subclasses repeat that
 * order before appending their extra field.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Specification of snapshot operation result. It extends the
 * CnsVolumeOperationResult data object.
 *
 */

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotOperationResult")
@data
public class SnapshotOperationResult extends VolumeOperationResult {

    /**
     * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with Java serialization.
     */
    private static final long serialVersionUID = 1L;

    public SnapshotOperationResult() {
    }

    /**
     * @param volumeId Value to assign to {@link #volumeId}
     * @param fault Value to assign to {@link #fault}
     */
    public SnapshotOperationResult(
            VolumeId volumeId,
            Exception fault) {
        // Both values are stored by VolumeOperationResult, so the getters used in toString read
        // them from there.
        super(volumeId, fault);
    }

    /**
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotOperationResult) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null; without this check, reading length below would
        // throw.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
                // Puts a comma after every entry but the last, so three properties give commas
                // after entries 0 and 1 only.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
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
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getFault(), false));
        }
        // The last field ends with a bare newline, so the closing brace follows no trailing comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
