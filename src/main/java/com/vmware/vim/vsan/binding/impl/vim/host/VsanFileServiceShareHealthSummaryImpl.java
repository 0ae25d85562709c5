/*
 * Records the health of one file share, made of an overall health string, a domain name, a share
 * UUID, a share name, a nested object health value, a description and an extensible flag. Six of
 * these come through the constructor or through setters, and extensible only through
 * setExtensible. toString prints the inherited dynamic type and properties, then every field
 * except extensible, in a fixed indented, type-tagged layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceShareHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
 * File service share health summary.
 */
public class VsanFileServiceShareHealthSummaryImpl
      extends DynamicDataImpl
   implements VsanFileServiceShareHealthSummary {

   /**
    * Fixed serialization version; changing it makes older serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Not a constructor parameter, so it stays null until setExtensible is called.
    */
   private Boolean extensible;

   private String overallHealth;
   private String domainName;
   private String shareUuid;
   private String shareName;
   /**
    * The only nested object field, printed through StringUtil.indent in toString.
    */
   private VsanObjectOverallHealth objectHealth;
   private String description;

   /**
    * Leaves every field null for setter-based population.
    */
   public VsanFileServiceShareHealthSummaryImpl() {
   }

   /**
    * Assigns the six arguments without validation; extensible is left null.
    */
   public VsanFileServiceShareHealthSummaryImpl(
            String overallHealth,
            String domainName,
            String shareUuid,
            String shareName,
            VsanObjectOverallHealth objectHealth,
            String description)
   {
      this.overallHealth = overallHealth;
      this.domainName = domainName;
      this.shareUuid = shareUuid;
      this.shareName = shareName;
      this.objectHealth = objectHealth;
      this.description = description;
   }

   /**
    * @return overallHealth
    */
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * @param overallHealth
    */
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * @return domainName
    */
   public String getDomainName() {
      return this.domainName;
   }

   /**
    * @param domainName
    */
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   /**
    * @return shareUuid
    */
   public String getShareUuid() {
      return this.shareUuid;
   }

   /**
    * @param shareUuid
    */
   public void setShareUuid(String shareUuid) {
      this.shareUuid = shareUuid;
   }

   /**
    * @return shareName
    */
   public String getShareName() {
      return this.shareName;
   }

   /**
    * @param shareName
    */
   public void setShareName(String shareName) {
      this.shareName = shareName;
   }

   /**
    * @return objectHealth
    */
   public VsanObjectOverallHealth getObjectHealth() {
      return this.objectHealth;
   }

   /**
    * @param objectHealth
    */
   public void setObjectHealth(VsanObjectOverallHealth objectHealth) {
      this.objectHealth = objectHealth;
   }

   /**
    * @return description
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * @param description
    */
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity hint; the builder expands past it as needed.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.host.VsanFileServiceShareHealthSummary) {\n");

      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", and each element is converted with "" concatenation so a null
      // element prints "null" rather than throwing.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               // Adds a comma after every element except the last; with 2 elements, only index 0
               // gets one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("overallHealth = ")
         .append(this.getOverallHealth()).append(",\n");

      objString.append("   ").append("domainName = ")
         .append(this.getDomainName()).append(",\n");

      objString.append("   ").append("shareUuid = ")
         .append(this.getShareUuid()).append(",\n");

      objString.append("   ").append("shareName = ")
         .append(this.getShareName()).append(",\n");

      objString.append("   ").append("objectHealth = ");
      if (this.getObjectHealth() == null) {
         objString.append("null");
      } else {
         // The nested health text is indented with the false flag, matching how the other
         // summaries print single nested objects.
         objString.append(StringUtil.indent(""+this.getObjectHealth(), false));
      }
      objString.append(",").append("\n");

      // Description is printed last and ends without a comma; a new printed field placed after it
      // must add one here.
      objString.append("   ").append("description = ")
         .append(this.getDescription()).append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Returns the same field as getExtensible; unboxing a null result into a boolean throws
    * NullPointerException.
    */
   public Boolean isExtensible() {
      return extensible;
   }

   public Boolean getExtensible() {
      return extensible;
   }

   public void setExtensible(Boolean extensible) {
      this.extensible = extensible;
   }
}
