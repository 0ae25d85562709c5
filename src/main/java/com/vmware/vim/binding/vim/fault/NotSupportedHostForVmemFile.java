/*
 * Represents an error about a host that lacks support for a requested feature, recording that
 * host's name next to the product name and version stored by NotSupportedHost. Instances are
 * filled either by the three-argument constructor or by the empty constructor and setHostName.
 * toString lays out the cause, the localizable messages and the three strings in a fixed order as
 * a readable block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vmem files are not supported on the host.
 */
@versionClass(version10.class)
@wsdlName("NotSupportedHostForVmemFile")
@propertyOrder("hostName")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostForVmemFile")
public class NotSupportedHostForVmemFile extends NotSupportedHost {
    /**
     * A constant serialization id; any change makes previously serialized objects of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    @versionClass(version10.class)
    private String hostName;

    /**
     * Nothing is set by this constructor, so hostName is null until setHostName runs.
     */
    public NotSupportedHostForVmemFile() {
        super();
    }
    
    /**
     * productName and productVersion are handed to the superclass, and hostName is assigned here
     * with no check for null or blank text.
     */
    public NotSupportedHostForVmemFile(final String productName, final String productVersion, final String hostName) {
        super(productName, productVersion);
        this.hostName = hostName;
    }

    /**
     * Host name of the host.
     * <code>xsd:string</code>
     * @return hostName
     */
    @versionClass(version10.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * @param hostName <code>xsd:string</code>
     */
    @versionClass(version10.class)
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    @Override
    public String toString() {
        // The builder starts with room for 200 characters and expands automatically if the nested
        // text is larger.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NotSupportedHostForVmemFile) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // The cause is converted with its own toString and passed to StringUtil.indent with
            // false. The message entries use true instead, so keep the two calls distinct.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop prints one message per line, each prefixed by six spaces, and adds a comma
            // to every entry but the last. For a single message the line has no comma, and the
            // closing bracket follows on the next line.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ");
        objString.append(getProductName());
        objString.append(",\n");
        objString.append("   ").append("productVersion = ");
        objString.append(getProductVersion());
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // A null hostName needs no special case, since appending a null String writes null.
        objString.append(getHostName());
        // The final value has no trailing comma, and the block closes with a newline and a brace.
        objString.append("\n}");
        return objString.toString();
    }

}
