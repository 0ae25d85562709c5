/*
 * Fault naming one object by vsanUri, beside the inherited faultCause and faultMessage. The field
 * is set by the one-argument constructor or by the setter, and read back by getVsanUri. toString
 * emits the inherited properties first and vsanUri last, matching propertyOrder. The field carries
 * no optional marker, yet nothing here rejects null: the no-argument constructor leaves it null,
 * and toString then prints "null".
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultObjectNotPatched")
@propertyOrder("vsanUri")
public class ObjectNotPatched extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String vsanUri;

    public ObjectNotPatched() {
    }
    
    public ObjectNotPatched(String vsanUri) {
        this.vsanUri = vsanUri;
    }
    @versionClass(version11.class)
    public String getVsanUri() {
        return vsanUri;
    }

    @versionClass(version11.class)
    public void setVsanUri(String vsanUri) {
        this.vsanUri = vsanUri;
    }

    @Override
    public String toString() {
        // 120 rather than 80 leaves starting room for the extra property; it is only a capacity
        // hint.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.ObjectNotPatched) {\n");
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
        // This comma closes the faultMessage entry. The vsanUri entry that follows is the last
        // one, so no comma comes before the closing brace.
        objString.append(",\n");

        objString.append("   ").append("vsanUri = ").append(getVsanUri());
        objString.append("\n}");
        return objString.toString();
    }
}
