/*
 * Defines a restore fault that adds no fields to the cgId, instanceId, imageId and vm it takes
 * from RecoveryFailed. Its four-argument constructor only forwards those values to the superclass.
 * toString prints faultCause, faultMessage, then the four RecoveryFailed fields in that order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultRestoredVmNameEmpty")
public class RestoredVmNameEmpty extends RecoveryFailed {

    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing in this class; any defaults come from the superclass's no-argument constructor.
     */
    public RestoredVmNameEmpty() {
    }

    public RestoredVmNameEmpty(String cgId, String instanceId, String imageId, ManagedObjectReference vm) {
        super(cgId, instanceId, imageId, vm);
    }

    @Override
    public String toString() {

        // 240 is an initial capacity; longer output still fits because the builder grows.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(vim.vsandp.fault.RestoredVmNameEmpty) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append ("null");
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
            // Every message but the last is followed by a comma; for a three-element array,
            // indexes 0 and 1 get one and index 2 does not.
            for (int i = 0; (i < getFaultMessage().length); i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < (getFaultMessage().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("cgId = ");
        // The three id values are appended without a null check; a null one prints as the text
        // null.
        objString.append(getCgId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("instanceId = ");
        objString.append(getInstanceId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("imageId = ");
        objString.append(getImageId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        // vm is the one inherited field null-checked before StringUtil.indent, and as the last
        // field it is followed by the closing brace.
        if (getVm() == null) {
            objString.append ("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
