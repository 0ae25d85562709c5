/*
 * Describes one license assignment snapshot. It combines the capacity, usage, timestamp and
 * cost-unit values sent to SnapshotImpl with a license key, costUnitNum, edition and product
 * details, and an expiration timestamp. It also holds the assigned asset's id, name and scope, a
 * vcName, and a vcGroup array of VCenter entries. Fields are set in the seventeen-argument
 * constructor or later through setters, none of which check or copy their input. toString emits
 * the inherited fields first, then the own fields in declaration order, and ends with the vcGroup
 * list.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot;
import com.vmware.vim.binding.license.usage.VCenter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class LicenseAssignmentSnapshotImpl
   extends
         SnapshotImpl
   implements
      LicenseAssignmentSnapshot {

   /**
    * Fixed serialization version; altering it makes older serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   private String licenseKey;
   /**
    * An int, unlike the long capacity and usage values, so it holds at most 2147483647 and
    * defaults to 0.
    */
   private int costUnitNum;
   private String editionKey;
   private String editionName;
   private String productName;
   private String productVersion;
   /**
    * A primitive long, so a freshly built object reports 0 here until it is set.
    */
   private long expirationTimestamp;

   /**
    * The asset fields that follow use a String assetId, as in AssetSnapshotImpl, not the long used
    * by ContextEntryImpl.
    */
   private String assetId;
   private String assetName;
   private String scope;
   private String vcName;
   /**
    * Stored by reference: the constructor, setter and getter share the caller's array rather than
    * a copy.
    */
   private VCenter[] vcGroup;

   /**
    * All fields start at Java defaults: null references, 0 for numbers, false for booleans.
    */
   public
   LicenseAssignmentSnapshotImpl() {
   }

   public
   LicenseAssignmentSnapshotImpl(
      long capacity,
      boolean unlimitedCapacity,
      long usage,
      long timestamp,
      String costUnit,
      String licenseKey,
      int costUnitNum,
      String editionKey,
      String editionName,
      String productName,
      String productVersion,
      long expirationTimestamp,
      String assetId,
      String assetName,
      String scope,
      String vcName,
      VCenter[] vcGroup) {
      // The first five parameters go to SnapshotImpl. Because capacity, usage and timestamp are
      // all long, swapping their positions at a call site still compiles and silently stores the
      // wrong values.
      super(capacity, unlimitedCapacity, usage, timestamp, costUnit);
      this.licenseKey = licenseKey;
      this.costUnitNum = costUnitNum;
      this.editionKey = editionKey;
      this.editionName = editionName;
      this.productName = productName;
      this.productVersion = productVersion;
      this.expirationTimestamp = expirationTimestamp;
      this.assetId = assetId;
      this.assetName = assetName;
      this.scope = scope;
      this.vcName = vcName;
      this.vcGroup = vcGroup;
   }

   public
   String getLicenseKey() {
      return this.licenseKey;
   }

   public
   void setLicenseKey(String licenseKey) {
      this.licenseKey = licenseKey;
   }

   public
   int getCostUnitNum() {
      return this.costUnitNum;
   }

   public
   void setCostUnitNum(int costUnitNum) {
      this.costUnitNum = costUnitNum;
   }

   public
   String getEditionKey() {
      return this.editionKey;
   }

   public
   void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   public
   String getEditionName() {
      return this.editionName;
   }

   public
   void setEditionName(String editionName) {
      this.editionName = editionName;
   }

   public
   String getProductName() {
      return this.productName;
   }

   public
   void setProductName(String productName) {
      this.productName = productName;
   }

   public
   String getProductVersion() {
      return this.productVersion;
   }

   public
   void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   public
   long getExpirationTimestamp() {
      return this.expirationTimestamp;
   }

   public
   void setExpirationTimestamp(long expirationTimestamp) {
      this.expirationTimestamp = expirationTimestamp;
   }

   public
   String getAssetId() {
      return this.assetId;
   }

   public
   void setAssetId(String assetId) {
      this.assetId = assetId;
   }

   public
   String getAssetName() {
      return this.assetName;
   }

   public
   void setAssetName(String assetName) {
      this.assetName = assetName;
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
   VCenter[] getVcGroup() {
      return this.vcGroup;
   }

   public
   void setVcGroup(VCenter[] vcGroup) {
      this.vcGroup = vcGroup;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString() {
      // 760 is just the initial buffer size; larger output grows the builder.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(license.usage.LicenseAssignmentSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty one prints an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("unlimitedCapacity = ").append(isUnlimitedCapacity()).append(",\n");
      objString.append("   ").append("usage = ").append(getUsage()).append(",\n");
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
      objString.append("   ").append("costUnit = ").append(getCostUnit()).append(",\n");
      objString.append("   ").append("licenseKey = ").append(getLicenseKey()).append(",\n");
      objString.append("   ").append("costUnitNum = ").append(getCostUnitNum()).append(",\n");
      objString.append("   ").append("editionKey = ").append(getEditionKey()).append(",\n");
      objString.append("   ").append("editionName = ").append(getEditionName()).append(",\n");
      objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
      objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
      // The expiration is printed as its raw long number, with no date formatting.
      objString.append("   ").append("expirationTimestamp = ").append(getExpirationTimestamp()).append(",\n");
      objString.append("   ").append("assetId = ").append(getAssetId()).append(",\n");
      objString.append("   ").append("assetName = ").append(getAssetName()).append(",\n");
      objString.append("   ").append("scope = ").append(getScope()).append(",\n");
      objString.append("   ").append("vcName = ").append(getVcName()).append(",\n");
      objString.append("   ").append("vcGroup = ");
      // vcGroup uses the same null and empty handling as dynamicProperty. A group of three VCenter
      // entries yields three indented lines, the first two ending in commas.
      if (getVcGroup() == null) {
         objString.append("null");
      } else {
         objString.append("(license.usage.VCenter) [\n");
            for (int i = 0; i < getVcGroup().length; i++) {
               // The empty-string concatenation turns a null VCenter entry into the text null, so
               // the loop does not throw on null elements.
               objString.append("      ").append(StringUtil.indent(""+getVcGroup()[i], true));
               if (i < getVcGroup().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      // The newline without a comma closes the final field before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
