/*
 * Wraps a single cost unit id string as mutable data on top of DynamicDataImpl. It renders the id
 * as a multi-line text block, after the inherited dynamicType and dynamicProperty values.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CostUnitImpl extends DynamicDataImpl implements CostUnit {

    private static final long serialVersionUID = 1L;
    private String id;

    public CostUnitImpl() {
    }

    /**
     * Stores the id as given, null included; the no-argument form leaves it null until setId
     * assigns it.
     */
    public CostUnitImpl(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // With a null dynamic property array and id "cpu", the output ends with "
        // dynamicProperty = null,\n   id = cpu\n}". The 120 is only the builder's starting
        // capacity.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.CostUnit) {\n");
        objString.append("   ").append("dynamicType = ")
        .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("id = ")
        .append(this.getId()).append("\n}");
        return objString.toString();
    }
}
