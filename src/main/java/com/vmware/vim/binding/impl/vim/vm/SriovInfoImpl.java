/*
 * Holds SR-IOV details for a virtual machine PCI device: a virtual-function flag and a pnic
 * string, on top of the id, device name array, PCI device and pool key passed to the superclass.
 * Getters and setters expose both fields with no checks. toString prints both fields before the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public class SriovInfoImpl
    extends com.vmware.vim.binding.vim.vm.SriovInfo
{
    private static final long serialVersionUID = 1L;
    private boolean virtualFunction;
    private java.lang.String pnic;

    public SriovInfoImpl() {
    }

    public SriovInfoImpl(
        java.lang.String id,
        java.lang.String[] deviceName,
        com.vmware.vim.binding.vim.host.PciDevice device,
        java.lang.String sriovDevicePoolKey,
        boolean virtualFunction,
        java.lang.String pnic
    ) {
        // The four shared values go to the superclass, and only the two new fields are stored
        // here, so a null pnic stays null.
        super(
            id,
            deviceName,
            device,
            sriovDevicePoolKey
        );
        this.virtualFunction = virtualFunction;
        this.pnic = pnic;
    }

    public boolean isVirtualFunction() {
        return this.virtualFunction;
    }
    public void setVirtualFunction(boolean virtualFunction) {
        this.virtualFunction = virtualFunction;
    }

    public java.lang.String getPnic() {
        return this.pnic;
    }
    public void setPnic(java.lang.String pnic) {
        this.pnic = pnic;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder(80);
        builder.append("com.vmware.vim.binding.impl.vim.vm.SriovInfoImpl");
        builder.append(":\n");
        builder.append("virtualFunction = ");
        builder.append(this.virtualFunction);
        builder.append(",\n");
        builder.append("pnic = ");
        // A null pnic is printed as the text "null" by StringBuilder, so toString never fails on
        // an unset value.
        builder.append(this.pnic);
        builder.append("\ninherited from ");
        builder.append(super.toString());
        return builder.toString();
    }

}
