/*
 * Reports that a license server could not be reached, as a VimFault that also names the server.
 * The name is set by the constructor or setLicenseServer and read by getLicenseServer and
 * toString. toString prints the inherited fault cause and messages, then licenseServer, in the
 * same braced layout as the other faults, so the name is always the last entry.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the license server cannot be reached.
 */
@versionClass(version1.class)
@wsdlName("LicenseServerUnavailable")
@propertyOrder({"licenseServer"})
@fullyQualifiedEvdatixName("vim.fault.LicenseServerUnavailable")
public class LicenseServerUnavailable extends VimFault {

    // Java serialization version of this class; changing it makes instances serialized under the
    // old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The name of license server that could not be reached.
     */
    @versionClass(version1.class)
    private String licenseServer;

    /**
     * Constructor <code>LicenseServerUnavailable</code>.
     */
    public LicenseServerUnavailable() {
    }

    /**
     * Constructor <code>LicenseServerUnavailable</code>.
     */
    public LicenseServerUnavailable(final String licenseServer) {
        // Stores the name as given; no check is made, so passing null leaves the field as unset as
        // the no-argument constructor does.
        this.licenseServer = licenseServer;
    }

    /**
     * The name of license server that could not be reached.
     */
    @versionClass(version1.class)
    public String getLicenseServer() {
        return licenseServer;
    }

    /**
     * The name of license server that could not be reached.
     */
    @versionClass(version1.class)
    public void setLicenseServer(final String licenseServer) {
        this.licenseServer = licenseServer;
    }

    public String toString() {
        // 120 is a starting capacity that leaves room for the extra field; the builder grows as
        // needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LicenseServerUnavailable) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The comma closes the message entry because licenseServer follows it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseServer = ");
        // A null name prints as null through StringBuilder.append.
        objString.append(getLicenseServer());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
