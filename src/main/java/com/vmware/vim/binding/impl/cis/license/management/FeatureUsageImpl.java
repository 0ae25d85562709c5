/*
 * Pairs one license feature with a flag saying whether it is in use, on top of the dynamic data
 * base. The asset update spec holds an array of this interface type and prints each entry through
 * its toString, so this text appears nested inside that output.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.management.FeatureUsage;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FeatureUsageImpl extends DynamicDataImpl implements FeatureUsage {

    private static final long serialVersionUID = 1L;

    private Feature           feature;
    /**
     * Primitive, so false until it is set or passed to the constructor.
     */
    private boolean           inUse;

    public FeatureUsageImpl() {
    }

    public FeatureUsageImpl(Feature feature, boolean inUse) {
        this.feature = feature;
        this.inUse = inUse;
    }

    public Feature getFeature() {
        return this.feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public boolean isInUse() {
        return this.inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.management.FeatureUsage) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each property's text comes from its own toString through string concatenation,
                // so a null element prints "null".
                objString.append("      ").append(StringUtil
                        .indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("feature = ");
        // The null check keeps an unset feature printing "null". Otherwise the feature's own
        // toString is handed to StringUtil.indent with false, as for other single nested values.
        if (getFeature() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFeature(), false));
        }
        objString.append(",\n");
        // inUse is the last field, so its line ends with a bare newline and no comma.
        objString.append("   ").append("inUse = ").append(isInUse()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
