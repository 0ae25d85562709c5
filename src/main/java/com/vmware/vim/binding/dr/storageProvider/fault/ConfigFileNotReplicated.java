/*
 * Describes a fault for a VM that cannot be protected, adding the path of its config file to the
 * VM reference and name held by the parent CannotProtectVm. Callers either build it empty and fill
 * it through setters, or use the three-argument constructor, which hands vm and vmName to the
 * parent and keeps configFile here. The annotations bind the class and its one own property to
 * wire names and order. toString renders every field as an indented block, inherited ones first.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when a VM cannot be protected since its config file is not within a replicated storage object.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultConfigFileNotReplicated")
@propertyOrder("configFile")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ConfigFileNotReplicated")
public class ConfigFileNotReplicated extends CannotProtectVm {

    private static final long serialVersionUID = 1L;

    /**
     * The full path to the non-replicated VM config file.
     */
    @versionClass(version0.class)
    private String configFile;

    /**
     * configFile stays null until setConfigFile is called, and toString then prints the word null
     * for it.
     */
    public ConfigFileNotReplicated()
    {
    }

    public ConfigFileNotReplicated(ManagedObjectReference vm, String vmName, String configFile)
    {
        super(vm, vmName);
        this.configFile = configFile;
    }

    /**
     * The full path to the non-replicated VM config file.
     * 
     * @return the current value of configFile.
     */
    @versionClass(version0.class)
    public String getConfigFile()
    {
        return this.configFile;
    }

    /**
     * The full path to the non-replicated VM config file.
     * 
     * @param configFile the new value of configFile.
     */
    @versionClass(version0.class)
    public void setConfigFile(String configFile)
    {
        this.configFile = configFile;
    }

    @Override
    public String toString()
    {
        // 200 is only the starting capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(dr.storageProvider.fault.ConfigFileNotReplicated) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // The null check is needed before the cause is concatenated and indented, so an absent
        // cause prints as null rather than an indented block.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, with a comma after all but the
            // last; with two messages, index 0 gets a comma and index 1 does not.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName = ");
        // vmName and configFile are appended directly, so a null value prints as null without a
        // separate check.
        objString.append(this.getVmName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("configFile = ");
        objString.append(this.getConfigFile());
        // The last property ends with a bare newline instead of a comma before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
