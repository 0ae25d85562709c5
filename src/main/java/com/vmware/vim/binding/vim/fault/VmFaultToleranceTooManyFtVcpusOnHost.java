package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VmFaultToleranceTooManyFtVcpusOnHost</code> fault is thrown if
 * turning on or enabling an additional fault tolerance virtual machine or
 * fault tolerance secondary virtual machine would exceed the
 * <code>maxNumFtVcpus</code> setting for the specified host.
 *
 */
@versionClass(version10.class)
@wsdlName("VmFaultToleranceTooManyFtVcpusOnHost")
@propertyOrder({"hostName","maxNumFtVcpus"})
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceTooManyFtVcpusOnHost")
public class VmFaultToleranceTooManyFtVcpusOnHost 
       extends InsufficientResourcesFault
{
    // Fixed stream version; changing it breaks deserialization of instances written under the old
    // value.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version10.class)
    private String hostName;
    // Primitive and not @optional, so it always has a value. It is 0 when never set, including
    // after the no-argument constructor.
    @versionClass(version10.class)
    private int maxNumFtVcpus;
    
    public VmFaultToleranceTooManyFtVcpusOnHost() {
    }
    

    
    // No range check is made; a zero or negative limit is stored as given.
    public VmFaultToleranceTooManyFtVcpusOnHost(
        String hostName,
        int maxNumFtVcpus
    ) {
        this.hostName = hostName;
        this.maxNumFtVcpus = maxNumFtVcpus;
    }
    

    
    /**
     * The name of the host returned in the
     * <code>InsufficientResourcesFault.unavailableResource</code> property,
     * provided as a convenience.
     */
    @optional
    @versionClass(version10.class)
    public String getHostName()    {
        return this.hostName;
    }
    
    /**
     * The name of the host returned in the
     * <code>InsufficientResourcesFault.unavailableResource</code> property,
     * provided as a convenience.
     */
    @optional
    @versionClass(version10.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    
    /**
     * Maximum number of fault tolerance virtual CPUs allowed on this host.
     */
    @versionClass(version10.class)
    public int getMaxNumFtVcpus()    {
        return this.maxNumFtVcpus;
    }
    
    /**
     * Maximum number of fault tolerance virtual CPUs allowed on this host.
     */
    @versionClass(version10.class)
    public void setMaxNumFtVcpus(int maxNumFtVcpus) {
        this.maxNumFtVcpus = maxNumFtVcpus;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 160 is a starting capacity only; the builder grows for long host names.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VmFaultToleranceTooManyFtVcpusOnHost) {\n");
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
                 // A comma separates messages but does not follow the last one.
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // A null host name is appended as the text null.
        objString.append(getHostName());
        objString.append(",\n");
        objString.append("   ").append("maxNumFtVcpus = ");
        // Appended as a decimal integer, so a limit of 4 prints as maxNumFtVcpus = 4.
        objString.append(getMaxNumFtVcpus());
        objString.append("\n}");
        return objString.toString();
    }

}
