/*
 * Extends ConnectionDownFault with three string fields: address, port and errorDescription. They
 * are set through the three-argument constructor or the setters, and read through the getters. The
 * propertyOrder annotation lists them in the same order toString prints them after the cause and
 * messages. ConnectionNotInitialized, ConnectionRefusedFault and DnsLookupFault inherit these
 * fields and pass their arguments to this class's constructor.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there is some problem in setting up the connection.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConnectionError")
@propertyOrder({"address",
    "port",
    "errorDescription"})
@fullyQualifiedEvdatixName("dr.fault.ConnectionError")
public class ConnectionError extends ConnectionDownFault
{
    public ConnectionError()
    {
        super();
    }

    // Calls the parent's implicit no-argument constructor first, then stores the strings exactly
    // as given. The port is kept as text, so "443" stays the string 443 and is never parsed or
    // range-checked. Null values are allowed.
    public ConnectionError(
            String    address,
            String    port,
            String    errorDescription)
    {
        super();
        // The fields are private, so subclasses can only reach them through these accessors.
        this.address = address;
        this.port = port;
        this.errorDescription = errorDescription;
    }

    /**
     * Accessor to address.
     */
    @versionClass(version0.class)
    public String getAddress()
    {
        // Returns whatever was last set, or null if neither the constructor nor setAddress
        // supplied a value.
        return this.address;
    }

    /**
     * Setter for address.
     * @param address Connection address.
     */
    @versionClass(version0.class)
    public void setAddress(String address)
    {
        // This overwrites the address without any validation; an empty string or null is stored as
        // is.
        this.address = address;
    }

    /**
     * Accessor to port.
     */
    @versionClass(version0.class)
    public String getPort()
    {
        return this.port;
    }

    /**
     * Setter for port.
     * @param port Connection Port
     */
    @versionClass(version0.class)
    public void setPort(String port)
    {
        // Any string is accepted, including one that is not a number.
        this.port = port;
    }

    /**
     * Accessor to error description.
     */
    @versionClass(version0.class)
    public String getErrorDescription()
    {
        return this.errorDescription;
    }

    /**
     * Setter for error description.
     */
    @versionClass(version0.class)
    public void setErrorDescription(String errorDescription)
    {
        // Replaces the description set by the constructor, if any.
        this.errorDescription = errorDescription;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // The larger capacity allows for the three extra fields; the builder still grows beyond
        // 200 if needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.ConnectionError) {\n");
        objString.append("   ").append("faultCause = ");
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
           for (int i=0; i<getFaultMessage().length; ++i) {
              // The comma rule matches the other faults: with messages m0 and m1, only m0 is
              // followed by a comma.
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The fields are read through their getters, and the output order matches the
        // propertyOrder annotation: address, then port, then errorDescription.
        objString.append("   ").append("address = ").append(getAddress());
        objString.append(",\n");
        objString.append("   ").append("port = ").append(getPort());
        objString.append(",\n");
        objString.append("   ").append("errorDescription = ").append(getErrorDescription());
        objString.append("\n}");
        return objString.toString();
    }

    // Each field carries the same version annotation as the class, version0.
    @versionClass(version0.class)
    private String address;

    @versionClass(version0.class)
    private String port;

    @versionClass(version0.class)
    private String errorDescription;
    // A fixed serialization identifier. Changing it makes previously serialized instances of this
    // class incompatible.
    private static final long serialVersionUID = 1L;
}
