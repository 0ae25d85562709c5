/*
 * Fault carrying one optional string, ownerUuid, beside the inherited faultCause and faultMessage.
 * The one-argument constructor and the setter both write the same field, and the no-argument
 * constructor leaves it null. toString reads the field back through getOwnerUuid after the
 * inherited properties, so the text lists faultCause, faultMessage and ownerUuid in the order the
 * propertyOrder annotation gives.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@internal
@versionClass(version11.class)
@wsdlName("VsanDpFaultNotConsistencyGroupOwner")
@propertyOrder("ownerUuid")
public class NotConsistencyGroupOwner extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version11.class)
    private String ownerUuid;

    public NotConsistencyGroupOwner() {
    }
    
    public NotConsistencyGroupOwner(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }
    @optional 
    @versionClass(version11.class)
    public String getOwnerUuid() {
        return ownerUuid;
    }

    @optional 
    @versionClass(version11.class)
    public void setOwnerUuid(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.NotConsistencyGroupOwner) {\n");
        objString.append("   ").append("faultCause = ");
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
                // With a message array of length 2, index 0 gets a trailing comma and index 1 does
                // not, because i < 1 holds only for index 0.
                if (i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // A null ownerUuid is appended by StringBuilder as the text "null", so no separate null
        // branch is needed here.
        objString.append("   ").append("ownerUuid = ").append(getOwnerUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
