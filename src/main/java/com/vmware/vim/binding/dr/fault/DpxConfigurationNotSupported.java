/*
 * Defines a fault subtype with no fields and no explicit constructors, tagged with version21. Its
 * only behavior is a toString that prints the inherited cause and localizable messages under its
 * own type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the particular DPX configuration is not supported.
 */
@versionClass(version21.class)
@wsdlName("DrFaultDpxConfigurationNotSupported")
@fullyQualifiedEvdatixName("dr.fault.DpxConfigurationNotSupported")
public class DpxConfigurationNotSupported extends DrRuntimeFault
{
    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // 80 characters is only the starting capacity for the two printed entries.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.DpxConfigurationNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           // The cause is converted through its toString and indented with false before it is
           // appended.
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           // Every message except the last is followed by a comma. A single message gets none
           // because 0 < 0 is false.
           for (int i=0; i<getFaultMessage().length; ++i) {
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // The block ends right after the messages because this type adds no fields.
        objString.append("\n}");
        return objString.toString();
    }
    /**
     * Fixed serialization identifier. Altering it breaks the reading of instances serialized with
     * the current value.
     */
    private static final long serialVersionUID = 1L;
}
