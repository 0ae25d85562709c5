/*
 * Fault reporting that a protected VM's configuration datastore is not stretched, naming that
 * datastore both by managed object reference and by name. The constructor passes the VM and group
 * identity values to MigrationParametersBaseFault and keeps the two datastore fields itself;
 * getters and setters read and replace them afterwards. toString lists the inherited fault cause
 * and message array, then the five inherited VM and group fields, then datastore and
 * datastoreName, each on its own line indented three spaces.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration datastore of protected virtual machine is not stretched.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmConfigDatastoreNotStretched")
@propertyOrder({"datastore", "datastoreName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmConfigDatastoreNotStretched")
public class VmConfigDatastoreNotStretched extends com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {

    private static final long serialVersionUID = 1L;

    /**
     * Configuration datastore of the VM. (required)
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;

    /**
     * Name of the configuration datastore. (required)
     */
    @versionClass(version0.class)
    private String datastoreName;

    public VmConfigDatastoreNotStretched() {
    }

    public VmConfigDatastoreNotStretched(
            final String protectedVmId,
            final String vmName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference group,
            final String groupName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
            final String datastoreName
    ) {
        // The first five arguments go to the superclass in the order declared here; protectedVmId,
        // vmName and groupName are all strings, so swapping any two of them would still compile
        // but would store the values under the wrong fields.
        super(
            protectedVmId,
            vmName,
            vm,
            group,
            groupName
        );
        // Both datastore fields are stored as given, so a null for either is kept and later
        // printed as null.
        this.datastore = datastore;
        this.datastoreName = datastoreName;
    }

    /**
     * Configuration datastore of the VM.
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Configuration datastore of the VM.
     *
     * @param datastore
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(
        final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore
    ) {
        // Only the reference is replaced; datastoreName is separate and is not updated to match.
        this.datastore = datastore;
    }

    /**
     * Name of the configuration datastore.
     *
     * @return
     */
    @versionClass(version0.class)
    public String getDatastoreName() {
        return datastoreName;
    }

    /**
     * Name of the configuration datastore.
     *
     * @param datastoreName
     */
    @versionClass(version0.class)
    public void setDatastoreName(
        final String datastoreName
    ) {
        this.datastoreName = datastoreName;
    }

    @Override
    public String toString() {
        // 360 is only the starting capacity; longer output grows the buffer.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(dr.storageProvider.fault.VmConfigDatastoreNotStretched) {\n");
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
            // Each message is printed on its own line, indented six spaces, three deeper than the
            // field lines. With three messages, commas follow indexes 0 and 1 only.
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
        // String fields are appended directly and StringBuilder writes null as the text null;
        // reference fields such as vm and group are tested for null before StringUtil.indent is
        // called.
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
        objString.append("datastore = ").append(
            getDatastore() == null ? "null" : StringUtil.indent("" + getDatastore(), false) );
        objString.append(",\n");
        objString.append("   ");
        // This is the last field, so a newline and the closing brace follow it instead of a comma.
        objString.append("datastoreName = ").append(getDatastoreName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
