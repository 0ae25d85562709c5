/*
 * Base keyed-value data object that carries only an optional fault; subclasses such as
 * MoKeyedValue add key and value fields and override toString to print them. The public fault
 * field is the same state the getter and setter use, and the one-argument constructor sets it
 * directly.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base type of keyed values.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsKeyedValue")
@data
@propertyOrder({"fault"})
public class KeyedValue extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    /** A run-time fault */
    public Exception fault;

    public KeyedValue() {}

    // Stores the fault as given; passing null gives the same state as the no-argument constructor.
    public KeyedValue(Exception fault) {
        this.fault = fault;
    }

    @optional
    @versionClass(version7.class)
    public Exception getFault() {
        return fault;
    }

    @optional
    @versionClass(version7.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        // A capacity of 120 is only the starting size; the text grows as needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.KeyedValue) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A separator is written after every entry except the last, so a single entry gets
                // none.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        // fault is the only field here, so it ends with a newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
