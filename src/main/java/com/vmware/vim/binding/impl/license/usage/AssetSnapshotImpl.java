/*
 * Holds one asset's snapshot: the capacity, usage, timestamp and cost-unit values handed to
 * SnapshotImpl, plus an asset id, name, scope and the multiVc flag. Each own field has a plain
 * getter and setter with no checks. toString renders every field as an indented multi-line block,
 * inherited values first, with the dynamic properties nested as a bracketed list.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.AssetSnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class AssetSnapshotImpl
   extends
         SnapshotImpl
   implements
      AssetSnapshot {

   /**
    * Fixed serialization version; changing it makes streams written with the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String assetId;
   private String assetName;
   private String assetScope;
   private boolean multiVc;

   /**
    * Leaves the four own fields at Java defaults (null strings, multiVc false), so callers fill
    * them through the setters.
    */
   public
   AssetSnapshotImpl() {
   }

   public
   AssetSnapshotImpl(
      long capacity,
      boolean unlimitedCapacity,
      long usage,
      long timestamp,
      String costUnit,
      String assetId,
      String assetName,
      String assetScope,
      boolean multiVc) {
      // Java requires the inherited values to go through super before the asset fields are
      // assigned.
      super(capacity, unlimitedCapacity, usage, timestamp, costUnit);
      this.assetId = assetId;
      this.assetName = assetName;
      this.assetScope = assetScope;
      this.multiVc = multiVc;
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
   String getAssetScope() {
      return this.assetScope;
   }

   public
   void setAssetScope(String assetScope) {
      this.assetScope = assetScope;
   }

   public
   boolean isMultiVc() {
      return this.multiVc;
   }

   public
   void setMultiVc(boolean multiVc) {
      this.multiVc = multiVc;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString() {
      // 440 is only the starting buffer capacity; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(license.usage.AssetSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // A comma follows every element but the last, so with two properties only the first
               // line ends in a comma.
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
      objString.append("   ").append("assetId = ").append(getAssetId()).append(",\n");
      objString.append("   ").append("assetName = ").append(getAssetName()).append(",\n");
      objString.append("   ").append("assetScope = ").append(getAssetScope()).append(",\n");
      // The final field has no trailing comma, which keeps the block well formed before the
      // closing brace.
      objString.append("   ").append("multiVc = ").append(isMultiVc()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
