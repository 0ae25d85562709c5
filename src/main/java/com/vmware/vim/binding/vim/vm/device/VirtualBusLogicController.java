/*
 * Holds the settings of a virtual BusLogic parallel SCSI controller as a data object with no
 * fields of its own; its values are read through getters inherited from VirtualSCSIController. The
 * constructors pass their arguments unchanged to the superclass, the longer one adding numaNode
 * and deviceGroupInfo. toString reads the inherited values back and renders an indented,
 * multi-line block that ends with hotAddRemove, sharedBus and scsiCtlrUnitNumber.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualBusLogicController
 * <p>
 * The VirtualBusLogicController data object exports the parameters for
 * configuring a Virtual BusLogic Parallel SCSI controller.
 */
@versionClass(version1.class)
@wsdlName("VirtualBusLogicController")
@data
public class VirtualBusLogicController
    extends VirtualSCSIController
{
    /**
     * No-argument form; sets nothing beyond what the superclass no-argument constructor sets.
     */
    public VirtualBusLogicController()
    {
    }

    // Takes only the fields that VirtualSCSIController holds: the form the Impl subclasses pass on.
    public VirtualBusLogicController(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device,
            Boolean hotAddRemove,
            VirtualSCSIController.Sharing sharedBus,
            Integer scsiCtlrUnitNumber) {
        // Passes the twelve arguments on in the order received; numaNode and deviceGroupInfo are
        // left out.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
    }

    /**
     * Full form: numaNode and deviceGroupInfo come between unitNumber and busNumber, the rest as
     * in the shorter constructor.
     */
    public VirtualBusLogicController(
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
        int[] device,
        Boolean hotAddRemove,
        VirtualSCSIController.Sharing sharedBus,
        Integer scsiCtlrUnitNumber
    )
    {
        // Order must match the superclass exactly; controllerKey, unitNumber, numaNode and
        // scsiCtlrUnitNumber are all Integer, so a swap among them compiles but stores values in
        // the wrong fields.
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
            device,
            hotAddRemove,
            sharedBus,
            scsiCtlrUnitNumber);
    }

    @Override
    public String toString()
    {
        // 640 is a starting capacity only; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(640);
        // Output: a header line, then one "   name = value" line per field joined by ",\n", ending
        // with scsiCtlrUnitNumber and "\n}".
        objString.append("(vim.vm.device.VirtualBusLogicController) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null; the loop would otherwise throw on .length.
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i0=0; i0<this.getDynamicProperty().length; i0++)
            {
                objString.append("      ");
                // The "" + step yields each element's toString text, or "null" for a null element,
                // before StringUtil.indent is applied with true; elements sit six spaces in, with
                // commas between them.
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
            // with false.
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
            // Device ints print one per line; for {0, 1, 2} the block is "(INT) [\n      0,\n
            // 1,\n      2\n   ]", and an empty array gives the header followed by "   ]".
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("hotAddRemove = ");
        // hotAddRemove and sharedBus are appended directly with no null check;
        // StringBuilder.append writes "null" for any null reference.
        objString.append(this.isHotAddRemove());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sharedBus = ");
        objString.append(this.getSharedBus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("scsiCtlrUnitNumber = ");
        objString.append(this.getScsiCtlrUnitNumber());
        // scsiCtlrUnitNumber is the last field, so it ends with "\n" and no comma before "}".
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization compares this id on reading; changing it makes objects written under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
