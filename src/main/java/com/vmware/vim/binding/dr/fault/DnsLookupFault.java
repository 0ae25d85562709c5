/*
 * Defines a connection fault subtype with no fields of its own. It inherits the address, port and
 * errorDescription storage from ConnectionError, forwards its constructor arguments there, and
 * prints them after the cause and messages under its own type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there is an error during DNS lookup.
 */
@versionClass(version0.class)
@wsdlName("DrFaultDnsLookupFault")
@fullyQualifiedEvdatixName("dr.fault.DnsLookupFault")
public class DnsLookupFault extends ConnectionError
{
    public DnsLookupFault()
    {
        super();
    }

    /**
     * The arguments go to ConnectionError in the same order. Passing the port as the address would
     * silently swap them in the output.
     */
    public DnsLookupFault(
            String    address,
            String    port,
            String    errorDescription)
    {
        super(
                address,
                port,
                errorDescription);
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // Same starting size as the other ConnectionError subtypes; longer output simply expands
        // the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.DnsLookupFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause appends null without indenting. Otherwise the cause's text is indented with
        // false.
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
           // No comma is written after the final message: for a length of 2, only i = 0 satisfies
           // i < 1.
           for (int i=0; i<getFaultMessage().length; ++i) {
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The private parent fields are reached through getters. With the no-argument constructor
        // and no setters called, all three print as null.
        objString.append("   ").append("address = ").append(getAddress());
        objString.append(",\n");
        objString.append("   ").append("port = ").append(getPort());
        objString.append(",\n");
        objString.append("   ").append("errorDescription = ").append(getErrorDescription());
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
