package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;
import com.vmware.vim.binding.vim.host.SystemInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the vendor, model, optional UUID and extra identifiers of a physical host. Nothing here
 * checks that vendor and model are set.
 */
public class SystemInfoImpl extends SystemInfo
{
    
   /**
    * Constructor.
    */ 
   public SystemInfoImpl() {
   }
    
   /**
    * Constructor. 
    * 
    * @param vendor (required), see {@link #getVendor()}.
    * @param model (required), see {@link #getModel()}.
    * @param uuid (optional), see {@link #getUuid()}.
    * @param otherIdentifyingInfo (optional), see {@link
    * #getOtherIdentifyingInfo()}.
    */ 
   public SystemInfoImpl(
      String vendor,
      String model,
      String uuid,
      SystemIdentificationInfo[] otherIdentifyingInfo) {
      this.vendor = vendor;
      this.model = model;
      this.uuid = uuid;
      // The array is kept by reference, so later changes to the caller's array show through this
      // object.
      this.otherIdentifyingInfo = otherIdentifyingInfo;
   }

   /**
    * Hardware vendor of the physical host
    * <p>
    * <b>Required:</b> true
    *
    * @return java.lang.String vendor.
    */
   public String getVendor() {
      return this.vendor;
   }

   /**
    * Hardware vendor of the physical host
    * <p>
    * <b>Required:</b> true
    *
    * @param vendor the java.lang.String to set.
    */
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * Model of the physical host
    * <p>
    * <b>Required:</b> true
    *
    * @return java.lang.String model.
    */
   public String getModel() {
      return this.model;
   }

   /**
    * Model of the physical host
    * <p>
    * <b>Required:</b> true
    *
    * @param model the java.lang.String to set.
    */
   public void setModel(String model) {
      this.model = model;
   }

   /**
    * Universally unique identifier (UUID) of the host.
    * <p>
    * <b>Required:</b> false
    *
    * @return java.lang.String uuid.
    */
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Universally unique identifier (UUID) of the host.
    * <p>
    * <b>Required:</b> false
    *
    * @param uuid the java.lang.String to set.
    */
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Other identifying information for the host not included in the vendor,
    * model, and/or UUID fields.
    * <p>
    * <b>Required:</b> false
    *
    * @return com.vmware.vim.binding.vim.host.SystemIdentificationInfo[]
    * otherIdentifyingInfo.
    */
   public SystemIdentificationInfo[] getOtherIdentifyingInfo() {
      return this.otherIdentifyingInfo;
   }

   /**
    * Other identifying information for the host not included in the vendor,
    * model, and/or UUID fields.
    * <p>
    * <b>Required:</b> false
    *
    * @param otherIdentifyingInfo the
    * com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] to set.
    */
   public void setOtherIdentifyingInfo(
         SystemIdentificationInfo[] otherIdentifyingInfo) {
      // As in the constructor, the reference is stored rather than a copy. Null is accepted and
      // means there are no extra identifiers.
      this.otherIdentifyingInfo = otherIdentifyingInfo;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(240);
      builder.append("(vim.host.SystemInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) builder.append("null");
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      builder.append("   ").append("model = ").append(getModel()).append(",\n");
      // A missing UUID prints as null, because StringBuilder.append turns a null String into that
      // text.
      builder.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      builder.append("   ").append("otherIdentifyingInfo = ");
      // Null and empty differ in the output. Null prints the word null, while an empty array
      // prints brackets with no entries.
      if (getOtherIdentifyingInfo() == null) builder.append("null");
      else {
         builder.append("(vim.host.SystemIdentificationInfo) [\n");
         for (int idx = 0; idx < getOtherIdentifyingInfo().length; ++idx) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            builder.append("      ").append(StringUtil.indent("" + getOtherIdentifyingInfo()[idx], true));
            if (idx < getOtherIdentifyingInfo().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // The last field has no trailing comma. A field added after it must first append ",\n" here.
      builder.append("\n}");
      return builder.toString();
   }

   private static final long serialVersionUID = 1L;
   private String vendor;
   private String model;
   private String uuid;
   private SystemIdentificationInfo[] otherIdentifyingInfo;
}
