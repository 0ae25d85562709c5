/*
 * Reports, as a HostConnectFault, that the host already has an active connection, and carries the
 * host's name. The name goes in through the constructor or setter and comes back out through the
 * getter. toString lists the inherited faultCause and faultMessage ahead of it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that there is already an active connection to
 * the host.
 */
@versionClass(version1.class)
@wsdlName("AlreadyConnected")
@propertyOrder(value={
    "name"})
@fullyQualifiedEvdatixName("vim.fault.AlreadyConnected")
public class AlreadyConnected extends HostConnectFault {

    private static final long serialVersionUID = 1L;

    /**
     * Name of the host to which there is an active connection.
     */
    @versionClass(version1.class)
    private String name;

    /** Default constructor for <code>AlreadyConnected</code>. */
    public AlreadyConnected() {}

    /**
     * Convenience constructor for <code>AlreadyConnected</code>.
     **/
    public AlreadyConnected(String name) {
        // Stored unchanged; null and an empty name are both accepted.
        this.name = name;
    }

    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version1.class)
    public void setName(String name) { 
        this.name = name; 
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.AlreadyConnected) {\n");
        // The cause's toString is passed to StringUtil.indent with false, while the message
        // elements below use true. A null cause skips that call and prints null.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       // Runs whether or not the message array is null, which separates that entry from the name
       // line.
       objString.append(",\n");
        // Because name is the last field, it is followed only by a newline; adding a field after
        // it would require a comma here instead.
        objString.append("   ").append("name = ").append(getName()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
