/*
 * Holds an asset's instanceId and scopeId as plain mutable fields on top of DynamicDataImpl. It
 * renders them as an indented multi-line text block, after the inherited dynamicType and
 * dynamicProperty values. Both fields stay null until the two-argument constructor or the setters
 * assign them, and neither path checks its input.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetIdentifierImpl extends DynamicDataImpl implements AssetIdentifier {

    private static final long serialVersionUID = 1L;
    private String                    instanceId;
    private String                    scopeId;

    public AssetIdentifierImpl() {
    }

    /**
     * Stores both values as given, null included, with no validation.
     */
    public AssetIdentifierImpl(String instanceId, String scopeId) {
        super();
        this.instanceId = instanceId;
        this.scopeId = scopeId;
    }

    @Override
    public String getInstanceId() {
        return this.instanceId;
    }

    @Override
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String getScopeId() {
        return this.scopeId;
    }

    @Override
    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public String toString() {
        // For instanceId "i", scopeId null and a null dynamic property array, the result ends with
        // "   instanceId = i,\n   scopeId = null\n}". The 160 is only the builder's starting
        // capacity, and a longer rendering grows past it.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.AssetIdentifier) {\n");
        objString.append("   ").append("dynamicType = ")
        .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last, so two properties render as "a,"
                // on one line and "b" on the next.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("instanceId = ")
        .append(this.getInstanceId()).append(",\n");
        objString.append("   ").append("scopeId = ")
        .append(this.getScopeId()).append("\n}");
        return objString.toString();
    }
}
