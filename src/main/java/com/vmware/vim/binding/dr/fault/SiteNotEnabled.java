/*
 * Fault type that adds a string siteName to the fault cause and fault message inherited from
 * DrFault. Callers either pass siteName to the constructor or create an empty instance and call
 * setSiteName. toString prints cause, messages and then siteName, the single property in
 * @propertyOrder, as an indented brace block.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultSiteNotEnabled")
@propertyOrder({"siteName"})
@fullyQualifiedEvdatixName("dr.fault.SiteNotEnabled")
public class SiteNotEnabled extends DrFault {

    private static final long serialVersionUID = 1L;

    // siteName stays null here; toString then shows "siteName = null" instead of failing.
    public SiteNotEnabled() { }

    public SiteNotEnabled(
        String siteName
    ) {
        this.siteName = siteName;
    }

    @versionClass(version0.class)
    private String siteName;
    @versionClass(version0.class)
    public String getSiteName() {
        return siteName;
    }
    @versionClass(version0.class)
    public void setSiteName(String siteName) {
        // No checks are made, so null or empty names are stored and printed as given.
        this.siteName = siteName;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0x0078);
        objString.append("(dr.fault.SiteNotEnabled) {\n");
        objString.append("   ").append("faultCause = ");
        // Without a cause the word "null" is appended; otherwise the cause text goes through
        // StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                // Each message line starts with six spaces, deeper than the three spaces used for
                // top-level properties, and every message but the last gets a trailing comma.
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The comma here separates faultMessage from siteName, which comes next.
        objString.append(",").append("\n");
        objString.append("   ").append("siteName = ")
            .append(getSiteName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
