/*
 * Keyed value whose key is a managed object reference, adding that key to the fault inherited from
 * KeyedValue; MoKeyedStringValue extends it with a String value. The two-argument constructor sets
 * the fault through super and then the key, and the getter and setter for key use the same public
 * field. toString prints the dynamic data, fault and key. It repeats the parent's layout instead
 * of delegating to it.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Keyed value using Managed Object reference as a key.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsMoKeyedValue")
@data
@propertyOrder({"key"})
public class MoKeyedValue extends KeyedValue {

    private static final long serialVersionUID = 1L;
    /** The key */
    public ManagedObjectReference key;

    public MoKeyedValue() {}

    // Java requires super(fault) first; a null key is accepted and is printed as null by toString.
    public MoKeyedValue(Exception fault, ManagedObjectReference key) {
        super(fault);
        this.key = key;
    }

    // Unlike fault, key carries no optional annotation; the managedObjectType annotation names
    // com.vmware.vim.binding.evdatix.ManagedObject for the reference.
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version7.class)
    public ManagedObjectReference getKey() {
        return key;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version7.class)
    public void setKey(ManagedObjectReference key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // An initial capacity of 160 is a hint; StringBuilder grows past it.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.MoKeyedValue) {\n");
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
        // The fault line ends with a comma because key follows; key closes the list with a plain
        // newline.
        objString.append(",\n");
        objString.append("   ").append("key = ");
        if (getKey() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getKey(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
