/*
 * Holds one context record that pairs numeric context, license, asset and group ids with an asset
 * key, scope and vcName. It extends DynamicDataImpl directly rather than a snapshot base, so it
 * carries no capacity or usage values. Fields are read and replaced through plain accessors with
 * no checks. toString prints the dynamic type and properties, then the seven fields in declaration
 * order.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.ContextEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ContextEntryImpl extends DynamicDataImpl implements ContextEntry {

   /**
    * Fixed serialization version; altering it breaks reading of streams written with the old
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The four ids are primitive longs, so unset ones read as 0 rather than null, and toString
    * prints them as decimal numbers.
    */
   private long contextId;
   private long licenseId;
   private long assetId;
   private String assetKey;
   private String scope;
   private String vcName;
   private long vcGroupId;
   
   /**
    * Fields stay at their defaults (ids 0, strings null) until the setters fill them.
    */
   public
   ContextEntryImpl() {
   }

   public
   ContextEntryImpl(
      long contextId,
      long licenseId,
      long assetId,
      String assetKey,
      String scope,
      String vcName,
      long vcGroupId) {
      // The explicit call runs DynamicDataImpl's no-argument constructor first; Java would insert
      // the same call if it were left out.
      super();
      this.contextId = contextId;
      this.licenseId = licenseId;
      this.assetId = assetId;
      this.assetKey = assetKey;
      this.scope = scope;
      this.vcName = vcName;
      this.vcGroupId = vcGroupId;
   }

   public
   long getContextId() {
      return this.contextId;
   }

   public
   void setContextId(long contextId) {
      this.contextId = contextId;
   }

   public
   long getLicenseId() {
      return this.licenseId;
   }

   public
   void setLicenseId(long licenseId) {
      this.licenseId = licenseId;
   }

   public
   long getAssetId() {
      return this.assetId;
   }

   public
   void setAssetId(long assetId) {
      this.assetId = assetId;
   }

   public
   String getAssetKey() {
      return this.assetKey;
   }

   public
   void setAssetKey(String assetKey) {
      this.assetKey = assetKey;
   }

   public
   String getScope() {
      return this.scope;
   }

   public
   void setScope(String scope) {
      this.scope = scope;
   }

   public
   String getVcName() {
      return this.vcName;
   }

   public
   void setVcName(String vcName) {
      this.vcName = vcName;
   }

   public
   long getVcGroupId() {
      return this.vcGroupId;
   }

   public
   void setVcGroupId(long vcGroupId) {
      this.vcGroupId = vcGroupId;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString() {
      // 360 is an initial buffer size only; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(license.usage.ContextEntry) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The empty-string concatenation turns a null element into the text null instead of
               // throwing. The result then goes through StringUtil.indent after a six-space
               // prefix.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("contextId = ").append(getContextId()).append(",\n");
      objString.append("   ").append("licenseId = ").append(getLicenseId()).append(",\n");
      objString.append("   ").append("assetId = ").append(getAssetId()).append(",\n");
      objString.append("   ").append("assetKey = ").append(getAssetKey()).append(",\n");
      objString.append("   ").append("scope = ").append(getScope()).append(",\n");
      objString.append("   ").append("vcName = ").append(getVcName()).append(",\n");
      // vcGroupId is the last field, so it ends with a bare newline instead of a comma.
      objString.append("   ").append("vcGroupId = ").append(getVcGroupId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
