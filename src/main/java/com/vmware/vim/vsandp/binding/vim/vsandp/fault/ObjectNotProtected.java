/*
 * Fault that records one object by objUri, beside the inherited faultCause and faultMessage.
 * objUri is written by the one-argument constructor or setObjUri and read by getObjUri. toString
 * uses it for the last entry, after faultCause and faultMessage, in the order propertyOrder gives.
 * Nothing validates the value, so a null objUri, as left by the no-argument constructor, prints as
 * "null".
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultObjectNotProtected")
@propertyOrder("objUri")
public class ObjectNotProtected extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String objUri;

    public ObjectNotProtected() {
    }
    
    public ObjectNotProtected(String objUri) {
        this.objUri = objUri;
    }
    @versionClass(version11.class)
    public String getObjUri() {
        return objUri;
    }

    @versionClass(version11.class)
    public void setObjUri(String objUri) {
        this.objUri = objUri;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.ObjectNotProtected) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is printed directly. Otherwise the cause's own toString text is built with
        // "" + and passed to StringUtil.indent before it is appended.
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Appending a null String through StringBuilder yields the four characters "null", the
        // same text the explicit null branches above print.
        objString.append("   ").append("objUri = ").append(getObjUri());
        objString.append("\n}");
        return objString.toString();
    }
}
