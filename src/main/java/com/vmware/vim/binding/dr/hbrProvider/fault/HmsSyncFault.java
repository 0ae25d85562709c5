/*
 * A fault type, extending HbrProviderFault, that carries one string naming an HMS group. The group
 * is set through the one-argument constructor or setHmsGroup and read through getHmsGroup.
 * toString prints the inherited fault cause and message and then this group.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("HbrProviderSyncFault")
@propertyOrder({
    "hmsGroup",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.HmsSyncFault")
public class HmsSyncFault extends HbrProviderFault {

    private static final long serialVersionUID = 1L;

    // Leaves hmsGroup null until setHmsGroup is called.
    public HmsSyncFault() {}

    /**
     * Constructor for HmsSyncFault
     * @param hmsGroup HMS group
     */
    public HmsSyncFault(
            java.lang.String hmsGroup) {
        // The value is stored as given. Here the group is a plain String, not a managed object
        // reference.
        this.hmsGroup = hmsGroup;
    }



    @versionClass(version0.class)
    private java.lang.String hmsGroup;

    /**
     * HMS group
     */
    @versionClass(version0.class)
    public java.lang.String getHmsGroup() {
        return hmsGroup;
    }

    /**
     * HMS group
     */
    @versionClass(version0.class)
    public void setHmsGroup(java.lang.String hmsGroup) {
        this.hmsGroup = hmsGroup;
    }

    @Override
    public java.lang.String toString() {
        // 120 is only the starting capacity. The builder grows if the message array or group
        // string is long.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.hbrProvider.fault.HmsSyncFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // With an empty message array the output is "[" followed by "   ]"; with one element
            // there is no trailing comma.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null group prints as null, because StringBuilder.append(String) writes null that way.
        objString.append("   ").append("hmsGroup = ").append(getHmsGroup());
        objString.append("\n}");
        return objString.toString();
    }
}
