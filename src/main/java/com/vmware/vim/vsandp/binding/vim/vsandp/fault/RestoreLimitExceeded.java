/*
 * Holds a restore fault that adds the name of the restored VM to the cgId, instanceId, imageId and
 * vm fields it gets from RecoveryFailed. The five-argument constructor hands the first four values
 * to the RecoveryFailed constructor and keeps only the name itself. toString then prints the
 * inherited fields first, in the order faultCause, faultMessage, cgId, instanceId, imageId, vm,
 * and the name last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultRestoreLimitExceeded")
@propertyOrder("restoredVmName")
public class RestoreLimitExceeded extends RecoveryFailed {

    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String restoredVmName;

    /**
     * Leaves restoredVmName null until setRestoredVmName is called.
     */
    public RestoreLimitExceeded() {
    }

    public RestoreLimitExceeded(String cgId, String instanceId, String imageId, ManagedObjectReference vm, String restoredVmName) {
        // Java requires the superclass constructor to run first, so the four shared values go
        // through super before the local name is stored.
        super(cgId, instanceId, imageId, vm);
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

        objString.append("(vim.vsandp.fault.RestoreLimitExceeded) {\n");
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
            // Messages are listed one per line with a comma after all but the last; a zero-length
            // array prints the header line followed directly by the indented closing bracket.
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
        // cgId, instanceId and imageId are appended with no null check, so an unset value shows as
        // null through StringBuilder's own handling.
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
        if (getVm() == null) {
            objString.append ("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("restoredVmName = ");
        // restoredVmName is the last field, so the closing brace follows it instead of a comma.
        objString.append(getRestoredVmName());
        objString.append("\n}");

        return objString.toString();
    }
}
