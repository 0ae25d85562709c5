/*
 * Holds a volume-extend request as a mutable data object: the id of the volume and the target size
 * in megabytes. A caller fills it either with the two-argument constructor or with the empty
 * constructor and then the setters. No call order is enforced and no value is checked. toString
 * prints both fields after the dynamic type and dynamic properties inherited from DynamicDataImpl,
 * as one indented text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeExtendSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * Specification for extending a volume.
 */
public class VolumeExtendSpecImpl extends DynamicDataImpl implements VolumeExtendSpec {
    private static final long serialVersionUID = 1L;
    private VolumeId volumeId;
    /**
     * This is a primitive long, so it reads 0 after the empty constructor and can never be null.
     * Nothing here rejects zero, negative or shrinking sizes.
     */
    private long capacityInMb;

    public VolumeExtendSpecImpl() {
    }

    public VolumeExtendSpecImpl(VolumeId volumeId, long capacityInMb) {
        this.volumeId = volumeId;
        this.capacityInMb = capacityInMb;
    }

    /**
    * Volume ID.
    */
    @Override
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    /**
    * Volume ID.
    */
    @Override
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
    * Target volume capacity in megabytes.
    */
    @Override
    public long getCapacityInMb() {
        return this.capacityInMb;
    }

    /**
    * Target volume capacity in megabytes.
    */
    @Override
    public void setCapacityInMb(long capacityInMb) {
        this.capacityInMb = capacityInMb;
    }

    /**
     * Builds a multi-line text form with one field per line, each indented three spaces. A null
     * dynamic property array or a null volumeId prints the word null. capacityInMb is appended as
     * a bare number: a value of 2048 gives the line "capacityInMb = 2048".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumeExtendSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma goes after every property except the last. With two properties, index 0
                // gets a comma and index 1 does not.
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        // This is the last field, so it ends with a plain newline and no comma before the closing
        // brace.
        objString.append("   ").append("capacityInMb = ").append(getCapacityInMb()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
