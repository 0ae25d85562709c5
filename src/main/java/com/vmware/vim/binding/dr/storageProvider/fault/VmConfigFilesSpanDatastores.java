/*
 * Fault reporting that a VM's configuration files lie on more than one datastore, carrying the
 * array of datastore references involved. The optional array is the only field added to
 * MigrationParametersBaseFault. The constructor, getter and setter pass the array reference
 * through without copying it. toString prints the inherited cause, the messages and the VM and
 * group fields, then lists the datastore array element by element in the same bracketed layout
 * used for the message array.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual machine's configuration files span multiple datastores.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmConfigFilesSpanDatastores")
@propertyOrder("datastore")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmConfigFilesSpanDatastores")
public class VmConfigFilesSpanDatastores extends com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {

    private static final long serialVersionUID = 1L;

    /**
     * List of datastores on which the virtual machine's configuration files reside.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastore;

    public VmConfigFilesSpanDatastores() {
    }

    public VmConfigFilesSpanDatastores(
            final String protectedVmId,
            final String vmName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference group,
            final String groupName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastore
    ) {
        // The first five arguments go to the superclass in their declared order; the datastore
        // array is kept here.
        super(
            protectedVmId,
            vmName,
            vm,
            group,
            groupName
        );
        // The caller's array itself is kept, not a copy, so later changes to its elements show up
        // in this fault and in toString.
        this.datastore = datastore;
    }

    /**
     * List of datastores on which the virtual machine's configuration files reside.
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getDatastore() {
        // The held array is returned directly, so writing to it changes this fault's contents.
        return datastore;
    }

    /**
     * List of datastores on which the virtual machine's configuration files reside.
     *
     * @param datastore
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version0.class)
    public void setDatastore(
        final com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastore
    ) {
        this.datastore = datastore;
    }

    @Override
    public String toString() {
        // 320 is only the starting capacity; a long datastore list simply grows the buffer.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.storageProvider.fault.VmConfigFilesSpanDatastores) {\n");
        objString.append("   ");
        objString.append("faultCause = ").append(
            getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
        objString.append("protectedVmId = ").append(getProtectedVmId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ").append(getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ").append(
            getVm() == null ? "null" : StringUtil.indent("" + getVm(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ").append(
            getGroup() == null ? "null" : StringUtil.indent("" + getGroup(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupName = ").append(getGroupName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        // A null array prints as null, which is different from an empty array: length 0 gives the
        // header line and a closing bracket with no element lines.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.Datastore) [\n");
            // Elements are printed in array order, each on its own line six spaces in; with two
            // datastores, only the first line ends with a comma. A null element becomes the text
            // null through the string concatenation.
            for (int i = 0; i < getDatastore().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDatastore()[i], true));
                if (i < getDatastore().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma follows the array, because it is the last field.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
