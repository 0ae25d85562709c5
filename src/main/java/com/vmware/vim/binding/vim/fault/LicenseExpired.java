/*
 * Reports that a license key has expired, as a NotEnoughLicenses fault that also holds the key.
 * The key comes in through the constructor or setLicenseKey and goes out through getLicenseKey and
 * toString. toString writes the inherited fault cause, then the fault message array, then
 * licenseKey, each as an indented entry of a braced block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when the specified license key has expired.
 */
@versionClass(version5.class)
@wsdlName("LicenseExpired")
@propertyOrder({"licenseKey"})
@fullyQualifiedEvdatixName("vim.fault.LicenseExpired")
public class LicenseExpired extends NotEnoughLicenses {

    // Java serialization version of this class; changing it breaks deserialization of instances
    // stored under the old value.
    private static final long serialVersionUID = 1L;

    /**
     * Key of the expired license.
     */
    @versionClass(version5.class)
    private String licenseKey;

    /**
     * Constructor <code>LicenseExpired</code>.
     */
    public LicenseExpired() {
    }

    /**
     * Constructor <code>LicenseExpired</code>.
     */
    public LicenseExpired(final String licenseKey) {
        // The key is stored as given, with no check, so null or an empty string is accepted.
        this.licenseKey = licenseKey;
    }

    /**
     * Key of the expired license.
     */
    @versionClass(version5.class)
    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * Key of the expired license.
     */
    @versionClass(version5.class)
    public void setLicenseKey(final String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LicenseExpired) {\n");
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
            // An empty message array still prints the opening bracket line and a closing bracket
            // with nothing between them.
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseKey = ");
        // A null key prints as null, since StringBuilder.append writes that text for a null
        // String.
        objString.append(getLicenseKey());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
