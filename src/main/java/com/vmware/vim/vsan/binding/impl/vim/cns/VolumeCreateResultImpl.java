/*
 * Describes the result of creating a volume. It adds a name and an array of placement results to
 * the volume id and fault that its parent VolumeOperationResultImpl holds. The full constructor
 * passes volumeId and fault to the parent first, then stores the two new fields by reference.
 * toString prints the inherited dynamic fields, then the parent's volumeId and fault through their
 * getters, then name and the placement results list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.PlacementResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeCreateResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * Result after creating a volume
 */
public class VolumeCreateResultImpl extends VolumeOperationResultImpl implements VolumeCreateResult {
    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * This array is stored by reference and may be null or empty. toString prints null for the
     * first case and an empty bracket pair for the second.
     */
    private PlacementResult[] placementResults;

    public VolumeCreateResultImpl() {
    }

    public VolumeCreateResultImpl(VolumeId volumeId, Exception fault, String name, PlacementResult[] placementResults) {
        // The parent constructor keeps volumeId and fault. This class reads them back through
        // getVolumeId and getFault.
        super(volumeId, fault);
        this.name = name;
        this.placementResults = placementResults;
    }

    /**
    * Name of the volume
    */
    @Override
    public String getName() {
        return this.name;
    }

    /**
    * Name of the volume
    */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
    * Placement results.
    */
    @Override
    public PlacementResult[] getPlacementResults() {
        return this.placementResults;
    }

    /**
    * Placement results.
    */
    @Override
    public void setPlacementResults(PlacementResult[] placementResults) {
        this.placementResults = placementResults;
    }

    @Override
    public String toString() {
        // The starting size is larger than in the other specs because more fields are printed.
        // StringBuilder still grows past 240 as needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cns.VolumeCreateResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("volumeId = ");
        // volumeId and fault come from the parent but are printed here in the same block, before
        // this class's own fields.
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append(",\n");
        // name is appended directly without a null check. StringBuilder.append writes the text
        // null when name is null.
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("placementResults = ");
        if (getPlacementResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.PlacementResult) [\n");
            // Each placement result is nested with indent, with a comma between elements. Two
            // results give one comma, after index 0.
            for (int i = 0; i < getPlacementResults().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getPlacementResults()[i], true));
                if (i < getPlacementResults().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // placementResults is the last field, so the newline and closing brace follow with no
        // trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
