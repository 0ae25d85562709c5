/*
 * Fault that extends RecoveryFailed rather than VsanDpFault directly and adds no fields. Its
 * four-argument constructor passes cgId, instanceId, imageId and vm straight to the superclass,
 * and toString reads them back through inherited getters. The printed block lists faultCause,
 * faultMessage, cgId, instanceId, imageId and vm in that order. A comma line separates the
 * entries, and none follows vm.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultOutstandingImageLimitExceeded")
public class OutstandingImageLimitExceeded extends RecoveryFailed  {
    private static final long serialVersionUID = 1L;

    public OutstandingImageLimitExceeded () {
    }
    
    public OutstandingImageLimitExceeded (
            String cgId,
            String instanceId,
            String imageId,
            ManagedObjectReference vm) {
        // The four values are stored wherever RecoveryFailed keeps them; this class has no fields
        // to hold a copy.
        super(
            cgId,
            instanceId,
            imageId,
            vm);
    }

    @Override
    public String toString() {
        // 240 gives a larger starting capacity for six entries; the builder still grows past it if
        // needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsandp.fault.OutstandingImageLimitExceeded) {\n");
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

        objString.append("   ").append("cgId = ").append(getCgId());
        objString.append(",\n");

        objString.append("   ").append("instanceId = ").append(getInstanceId());
        objString.append(",\n");

        objString.append("   ").append("imageId = ").append(getImageId());
        objString.append(",\n");

        objString.append("   ").append("vm = ");
        // vm is an object reference, so like faultCause it is null-checked and, when present, its
        // toString text goes through StringUtil.indent. The three id strings above are appended as
        // they are, with a null one printing as "null".
        if (getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
