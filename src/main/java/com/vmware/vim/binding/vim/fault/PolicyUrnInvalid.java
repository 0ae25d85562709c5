/*
 * Represents the fault for a policy URN that is not valid, carrying that URN as a single string on
 * top of VimFault. The class and its field are marked with the disabled version class. The URN is
 * set through the constructor or the setter. toString prints the inherited faultCause and
 * faultMessage, then urn.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PolicyUrnInvalid</code> fault is thrown when the policy urn is not
 * valid.
 * 
 */
@versionClass(disabled.class)
@wsdlName("PolicyUrnInvalid")
@propertyOrder( { "urn" } )
@fullyQualifiedEvdatixName("vim.fault.PolicyUrnInvalid")
public class PolicyUrnInvalid extends VimFault  {

    // Kept at 1L so serialized forms stay readable; changing it breaks them.
    private static final long serialVersionUID = 1L;
    
    // Holds the rejected URN text; null unless set.
    @versionClass(disabled.class)
    private String urn;

    /**
     * Default constructor.
     */
    public PolicyUrnInvalid() { }

    /**
     * Fully initializing constructor.
     * 
     * @param urn Invalid Policy Urn
     */
    public PolicyUrnInvalid(String urn) { this.urn = urn; }
    @versionClass(disabled.class)
    public String getUrn() { return this.urn; }

    @versionClass(disabled.class)
    public void setUrn(String urn) { this.urn = urn; }
    

    @Override
    public String toString() {
        // Starting capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PolicyUrnInvalid) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's text passes through StringUtil.indent with false before it is appended.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Comma after every message except the last.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("urn = ");
        // Appended directly, so a null URN appears as "null"; as the last field it has no trailing
        // comma.
        objString.append(getUrn());
        objString.append("\n").append("}");
        return objString.toString();
    }

}
