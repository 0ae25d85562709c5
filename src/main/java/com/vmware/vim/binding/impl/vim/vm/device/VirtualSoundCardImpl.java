package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.device.VirtualSoundCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The sound card adds no properties of its own. All state lives in VirtualDeviceImpl, and this
 * class contributes the VirtualSoundCard type and its name in toString.
 */
public class VirtualSoundCardImpl
     extends VirtualSoundCard {

   /**
    * Fixed serial version. Changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VirtualSoundCardImpl() {}

   public VirtualSoundCardImpl(
           int key,
           com.vmware.vim.binding.vim.Description deviceInfo,
           com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
           com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
           com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
           java.lang.Integer controllerKey,
           java.lang.Integer unitNumber) {
      // Forwarded in the superclass order. controllerKey and unitNumber are both Integer, so
      // swapping them would still compile and silently exchange the values.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber);
   }

   @Override
   public String toString() {
      // 360 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder buf = new StringBuilder(360);
      buf.append("(vim.vm.device.VirtualSoundCard) {\n");

      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(getDynamicType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and the bracket pair with no
      // elements between them.
      if (getDynamicProperty() == null) buf.append("null");
      else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between elements, never after the last one.
            if (i < getDynamicProperty().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("key = ");
      buf.append(getKey());
      buf.append(",\n");

      buf.append("   ");
      buf.append("deviceInfo = ");
      // Nested objects are checked for null first, so StringUtil.indent only ever receives their
      // own toString text.
      if (getDeviceInfo() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getDeviceInfo(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("backing = ");
      if (getBacking() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getBacking(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("connectable = ");
      if (getConnectable() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getConnectable(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("slotInfo = ");
      if (getSlotInfo() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getSlotInfo(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("controllerKey = ");
      // A null Integer is appended as the text "null".
      buf.append(getControllerKey());
      buf.append(",\n");

      buf.append("   ");
      buf.append("unitNumber = ");
      // The last field has no trailing comma; the closing brace follows on its own line.
      buf.append(getUnitNumber());

      buf.append("\n}");
      return buf.toString();
   }

   /**
    * Adds no fields. deviceName and useAutoDetect are held by the superclass; this type only binds
    * them to VirtualSoundCard.DeviceBackingInfo.
    */
   public static class DeviceBackingInfoImpl
        extends VirtualSoundCard.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      public DeviceBackingInfoImpl() {}

      public DeviceBackingInfoImpl(
              java.lang.String deviceName,
              java.lang.Boolean useAutoDetect) {
         super(
            deviceName,
            useAutoDetect);
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vm.device.DeviceBackingInfo) {\n");

         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) buf.append("null");
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("deviceName = ");
         buf.append(getDeviceName());
         buf.append(",\n");

         buf.append("   ");
         buf.append("useAutoDetect = ");
         // useAutoDetect is a boxed Boolean, so an unset value prints "null" rather than false.
         buf.append(isUseAutoDetect());

         buf.append("\n}");
         return buf.toString();
      }
   }
}
