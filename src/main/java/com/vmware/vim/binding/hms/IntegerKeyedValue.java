/*
 * Extends KeyedValue by adding a primitive int key. The full constructor hands the fault to the
 * superclass and stores the key, and toString prints the inherited fault before the key. Because
 * the key is primitive, an instance built with the no-arg constructor has key 0.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This represents a keyed value with an integer key.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsIntegerKeyedValue")
@data
@propertyOrder({
        "key"
})
public class IntegerKeyedValue extends KeyedValue {

    // Fixed serialization version id, compared by Java serialization when an instance is read
    // back.
    private static final long serialVersionUID = 1L;
    public int key;

    public IntegerKeyedValue() {
    }

    // The fault may be null, in which case toString prints "fault = null"; the superclass call
    // must come first.
    public IntegerKeyedValue(Exception fault, int key) {
        super(fault);
        this.key = key;
    }

    @versionClass(version7.class)
    public int getKey() {
        return this.key;
    }

    @versionClass(version7.class)
    public void setKey(int key) {
        this.key = key;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.IntegerKeyedValue) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints "null"; otherwise each element goes on its own
        // indented line, with a comma after all but the last.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
        } else {
            // A non-null fault is turned into text by string concatenation and indented so its
            // lines nest under this object.
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append(",\n");
        // The key is printed as a decimal number and, as the last field, ends with a bare newline.
        objString.append("   ").append("key = ").append(getKey()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
