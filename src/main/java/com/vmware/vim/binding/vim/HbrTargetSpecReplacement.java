/*
 * Wraps an array of HbrTargetSpec objects as a replication target spec, extending
 * HbrReplicationTargetSpec so it can be used wherever that base type is expected. The constructor
 * and setter store the caller's array reference itself, and the getter returns that same
 * reference. As a result, later changes the caller makes to the array's elements show up in this
 * object. toString repeats the base layout, then prints the spec entry, rendering each nested
 * HbrTargetSpec through that element's own toString.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Carries HbrTargetSpec objects that replace previously used ones.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("HbrTargetSpecReplacement")
@data
@propertyOrder("spec")
public class HbrTargetSpecReplacement extends HbrReplicationTargetSpec {
    private static final long serialVersionUID = 1L;
    /**
     * May be null, which toString prints as null, and individual elements may also be null.
     */
    public HbrTargetSpec[] spec;

    public HbrTargetSpecReplacement() {
    }

    public HbrTargetSpecReplacement(HbrTargetSpec[] spec) {
        this.spec = spec;
    }

    @list
    @optional
    @versionClass(v9_0_0_0.class)
    public HbrTargetSpec[] getSpec() {
        return this.spec;
    }

    @list
    @optional
    @versionClass(v9_0_0_0.class)
    public void setSpec(HbrTargetSpec[] spec) {
        this.spec = spec;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.HbrTargetSpecReplacement) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i< this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("spec").append(" = ");
        // Spec elements are printed the same way as dynamic properties: each element's text goes
        // through StringUtil.indent. With three elements, commas follow indices 0 and 1 only, and
        // an empty array yields just the opening and closing bracket lines.
        if (this.getSpec() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HbrTargetSpec) [\n");
            for (int i=0; i< this.getSpec().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getSpec()[i], true));
                if (i < this.getSpec().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // spec is the last entry, so no trailing comma is written before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
