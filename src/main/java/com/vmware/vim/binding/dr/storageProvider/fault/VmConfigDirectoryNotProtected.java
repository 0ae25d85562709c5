/*
 * Fault reporting that a VM's configuration directory is not protected, recording the datastore
 * name involved. It adds that single string to MigrationParametersBaseFault. The full constructor
 * or setDatastoreName fills it, and the no-argument constructor leaves it null. toString prints
 * the inherited cause, the message array and the five VM and group fields, then datastoreName
 * last.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VM configuration directory is not protected.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmConfigDirectoryNotProtected")
@propertyOrder("datastoreName")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmConfigDirectoryNotProtected")
public class VmConfigDirectoryNotProtected extends com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {

    private static final long serialVersionUID = 1L;

    /**
     * Name of datastore to which the directory is not protected. (required)
     */
    @versionClass(version0.class)
    private String datastoreName;

    public VmConfigDirectoryNotProtected() {
    }

    public VmConfigDirectoryNotProtected(
            final String protectedVmId,
            final String vmName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference group,
            final String groupName,
            final String datastoreName
    ) {
        // The first five arguments go to the superclass in their declared order; since four of the
        // six parameters are strings, a swapped argument compiles without error and stores the
        // value under the wrong field.
        super(
            protectedVmId,
            vmName,
            vm,
            group,
            groupName
        );
        // The name is stored as given; a null name is kept and printed as null.
        this.datastoreName = datastoreName;
    }

    /**
     * Name of datastore to which the directory is not protected.
     *
     * @return
     */
    @versionClass(version0.class)
    public String getDatastoreName() {
        return datastoreName;
    }

    /**
     * Name of datastore to which the directory is not protected.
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
        // 320 is only the starting capacity; the builder grows if the text is longer.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.storageProvider.fault.VmConfigDirectoryNotProtected) {\n");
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
            // Each message goes on its own line, six spaces in. With three messages, commas follow
            // indexes 0 and 1 but not 2, and an empty array gives just the bracket lines.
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
        // vm and group are checked for null before indenting. The string fields around them are
        // appended directly, and StringBuilder writes a null string as the text null.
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
        // This is the final field, so a newline, not a comma, comes before the closing brace.
        objString.append("datastoreName = ").append(getDatastoreName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
