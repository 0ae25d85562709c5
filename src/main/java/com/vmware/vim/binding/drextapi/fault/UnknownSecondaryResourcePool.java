/*
 * Defines a fault holding a remote site, an optional array of ResourcePool references and one
 * ResourcePool reference, in addition to the cause and message from MethodFault. The constructor
 * or setters put values in and the getters take them out. toString builds a multi-line text view
 * by calling each getter in turn: inherited cause, inherited message, then site, primaryObjects
 * and pool as listed in @propertyOrder. Each property is independent, so setting one leaves the
 * others unchanged.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.RemoteSite;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the case that the secondary resource pool is unknown.
 */
@propertyOrder({"site",  "primaryObjects",  "pool"})
@versionClass(version3.class)
@wsdlName("SrmFaultUnknownSecondaryResourcePool")
@fullyQualifiedEvdatixName("drextapi.fault.UnknownSecondaryResourcePool")
public class UnknownSecondaryResourcePool extends MethodFault {

	private static final long serialVersionUID = 1L;


	@versionClass(version3.class)
	private RemoteSite site;


	// Declared @optional and @map, but the code here treats it as a plain array that may be null.
	@managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@map
	@optional
	@versionClass(version3.class)
	private ManagedObjectReference[] primaryObjects;


	@managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@versionClass(version3.class)
	private ManagedObjectReference pool;

    // Leaves all three properties null, so toString prints null for each of them.
    public UnknownSecondaryResourcePool () {
    }

    // Stores the arguments directly, so the caller's array and this fault refer to the same object
    // afterwards.
    public UnknownSecondaryResourcePool (
        RemoteSite site, 
        ManagedObjectReference[] primaryObjects, 
        ManagedObjectReference pool
    )
    {
        this.site = site;
        this.primaryObjects = primaryObjects;
        this.pool = pool;
    }

    @versionClass(version3.class)
    public RemoteSite getSite() {
        return this.site;
    }

	@versionClass(version3.class)
    public void setSite(RemoteSite newsite) {
        this.site = newsite;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@map
	@optional
	@versionClass(version3.class)
    public ManagedObjectReference[] getPrimaryObjects() {
        return this.primaryObjects;
    }

	// Replaces the stored array reference; passing null clears it.
	@managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
	@map
	@optional
	@versionClass(version3.class)
    public void setPrimaryObjects(ManagedObjectReference[] newprimaryObjects) {
        this.primaryObjects = newprimaryObjects;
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
        // Sized at 200 initially; a fault with many primary objects simply makes the builder grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(drextapi.fault.UnknownSecondaryResourcePool) {\n");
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
            // Message entries use the same layout as primaryObjects below: one per line, with
            // commas between entries.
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
        objString.append("site = ");
        if (getSite() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSite(), false));
        }
        objString.append(",\n");
        objString.append("   ");  // indent
        objString.append("primaryObjects = ");
        if (getPrimaryObjects() == null) {
            objString.append("null");
        } else {
            // Three pool references whose texts are p0, p1 and p2 print as the header, then "
            // p0,", "      p1," and "      p2" on separate lines, then "   ]". Indexes 0 and 1
            // pass i < 2 and get commas; index 2 does not.
            objString.append("(vim.ResourcePool) [\n");
            for(int i = 0; i < getPrimaryObjects().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getPrimaryObjects()[i], true));
                if(i<getPrimaryObjects().length-1) {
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
            // Pool is printed like site: its text goes through StringUtil.indent with the false
            // flag, while the array entries use true.
            objString.append(StringUtil.indent("" + getPool(), false));
        }
        // Closes the block without a trailing comma, since pool is the final property.
        objString.append("\n}");
        return objString.toString();
    }


}
