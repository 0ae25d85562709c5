/*
 * Holds one device's PCI identifier together with two arrays: the firmware details reported for
 * the device and the firmware listed as compliant. Values come in through either constructor or
 * the setters and go out through the getters unchanged, and no method checks the fields or relates
 * them to one another. toString renders the inherited dynamicType and dynamicProperty first, then
 * the three own fields in declaration order, as an indented, type-tagged block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCompliantFirmware;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDeviceFirmwareInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint;

/**
 * IMPLEMENTATION of device information and its compliant firmware
 */
public class VsanHclDeviceConstraintImpl extends
                                         DynamicDataImpl
                                         implements
                                         VsanHclDeviceConstraint {


      /**
       * Fixed serialization version; changing it makes instances serialized under the old value
       * fail to deserialize.
       */
      private static final long serialVersionUID = 1L;



      /**
       * Any of these may stay null. The no-arg constructor leaves all three null, and toString
       * then prints null for each.
       */
      private String pciId;
      private VsanDeviceFirmwareInfo[] deviceFirmwareInfos;
      private VsanCompliantFirmware[] compliantFirmwares;



      /**
       * Constructor for VsanHclDeviceConstraintImpl
       */
      public VsanHclDeviceConstraintImpl() {
      }



      /**
       * Constructor for VsanHclDeviceConstraintImpl
       */
      public VsanHclDeviceConstraintImpl(String pciId,
                                         VsanDeviceFirmwareInfo[] deviceFirmwareInfos,
                                         VsanCompliantFirmware[] compliantFirmwares)
      {
         // The arrays are kept by reference, not copied, so later writes by the caller into the
         // passed arrays show through the getters.
         this.pciId = (String) pciId;
         this.deviceFirmwareInfos = (VsanDeviceFirmwareInfo[]) deviceFirmwareInfos;
         this.compliantFirmwares = (VsanCompliantFirmware[]) compliantFirmwares;
      }




      /**
       * Getter for the pciId property
       */
      public String getPciId() {
         return this.pciId;
      }



      /**
       * Setter for the pciId property
       */
      public void setPciId(String pciId) {
         this.pciId = (String) pciId;
      }



      /**
       * Getter for the deviceFirmwareInfos property
       */
      public VsanDeviceFirmwareInfo[] getDeviceFirmwareInfos() {
         // Returns the stored array itself, so a caller that writes into it changes this object.
         return this.deviceFirmwareInfos;
      }



      /**
       * Setter for the deviceFirmwareInfos property
       */
      public void setDeviceFirmwareInfos(VsanDeviceFirmwareInfo[] deviceFirmwareInfos) {
         this.deviceFirmwareInfos = (VsanDeviceFirmwareInfo[]) deviceFirmwareInfos;
      }



      /**
       * Getter for the compliantFirmwares property
       */
      public VsanCompliantFirmware[] getCompliantFirmwares() {
         return this.compliantFirmwares;
      }



      /**
       * Setter for the compliantFirmwares property
       */
      public void setCompliantFirmwares(VsanCompliantFirmware[] compliantFirmwares) {
         this.compliantFirmwares = (VsanCompliantFirmware[]) compliantFirmwares;
      }



   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      // 200 is only a starting capacity; the builder grows when the output is longer.
      StringBuilder objString = new StringBuilder(200);

      // Start the object string
      objString.append("(vim.vsan.VsanHclDeviceConstraint) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. An empty array instead prints the opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: for three elements, only indexes 0 and 1
            // get one.
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null pciId is appended as the text null by StringBuilder.append.
      objString.append("   ").append("pciId = ").append(getPciId()).append(",\n");

      objString.append("   ").append("deviceFirmwareInfos = ");
      if (getDeviceFirmwareInfos() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDeviceFirmwareInfo) [\n");
         for (int i = 0; i < getDeviceFirmwareInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDeviceFirmwareInfos()[i], true));
            if (i < getDeviceFirmwareInfos().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("compliantFirmwares = ");
      if (getCompliantFirmwares() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanCompliantFirmware) [\n");
         for (int i = 0; i < getCompliantFirmwares().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCompliantFirmwares()[i], true));
            if (i < getCompliantFirmwares().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // compliantFirmwares is the last property, so its line ends with a newline and no comma.
      objString.append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
