/*
 * A VmNotSupported fault narrowed to template VMs. It keeps no fields: the three-argument
 * constructor hands operation, vmName and vmRef to the superclass. toString reads those values
 * back through the inherited getters and appends them after the cause and messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.TemplateVmNotSupported" (DrFaultTemplateVmNotSupported) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultTemplateVmNotSupported")
@fullyQualifiedEvdatixName(value = "dr.fault.TemplateVmNotSupported")
public class TemplateVmNotSupported extends VmNotSupported
{
    /**
     * Fixed serialization version; changing it breaks reading older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public TemplateVmNotSupported()
    {
    }

    /**
     * Creates a fault with the specified operation, vmName and vmRef. The cause and messages
     * are left empty.
     * 
     * @param operation operation that was attempted
     * @param vmName VM name
     * @param vmRef VM managed object reference
     */
    public TemplateVmNotSupported(
        String operation,
        String vmName,
        ManagedObjectReference vmRef)
    {
        // VmNotSupported stores all three values, and this class has no copies, so getOperation,
        // getVmName and getVmRef in toString return exactly what was passed here.
        super(operation, vmName, vmRef);
    }

    public String toString() 
    {
       // 200 reserves room for the three VM lines beyond the base cause and message output.
       StringBuilder objString = new StringBuilder(200);
       objString.append("(dr.fault.TemplateVmNotSupported) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             if(i < getFaultMessage().length - 1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("operation = ");
       // StringBuilder.append writes a null String as the text null, so operation and vmName need
       // no explicit null branch.
       objString.append(getOperation());
       objString.append(",\n");
       objString.append("   ");
       objString.append("vmName = ");
       objString.append(getVmName());
       objString.append(",\n");
       objString.append("   ");
       objString.append("vmRef = ");
       // vmRef gets a null check because its text goes through StringUtil.indent; a null reference
       // prints the literal null instead.
       if(getVmRef() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + getVmRef(),false));
       // The block closes after vmRef with no trailing comma, matching the final-field layout of
       // the other faults.
       objString.append("\n}");
       return objString.toString();
    }
}
