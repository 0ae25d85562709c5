/*
 * Gives a device value type and five backing types concrete classes. Each class forwards its
 * constructor arguments to its superclass and overrides toString to print its fields as an
 * indented text block. The device and the file-based backing contain nested objects, which are
 * printed through StringUtil.indent, while the other four backings print only flat values. The two
 * passthrough variants add an exclusive flag that is held in the nested class itself rather than
 * handed to the superclass, so only the three-argument constructor or setExclusive sets it.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualCdrom;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualCdromImpl
      extends VirtualCdrom {
   /**
    * Fixed serialization version for the outer device class; each nested class carries its own.
    */
   private static final long serialVersionUID = 1L;

   public VirtualCdromImpl() {
   }

   /**
    * Passes the seven common device fields to the superclass in declared order; this class
    * declares no device fields of its own.
    */
   public VirtualCdromImpl(
         final int key,
         final Description deviceInfo,
         final BackingInfo backing,
         final ConnectInfo connectable,
         final BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber) {
      super(key,deviceInfo,backing,connectable,slotInfo,controllerKey,unitNumber);
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder expands when nested values make the text longer.
      final StringBuilder sb = new StringBuilder(360);
      sb.append("(vim.vm.device.VirtualCdrom) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // The empty-string concatenation makes a null element print as null instead of failing
            // inside the indent call.
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getBacking(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      // Last field, so it ends in a newline with no comma before the closing brace.
      sb.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Holds a device name and an auto-detect flag, both kept by the superclass; toString prints
    * them after the two dynamic fields.
    */
   public static class RemoteAtapiBackingInfoImpl
      extends RemoteAtapiBackingInfo {
      private static final long serialVersionUID = 1L;

      public RemoteAtapiBackingInfoImpl() {
      }

      public RemoteAtapiBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect) {
         super(deviceName,useAutoDetect);
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vm.device.RemoteAtapiBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         // The auto-detect flag is the final field here, so its line carries no comma.
         sb.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Same two fields and the same layout as the remote variant; only the type label in the header
    * line differs, and that label is how the two outputs are told apart.
    */
   public static class AtapiBackingInfoImpl
      extends AtapiBackingInfo {
      private static final long serialVersionUID = 1L;

      public AtapiBackingInfoImpl() {
      }

      public AtapiBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect) {
         super(deviceName,useAutoDetect);
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vm.device.AtapiBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         sb.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   public static class RemotePassthroughBackingInfoImpl
      extends RemotePassthroughBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Kept in this class rather than the superclass, so the no-argument constructor leaves it
       * false, the Java default for a boolean field, until setExclusive is called.
       */
      private boolean exclusive;

      public RemotePassthroughBackingInfoImpl() {
      }

      public RemotePassthroughBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect,
            final boolean exclusive) {
         // The superclass receives only the name and auto-detect flag. exclusive is assigned
         // afterwards because Java requires the super call to come first in a constructor.
         super(deviceName,useAutoDetect);
         this.exclusive = exclusive;
      }

      /**
       * Overrides the superclass accessor so that reads come from this class's own field.
       */
      @Override
      public boolean isExclusive() {
         return this.exclusive;
      }

      /**
       * Overrides the superclass setter with a plain assignment to the local field, with no
       * validation.
       */
      @Override
      public void setExclusive(final boolean exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.vm.device.RemotePassthroughBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         sb.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         // exclusive is printed last and read through the overriding getter, so the text shows
         // this class's field.
         sb.append("   ").append("exclusive = ").append(this.isExclusive()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   public static class PassthroughBackingInfoImpl
      extends PassthroughBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Same locally held flag as the remote passthrough class, with the same false default after
       * the no-argument constructor.
       */
      private boolean exclusive;

      public PassthroughBackingInfoImpl() {
      }

      public PassthroughBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect,
            final boolean exclusive) {
         super(deviceName,useAutoDetect);
         this.exclusive = exclusive;
      }

      @Override
      public boolean isExclusive() {
         return this.exclusive;
      }

      @Override
      public void setExclusive(final boolean exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.vm.device.PassthroughBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         sb.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         sb.append("   ").append("exclusive = ").append(this.isExclusive()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Describes a file-based backing with a file name, a datastore reference and a backing object
    * id, all stored by the superclass.
    */
   public static class IsoBackingInfoImpl
      extends IsoBackingInfo {
      private static final long serialVersionUID = 1L;

      public IsoBackingInfoImpl() {
      }

      public IsoBackingInfoImpl(
            final String fileName,
            final ManagedObjectReference datastore,
            final String backingObjectId) {
         super(fileName,datastore,backingObjectId);
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.vm.device.IsoBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         // The datastore reference is the only nested object here, so it alone goes through the
         // null check and indent helper. The two string fields are appended directly and print
         // null when unset.
         if (this.getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         sb.append(",\n");
         // Final field, ending with a newline and no comma before the closing brace.
         sb.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

}
