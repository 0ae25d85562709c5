/*
 * Carries a "not supported host" error that names the host concerned, alongside the product name
 * and version held by NotSupportedHost. The getter and setter are plain field access with no
 * validation. toString walks the inherited cause and message array first, then appends
 * productName, productVersion and hostName, in that order, each on its own indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VMCP is not supported on the host.
 */
@versionClass(version10.class)
@wsdlName("NotSupportedHostForVmcp")
@propertyOrder("hostName")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostForVmcp")
public class NotSupportedHostForVmcp extends NotSupportedHost {
    /**
     * The serialization id is pinned to 1, so editing it breaks reading back instances written
     * with the current value.
     */
    private static final long serialVersionUID = 1L;
    
    @versionClass(version10.class)
    private String hostName;

    /**
     * The no-argument form leaves every value unset: hostName stays null and the superclass fields
     * are whatever its own empty constructor gives.
     */
    public NotSupportedHostForVmcp() {
        super();
    }
    
    /**
     * The first two arguments are forwarded to NotSupportedHost, and hostName is kept as passed,
     * including null or empty.
     */
    public NotSupportedHostForVmcp(final String productName, final String productVersion, final String hostName) {
        super(productName, productVersion);
        this.hostName = hostName;
    }

    /**
     * The host name.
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
        // The initial capacity of 200 is a sizing hint only and puts no limit on the output
        // length.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NotSupportedHostForVmcp) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as the word null, and any other cause is rendered by its own
        // toString and nested through StringUtil.indent.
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
            // The length is read again on every pass, so the comma test below compares against the
            // same array. Only entries before the last get a trailing comma. With three messages,
            // the first two end in "," and the third does not.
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
        // StringBuilder.append turns a null hostName into the text null, so no explicit branch is
        // needed, unlike for the cause.
        objString.append(getHostName());
        // The closing brace sits on its own line after the final value, which carries no trailing
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
