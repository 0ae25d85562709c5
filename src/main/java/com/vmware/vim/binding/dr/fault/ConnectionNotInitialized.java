/*
 * Defines a connection fault subtype that adds no state. It reuses ConnectionError's address, port
 * and errorDescription through that class's constructor and getters. toString repeats the parent's
 * layout under its own type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the connection between a pair of hosts is not initialized.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConnectionNotInitialized")
@fullyQualifiedEvdatixName("dr.fault.ConnectionNotInitialized")
public class ConnectionNotInitialized extends ConnectionError
{
    public ConnectionNotInitialized()
    {
        super();
    }

    /**
     * All three strings are forwarded unchanged to ConnectionError, which stores them without
     * checks.
     */
    public ConnectionNotInitialized(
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
        // Same capacity as the parent's toString, since the fields printed are the same.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.ConnectionNotInitialized) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause appends null. Otherwise the cause text is indented with false.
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
           // Message entries are separated by commas. For a single message, i < 0 is false, so no
           // comma is written.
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
        // address, port and errorDescription are private in ConnectionError, so this subclass
        // reads them through the inherited getters. A null value prints as null.
        objString.append("   ").append("address = ").append(getAddress());
        objString.append(",\n");
        objString.append("   ").append("port = ").append(getPort());
        objString.append(",\n");
        objString.append("   ").append("errorDescription = ").append(getErrorDescription());
        objString.append("\n}");
        // The returned string begins with this class's own label, not the parent's, which is what
        // tells these subtypes apart in the text.
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
