/*
 * Records one graphics device on the host: its device and vendor names, PCI id, the graphics type
 * in use, its memory size in KB, and references to the virtual machines assigned to it. Values
 * come in through the six-argument constructor, the setters or the public fields. toString reads
 * them back in the property order, after the inherited dynamic type and properties. The
 * GraphicsType enum names four values, but the graphicsType field is a plain String, so this code
 * does no mapping between the two.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A graphics device installed on the host.
 */
@versionClass(
   value = version9.class
)
@wsdlName(
   value = "HostGraphicsInfo"
)
@data
@propertyOrder(
   value = {
     "deviceName", "vendorName", "pciId", "graphicsType", "memorySizeInKB",
     "vm"}
)
public class GraphicsInfo extends DynamicDataImpl {

   // A fixed serial version keeps serialized instances readable across recompiles, as long as the
   // fields stay compatible.
   private static final long serialVersionUID = 1L;

   // The strings and the vm array start null. memorySizeInKB starts at 0 because a primitive long
   // cannot be null, so an unset size and a real size of 0 look the same.
   public GraphicsInfo() { }

   public GraphicsInfo(
      String deviceName,
      String vendorName,
      String pciId,
      String graphicsType,
      long memorySizeInKB,
      ManagedObjectReference[] vm) {
      this.deviceName = deviceName;
      this.vendorName = vendorName;
      this.pciId = pciId;
      this.graphicsType = graphicsType;
      this.memorySizeInKB = memorySizeInKB;
      // The vm array is kept by reference, so later changes to the caller's array are visible
      // here.
      this.vm = vm;
   }

   /**
    * The graphics type of a device.
    */
   @versionClass(
      value = version9.class
   )
   @wsdlName(
      value = "HostGraphicsInfoGraphicsType"
   )
   public enum GraphicsType {
      /**
       * GraphicsType.valueOf accepts only these four exact case-sensitive spellings; for example,
       * "shareddirect" throws IllegalArgumentException.
       */
      basic,
      shared,
      direct,
      sharedDirect,
   }

   /**
    * The device name of the device.
    */
   @versionClass(
      value = version9.class
   )
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * The device name of the device.
    *
    * @param deviceName
    */
   @versionClass(
      value = version9.class
   )
   public void setDeviceName(final String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * The vendor name of the device.
    */
   @versionClass(
      value = version9.class
   )
   public String getVendorName() {
      return this.vendorName;
   }

   /**
    * The vendor name of the device.
    *
    * @param vendorName
    */
   @versionClass(
      value = version9.class
   )
   public void setVendorName(final String vendorName) {
      this.vendorName = vendorName;
   }

   /**
    * The PCI identifier of the device.
    */
   @versionClass(
      value = version9.class
   )
   public String getPciId() {
      return this.pciId;
   }

   /**
    * The PCI identifier of the device.
    *
    * @param pciId
    */
   @versionClass(
      value = version9.class
   )
   public void setPciId(final String pciId) {
      this.pciId = pciId;
   }

   /**
    * The currently used graphics type of the device.
    */
   @versionClass(
      value = version9.class
   )
   public String getGraphicsType() {
      return this.graphicsType;
   }

   /**
    * The currently used graphics type of the device.
    *
    * @param graphicsType
    */
   @versionClass(
      value = version9.class
   )
   public void setGraphicsType(final String graphicsType) {
      this.graphicsType = graphicsType;
   }

   /**
    * Memory size in KB of the device.
    */
   @versionClass(
      value = version9.class
   )
   public long getMemorySizeInKB() {
      return this.memorySizeInKB;
   }

   /**
    * Memory size in KB of the device.
    *
    * @param memorySizeInKB
    */
   @versionClass(
      value = version9.class
   )
   public void setMemorySizeInKB(final long memorySizeInKB) {
      // Accepts any long value, including negatives, with no range check in this class.
      this.memorySizeInKB = memorySizeInKB;
   }

   /**
    * The virtual machines assigned to the device.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.VirtualMachine"
   )
   @map
   @optional
   @versionClass(
      value = version9.class
   )
   public ManagedObjectReference[] getVm() {
      // Returns the stored array itself, so writing into the returned array changes this object's
      // data.
      return this.vm;
   }

   /**
    * The virtual machines assigned to the device.
    *
    * @param vm
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.VirtualMachine"
   )
   @map
   @optional
   @versionClass(
      value = version9.class
   )
   public void setVm(final ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity; the builder grows on its own for long dynamic property or vm
      // lists.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.GraphicsInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as "null"; a non-null one prints each element on its
      // own indented line inside brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""
                  + getDynamicProperty()[i], true));
            // Adds a comma after each element except the last, so a single property gets none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorName = ");
      objString.append(getVendorName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pciId = ");
      objString.append(getPciId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("graphicsType = ");
      objString.append(getGraphicsType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memorySizeInKB = ");
      // The long is appended in decimal form; a value of 4194304 prints "memorySizeInKB =
      // 4194304", and an unset field prints 0.
      objString.append(getMemorySizeInKB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // Each reference is turned into text with its own toString through concatenation, so a null
      // entry prints "null" instead of throwing. The list is labelled "(vim.VirtualMachine)".
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for(int i = 0; i < getVm().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""
                  + getVm()[i], true));
            // Uses the same comma rule as the dynamic properties: three references give commas
            // after the first two only.
            if (i < getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   public String deviceName;
   public String vendorName;
   public String pciId;
   public String graphicsType;
   // A primitive field, so it always holds a number and never prints as "null".
   public long memorySizeInKB;
   public ManagedObjectReference[] vm;
}
