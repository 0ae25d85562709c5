/*
 * Holds a fault naming a resource pool through a ManagedObjectReference, added to the faultCause
 * and faultMessage inherited from VsanDpFault. The reference is set by the one-argument
 * constructor or the setter. It is read back by the getter and by toString, which prints the
 * inherited fields first and the reference last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultResourcePoolNotFound")
@propertyOrder("resourcePoolMoRef")
public class ResourcePoolNotFound extends VsanDpFault {

    private static final long serialVersionUID = 1L;

    /**
     * May stay null: the no-argument constructor never sets it, and toString checks for that case.
     */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    private ManagedObjectReference resourcePoolMoRef;

    public ResourcePoolNotFound() {
    }

    public ResourcePoolNotFound(ManagedObjectReference resourcePoolMoRef) {
        this.resourcePoolMoRef = resourcePoolMoRef;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    public ManagedObjectReference getResourcePoolMoRef() {
        return resourcePoolMoRef;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    public void setResourcePoolMoRef(ManagedObjectReference resourcePoolMoRef) {
        this.resourcePoolMoRef = resourcePoolMoRef;
    }

    @Override
    public String toString() {

        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.vsandp.fault.ResourcePoolNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append ("null");
        } else {
            // A non-null cause is turned into text by string concatenation and passed to
            // StringUtil.indent with the flag false, the same flag used for the reference below;
            // message entries use true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is printed on its own line after a six-space prefix; the comma check
            // skips the final entry, so a one-element array prints no comma at all.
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
        objString.append("resourcePoolMoRef = ");
        // A null reference prints as a bare null, bypassing StringUtil.indent.
        if (getResourcePoolMoRef() == null) {
            objString.append ("null");
        } else {
            objString.append(StringUtil.indent("" + getResourcePoolMoRef(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
