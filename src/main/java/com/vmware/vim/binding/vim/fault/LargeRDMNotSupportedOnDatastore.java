/*
 * Describes a raw disk that its datastore cannot map at its size, as a fault extending
 * VmConfigFault. It names the disk, holds a reference to the datastore and holds that datastore's
 * name. The three values are independent fields filled by the three-argument constructor or their
 * setters, and nothing here checks that datastoreName matches the referenced datastore. toString
 * prints the inherited faultCause and faultMessage first, then the three fields in the same order
 * as the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code LargeRDMNotSupportedOnDatastore} fault is thrown when the
 * {@link com.vmware.vim.binding.vim.Datastore} associated with a raw disk
 * cannot support a raw device mapping of that size.
 */
@versionClass(version7.class)
@wsdlName("LargeRDMNotSupportedOnDatastore")
@propertyOrder({"device", "datastore", "datastoreName"})
@fullyQualifiedEvdatixName("vim.fault.LargeRDMNotSupportedOnDatastore")
public class LargeRDMNotSupportedOnDatastore extends VmConfigFault {
    private static final long serialVersionUID = 1L;
   /**
    * Identifies the raw disk that is too large.
    */
    @versionClass(version7.class)
    private String          device;
   /**
    * Reference to the {@code Datastore}.
    */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    private ManagedObjectReference datastore;
   /**
    * Name of the {@code Datastore}.
    */
    @versionClass(version7.class)
    private String          datastoreName;

    // All three fields start null and print as null in toString.
    public LargeRDMNotSupportedOnDatastore() {
    }

    // Stores the arguments as given, so null values are kept and later rendered as null.
    public LargeRDMNotSupportedOnDatastore(
        String device,
        ManagedObjectReference datastore,
        String datastoreName
    ) {
        this.device = device;
        this.datastore = datastore;
        this.datastoreName = datastoreName;
    }

    /**
     * @return {@link #device}
     */
    @versionClass(version7.class)
    public String getDevice() {
        return this.device;
    }

    /**
     * @param device
     */
    @versionClass(version7.class)
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * @return {@link #datastore}
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * @param datastore
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * @return {@link #datastoreName}
     */
    @versionClass(version7.class)
    public String getDatastoreName() {
        return this.datastoreName;
    }

    /**
     * @param datastoreName
     */
    @versionClass(version7.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    @Override
    public String toString() {
        // Starts at 200 characters because this fault prints three fields beyond the inherited
        // two; the builder still grows past that when needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.LargeRDMNotSupportedOnDatastore) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed one per line, with a comma after every one except the last; with
            // one message m the list reads "[\n      m\n   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("device = ");
        // Plain String fields are appended without a null check, since append writes a null String
        // as the four letters null.
        objString.append(getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        // A null reference skips StringUtil.indent and prints null directly; otherwise the
        // reference's text is passed through StringUtil.indent before being appended.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastoreName = ");
        objString.append(getDatastoreName());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
