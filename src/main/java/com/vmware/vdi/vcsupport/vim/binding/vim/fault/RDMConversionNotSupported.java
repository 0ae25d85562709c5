package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Holds only the device string. The no-arg constructor leaves it null, and toString then prints
 * "device = null" before the MigrationFault part.
 */
@versionClass(version5.class)
@wsdlName("RDMConversionNotSupported")
@propertyOrder("device")
public class RDMConversionNotSupported extends MigrationFault {

    private static final long serialVersionUID = 1L;
    @versionClass(version5.class)
    private String device;

    public RDMConversionNotSupported() {
    }

    public RDMConversionNotSupported(String device) {
        this.device = device;
    }

    @versionClass(version5.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(version5.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(40);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RDMConversionNotSupported").append(":\n");
        out.append("device = ").append(this.device).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
