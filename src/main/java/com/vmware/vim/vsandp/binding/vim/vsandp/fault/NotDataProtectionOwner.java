/*
 * Fault carrying an optional string array, owner, marked with map, beside the inherited faultCause
 * and faultMessage. The constructor and setter store the caller's array reference without copying
 * it, and getOwner returns that same reference. Later changes to the array by either side
 * therefore show in the fault and in its toString. toString prints the inherited properties and
 * then owner as a bracketed list of plain strings.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultNotDataProtectionOwner")
@propertyOrder("owner")
public class NotDataProtectionOwner extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    @map
    @optional
    @versionClass(version11.class)
    private String[] owner;

    public NotDataProtectionOwner() {
    }
    
    public NotDataProtectionOwner(String[] owner) {
        this.owner = owner;
    }
    @map 
    @optional 
    @versionClass(version11.class)
    public String[] getOwner() {
        return owner;
    }

    @map 
    @optional 
    @versionClass(version11.class)
    public void setOwner(String[] owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.NotDataProtectionOwner) {\n");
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
                if (i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("owner = ");
        if (getOwner() == null) {
            objString.append("null");
        }
        else {
            // Unlike faultMessage entries, owner strings are appended as they are, without
            // StringUtil.indent, and a null element shows as "null". For owner {"x","y"} the lines
            // are "      x,", "      y", then "   ]".
            objString.append("(STRING) [\n");
            for (int i = 0; i < getOwner().length; i++) {
                objString.append("      ").append(getOwner()[i]);
                if (i < getOwner().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
