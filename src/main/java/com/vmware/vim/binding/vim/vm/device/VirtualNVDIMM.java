/*
 * Describes a virtual NVDIMM device. VirtualNVDIMM adds a capacity in megabytes to the inherited
 * VirtualDevice fields, and its nested BackingInfo adds a parent link and a change-tracking id to
 * the file backing fields. Backings can be chained through parent, each link being another
 * BackingInfo. Fields are public and are also reached through getters and setters that store the
 * value as given. Each toString lists inherited fields first and the class's own fields last, so a
 * device's text embeds its backing's text, and a backing's text embeds its parent's.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.stable;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualNVDIMM data object type contains the properties related to a NVDIMM.
 */
@versionClass( { stable.class })
@wsdlName("VirtualNVDIMM")
@data
@propertyOrder( { "capacityInMB" })
public class VirtualNVDIMM extends VirtualDevice {

   private static final long serialVersionUID = 1L;

   // This field is a primitive, so an instance made with the no-argument constructor holds 0
   // rather than null, and toString always prints a number for it.
   public long capacityInMB;

   public VirtualNVDIMM() {
   }

   public VirtualNVDIMM(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      long capacityInMB
                        )
   {
      // The seven inherited values go to VirtualDevice first, because Java requires the super call
      // before the capacity can be stored.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber
           );
      this.capacityInMB = capacityInMB;
   }


   /**
    * The BackingInfo data object type contains the information that
    * identifies the backing of virtual NVDIMM devices.
    */
   @versionClass( { stable.class })
   @wsdlName("VirtualNVDIMMBackingInfo")
   @data
   @propertyOrder( { "parent", "changeId" })
   public static class BackingInfo extends VirtualDevice.FileBackingInfo {

      private static final long serialVersionUID = 1L;

      // Next backing up the chain; null ends it. The parent's own parent can be set in turn, so
      // the chain may be several links long.
      public VirtualNVDIMM.BackingInfo parent;
      public String changeId;

      public BackingInfo() {
      }

      public BackingInfo(
         String fileName,
         ManagedObjectReference datastore,
         String backingObjectId,
         VirtualNVDIMM.BackingInfo parent,
         String changeId
                          )
      {
         super(
            fileName,
            datastore,
            backingObjectId
              );
         this.parent = parent;
         this.changeId = changeId;
      }


      /**
       * The parent of this backing.
       */
      @optional
      @versionClass( { stable.class })
      public VirtualNVDIMM.BackingInfo getParent() {
         return this.parent;
      }
      @optional
      @versionClass( { stable.class })
      public void setParent(VirtualNVDIMM.BackingInfo parent) {
         this.parent = parent;
      }


      /**
       * Change Tracking ID for the NVDIMM file.
       */
      @optional
      @versionClass( { stable.class })
      public String getChangeId() {
         return this.changeId;
      }
      @optional
      @versionClass( { stable.class })
      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }


      @Override
      @SuppressWarnings("nls")
      public String toString() {
         // The 280 only sets the builder's starting capacity; longer output makes it grow.
         final StringBuilder result = new StringBuilder(280);
         result.append("(vim.vm.device.VirtualNVDIMM.BackingInfo) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               if (i < getDynamicProperty().length-1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         result.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDatastore()+"", false));
         }
         result.append(",\n");
         result.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         result.append("   ").append("parent = ");
         if (getParent() == null) {
            result.append("null");
         } else {
            // Converting the parent to text calls its toString, which in turn renders its own
            // parent. A chain of three backings therefore prints as three blocks, each nested
            // inside the previous one's parent entry.
            result.append(StringUtil.indent(getParent()+"", false));
         }
         result.append(",\n");
         // The final entry ends with a newline and no comma, so no separator precedes the closing
         // brace.
         result.append("   ").append("changeId = ").append(getChangeId()).append("\n");
         result.append("}");
         return result.toString();
      }
   } 


   /**
    * Capacity in MB of the virtual NVDIMM.
    */
   @versionClass( { stable.class })
   public long getCapacityInMB() {
      return this.capacityInMB;
   }
   @versionClass( { stable.class })
   public void setCapacityInMB(long capacityInMB) {
      // Stores any long as given, including zero or negative values, because nothing here checks
      // the range.
      this.capacityInMB = capacityInMB;
   }


   @Override
   @SuppressWarnings("nls")
   public String toString() {
      final StringBuilder result = new StringBuilder(400);
      result.append("(vim.vm.device.VirtualNVDIMM) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length-1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("key = ").append(getKey()).append(",\n");
      result.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getDeviceInfo()+"", false));
      }
      result.append(",\n");
      result.append("   ").append("backing = ");
      if (getBacking() == null) {
         result.append("null");
      } else {
         // The backing's runtime type decides its text. A VirtualNVDIMM.BackingInfo here prints
         // with its own toString, with its parent chain included.
         result.append(StringUtil.indent(getBacking()+"", false));
      }
      result.append(",\n");
      result.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getConnectable()+"", false));
      }
      result.append(",\n");
      result.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getSlotInfo()+"", false));
      }
      result.append(",\n");
      // controllerKey and unitNumber are Integer objects, so an unset one prints as null through
      // StringBuilder.append.
      result.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      result.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      result.append("   ").append("capacityInMB = ").append(getCapacityInMB()).append("\n");
      result.append("}");
      return result.toString();
   }
}
