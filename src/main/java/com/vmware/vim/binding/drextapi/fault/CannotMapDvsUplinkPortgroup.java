/*
 * Holds one network reference for a fault and renders it, after the inherited cause and messages,
 * as an indented text block. The constructors and setNetwork store the reference exactly as
 * passed, with no null check and no copy, and getNetwork returns that same object. toString reads
 * every value through getters, so a subclass that overrides a getter also changes what is printed.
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

/**
 * Fault raised when a distributed switch uplink port group cannot be mapped; it carries one
 * network reference. The wsdlName and fullyQualifiedEvdatixName strings do not follow the Java class
 * name, so renaming the class leaves them unchanged.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultCannotMapDvsUplinkPortgroup")
@propertyOrder("network")
@fullyQualifiedEvdatixName("drextapi.fault.CannotMapDvsUplinkPortgroup")
public class CannotMapDvsUplinkPortgroup extends RuntimeFault {
    
    /**
     * Used by Java serialization: changing the value makes data written with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The getter and setter repeat the same managedObjectType and versionClass annotations, so a
     * change here must be made in all three places.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version11.class)
    private ManagedObjectReference network; 

    
    /**
     * Leaves network null, and toString then prints the word null for it.
     */
    public CannotMapDvsUplinkPortgroup() { }

    
    /**
     * Keeps the caller's reference itself, so later changes the caller makes to that object show
     * up here.
     */
    public CannotMapDvsUplinkPortgroup(ManagedObjectReference network) {
        this.network = network; 
    }

    
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version11.class)
    public ManagedObjectReference getNetwork() { 
        return this.network;     
    }

    
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version11.class)
    public void setNetwork(ManagedObjectReference network) { 
        this.network = network;     
    }
    
    @Override
    public String toString() {
        // 120 is only the starting capacity, and the builder grows when the text is longer, so
        // nothing is cut off.
        StringBuilder objString = new java.lang.StringBuilder(120);
        objString.append("(drextapi.fault.CannotMapDvsUplinkPortgroup) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // getFaultCause and getFaultMessage are not declared here and come from the supertype
        // chain; a null cause is written as null without being passed to indent.
        if (getFaultCause() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultCause()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() != null) {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultMessage()[i]), true));
                // A comma follows every element except the last: with three messages, commas come
                // after indexes 0 and 1, and an empty array prints only the opening line and the
                // closing bracket.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        if (getNetwork() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getNetwork()), false));
        } else {
            objString.append("null");
        }
        // The last field ends with a bare newline; a field added after network needs this changed
        // to a comma and a newline.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
