/*
 * Holds one virtual machine reference as a data event that extends Event. It can be built empty
 * and filled through the setter, or built with the reference at once. The getter and setter read
 * and write the public vm field with no checks, so null is accepted and kept. toString renders the
 * inherited dynamic type and dynamic property array, then vm.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event issued when a VM is lost.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExSPVmLostEvent")
@data
@propertyOrder({
   "vm",
})
public class SPVmLostEvent extends Event {

    /**
     * Serial version UID of class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Managed object reference of the VM
     */

    public ManagedObjectReference vm;

    // Leaves vm null; toString then prints "vm = null".
    public SPVmLostEvent() {}

    /**
     * @param vm Managed object reference of the VM
     */
    public SPVmLostEvent(
            ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Managed object reference of the VM
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * Managed object reference of the VM
     *
     * @param vm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows if the text runs longer, as it can
        // with many dynamic properties.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.eventEx.SPVmLostEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null", while an empty array prints the bracketed header and then a
        // closing bracket with no entries between.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append( StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                   // A comma follows every element but the last: with two entries, only index 0
                   // gets one.
                   if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                   }
                   objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getVm() + "", false));
        }
        // vm is the last field, so its line ends with a bare newline and no comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
