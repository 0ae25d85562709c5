package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VmFaultToleranceTooManyVMsOnHost</code> fault is thrown if
 * turning on or enabling an additional fault tolerance virtual machine or
 * fault tolerance secondary virtual machine would exceed the
 * <code>maxNumFtVms</code> setting for the specified host.
 *
 */
@versionClass(version6.class)
@wsdlName("VmFaultToleranceTooManyVMsOnHost")
@propertyOrder({"hostName","maxNumFtVms"})
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceTooManyVMsOnHost")
public class VmFaultToleranceTooManyVMsOnHost 
       extends InsufficientResourcesFault
{
    // Fixed stream version; changing it makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version6.class)
    private String hostName;
    // Primitive and required. An unset value reads as 0, which is indistinguishable from a real
    // limit of zero.
    @versionClass(version6.class)
    private int maxNumFtVms;
    
    public VmFaultToleranceTooManyVMsOnHost() {
    }
    

    
    // The host name may be null. The limit is stored without any range check.
    public VmFaultToleranceTooManyVMsOnHost(
        String hostName,
        int maxNumFtVms
    ) {
        this.hostName = hostName;
        this.maxNumFtVms = maxNumFtVms;
    }
    

    
    /**
     * The name of the host returned in the
     * <code>InsufficientResourcesFault.unavailableResource</code> property,
     * provided as a convenience.
     */
    @optional
    @versionClass(version6.class)
    public String getHostName()    {
        return this.hostName;
    }
    
    /**
     * The name of the host returned in the
     * <code>InsufficientResourcesFault.unavailableResource</code> property,
     * provided as a convenience.
     */
    @optional
    @versionClass(version6.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    
    /**
     * Maximum number of fault tolerance virtual machines allowed on this host.
     */
    @versionClass(version6.class)
    public int getMaxNumFtVms()    {
        return this.maxNumFtVms;
    }
    
    /**
     * Maximum number of fault tolerance virtual machines allowed on this host.
     */
    @versionClass(version6.class)
    public void setMaxNumFtVms(int maxNumFtVms) {
        this.maxNumFtVms = maxNumFtVms;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 160 is a starting capacity only; longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VmFaultToleranceTooManyVMsOnHost) {\n");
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
              if (i < nElements - 1) {
                 // Each message line ends with a comma except the last. An empty array gives
                 // brackets with no lines between them.
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // A null host name prints as null, because StringBuilder.append writes that text for a
        // null String.
        objString.append(getHostName());
        objString.append(",\n");
        objString.append("   ").append("maxNumFtVms = ");
        // Printed as a plain integer value, so a limit of 8 appears as maxNumFtVms = 8.
        objString.append(getMaxNumFtVms());
        objString.append("\n}");
        return objString.toString();
    }

}
