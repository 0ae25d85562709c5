/*
 * Declares a fault for a VM whose power-on could not be monitored, carrying one reference, vm. The
 * reference can be passed to the one-argument constructor or set later with setVm. toString prints
 * faultCause, then faultMessage, then vm, matching the single entry in propertyOrder. The
 * annotations give the wsdl name, the qualified name and the version0 version class.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UnableToMonitorVmPowerOn fault is thrown when there is an error
 * monitoring the powering on of a VM.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnableToMonitorVmPowerOn")
@propertyOrder("vm")
@fullyQualifiedEvdatixName("dr.fault.UnableToMonitorVmPowerOn")
public class UnableToMonitorVmPowerOn
    extends DrFault
{
    private static final long serialVersionUID = 1L;

    /**
     * The virtual machine not powered on.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    public UnableToMonitorVmPowerOn() {
    }

    /**
     * DrFault's no-argument constructor runs first, so the cause and messages start as that
     * constructor leaves them. Only vm is set here.
     */
    public UnableToMonitorVmPowerOn(
            ManagedObjectReference vm)
    {
        this.vm = vm;
    }


    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public
    ManagedObjectReference getVm() {
        return this.vm;
    }
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public
    void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        // A capacity of 120 leaves room for one extra field beyond the two inherited ones; the
        // builder still grows past it.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.UnableToMonitorVmPowerOn) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                // Messages are indented one per line, and a comma follows each one except the
                // final index, length-1.
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        // A null vm prints the word null. Otherwise the reference's own text is indented under
        // this field, the same way the cause is.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
