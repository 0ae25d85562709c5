/*
 * Carries one configuration value, a baseline preference type held as a free-form string with no
 * check on allowed values, and prints it after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig;

public class VsanVumConfigImpl extends DynamicDataImpl implements VsanVumConfig {
    private static final long serialVersionUID = 1L;
    private String baselinePreferenceType;

    /**
     * Leaves the preference null until setBaselinePreferenceType is called.
     */
    public VsanVumConfigImpl() {

    }

    public VsanVumConfigImpl(final String baselinePreferenceType) {
        this.baselinePreferenceType = baselinePreferenceType;
    }

    @Override
    public String getBaselinePreferenceType() {
        return baselinePreferenceType;
    }

    @Override
    public void setBaselinePreferenceType(final String baselinePreferenceType) {
        this.baselinePreferenceType = baselinePreferenceType;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows if the dynamic properties or the
        // preference text are longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.VsanVumConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as null; otherwise each entry is indented on its
        // own line, with commas between entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("baselinePreferenceType = ");
        // A null preference prints the literal text null, because StringBuilder.append writes a
        // null reference that way.
        objString.append(getBaselinePreferenceType());
        objString.append("\n}");
        return objString.toString();
    }
}
