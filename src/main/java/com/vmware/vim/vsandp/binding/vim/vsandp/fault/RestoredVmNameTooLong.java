/*
 * Holds a restore fault carrying a restored VM name on top of the cgId, instanceId, imageId and vm
 * fields from RecoveryFailed. The five-argument constructor forwards the first four to
 * RecoveryFailed and stores the name here, and toString lists the inherited fields before
 * restoredVmName. The class has the same fields and output layout as RestoreLimitExceeded,
 * differing only in its type and wsdlName.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultRestoredVmNameTooLong")
@propertyOrder("restoredVmName")
public class RestoredVmNameTooLong extends RecoveryFailed {

    private static final long serialVersionUID = 1L;

    /**
     * No length rule is enforced here: the setter and constructor store the name as given,
     * including null.
     */
    @versionClass(version11.class)
    private String restoredVmName;

    public RestoredVmNameTooLong() {
    }

    public RestoredVmNameTooLong(String cgId, String instanceId, String imageId, ManagedObjectReference vm, String restoredVmName) {
        super(cgId, instanceId, imageId, vm);
        // Assigned after super returns, since Java requires the superclass constructor to run
        // first.
        this.restoredVmName = restoredVmName;
    }

    @versionClass(version11.class)
    public String getRestoredVmName() {
        return restoredVmName;
    }

    @versionClass(version11.class)
    public void setRestoredVmName(String restoredVmName) {
        this.restoredVmName = restoredVmName;
    }

    @Override
    public String toString() {

        StringBuilder objString = new StringBuilder(280);

        objString.append("(vim.vsandp.fault.RestoredVmNameTooLong) {\n");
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
            // A comma separates messages but none follows the last; a null array prints null, and
            // an empty one prints an empty bracket pair across two lines.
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
        // A null vm prints as null rather than going through StringUtil.indent.
        if (getVm() == null) {
            objString.append ("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("restoredVmName = ");
        // The name is appended as is, so a null name prints as null.
        objString.append(getRestoredVmName());
        objString.append("\n}");

        return objString.toString();
    }
}
