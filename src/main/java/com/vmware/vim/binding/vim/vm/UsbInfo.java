/*
 * Extends the target data object with USB device details: a description, numeric vendor and
 * product values, a physical path, family and speed string lists and a summary object. The
 * constructor hands name and configurationTag to the parent before setting its own fields.
 * toString prints the parent's fields in the parent's layout, then the USB fields in property
 * order, ending each entry but the last with a comma. The fields are public and the accessors read
 * and write them directly, with no checks.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UsbInfo
 * data object type extends TargetInfo with usb device specific information.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineUsbInfo")
@data
@propertyOrder({"description", "vendor", "product", "physicalPath", "family", "speed", "summary"})
public class UsbInfo extends TargetInfo {
   private static final long serialVersionUID = 1L;

   // Constants for the speed values by name; the speed field is a String array and nothing here
   // restricts it to these names.
   @versionClass(version2.class)
   @wsdlName("VirtualMachineUsbInfoSpeed")
   public static enum Speed {
      low,
      full,
      high,
      superSpeed,
      superSpeedPlus,
      superSpeed20Gbps,
      unknownSpeed,

   }

   // Constants for the device family by name; family is stored as strings and is not checked
   // against this list.
   @versionClass(version2.class)
   @wsdlName("VirtualMachineUsbInfoFamily")
   public static enum Family {
      audio,
      hid,
      hid_bootable,
      physical,
      communication,
      imaging,
      printer,
      storage,
      hub,
      smart_card,
      security,
      video,
      wireless,
      bluetooth,
      wusb,
      pda,
      vendor_specific,
      other,
      unknownFamily,

   }

   /**
    * The "description" property.
    */
   public String description;

   /**
    * The "vendor" property.
    */
   public int vendor;

   /**
    * The "product" property.
    */
   public int product;

   /**
    * The "physicalPath" property.
    * <p>
    * The path that represents the location of the usb device in the
    * physical hardware topology of the host.
    * </p>
    */
   public String physicalPath;

   /**
    * The "family" property.
    */
   public String[] family;

   /**
    * The "speed" property.
    */
   public String[] speed;

   /**
    * The "summary" property.
    */
   public Summary summary;

   // Leaves vendor and product at 0 and the reference fields declared here and in TargetInfo null,
   // so toString on a fresh object prints 0 for both numbers and null for the rest.
   public UsbInfo() {
   }

   public UsbInfo(
      String name,
      String[] configurationTag,
      String description,
      int vendor,
      int product,
      String physicalPath,
      String[] family,
      String[] speed,
      Summary summary
   ) {
      // Java requires the parent constructor to run first, so name and configurationTag are set
      // through it; the arrays passed in are kept by reference, not copied.
      super(name, configurationTag);
      this.description =  description;
      this.vendor =  vendor;
      this.product =  product;
      this.physicalPath =  physicalPath;
      this.family =  family;
      this.speed =  speed;
      this.summary =  summary;
   }

   /**
    * @return the value of the "description" property.
    */
   @versionClass(version2.class)
   public String getDescription() {
      return description;
   }

   /**
    * @param v
    */
   @versionClass(version2.class)
   public void setDescription(String v) {
      this.description = v;
   }

   /**
    * @return the value of the "vendor" property.
    */
   @versionClass(version2.class)
   public int getVendor() {
      return vendor;
   }

   /**
    * @param v
    */
   @versionClass(version2.class)
   public void setVendor(int v) {
      this.vendor = v;
   }

   /**
    * @return the value of the "product" property.
    */
   @versionClass(version2.class)
   public int getProduct() {
      return product;
   }

   /**
    * @param v
    */
   @versionClass(version2.class)
   public void setProduct(int v) {
      this.product = v;
   }

   /**
    * @return the value of the "physicalPath" property.
    */
   @versionClass(version2.class)
   public String getPhysicalPath() {
      return physicalPath;
   }

   /**
    * @param v
    */
   @versionClass(version2.class)
   public void setPhysicalPath(String v) {
      this.physicalPath = v;
   }

   /**
    * @return the value of the "family" property.
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getFamily() {
      return family;
   }

   /**
    * @param v
    */
   @map
   @optional
   @versionClass(version2.class)
   public void setFamily(String[] v) {
      this.family = v;
   }

   /**
    * @return the value of the "speed" property.
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getSpeed() {
      return speed;
   }

   /**
    * @param v
    */
   @map
   @optional
   @versionClass(version2.class)
   public void setSpeed(String[] v) {
      this.speed = v;
   }

   /**
    * @return the value of the "summary" property.
    */
   @optional
   @versionClass(version2.class)
   public Summary getSummary() {
      return summary;
   }

   /**
    * @param v
    */
   @optional
   @versionClass(version2.class)
   public void setSummary(Summary v) {
      this.summary = v;
   }

   @Override
   public String toString() {
      // 440 is a starting capacity sized for the longer field list; the builder grows past it when
      // the arrays are long.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.UsbInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // This and the configurationTag block repeat TargetInfo.toString's output inline rather than
      // calling super.toString, so a change to the parent's layout must be copied here to keep the
      // two consistent.
      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The parent's toString ends configurationTag with a bare newline, but here more fields
      // follow, so the separator is a comma and a newline.
      objString.append(",\n");

      objString.append("   ").append("description = ").append(getDescription()).append(",\n");

      // vendor and product are ints and print in decimal, so a vendor of 0x1234 shows as 4660.
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");

      objString.append("   ").append("product = ").append(getProduct()).append(",\n");

      objString.append("   ").append("physicalPath = ").append(getPhysicalPath()).append(",\n");

      // family and speed use the same array format: null prints null, otherwise each string goes
      // on its own line with a comma on all but the last, so family {hid, storage} gives "hid,"
      // then "storage" before the closing bracket.
      objString.append("   ").append("family = ");
      if (getFamily() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getFamily().length; i++) {
            objString.append("      ").append(getFamily()[i]);
            if (i < getFamily().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("speed = ");
      if (getSpeed() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSpeed().length; i++) {
            objString.append("      ").append(getSpeed()[i]);
            if (i < getSpeed().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // summary is the last entry, so it closes with a newline and no comma before the final
      // brace; a non-null summary is rendered by its own toString and passed through
      // StringUtil.indent.
      objString.append("   ").append("summary = ");
      if (getSummary() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSummary(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
