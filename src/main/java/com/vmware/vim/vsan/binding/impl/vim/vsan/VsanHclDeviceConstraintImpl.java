package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCompliantFirmware;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint;

/**
 * Summary of the list of supported devices and their firmware/driver details.
 */
public class VsanHclDeviceConstraintImpl extends DynamicDataImpl
      implements VsanHclDeviceConstraint {

   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String pciId;
   private String vcgLink;
   /**
    * Both arrays are held by reference and never copied or checked, so later writes to the
    * caller's array show through. Null and an empty array are distinct in toString.
    */
   private String[] similarVcgLinks;
   private VsanCompliantFirmware[] compliantFirmwares;
   /**
    * Boxed, so it may be null when unset, and it then prints "null".
    */
   private Integer vcgId;
   private String model;
   private String partner;
   private String partNumber;
   private String release;

   // Default ctor
   public VsanHclDeviceConstraintImpl() {
   }

   /**
    * Parameters follow field declaration order. Most are String, so swapping two of them still
    * compiles and stores each value under the wrong field.
    */
   public VsanHclDeviceConstraintImpl
         (
          String pciId,
          String vcgLink,
          String[] similarVcgLinks,
          VsanCompliantFirmware[] compliantFirmwares,
          Integer vcgId,
          String model,
          String partner,
          String partNumber,
          String release) {
      this.pciId = pciId;
      this.vcgLink = vcgLink;
      this.similarVcgLinks = similarVcgLinks;
      this.compliantFirmwares = compliantFirmwares;
      this.vcgId = vcgId;
      this.model = model;
      this.partner = partner;
      this.partNumber = partNumber;
      this.release = release;
   }


   /**
    * PCIe Id of the device
    */
   @Override
   public String getPciId() {
      return this.pciId;
   }

   /**
    * PCIe Id of the device
    */
   @Override
   public void setPciId(String pciId) {
      this.pciId = pciId;
   }


   /**
    * VsanHclDevices.vcgLink from the VCG JSON
    */
   @Override
   public String getVcgLink() {
      return this.vcgLink;
   }

   /**
    * VsanHclDevices.vcgLink from the VCG JSON
    */
   @Override
   public void setVcgLink(String vcgLink) {
      this.vcgLink = vcgLink;
   }


   /**
    * List of URL Links of similar devices from the VCG JSON. Similar device
    * means all devices with the same pciID.
    */
   @Override
   public String[] getSimilarVcgLinks() {
      // Returns the stored array itself, as does getCompliantFirmwares. Writing to its elements
      // changes this object.
      return this.similarVcgLinks;
   }

   /**
    * List of URL Links of similar devices from the VCG JSON. Similar device
    * means all devices with the same pciID.
    */
   @Override
   public void setSimilarVcgLinks(String[] similarVcgLinks) {
      this.similarVcgLinks = similarVcgLinks;
   }


   /**
    * Information about all firmware versions and the build numbers which
    * support that firmware for this device.
    */
   @Override
   public VsanCompliantFirmware[] getCompliantFirmwares() {
      return this.compliantFirmwares;
   }

   /**
    * Information about all firmware versions and the build numbers which
    * support that firmware for this device.
    */
   @Override
   public void setCompliantFirmwares(VsanCompliantFirmware[] compliantFirmwares) {
      this.compliantFirmwares = compliantFirmwares;
   }


   /**
    * VCGLink -> VCG Id of the host device
    */
   @Override
   public Integer getVcgId() {
      return this.vcgId;
   }

   /**
    * VCGLink -> VCG Id of the host device
    */
   @Override
   public void setVcgId(Integer vcgId) {
      this.vcgId = vcgId;
   }


   /**
    * VCGLink -> description of the host device
    */
   @Override
   public String getModel() {
      return this.model;
   }

   /**
    * VCGLink -> description of the host device
    */
   @Override
   public void setModel(String model) {
      this.model = model;
   }


   /**
    * VCGLink -> vendor of the host device
    */
   @Override
   public String getPartner() {
      return this.partner;
   }

   /**
    * VCGLink -> vendor of the host device
    */
   @Override
   public void setPartner(String partner) {
      this.partner = partner;
   }


   /**
    * VCGLink -> partNumber of the host device
    */
   @Override
   public String getPartNumber() {
      return this.partNumber;
   }

   /**
    * VCGLink -> partNumber of the host device
    */
   @Override
   public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;
   }


   /**
    * VCGLink -> Release of the host device
    */
   @Override
   public String getRelease() {
      return this.release;
   }

   /**
    * VCGLink -> Release of the host device
    */
   @Override
   public void setRelease(String release) {
      this.release = release;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.VsanHclDeviceConstraint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
            .append("      ")
            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pciId = ").append(getPciId()).append(",\n");
      objString.append("   ").append("vcgLink = ").append(getVcgLink()).append(",\n");
      objString.append("   ").append("similarVcgLinks = ");
      // The null check is needed because the loop reads length, which would throw on null.
      if (getSimilarVcgLinks() == null) {
          objString.append("null");
      } else {
          // The strings are appended as they are, without StringUtil.indent, unlike the nested
          // compliantFirmwares objects. A null element prints "null".
          objString.append("(STRING) [\n");
          for (int i = 0; i < getSimilarVcgLinks().length; i++) {
            objString
            .append("      ")
            .append(getSimilarVcgLinks()[i]);
            // A comma follows every element but the last. An empty array prints only the opening
            // and closing brackets.
            if (i < getSimilarVcgLinks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("compliantFirmwares = ");
      if (getCompliantFirmwares() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.VsanCompliantFirmware) [\n");
          for (int i = 0; i < getCompliantFirmwares().length; i++) {
            objString
            .append("      ")
            .append(StringUtil.indent(
            "" + getCompliantFirmwares()[i], true));
            if (i < getCompliantFirmwares().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcgId = ").append(getVcgId()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("partner = ").append(getPartner()).append(",\n");
      objString.append("   ").append("partNumber = ").append(getPartNumber()).append(",\n");
      // As the last field, this line ends the block with "\n}" and no comma. A field added after
      // it must move this terminator.
      objString.append("   ").append("release = ").append(getRelease()).append("\n}");
      return objString.toString();
   }
}
