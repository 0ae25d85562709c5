/*
 * Reports, as a HostConnectFault, that a host is already managed, and carries that host's IP
 * address. The address is set through the constructor or setter and returned unchanged by the
 * getter. toString prints the inherited faultCause and faultMessage before the address.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that host is already being managed.
 */
@versionClass(version1.class)
@wsdlName("AlreadyBeingManaged")
@propertyOrder(value={
    "ipAddress"})
@fullyQualifiedEvdatixName("vim.fault.AlreadyBeingManaged")
public class AlreadyBeingManaged extends HostConnectFault {

    private static final long serialVersionUID = 1L;

    /**
     * The IP address of the host.
     */
    @versionClass(version1.class)
    private String ipAddress;

    /** Default constructor for <code>AlreadyBeingManaged</code>. */
    public AlreadyBeingManaged() {}

    /**
     * Convenience constructor for <code>AlreadyBeingManaged</code>.
     **/
    public AlreadyBeingManaged(String ipAddress) {
        // The address is stored as given, with no format check, and null is accepted.
        this.ipAddress = ipAddress;
    }

    @versionClass(version1.class)
    public String getIpAddress() {
        return this.ipAddress;
    }

    @versionClass(version1.class)
    public void setIpAddress(String ipAddress) { 
        this.ipAddress = ipAddress; 
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows if the cause, messages or address
        // need more.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.AlreadyBeingManaged) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        // The bracketed message list is printed only when the array exists, with a comma after
        // each element but the last.
        if (getFaultMessage() != null) {
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       objString.append(",\n");
        // A null ipAddress prints as null. As the last field, it ends in a newline with no comma.
        objString.append("   ").append("ipAddress = ").append(getIpAddress()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
