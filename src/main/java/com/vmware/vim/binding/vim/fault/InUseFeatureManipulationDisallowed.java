package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is a derived fault of
 * vim.host.LicenseManager#configureFeature. This indicates that a feature
 * cannot be reset because the host is currently using the feature.
 */
@versionClass(version5.class)
@wsdlName("InUseFeatureManipulationDisallowed")
@fullyQualifiedEvdatixName("vim.fault.InUseFeatureManipulationDisallowed")
public class InUseFeatureManipulationDisallowed extends NotEnoughLicenses {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public InUseFeatureManipulationDisallowed() {
        // There is no convenience constructor because this fault declares no properties of its
        // own; everything it holds is inherited.
        super();
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // Only faultCause and faultMessage are printed, so faultMessage is last and ends with a
        // bare newline instead of a comma.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InUseFeatureManipulationDisallowed) {\n");
        // Print property 'faultCause'
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        // Print property 'faultMessage'
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With two messages, the output has a comma after the first element only.
            for (int iIdx = 0; iIdx < getFaultMessage().length; iIdx++) {
                objString.append("      ");
                final String elementStr = StringUtil.indent("" + getFaultMessage()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
}
