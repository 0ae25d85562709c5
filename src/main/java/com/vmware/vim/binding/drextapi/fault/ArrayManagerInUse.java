/*
 * Runtime fault naming an array manager that is still in use, carrying a managed-object reference
 * to it and its name. Both values can be set together by the two-argument constructor or one at a
 * time through the setters. The constructor takes its parameters in the same order as
 * @propertyOrder and toString. toString renders the inherited cause and message list, then the
 * reference, indented, and finally the name.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>ArrayManagerInUse</code> indicates that an array manager is in use.
 *
 */
@versionClass(version11.class)
@wsdlName("SrmFaultArrayManagerInUse")
@propertyOrder({"arrayManager", "name"})
@fullyQualifiedEvdatixName("drextapi.fault.ArrayManagerInUse")
public class ArrayManagerInUse extends RuntimeFault {
    // Fixed serialization version; changing it makes earlier serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    public ArrayManagerInUse() {
    }

    public ArrayManagerInUse(
            ManagedObjectReference arrayManager,
            String name) {
        // Arguments are stored without checks, so a fault built with nulls simply prints them as
        // null.
        this.arrayManager = arrayManager;
        this.name = name;
    }

    // The @managedObjectType string ties this reference to the ArrayManager type. The getter and
    // setter below carry the same annotation pair, so all three describe one property.
    @managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager")
    @versionClass(version11.class)
    private ManagedObjectReference arrayManager;
    /**
     * Array manager that is in use.
     */
    @managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager")
    @versionClass(version11.class)
    public ManagedObjectReference getArrayManager() {
        return arrayManager;
    }
    @managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager")
    @versionClass(version11.class)
    public void setArrayManager(ManagedObjectReference arrayManager) {
        this.arrayManager = arrayManager;
    }

    @versionClass(version11.class)
    private String name;
    /**
     * name of the array manager
     */
    @versionClass(version11.class)
    public String getName() {
        return name;
    }
    @versionClass(version11.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        // 160 is an initial capacity only; longer output just makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.fault.ArrayManagerInUse) {\n");

        //
        // Append the content of Inherited members
        //
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is indented and followed by a comma unless it is the last: two messages
            // give a comma after index 0 only.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "",
                        true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        //
        // Append the content of this class members
        //
        objString.append("   ");
        objString.append("arrayManager = ");
        // The reference is rendered through its own toString and StringUtil.indent; a null
        // reference is printed as null instead.
        if (getArrayManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getArrayManager() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // A null name appears as the text null, since StringBuilder.append writes null Strings
        // that way.
        objString.append(getName());
        // Name is the last field, so it closes with the brace rather than a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
