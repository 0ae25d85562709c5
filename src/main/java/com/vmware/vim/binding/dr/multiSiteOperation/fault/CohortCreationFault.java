/*
 * A fault for failed cohort creation that declares no fields of its own. Its per-site array of
 * SiteFault entries belongs to the MultiSiteFault parent, and the array constructor passes that
 * array up to it. toString prints the inherited fault cause, the fault messages and the siteFault
 * entries. Its layout matches CohortPrepareFault, and only the type name in the header differs.
 */
package com.vmware.vim.binding.dr.multiSiteOperation.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Fault raised when cohort creation failed on one or more of the sites.
*/
@internal
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationFaultCohortCreationFault")
@fullyQualifiedEvdatixName("dr.multiSiteOperation.fault.CohortCreationFault")
public class CohortCreationFault extends MultiSiteFault {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the inherited state at the superclass defaults, so siteFault can be read back as
     * null.
     */
    public CohortCreationFault() {}

    /**
     * Hands the array straight to the MultiSiteFault constructor; this class keeps no reference of
     * its own.
     */
    public CohortCreationFault(SiteFault[] siteFault) {
        super(siteFault);
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        // The header names this class. Without it, the printout could not be told apart from a
        // CohortPrepareFault with the same entries.
        objString.append("(dr.multiSiteOperation.fault.CohortCreationFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; otherwise its toString is indented to sit under this field.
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
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("siteFault = ");
        // A null siteFault prints as null, while an empty array prints as an empty bracketed list.
        if (getSiteFault() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.multiSiteOperation.fault.SiteFault) [\n");
            // Each site fault goes on its own indented line, with a comma after each one except
            // the last; two entries give one comma.
            for (int i = 0; i < getSiteFault().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getSiteFault()[i], true));
                if (i < getSiteFault().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // siteFault is the last property, so no comma comes before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
