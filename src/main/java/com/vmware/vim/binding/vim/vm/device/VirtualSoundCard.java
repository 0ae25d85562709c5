package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code VirtualSoundCard} data object represents a sound card device
 * on a virtual machine.
 */
@wsdlName("VirtualSoundCard")
@versionClass(version1.class)
@data
public class VirtualSoundCard extends VirtualDevice {
    
    /**
     * Device backing information for a sound card device.
     */
    @wsdlName("VirtualSoundCardDeviceBackingInfo")
    @versionClass(version1.class)
    @data
    public static class DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
        /**
         * The no-argument form leaves deviceName and useAutoDetect unset, so callers can fill them
         * in later through the setters.
         */
        public DeviceBackingInfo() {
        }

        public DeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect
        ) {
            // Both values go to the superclass unchanged and unchecked, in the order it declares
            // them.
            super(
                deviceName,
                useAutoDetect
            );
        }
        /**
         * Java serialization compares this value when an object is read back, so changing it makes
         * forms written earlier unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * @return a readable listing of this object's properties
         */
        @Override
        public String toString() {
            // The capacity is only a starting size. The builder grows when the listing runs
            // longer.
            StringBuilder objString = new StringBuilder(160);
            
            objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Every element except the last gets a trailing comma. An empty array prints just
                // the opening and closing brackets. A null element prints as "null" because of the
                // string concatenation.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
            objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    public VirtualSoundCard() {
    }

    public VirtualSoundCard(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        VirtualDevice.DeviceGroupInfo deviceGroupInfo
    ) {
        // The nine arguments pass through in the superclass's declared order. controllerKey,
        // unitNumber and numaNode are all Integer, so swapping two of them still compiles but
        // stores the wrong values.
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            deviceGroupInfo
        );
    }
    private static final long serialVersionUID = 1L;

    /**
     * @return a readable listing of this object's properties
     */
    @Override
    public String toString() {
        // This is a starting size only. The builder grows past 440 characters when needed.
        StringBuilder objString = new StringBuilder(440);
        
        objString.append("(vim.vm.device.VirtualSoundCard) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        // A nested object prints as "null" when absent. Otherwise its own listing is passed
        // through StringUtil.indent.
        objString.append("   ").append("deviceInfo = ").append(getDeviceInfo() == null ? "null" : StringUtil.indent("" + getDeviceInfo(), false)).append(",\n");
        objString.append("   ").append("backing = ").append(getBacking() == null ? "null" : StringUtil.indent("" + getBacking(), false)).append(",\n");
        objString.append("   ").append("connectable = ").append(getConnectable() == null ? "null" : StringUtil.indent("" + getConnectable(), false)).append(",\n");
        objString.append("   ").append("slotInfo = ").append(getSlotInfo() == null ? "null" : StringUtil.indent("" + getSlotInfo(), false)).append(",\n");
        // Integer values go straight to append, which writes "null" for an unset value.
        objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ").append(getDeviceGroupInfo() == null ? "null" : StringUtil.indent("" + getDeviceGroupInfo(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }

   // The form in which subclasses call this constructor.
   public VirtualSoundCard(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, null, null);
   }
}
