package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object for vim.host.OpaqueSwitch. Every field may be null, and the no-argument constructor
 * leaves all of them null. toString prints a null field as "null".
 */
public class OpaqueSwitchImpl extends OpaqueSwitch {

   /**
    * Kept at 1. Changing it makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String key;
   private String name;
   private String[] pnic;
   private PhysicalNicZone[] pnicZone;
   private String status;
   private VirtualNic[] vtep;

   /**
    * Constructor
    *
    */
   public OpaqueSwitchImpl() {
   }

   /**
    * Data Object Constructor
    *
    * @param key
    * @param name
    * @param pnic
    * @param pnicZone
    * @param status
    * @param vtep
    */
   public OpaqueSwitchImpl(final String key, final String name,
		 final String[] pnic, final PhysicalNicZone[] pnicZone,
		 final String status, final VirtualNic[] vtep) {
      // Arrays are stored as passed, not copied. Later changes to the caller's array show through
      // this object.
      this.key = key;
      this.name = name;
      this.pnic = pnic;
      this.pnicZone = pnicZone;
      this.status = status;
      this.vtep = vtep;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(final String key) {
      this.key = key;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Returns the stored array itself, so changing its elements changes this object.
    */
   public String[] getPnic() {
      return this.pnic;
   }

   public void setPnic(final String[] pnic) {
      this.pnic = pnic;
   }

   public PhysicalNicZone[] getPnicZone() {
      return this.pnicZone;
   }

   public void setPnicZone(final PhysicalNicZone[] pnicZone) {
      this.pnicZone = pnicZone;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(final String status) {
      this.status = status;
   }

   public VirtualNic[] getVtep() {
      return this.vtep;
   }

   public void setVtep(final VirtualNic[] vtep) {
      this.vtep = vtep;
   }

   public String toString() {
      // 320 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(320);
      builder.append("(vim.host.OpaqueSwitch) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after every element except the last. An
         // empty array prints the opening bracket line followed directly by the closing bracket.
         for (int i=0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null", so indent never
            // receives null.
            builder.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length -1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("key = ").append(getKey()).append(",\n");
      builder.append("   ").append("name = ").append(getName()).append(",\n");
      builder.append("   ").append("pnic = ");
      if (getPnic() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.host.PhysicalNic) [\n");
         for (int i=0; i < getPnic().length; i++) {
            builder.append("      ").append(StringUtil.indent(""+getPnic()[i], true));
            if (i < (getPnic().length -1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("pnicZone = ");
      if (getPnicZone() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.host.PhysicalNicZone) [\n");
         for (int i=0; i < getPnicZone().length; i++) {
            builder.append("      ").append(StringUtil.indent(""+getPnicZone()[i], true));
            if (i < (getPnicZone().length -1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("status = ").append(getStatus()).append(",\n");
      builder.append("   ").append("vtep = ");
      if (getVtep() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.host.VirtualNic) [\n");
         for (int i=0; i < getVtep().length; i++) {
            builder.append("      ").append(StringUtil.indent(""+getVtep()[i], true));
            if (i < (getVtep().length -1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // vtep is the last field, so no comma follows it; the closing brace goes on its own line.
      builder.append("\n}");
      return builder.toString();
   }

   /**
    * Data object for vim.host.PhysicalNicZone, holding a key and the string array pnicDevice. Both
    * may be null, and pnicDevice is stored and returned without copying.
    */
   public static class PhysicalNicZoneImpl extends PhysicalNicZone {

      private static final long serialVersionUID = 1L;

      private String key;
      private String[] pnicDevice;

      /**
       * Constructor
       *
       */
      public PhysicalNicZoneImpl() {
      }

      /**
       * Data Object Constructor
       *
       * @param key
       * @param pnicDevice
       */
      public PhysicalNicZoneImpl(final String key, final String[] pnicDevice) {
         this.key = key;
         this.pnicDevice = pnicDevice;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(final String key) {
         this.key = key;
      }

      public String[] getPnicDevice() {
         return this.pnicDevice;
      }

      public void setPnicDevice(final String[] pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      public String toString() {
         // 160 is only an initial capacity.
         StringBuilder builder = new StringBuilder(160);
         builder.append("(vim.host.PhysicalNicZone) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length -1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("key = ").append(getKey()).append(",\n");
         builder.append("   ").append("pnicDevice = ");
         if (getPnicDevice() == null) {
            builder.append("null");
         } else {
            builder.append("(STRING) [\n");
            for (int i=0; i < getPnicDevice().length; i++) {
               // Device entries are plain strings, so they are appended without indent; a null
               // entry prints as "null".
               builder.append("      ").append(getPnicDevice()[i]);
               if (i < (getPnicDevice().length -1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append("\n}");
         return builder.toString();
      }
   }

}
