/*
 * Fault type that carries one managed object reference, networkRef, next to the fault cause and
 * fault message inherited from VsanDpFault. The reference is set by the one-argument constructor
 * or the setter and read by the getter. toString prints the inherited fields and then the
 * reference. Null checks keep a missing cause or reference printing as null.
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
@wsdlName("VsanDpFaultNetworkNotFound")
@propertyOrder({"networkRef"})
public class NetworkNotFound
    extends VsanDpFault
{
    // A fixed serialization version keeps serialized instances compatible across builds of this
    // class.
    private static final long serialVersionUID = 1L;

    public NetworkNotFound()
    {
    }

    // Stores the reference as given, without copying it; null is allowed and prints as null.
    public NetworkNotFound(ManagedObjectReference networkRef)
    {
        this.networkRef = networkRef;
    }

    /**
     * @return the field networkRef
     */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    public ManagedObjectReference getNetworkRef() {
        return this.networkRef;
    }

    /**
     * Set field networkRef.
     * @param networkRef the networkRef to set
     */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    public void setNetworkRef(ManagedObjectReference networkRef) {
        this.networkRef = networkRef;
    }


    // Its annotation types it as a reference to the generic ManagedObject, not to a narrower type
    // such as VirtualMachine.
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    private ManagedObjectReference networkRef;

    /**
     * Returns a String representation of this managed type
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.NetworkNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is indented on its own line, with a comma after every element except
            // the last. For example, one message gets no comma at all.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("networkRef = ");
        // Unlike a plain string, the reference is null-checked, so indent is only applied to a
        // real value and a missing reference prints as null.
        if (this.getNetworkRef() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNetworkRef(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
