package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Same shape as RDMConversionNotSupported, but marked version2. device may be null and is printed
 * as stored.
 */
@versionClass(version2.class)
@wsdlName("RDMNotPreserved")
@propertyOrder("device")
public class RDMNotPreserved extends MigrationFault {

    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String device;

    public RDMNotPreserved() {
    }

    public RDMNotPreserved(String device) {
        this.device = device;
    }

    @versionClass(version2.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(version2.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(40);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RDMNotPreserved").append(":\n");
        out.append("device = ").append(this.device).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
