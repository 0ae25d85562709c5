/*
 * Defines a fault subtype that has no fields and no explicit constructors, so Java supplies a
 * public no-argument constructor. Its only behavior is a toString that labels the type and prints
 * the inherited cause and localizable messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there's any issue with a socket connection used for communication
 * between a pair of hosts.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConnectionClosedFault")
@fullyQualifiedEvdatixName("dr.fault.ConnectionClosedFault")
public class ConnectionClosedFault extends DrRuntimeFault
{
    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // The capacity is smaller than in subtypes with extra fields, because only two entries are
        // printed here.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.ConnectionClosedFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints null directly. Any other cause is indented before it is appended.
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           // A comma is written only when i is below length - 1, so a single message has no comma
           // at all.
           for (int i=0; i<getFaultMessage().length; ++i) {
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // With no fields of its own, the block closes right after the message entry, without a
        // trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
