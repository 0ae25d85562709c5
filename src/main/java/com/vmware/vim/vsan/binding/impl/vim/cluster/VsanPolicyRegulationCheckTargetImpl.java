/*
 * Describes a check target as a target type string plus two string arrays, unique ids and excluded
 * profile ids, in a mutable data object. Constructors and setters store values unchecked, and
 * getters return the stored references. toString lists the inherited dynamic type and properties,
 * then targetType and both arrays. String elements are written as-is, unlike the nested dynamic
 * properties, which go through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPolicyRegulationCheckTarget;

public class VsanPolicyRegulationCheckTargetImpl extends DynamicDataImpl implements VsanPolicyRegulationCheckTarget {
    private static final long serialVersionUID = 1L;
    /**
     * A free-form string; no set of allowed values is enforced anywhere in this class.
     */
    private String targetType;
    private String[] uniqueIds;
    private String[] excludeProfileIds;

    public VsanPolicyRegulationCheckTargetImpl() {
    }

    /**
     * Any argument may be null; the two arrays are kept by reference, not copied.
     */
    public VsanPolicyRegulationCheckTargetImpl(String targetType, String[] uniqueIds, String[] excludeProfileIds) {
        this.targetType = targetType;
        this.uniqueIds = uniqueIds;
        this.excludeProfileIds = excludeProfileIds;
    }

    @Override
    public String getTargetType() {
        return this.targetType;
    }

    @Override
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public String[] getUniqueIds() {
        // Hands back the same array object held in the field, so changing an element through it
        // changes this target.
        return this.uniqueIds;
    }

    @Override
    public void setUniqueIds(String[] uniqueIds) {
        this.uniqueIds = uniqueIds;
    }

    @Override
    public String[] getExcludeProfileIds() {
        return this.excludeProfileIds;
    }

    @Override
    public void setExcludeProfileIds(String[] excludeProfileIds) {
        this.excludeProfileIds = excludeProfileIds;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanPolicyRegulationCheckTarget) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null targetType prints as the text "null" because StringBuilder.append writes "null"
        // for a null String.
        objString.append("   ").append("targetType = ").append(this.getTargetType()).append(",\n");
        objString.append("   ").append("uniqueIds = ");
        // A null array prints "null". An empty array prints "(STRING) [", a newline and "   ]"
        // with no element lines.
        if (this.getUniqueIds() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getUniqueIds().length; ++i) {
                // Elements are appended directly with no StringUtil.indent call. For uniqueIds
                // {"a","b"} the block is "(STRING) [", then "      a," and "      b" on their own
                // lines, then "   ]"; a null element prints as "null".
                objString.append("      ").append(this.getUniqueIds()[i]);
                if (i < this.getUniqueIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // excludeProfileIds is rendered with the same null, empty and comma rules as uniqueIds
        // above.
        objString.append(",\n");
        objString.append("   ").append("excludeProfileIds = ");
        if (this.getExcludeProfileIds() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getExcludeProfileIds().length; ++i) {
                objString.append("      ").append(this.getExcludeProfileIds()[i]);
                if (i < this.getExcludeProfileIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The final field closes with a bare newline before the brace, so a field appended later
        // must switch this to ",\n".
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
