/*
 * A fault for a failed prepare phase that, like CohortCreationFault, declares no fields of its
 * own. The per-site SiteFault array lives in the MultiSiteFault parent, and the array constructor
 * passes it there. toString lists the inherited fault cause, the fault messages and the site
 * faults in order, under a header naming this class. That header is the only way to tell the
 * printout apart from one for a creation fault.
 */
package com.vmware.vim.binding.dr.multiSiteOperation.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Fault raised when the prepare phase failed on one or more of the sites.
*/
@internal
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationFaultCohortPrepareFault")
@fullyQualifiedEvdatixName("dr.multiSiteOperation.fault.CohortPrepareFault")
public class CohortPrepareFault extends MultiSiteFault {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the inherited fields unset, so getSiteFault can return null and toString prints it as
     * null.
     */
    public CohortPrepareFault() {}

    /**
     * Forwards the array to the MultiSiteFault constructor and stores nothing in this class.
     */
    public CohortPrepareFault(SiteFault[] siteFault) {
        super(siteFault);
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.multiSiteOperation.fault.CohortPrepareFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints as null; a present one is indented as a nested block.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each localizable message is indented on its own line. For n messages, n minus one
            // commas are written.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("siteFault = ");
        // A null site-fault array prints as null. An empty array still prints its type header and
        // brackets.
        if (getSiteFault() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.multiSiteOperation.fault.SiteFault) [\n");
            // Each entry is indented by StringUtil.indent, with commas after every entry except
            // the last.
            for (int i = 0; i < getSiteFault().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getSiteFault()[i], true));
                if (i < getSiteFault().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The closing newline and brace end the block, and no comma follows the last property.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
