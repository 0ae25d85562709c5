package com.vmware.vim.binding.evdatix.query;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A fault with no fields of its own; toString shows only its class name and the inherited text.
 */
@versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
@wsdlName("InvalidCollectorVersion")
public class InvalidCollectorVersion
        extends MethodFault
{
    private static final long serialVersionUID = 1L;
    
    public InvalidCollectorVersion() {
        super();
    }

    /**
     * Default string representation. Lists all fields of the
     * object, including inherited ones.
     */
    @Override
    public String toString() {
        // Capacity 0 only sets the starting buffer, which grows as text is appended.
        final StringBuilder objStringBuilder = new StringBuilder(0);
        objStringBuilder.append("com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion");
        objStringBuilder.append(":\n");
        objStringBuilder.append("\ninherited from ");
        objStringBuilder.append(super.toString());
        return objStringBuilder.toString();
    }
    
}
