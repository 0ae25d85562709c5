/*
 * Defines a fault type with no fields of its own; its only behavior is a toString that prints the
 * two inherited values, faultCause and faultMessage, as an indented block headed by the fault's
 * type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * This fault is thrown if DRS is being disabled on a cluster managed by VDC.
 */
@versionClass(version10.class)
@wsdlName("CannotDisableDrsOnClusterManagedByVDC")
public class CannotDisableDrsOnClusterManagedByVDC extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    public CannotDisableDrsOnClusterManagedByVDC() {
    }
    
    @Override
    public String toString() {
        // Starts with room for 80 characters; the builder grows past that when the text is longer.
        StringBuilder builder = new StringBuilder(80);
        builder.append("(vim.fault.CannotDisableDrsOnClusterManagedByVDC) {\n");
        builder.append("   ");
        builder.append("faultCause = ");
        // A null cause or message array prints as the word null instead of being dereferenced.
        if (getFaultCause() == null) {
           builder.append("null");
        } else {
           builder.append(StringUtil.indent("" + getFaultCause(), false));
        }
        builder.append(",\n");
        builder.append("   ");
        builder.append("faultMessage = ");
        if (getFaultMessage() == null) {
           builder.append("null");
        } else {
           builder.append("(evdatix.LocalizableMessage) [\n");
           // Each message goes on its own line, six spaces in; two messages yield one comma, after
           // the first, because the last gets none.
           for (int i = 0; i < getFaultMessage().length; i++) {
              builder.append("      ");
              builder.append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 builder.append(",");
              }
              builder.append("\n");
           }
           builder.append("   ");
           builder.append("]");
        }
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }
}
