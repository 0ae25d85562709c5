package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VmHostAffinityRuleViolation</code> fault is thrown if you attempt
 * to power on a virtual machine on a host that violates the VM-to-Host
 * affinity rules.
 *
 */
@versionClass(version6.class)
@wsdlName("VmHostAffinityRuleViolation")
@propertyOrder({"vmName","hostName"})
@fullyQualifiedEvdatixName("vim.fault.VmHostAffinityRuleViolation")
public class VmHostAffinityRuleViolation 
       extends VmConfigFault
{
    // Fixed stream version; changing it breaks deserialization of instances written under the old
    // value.
    private static final long serialVersionUID = 1L;

    // Not marked @optional, yet the no-argument constructor leaves both names null and the setters
    // accept null.
    @versionClass(version6.class)
    private String vmName;
    @versionClass(version6.class)
    private String hostName;
    
    public VmHostAffinityRuleViolation() {
    }
    

    
    // Both names are stored exactly as given, with no checks.
    public VmHostAffinityRuleViolation(
        String vmName,
        String hostName
    ) {
        this.vmName = vmName;
        this.hostName = hostName;
    }
    

    
    /**
     * Name of the virtual machine associated with this fault.
     */
    @versionClass(version6.class)
    public String getVmName()    {
        return this.vmName;
    }
    
    /**
     * Name of the virtual machine associated with this fault.
     */
    @versionClass(version6.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }
    
    /**
     * Name of the host being checked for assigning the virtual machines.
     */
    @versionClass(version6.class)
    public String getHostName()    {
        return this.hostName;
    }
    
    /**
     * Name of the host being checked for assigning the virtual machines.
     */
    @versionClass(version6.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 160 is a starting capacity only; longer names make the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VmHostAffinityRuleViolation) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           final int nElements = getFaultMessage().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getFaultMessage()[i] + "", true));
              // A comma separates messages but does not follow the last one.
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // A null VM name or host name is appended as the text null.
        objString.append(getVmName());
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        objString.append(getHostName());
        objString.append("\n}");
        return objString.toString();
    }

}
