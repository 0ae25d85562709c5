/*
 * Adds a configuration file name to CannotProtectVm, so an instance carries vm, vmName and
 * configFile, and it can be handled as either type. The three-argument constructor passes the
 * first two values up to the parent and keeps configFile here. toString repeats the parent's
 * layout in full and adds configFile as the last line, so layout changes made in the parent have
 * to be copied here.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("SrmFaultConfigFileNotReplicated")
@propertyOrder("configFile")
@fullyQualifiedEvdatixName("drextapi.fault.ConfigFileNotReplicated")
public class ConfigFileNotReplicated extends CannotProtectVm {
    
    /**
     * Each class in the hierarchy has its own serialVersionUID, and changing this one breaks
     * reading of data serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    
    @versionClass(version11.class)
    private String configFile; 

    
    /**
     * The parent's no-argument constructor runs implicitly, so all three fields start null.
     */
    public ConfigFileNotReplicated() { }

    
    public ConfigFileNotReplicated(ManagedObjectReference vm, String vmName, String configFile) {
        // The super call has to come first, and it stores vm and vmName in the parent.
        super(vm, vmName);
        this.configFile = configFile; 
    }

    
    @versionClass(version11.class)
    public String getConfigFile() { 
        return this.configFile;     
    }

    
    @versionClass(version11.class)
    public void setConfigFile(String configFile) { 
        this.configFile = configFile;     
    }
    
    @Override
    public String toString() {
        // 200 is a starting capacity for three own and inherited fields, and longer text grows the
        // builder.
        StringBuilder objString = new java.lang.StringBuilder(200);
        objString.append("(drextapi.fault.ConfigFileNotReplicated) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
        objString.append("vm = ");
        // vm and vmName are read through the inherited getters because the fields are private to
        // CannotProtectVm.
        if (getVm() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getVm()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(getVmName());
        // Unlike the parent's output, the vmName line ends with a comma here because configFile
        // follows it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("configFile = ");
        // A null configFile is written as null, and the value is never indented.
        objString.append(getConfigFile());
        // configFile is last, so its line takes no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
