/*
 * Fault type that holds one string, the member URI, alongside the inherited fault cause and fault
 * message. The value is set through the one-argument constructor or the setter and read through
 * the getter. toString prints it last, after the inherited fields.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultMemberNotFound")
@propertyOrder({"memberUri"})
public class MemberNotFound
    extends VsanDpFault
{
    // A fixed serialization version keeps serialized instances compatible across builds of this
    // class.
    private static final long serialVersionUID = 1L;

    public MemberNotFound()
    {
    }

    // Stores the URI unchanged, with no format check, so any string is kept, whether empty, null
    // or malformed.
    public MemberNotFound(String memberUri)
    {
        this.memberUri = memberUri;
    }

    /**
     * @return the field memberUri
     */
    @versionClass(version11.class)
    public String getMemberUri() {
        return this.memberUri;
    }

    /**
     * Set field memberUri.
     * @param memberUri the memberUri to set
     */
    @versionClass(version11.class)
    public void setMemberUri(String memberUri) {
        this.memberUri = memberUri;
    }


    @versionClass(version11.class)
    private String memberUri;

    /**
     * Returns a String representation of this managed type
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.MemberNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last, so three messages give two commas. A
            // zero-length array skips the loop and prints only the brackets.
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
        objString.append("memberUri = ");
        // A null URI is appended as the text null by StringBuilder, so no null check is needed
        // here.
        objString.append(this.getMemberUri());
        objString.append("\n}");
        return objString.toString();
    }
}
