/*
 * Fault type extending VcIntegrityFault that holds one vm string, set by a constructor or setter
 * and printed by toString before the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PowerStateRestoreFault")
@propertyOrder("vm")
public class PowerStateRestoreFault extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the single fields of the other faults here, this one is not marked optional in the
     * binding metadata.
     */
    @versionClass(version1.class)
    private String vm;

    public PowerStateRestoreFault() {
    }

    public PowerStateRestoreFault(final String vm) {
        this.vm = vm;
    }

    @versionClass(version1.class)
    public String getVm() {
        return this.vm;
    }

    @versionClass(version1.class)
    public void setVm(String vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        // With vm "vm-1" the output is the class name, a colon, "vm = vm-1", then "inherited from"
        // and the superclass text.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.PowerStateRestoreFault");
        objString.append(":\n");
        objString.append("vm = ");
        objString.append(this.vm);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
