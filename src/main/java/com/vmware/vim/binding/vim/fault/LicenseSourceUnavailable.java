/*
 * Reports that a license source could not be reached, as a NotEnoughLicenses fault holding that
 * source as a LicenseManager.LicenseSource object. The source is set by the constructor or
 * setLicenseSource and read by getLicenseSource and toString. Unlike the string fields of the
 * other faults here, toString treats this field like the fault cause: null prints as null,
 * anything else is converted to text and run through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the license source cannot be reached.
 */
@versionClass(version2.class)
@wsdlName("LicenseSourceUnavailable")
@propertyOrder({"licenseSource"})
@fullyQualifiedEvdatixName("vim.fault.LicenseSourceUnavailable")
public class LicenseSourceUnavailable extends NotEnoughLicenses {

    // Java serialization version of this class; changing it makes previously serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * License Source type of the source that could not be reached.
     */
    @versionClass(version2.class)
    private LicenseManager.LicenseSource licenseSource;

    /**
     * Constructor <code>LicenseSourceUnavailable</code>.
     */
    public LicenseSourceUnavailable() {
    }

    /**
     * Constructor <code>LicenseSourceUnavailable</code>.
     */
    public LicenseSourceUnavailable(final LicenseManager.LicenseSource licenseSource) {
        // The reference is kept as passed, not a copy, so later changes to that object show
        // through getLicenseSource.
        this.licenseSource = licenseSource;
    }

    /**
     * License Source type of the source that could not be reached.
     */
    @versionClass(version2.class)
    public LicenseManager.LicenseSource getLicenseSource() {
        return licenseSource;
    }

    /**
     * License Source type of the source that could not be reached.
     */
    @versionClass(version2.class)
    public void setLicenseSource(final LicenseManager.LicenseSource licenseSource) {
        this.licenseSource = licenseSource;
    }

    public String toString() {
        // Capacity 120 is only an initial hint for the builder.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LicenseSourceUnavailable) {\n");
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
        // The comma after the message entry is needed because licenseSource is printed after it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseSource = ");
        // The guard keeps a null source out of StringUtil.indent and prints the bare word null
        // instead.
        if (getLicenseSource() == null) {
            objString.append("null");
        } else {
            // The empty-string concatenation calls the source's toString, and indent receives
            // false, as it does for the fault cause.
            objString.append(StringUtil.indent("" + getLicenseSource(), false));
        }
        // The last entry ends with a plain newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
