/*
 * Holds the data of a "not supported host" error and adds one value, the host name, to the product
 * name and version that go to the NotSupportedHost constructor. You can build it in one step with
 * the three-argument constructor, or with the empty one followed by setHostName. toString renders
 * the inherited cause and messages plus all three strings as one indented, brace-delimited text
 * block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vFlash is not supported on the host.
 */
@versionClass(version9.class)
@wsdlName("NotSupportedHostForVFlash")
@propertyOrder("hostName")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostForVFlash")
public class NotSupportedHostForVFlash extends NotSupportedHost {
    /**
     * The serialization id is fixed, so changing it makes any instance serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    @versionClass(version9.class)
    private String hostName;

    /**
     * Leaves hostName null until setHostName is called, and toString then prints it as null.
     */
    public NotSupportedHostForVFlash() {
        super();
    }
    
    /**
     * The product name and version go straight to the superclass constructor, while hostName is
     * stored here without any check, so null is accepted.
     */
    public NotSupportedHostForVFlash(final String productName, final String productVersion, final String hostName) {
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
        // 200 is only a starting capacity, and the builder grows when a nested cause or long
        // messages make the text longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NotSupportedHostForVFlash) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // A non-null cause is turned into text through string concatenation, which calls its
            // toString. It is then handed to StringUtil.indent with false, unlike the message
            // entries below, which pass true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces. For two messages m0 and m1 the
            // output is "[", then "      m0,", then "      m1", then three spaces and "]". An
            // empty array prints the opening line followed directly by the closing bracket.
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
        // No null check is needed here, because StringBuilder.append writes the four letters null
        // for a null String.
        objString.append(getHostName());
        // The last entry ends with a newline and the closing brace rather than a comma, so the
        // field order here must stay in step with the separators above.
        objString.append("\n}");
        return objString.toString();
    }

}
