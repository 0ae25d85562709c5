/*
 * Fault type that carries two strings, siteName and siteUuid, on top of the fields inherited from
 * HmsMethodFault; both fields are tied to version7. The propertyOrder annotation lists siteName
 * before siteUuid, and the constructor parameters and toString follow the same order. The
 * three-argument constructor sets both fields at once, and each has its own getter and setter for
 * later changes. toString prints five values in a fixed order: faultCause, faultMessage,
 * originalMessage, siteName, siteUuid.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultProtectedSiteNotAvailable")
@propertyOrder({"siteName", "siteUuid"})
@fullyQualifiedEvdatixName("hms.fault.ProtectedSiteNotAvailable")
public class ProtectedSiteNotAvailable extends HmsMethodFault {

    // Fixed serialization id; changing it makes previously serialized instances fail to load into
    // this class.
    private static final long serialVersionUID = 1L;

    // Null until it is set; the two site fields are independent, so either one can be set without
    // the other.
    @versionClass(version7.class)
    private String siteName;

    @versionClass(version7.class)
    private String siteUuid;

    public ProtectedSiteNotAvailable() {
    }

    // siteName comes before siteUuid. Both are Strings, so swapped arguments compile silently and
    // are only visible as wrong values in the output. originalMessage goes to the superclass
    // constructor.
    public ProtectedSiteNotAvailable(String originalMessage, String siteName, String siteUuid) {
        super(originalMessage);
        this.siteName = siteName;
        this.siteUuid = siteUuid;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public String getSiteName() {
        return this.siteName;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public String getSiteUuid() {
        return this.siteUuid;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    @Override
    public String toString() {
        // The larger starting capacity reflects the five printed entries, but it is only a hint;
        // the builder grows if needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.ProtectedSiteNotAvailable) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is printed on its own six-space-indented line, with a comma after every
            // element but the last.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("siteName = ");
        // Both site strings are appended directly, so a null value in either prints as null.
        objString.append(this.getSiteName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("siteUuid = ");
        // siteUuid is the final entry, so it ends with a newline instead of a comma, just before
        // the closing brace.
        objString.append(this.getSiteUuid());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
