/*
 * Carries a "not supported host" error for a host in a vSphere HA cluster. It records two strings,
 * the host name and its build, next to the product name and version held by NotSupportedHost. Both
 * added fields can be set through the four-argument constructor or separately through their
 * setters, and neither is validated. toString prints the inherited cause and messages and then
 * productName, productVersion, hostName and build, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A host in a vSphere HA cluster is not supported.
 */
@versionClass(version7.class)
@wsdlName("NotSupportedHostInHACluster")
@propertyOrder({"hostName", "build"})
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostInHACluster")
public class NotSupportedHostInHACluster extends NotSupportedHost {
    // The serialization id is pinned, so changing it breaks deserialization of instances already
    // written.
    private static final long serialVersionUID = 1L;
    
    // hostName and build below are independent values, and either may be null while the other is
    // set.
    @versionClass(version7.class)
    private String hostName;

    @versionClass(version7.class)
    private String build;

    // Leaves hostName and build null; toString prints each unset one as null.
    public NotSupportedHostInHACluster() {
        super();
    }
    
    // The first two arguments go to the superclass constructor. hostName and build are stored
    // unchecked, so passing them in swapped order would go unnoticed because both are Strings.
    public NotSupportedHostInHACluster(final String productName, final String productVersion, final String hostName, final String build) {
        super(productName, productVersion);
        this.hostName = hostName;
        this.build = build;
    }

    /**
     * The host name.
     * <code>xsd:string</code>
     * @return hostName
     */
    @versionClass(version7.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * @param hostName <code>xsd:string</code>
     */
    @versionClass(version7.class)
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    /**
     * The build.
     * <code>xsd:string</code>
     * @return build
     */
    @versionClass(version7.class)
    public String getBuild() {
        return this.build;
    }

    /**
     * @param build <code>xsd:string</code>
     */
    @versionClass(version7.class)
    public void setBuild(final String build) {
        this.build = build;
    }

    @Override
    public String toString() {
        // A starting capacity of 240, larger than in the one-field classes because two more
        // labelled values follow. It is still only a hint.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.NotSupportedHostInHACluster) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // A present cause is nested using its own toString and StringUtil.indent with false,
            // and an absent one prints as null.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed one per line after six spaces, with a comma after each except
            // the last. For two entries the lines read "      m0," and "      m1", then "   ]".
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
        // A null hostName appends the text null, because StringBuilder.append handles null Strings
        // that way. The same holds for build below.
        objString.append(getHostName());
        objString.append(",\n");
        objString.append("   ").append("build = ");
        objString.append(getBuild());
        // build is the final value, so it takes the closing newline and brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
