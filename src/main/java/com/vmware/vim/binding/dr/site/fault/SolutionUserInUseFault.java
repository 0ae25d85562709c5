/*
 * Models a DrFault that holds a username together with a site name and a site uuid, all three kept
 * as plain strings. Callers fill them either through the three-argument constructor or through the
 * setters after the empty constructor. Nothing checks the values or whether they agree with each
 * other. toString lists the inherited faultCause and faultMessage, then username, siteName and
 * siteUuid in the order the propertyOrder annotation gives.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultSolutionUserInUseFault")
@propertyOrder({"username", "siteName", "siteUuid"})
@fullyQualifiedEvdatixName("dr.site.fault.SolutionUserInUseFault")
public class SolutionUserInUseFault extends DrFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String username;

    @versionClass(version0.class)
    private String siteName;

    @versionClass(version0.class)
    private String siteUuid;

    public SolutionUserInUseFault() {
    }

    // Sets only this class's fields; faultCause and faultMessage are not touched here and stay as
    // DrFault's no-argument constructor leaves them.
    public SolutionUserInUseFault(String username, String siteName, String siteUuid) {

        this.username = username;
        this.siteName = siteName;
        this.siteUuid = siteUuid;
    }

    @versionClass(version0.class)
    public String getUsername() {
        return this.username;
    }

    @versionClass(version0.class)
    public void setUsername(String username) {
        this.username = username;
    }

    @versionClass(version0.class)
    public String getSiteName() {
        return this.siteName;
    }

    @versionClass(version0.class)
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    @versionClass(version0.class)
    public String getSiteUuid() {
        return this.siteUuid;
    }

    @versionClass(version0.class)
    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    public String toString() {
        // 200 is a capacity hint only; longer output still works because the builder grows.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.site.fault.SolutionUserInUseFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // String.valueOf turns the cause into text before indenting. The null branch above
            // means the indent call never sees a null cause.
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("username = ");
        // A null username, siteName or siteUuid prints as null through StringBuilder.append, so a
        // partly filled fault still dumps without error.
        objString.append(getUsername());
        objString.append(",\n");
        objString.append("   ").append("siteName = ");
        objString.append(getSiteName());
        objString.append(",\n");
        objString.append("   ").append("siteUuid = ");
        objString.append(getSiteUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
