package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint;

/**
 * Identifies the minimum firmware required for a disk.
 *
 */
@SuppressWarnings("all")
public class VsanHclMinFwConstraintImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements VsanHclMinFwConstraint {
   /**
    * vcgId is a primitive, so it reads 0 rather than null when never set, and an unset value looks
    * the same as an explicit 0.
    */
   private int vcgId;
   private String vcgLink;
   private String model;
   private String partner;
   private String partNumber;
   private String release;
   private String firmware;

   /**
    * A fixed serialVersionUID keeps previously serialized instances readable. Changing it breaks
    * their deserialization.
    */
   private static final long serialVersionUID = 1L;

   public VsanHclMinFwConstraintImpl() {
   }

   /**
    * Six of the seven parameters are Strings in a row, so swapped arguments compile without
    * complaint. Order must follow the field order.
    */
   public VsanHclMinFwConstraintImpl(int vcgId, String vcgLink, String model, String partner,
         String partNumber, String release, String firmware) {
      this.vcgId = vcgId;
      this.vcgLink = vcgLink;
      this.model = model;
      this.partner = partner;
      this.partNumber = partNumber;
      this.release = release;
      this.firmware = firmware;
   }

   /**
    * Vcg Id for this constraint.
    *
    * @return the int
    */
   public int getVcgId() {
      return vcgId;
   }

   /**
    * Vcg Id for this constraint.
    *
    * @param vcgId the int to set.
    */
   public void setVcgId(int vcgId) {
      this.vcgId = vcgId;

   }

   /**
    * Vcg Link for this constraint.
    *
    * @return the java.lang.String
    */
   public String getVcgLink() {
      return vcgLink;
   }

   /**
    * Vcg Link for this constraint.
    *
    * @param vcgLink the java.lang.String to set.
    */
   public void setVcgLink(String vcgLink) {
      this.vcgLink = vcgLink;

   }

   /**
    * Constrained model.
    *
    * @return the java.lang.String
    */
   public String getModel() {
      return model;
   }

   /**
    * Constrained model.
    *
    * @param model the java.lang.String to set.
    */
   public void setModel(String model) {
      this.model = model;

   }

   /**
    * Partner.
    *
    * @return the java.lang.String
    */
   public String getPartner() {
      return partner;
   }

   /**
    * Partner.
    *
    * @param partner the java.lang.String to set.
    */
   public void setPartner(String partner) {
      this.partner = partner;

   }

   /**
    * Part Number.
    *
    * @return the java.lang.String
    */
   public String getPartNumber() {
      return partNumber;
   }

   /**
    * Part Number.
    *
    * @param partNumber the java.lang.String to set.
    */
   public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;

   }

   /**
    * Minimal release.
    *
    * @return the java.lang.String
    */
   public String getRelease() {
      return release;
   }

   /**
    * Minimal release.
    *
    * @param release the java.lang.String to set.
    */
   public void setRelease(String release) {
      this.release = release;

   }

   /**
    * Firmware version.
    *
    * @return the java.lang.String
    */
   public String getFirmware() {
      return firmware;
   }

   /**
    * Firmware version.
    *
    * @param firmware the java.lang.String to set.
    */
   public void setFirmware(String firmware) {
      this.firmware = firmware;

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 360 is only the initial capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsan.VsanHclMinFwConstraint) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i],
                        true));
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
      objString.append("vcgId = ");
      // StringBuilder.append(int) writes the decimal digits, so this field never prints as null.
      objString.append(getVcgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcgLink = ");
      // String fields are appended directly, and a null one appears as the text null.
      objString.append(getVcgLink());
      objString.append(",\n");
      objString.append("   ");
      objString.append("model = ");
      objString.append(getModel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("partner = ");
      objString.append(getPartner());
      objString.append(",\n");
      objString.append("   ");
      objString.append("partNumber = ");
      objString.append(getPartNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("release = ");
      objString.append(getRelease());
      objString.append(",\n");
      objString.append("   ");
      objString.append("firmware = ");
      objString.append(getFirmware());
      // firmware is the last field, so it closes with the brace instead of a comma. A field added
      // after it needs the separator moved.
      objString.append("\n}");
      return objString.toString();
   }
}
