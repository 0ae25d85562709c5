/*
 * Base fault for the EAM faults built on MethodFault; it adds no fields, only a toString that
 * names this class first.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Superclass for EAM faults.
 */
@versionClass(version2.class)
@wsdlName("EamFault")
public class EamFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    public EamFault() {
    }

    @Override
    public String toString() {
        // Capacity 0 only sizes the buffer at first; it grows on the first append.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vim.binding.eam.fault.EamFault").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }

}
