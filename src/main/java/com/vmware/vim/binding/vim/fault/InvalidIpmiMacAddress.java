/*
 * Describes a fault holding two MAC address strings, the one the user supplied and the one
 * observed, alongside the cause and message list from VimFault. The two-argument constructor fills
 * them in the same order as @propertyOrder. Each has a plain getter and setter that store the
 * value as given, null included. toString prints the inherited fields first, then the two
 * addresses in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("InvalidIpmiMacAddress")
@propertyOrder({
    "userProvidedMacAddress",
    "observedMacAddress"
})
@fullyQualifiedEvdatixName("vim.fault.InvalidIpmiMacAddress")
public class InvalidIpmiMacAddress extends VimFault {

    // Constant serialization identity; changing it breaks reading objects written earlier.
    private static final long serialVersionUID = 1L;

    @versionClass(version5.class)
    private String userProvidedMacAddress;

    @versionClass(version5.class)
    private String observedMacAddress;

    public InvalidIpmiMacAddress() {
    }

    // Both parameters are Strings, so passing them swapped compiles and stores each address in the
    // other field.
    public InvalidIpmiMacAddress(String userProvidedMacAddress, String observedMacAddress) {
        this.userProvidedMacAddress = userProvidedMacAddress;
        this.observedMacAddress = observedMacAddress;
    }

    /**
    * @return Value of userProvidedMacAddress field.
    */
    @versionClass(version5.class)
    public String getUserProvidedMacAddress() {
        return userProvidedMacAddress;
    }

    /**
    * @param userProvidedMacAddress New value of userProvidedMacAddress property.
    */
    @versionClass(version5.class)
    public void setUserProvidedMacAddress(String userProvidedMacAddress) {
        this.userProvidedMacAddress = userProvidedMacAddress;
    }

    /**
    * @return Value of observedMacAddress field.
    */
    @versionClass(version5.class)
    public String getObservedMacAddress() {
        return observedMacAddress;
    }

    /**
    * @param observedMacAddress New value of observedMacAddress property.
    */
    @versionClass(version5.class)
    public void setObservedMacAddress(String observedMacAddress) {
        this.observedMacAddress = observedMacAddress;
    }

    @Override
    public String toString() {
        // 160 is a starting capacity only; output longer than that just grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.InvalidIpmiMacAddress) {\n");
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
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Commas separate entries but never follow the last one: three messages give
                // commas after indexes 0 and 1.
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("userProvidedMacAddress = ");
        // Appended without a null check, so a missing value prints as null. With values a and b,
        // the last lines read userProvidedMacAddress = a, then observedMacAddress = b, then the
        // closing brace.
        objString.append(getUserProvidedMacAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("observedMacAddress = ");
        objString.append(getObservedMacAddress());
        objString.append("\n}");
        return objString.toString();
    }

}
