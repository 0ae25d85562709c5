/*
 * Holds the settings of a virtual AHCI SATA controller device as a data object with no fields of
 * its own; storage and getters come from VirtualSATAController. The two constructors hand their
 * arguments straight to the superclass, the longer one adding numaNode and deviceGroupInfo.
 * toString reads the inherited values back and renders them as an indented, multi-line block that
 * ends with busNumber and the device int array.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualAHCIController
 * <p>
 * The VirtualAHCIController represents virtual device for AHCI SATA controller.
 */
@versionClass(version9.class)
@wsdlName("VirtualAHCIController")
@data
public class VirtualAHCIController
    extends VirtualSATAController
{
    /**
     * No-argument form; nothing is set beyond what the superclass no-argument constructor sets.
     */
    public VirtualAHCIController()
    {
    }

    // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
    public VirtualAHCIController(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device) {
        // Passes the nine arguments through in the order received; numaNode and deviceGroupInfo
        // are not among them.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            busNumber, device);
    }

    /**
     * Full form: adds numaNode and deviceGroupInfo between unitNumber and busNumber, the rest as
     * in the shorter constructor.
     */
    public VirtualAHCIController(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        VirtualDevice.DeviceGroupInfo deviceGroupInfo,
        int busNumber,
        int[] device
    )
    {
        // Order must match the superclass exactly; controllerKey, unitNumber and numaNode are all
        // Integer, so a swap among them would compile and silently store values in the wrong
        // fields.
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            deviceGroupInfo,
            busNumber,
            device);
    }

    @Override
    public String toString()
    {
        // 520 is only an initial capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.vm.device.VirtualAHCIController) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamicProperty array prints as null; without this check reading .length would
        // throw a NullPointerException.
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One element per line, indented six spaces, with commas after all but the last; a
            // single element x gives "[\n      x\n   ]".
            for (int i0=0; i0<this.getDynamicProperty().length; i0++)
            {
                objString.append("      ");
                // The "" + step turns the element into its toString text, or "null" for a null
                // element, before StringUtil.indent is applied with true.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1)
                {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceInfo = ");
        if (this.getDeviceInfo() == null)
        {
            objString.append("null");
        }
        else
        {
            // Single nested values begin on their name's line and go through StringUtil.indent
            // with false, unlike array elements.
            objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("backing = ");
        if (this.getBacking() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getBacking(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("connectable = ");
        if (this.getConnectable() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getConnectable(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("slotInfo = ");
        if (this.getSlotInfo() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getSlotInfo(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("controllerKey = ");
        // controllerKey, unitNumber and numaNode are appended directly; StringBuilder.append
        // writes "null" for a null reference, so no check is needed.
        objString.append(this.getControllerKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("unitNumber = ");
        objString.append(this.getUnitNumber());
        objString.append(",\n");
        objString.append("   ");
        objString.append("numaNode = ");
        objString.append(this.getNumaNode());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceGroupInfo = ");
        if (this.getDeviceGroupInfo() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("busNumber = ");
        objString.append(this.getBusNumber());
        objString.append(",\n");
        objString.append("   ");
        objString.append("device = ");
        if (this.getDevice() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(INT) [\n");
            // The device ints print one per line with no indent processing; for {1, 2} the block
            // is "(INT) [\n      1,\n      2\n   ]".
            for (int i0=0; i0<this.getDevice().length; i0++)
            {
                objString.append("      ");
                objString.append(this.getDevice()[i0]);
                if (i0 < this.getDevice().length - 1)
                {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");

        }
        // device is the last field, so it ends with "\n" and no comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization compares this id on reading; changing it breaks reading objects written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;
}
