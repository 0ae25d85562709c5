/*
 * Describes a QAT device as plain data: it adds a free-text deviceType to the name and
 * configurationTag values that the TargetInfo superclass holds. The constructor passes the first
 * two values up to TargetInfo and keeps deviceType itself. toString reads the inherited values
 * through getName and getConfigurationTag and lists them before deviceType.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * QAT (Quick Assist Technology) device information.
 */
@versionClass(VQAT.class)
@wsdlName("VirtualMachineQATInfo")
@data
@propertyOrder("deviceType")
public class QATInfo extends TargetInfo {

   /**
    * Java serialization compares this value when reading a stream; changing it makes earlier
    * streams unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A plain String with no set of allowed values; null is accepted.
    */
   public String deviceType;

   /** Default constructor */
   public QATInfo()
   {
   }

   /**
    * Fully initializing constructor
    */
   public QATInfo(String name, String[] configurationTag, String deviceType)
   {
      // The superclass constructor has to run first, so name and configurationTag are set before
      // deviceType.
      super(name, configurationTag);
      this.deviceType = deviceType;
   }

   /**
    * The type of the device
    */
   @versionClass(VQAT.class)
   public String getDeviceType() { 
      return this.deviceType;
   }

   /**
    * The type of the device
    */
   @versionClass(VQAT.class)
   public void setDeviceType(String deviceType) { 
      this.deviceType = deviceType;
   }


   /**
    * Return a human-readable string representation of vim.vm.QATInfo.
    */
   @Override
   public String toString() {
      // The 200 is a starting capacity only; the builder grows for longer content.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.QATInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // The inherited name comes through its getter, since the field is held by TargetInfo.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      // A null tag array prints "null"; an empty one prints an empty bracket pair.
      if (this.getConfigurationTag() == null)
         objString.append("null");
      else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            // Tags are appended raw, with no StringUtil.indent, and a null tag appends as "null".
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1)
               objString.append(",");
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceType = ");
      // deviceType comes last and ends the block without a trailing comma.
      objString.append(this.getDeviceType());
      objString.append("\n}");
      return objString.toString();
   }
}
