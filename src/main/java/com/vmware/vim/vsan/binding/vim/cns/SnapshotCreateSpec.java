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
 * Specification of volume to create snapshot.
 *
 */

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotCreateSpec")
@data
@propertyOrder({
    "volumeId",
    "description",
})
public class SnapshotCreateSpec extends DynamicDataImpl {

    // Kept fixed so that field changes do not alter the stream UID for serialized instances.
    private static final long serialVersionUID = 1L;

   /**
    * Volume identifer
    */
    public VolumeId volumeId;

   /**
    * Snapshot description
    */
    public String description;

    // Both fields start null, and neither is marked optional in this class.
    public SnapshotCreateSpec() {
    }

    /**
     * @param volumeId Value to assign to {@link #volumeId}
     * @param description Value to assign to {@link #description}
     */
    public SnapshotCreateSpec(
            VolumeId volumeId,
            String description) {
        this.volumeId = volumeId;
        this.description = description;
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
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // 160 is only a starting capacity, and the builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.SnapshotCreateSpec) {\n");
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
        // volumeId is null-checked before indenting. description goes straight to the builder, so
        // when unset it prints as null.
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(
                    StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("description = ");
        // description is the last field, so it ends with a bare newline and the closing brace
        // follows.
        objString.append(getDescription()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
