/*
 * Narrows InvalidHostState to the case where the host's connection state prevents the operation.
 * It adds no fields and keeps the host reference in the parent class. Both constructors forward to
 * the matching parent constructors. toString reads the host back through the inherited getHost and
 * prints it after the inherited fault fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation performed cannot be carried out in the host's current
 * connection state.
 */
@versionClass(version8.class)
@wsdlName("InvalidHostConnectionState")
@fullyQualifiedEvdatixName("vim.fault.InvalidHostConnectionState")
public class InvalidHostConnectionState extends InvalidHostState {
    /**
     * Fixed serialization version. Changing it breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;

    public InvalidHostConnectionState() {
        super();
    }
    
    /**
     * Passes host to the InvalidHostState constructor, which stores the reference as given.
     */
    public InvalidHostConnectionState(ManagedObjectReference host) {
        super(host);
    }
    
    @Override
    public String toString() {
        // A capacity of 120 leaves room for the host reference in addition to the two fault
        // fields.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidHostConnectionState) {\n");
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
            // Each message is written on its own line, with a comma after all but the final one.
            // An empty array prints the brackets alone.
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
        // The host value comes from the inherited getter. The parent marks it optional, so a null
        // host is expected and prints as null.
        objString.append("   ").append("host = ");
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
