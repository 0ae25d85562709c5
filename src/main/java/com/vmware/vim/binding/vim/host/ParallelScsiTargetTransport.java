/*
 * Marks a target transport as parallel SCSI purely by its type. It declares no fields and no
 * constructor beyond the implicit no-argument one, so all state comes from TargetTransport, and
 * toString prints only the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ParallelScsi target transport is used to define SCSI protocol running
 * over parallel SCSI cable.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("HostParallelScsiTargetTransport")
@data
public class ParallelScsiTargetTransport extends com.vmware.vim.binding.vim.host.TargetTransport {
    private static final long serialVersionUID = 1L;

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.host.ParallelScsiTargetTransport) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No field follows the dynamic property block, so this line ends with a bare newline
        // rather than the comma and newline written where more fields come after it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
