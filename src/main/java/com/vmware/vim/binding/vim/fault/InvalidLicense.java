/*
 * Holds a fault carrying a licenseContent string alongside the cause and message list inherited
 * from VimFault. Unlike the optional fields of some sibling faults, licenseContent is not marked
 * @optional, yet neither the constructor nor the setter rejects null. toString prints the
 * inherited fields and then the content as one appended value.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidLicense")
@propertyOrder("licenseContent")
@fullyQualifiedEvdatixName("vim.fault.InvalidLicense")
public class InvalidLicense extends VimFault {

    /**
     * Fixed so serialized instances stay compatible with this class definition.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version1.class)
    private String licenseContent;

    public InvalidLicense() {
    }

    /**
     * Stores the string reference as passed; no parsing happens.
     */
    public InvalidLicense(String licenseContent) {
        this.licenseContent = licenseContent;
    }

    /**
    * @return Value of licenseContent field.
    */
    @versionClass(version1.class)
    public String getLicenseContent() {
        return licenseContent;
    }

    /**
    * @param licenseContent New value of licenseContent property.
    */
    @versionClass(version1.class)
    public void setLicenseContent(String licenseContent) {
        this.licenseContent = licenseContent;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidLicense) {\n");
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
            // Each message is rendered by StringUtil.indent with true as the second argument,
            // whereas the cause uses false, and is prefixed by six spaces.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseContent = ");
        // The content is appended as is, so a multi-line value keeps its own line breaks without
        // the three-space indent used by the field labels.
        objString.append(getLicenseContent());
        objString.append("\n}");
        return objString.toString();
    }

}
