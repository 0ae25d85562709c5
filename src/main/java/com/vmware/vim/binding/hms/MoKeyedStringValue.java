/*
 * Carries a String value keyed by a managed object reference, building on MoKeyedValue for the key
 * and on KeyedValue for the fault. The three-argument constructor hands fault and key up through
 * super before setting value, so all three fields come from one call. toString writes out the
 * parent fields itself instead of calling the parent's toString. It prints the dynamic data, then
 * fault, key and value.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed Object with a corresponding String value.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsMoKeyedStringValue")
@data
@propertyOrder({"value"})
public class MoKeyedStringValue extends MoKeyedValue {

    private static final long serialVersionUID = 1L;
    /** The value */
    public String value;

    public MoKeyedStringValue() {}

    // Java requires super(fault, key) to run first; it sets fault in KeyedValue and key in
    // MoKeyedValue, and only then is value stored here.
    public MoKeyedStringValue(Exception fault, ManagedObjectReference key, String value) {
        super(fault, key);
        this.value = value;
    }

    @optional
    @versionClass(version7.class)
    public String getValue() {
        return value;
    }

    @optional
    @versionClass(version7.class)
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // A capacity of 200 is only a starting size; longer output grows the builder.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.MoKeyedStringValue) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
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
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        // The key reference is null-checked before indenting, so a missing key prints as null.
        if (getKey() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getKey(), false));
        }
        objString.append(",\n");
        // value is appended directly, so a null value prints as the text null and closes the field
        // list.
        objString.append("   ").append("value = ").append(getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
