/*
 * Attaches one ResourcePool managed-object reference to a MethodFault subclass and turns the fault
 * into indented text for display. Construction or setPool fills the field and getPool returns it.
 * toString prints the inherited cause and message before the pool.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the case that the primary resource pool is unknown.
 */
@propertyOrder("pool")
@versionClass(version3.class)
@wsdlName("SrmFaultUnknownPrimaryResourcePool")
@fullyQualifiedEvdatixName("drextapi.fault.UnknownPrimaryResourcePool")
public class UnknownPrimaryResourcePool extends MethodFault {

	private static final long serialVersionUID = 1L;


	/**
	 * Null until set; the no-argument constructor leaves it empty, and toString shows "pool =
	 * null" in that case.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@versionClass(version3.class)
	private ManagedObjectReference pool;

    public UnknownPrimaryResourcePool () {
    }

    /**
     * Assigns the argument directly, so passing null gives the same state as the no-argument
     * constructor.
     */
    public UnknownPrimaryResourcePool (
        ManagedObjectReference pool
    )
    {
        this.pool = pool;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@versionClass(version3.class)
    public ManagedObjectReference getPool() {
        return this.pool;
    }

	@managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@versionClass(version3.class)
    public void setPool(ManagedObjectReference newpool) {
        this.pool = newpool;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // The capacity of 120 is a starting size only; longer text makes the builder grow.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(drextapi.fault.UnknownPrimaryResourcePool) {\n");
        objString.append("   ");  // indent
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");  // indent
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop prints one message per line. The comma test i < length - 1 is false only
            // for the last index, so with three messages commas follow indexes 0 and 1 but not 2.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if(i<getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");  // indent
        objString.append("pool = ");
        if (getPool() == null) {
            objString.append("null");
        } else {
            // Because pool is the last property, only the newline and closing brace follow it, not
            // a comma.
            objString.append(StringUtil.indent("" + getPool(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }


}
