/*
 * Stores a "not supported host" error enriched with the host name, on top of the product name and
 * version passed up to NotSupportedHost. Apart from the constructors and accessors, the only
 * behavior is toString. It emits the inherited cause and message array and then the three string
 * values, each labelled and indented, as one multi-line block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vsan is not supported on the host.
 */
@versionClass(version9.class)
@wsdlName("NotSupportedHostForVsan")
@propertyOrder("hostName")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostForVsan")
public class NotSupportedHostForVsan extends NotSupportedHost {
    /**
     * Fixed serialization id; changing it causes InvalidClassException when older serialized
     * instances are read.
     */
    private static final long serialVersionUID = 1L;
    
    @versionClass(version9.class)
    private String hostName;

    /**
     * Creates an empty instance whose hostName remains null until it is set.
     */
    public NotSupportedHostForVsan() {
        super();
    }
    
    /**
     * Two arguments go to the superclass constructor, and hostName is stored here as given, with
     * no validation.
     */
    public NotSupportedHostForVsan(final String productName, final String productVersion, final String hostName) {
        super(productName, productVersion);
        this.hostName = hostName;
    }

    /**
     * The host name.
     * <code>xsd:string</code>
     * @return hostName
     */
    @versionClass(version9.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * @param hostName <code>xsd:string</code>
     */
    @versionClass(version9.class)
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    @Override
    public String toString() {
        // 200 characters is just the first allocation, and longer output simply makes the builder
        // grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NotSupportedHostForVsan) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is written as null. Otherwise the cause's own text is nested with
        // StringUtil.indent, using false as the second argument.
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are written one per line, indented by six spaces and comma-separated. For
            // messages a, b and c, "a," and "b," carry commas and "c" does not. An empty array
            // yields the opening line followed directly by the closing bracket.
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
        // Appending a null String writes null, so an unset hostName needs no separate branch.
        objString.append(getHostName());
        // The closing newline and brace replace the comma used after every earlier value.
        objString.append("\n}");
        return objString.toString();
    }

}
