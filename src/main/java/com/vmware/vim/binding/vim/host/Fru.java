package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Information on a field-replaceable unit.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("HostFru")
@data
@propertyOrder({"type", "partName", "partNumber", "manufacturer", "serialNumber", "mfgTimeStamp"})
public class Fru extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Type of field-replaceable unit.
    */
   public String type;

   /**
    * Part name as reported by the field-replaceable unit.
    */
   public String partName;

   /**
    * Part number as reported by the field-replaceable unit.
    */
   public String partNumber;

   /**
    * Field-replaceable unit manufacturer.
    */
   public String manufacturer;

   /**
    * Field-replaceable unit serial number.
    */
   public String serialNumber;

   /**
    * Field-replaceable unit manufacture date.
    */
   public Calendar mfgTimeStamp;

   public Fru() {
   }

   public Fru(
      String type,
      String partName,
      String partNumber,
      String manufacturer,
      String serialNumber,
      Calendar mfgTimeStamp) {
      // Calendar is mutable and is stored without copying, so later changes to the caller's
      // instance alter this record.
      this.type = type;
      this.partName = partName;
      this.partNumber = partNumber;
      this.manufacturer = manufacturer;
      this.serialNumber = serialNumber;
      this.mfgTimeStamp = mfgTimeStamp;
   }

   /**
    * Types of field-replaceable unit; <code>undefined</code> when the type
    * is not known.
    */
   @versionClass(version1.class)
   @wsdlName("HostFruFruType")
   public enum FruType {
      /**
       * Reordering these constants changes each one's ordinal() and the order of values().
       */
      undefined,
      board,
      product;
   }

   /**
    * Type of field-replaceable unit.
    */
   @versionClass(v8_0_0_1.class)
   public String getType() {
      return this.type;
   }

   /**
    * Type of field-replaceable unit.
    */
   @versionClass(v8_0_0_1.class)
   public void setType(String type) {
      // type is a plain String, not FruType, so values outside the enum are stored as given, with
      // no check.
      this.type = type;
   }

   /**
    * Part name as reported by the field-replaceable unit.
    */
   @versionClass(v8_0_0_1.class)
   public String getPartName() {
      return this.partName;
   }

   /**
    * Part name as reported by the field-replaceable unit.
    */
   @versionClass(v8_0_0_1.class)
   public void setPartName(String partName) {
      this.partName = partName;
   }

   /**
    * Part number as reported by the field-replaceable unit.
    */
   @versionClass(v8_0_0_1.class)
   public String getPartNumber() {
      return this.partNumber;
   }

   /**
    * Part number as reported by the field-replaceable unit.
    */
   @versionClass(v8_0_0_1.class)
   public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;
   }

   /**
    * Field-replaceable unit manufacturer.
    */
   @versionClass(v8_0_0_1.class)
   public String getManufacturer() {
      return this.manufacturer;
   }

   /**
    * Field-replaceable unit manufacturer.
    */
   @versionClass(v8_0_0_1.class)
   public void setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
   }

   /**
    * Field-replaceable unit serial number.
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public String getSerialNumber() {
      // serialNumber and mfgTimeStamp are the only optional properties. The other four carry no
      // @optional mark.
      return this.serialNumber;
   }

   /**
    * Field-replaceable unit serial number.
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }

   /**
    * Field-replaceable unit manufacture date.
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public Calendar getMfgTimeStamp() {
      // Returns the stored Calendar itself, so changing it changes this object.
      return this.mfgTimeStamp;
   }

   /**
    * Field-replaceable unit manufacture date.
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public void setMfgTimeStamp(Calendar mfgTimeStamp) {
      // Passing null clears the date, and toString then prints "null".
      this.mfgTimeStamp = mfgTimeStamp;
   }

   @Override
   public String toString() {
      // 320 is a starting capacity, larger than in the other records here because six scalar
      // fields each print on their own line.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.Fru) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i1 = 0; i1 < getDynamicProperty().length; i1++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i1], true));
            if (i1 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Null strings print as "null", so an absent value and the literal text "null" look the same
      // in the output.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("partName = ").append(getPartName()).append(",\n");
      objString.append("   ").append("partNumber = ").append(getPartNumber()).append(",\n");
      objString.append("   ").append("manufacturer = ").append(getManufacturer()).append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      // The Calendar is appended through its own toString, which dumps its internal fields rather
      // than a formatted date.
      objString.append("   ").append("mfgTimeStamp = ").append(getMfgTimeStamp());
      // The final field ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
