/*
 * Describes a fault raised when an operation cannot run because a HostSystem is not in the state
 * it requires. It holds an optional reference to that host. The reference can be set through the
 * constructor or setHost, and read through getHost. Subclasses such as InvalidHostConnectionState
 * reuse this field and getter instead of declaring their own. toString prints the inherited
 * faultCause and faultMessage, then host.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation performed cannot be carried out when the HostSystem is not in
 * its required state.
 */
@versionClass(version2.class)
@wsdlName("InvalidHostState")
@propertyOrder("host")
@fullyQualifiedEvdatixName("vim.fault.InvalidHostState")
public class InvalidHostState extends InvalidState {
    /**
     * Fixed serialization version. Changing it breaks deserialization of instances written before
     * the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The host managed object for which the operation failed
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    private ManagedObjectReference host;

    public InvalidHostState() {
        super();
    }
    
    /**
     * Stores the host reference as given. It may be null, since the field is marked optional, and
     * inherited fields come from the no-argument superclass constructor.
     */
    public InvalidHostState(ManagedObjectReference host) {
        super();
        this.host = host;
    }
    
    /**
     * @return host The host managed object for which the operation failed
     * @see #setHost
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getHost() { 
        return this.host; 
    }
    
    /**
     * @param host The host managed object for which the operation failed
     * @see #getHost
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public void setHost(ManagedObjectReference host) { 
        this.host = host; 
    }


    @Override
    public String toString() {
        // The starting capacity of 120 is just a presize for the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidHostState) {\n");
        objString.append("   ").append("faultCause = ");
        if(getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Prints one message per line with a comma after each except the last. For example,
            // two messages yield a single comma.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+ getFaultMessage()[i], true));
                if(i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        // Because host is optional, null is an expected value here and prints as null. A non-null
        // reference goes through StringUtil.indent with false, like faultCause.
        if(getHost() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getHost(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
