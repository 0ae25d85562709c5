/*
 * Extends the NotFound fault with a single siteUuid string, set either by the one-argument
 * constructor or by setSiteUuid after the empty one. toString prints the inherited faultCause and
 * faultMessage and then siteUuid, using the header, three-space indent and comma layout shared by
 * the other faults in this package.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultSolutionUserNotFoundFault")
@propertyOrder("siteUuid")
@fullyQualifiedEvdatixName("dr.site.fault.SolutionUserNotFoundFault")
public class SolutionUserNotFoundFault extends NotFound {
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String siteUuid;

    public SolutionUserNotFoundFault() {
    }

    /**
     * Only siteUuid is set here; the parent's fields are left to NotFound's no-argument
     * constructor.
     */
    public SolutionUserNotFoundFault(String siteUuid) {
        this.siteUuid = siteUuid;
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
        // 120 is a starting capacity; the builder grows if the cause or messages are longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.site.fault.SolutionUserNotFoundFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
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
        objString.append("   ").append("siteUuid = ");
        // No quoting is added, so a null siteUuid and the literal text "null" look the same in the
        // output.
        objString.append(getSiteUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
