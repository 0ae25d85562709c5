/*
 * Records one license usage reading on top of SnapshotImpl, which holds capacity, an unlimited
 * flag, usage, a timestamp and a cost unit. This class adds license, product and asset ids and
 * names, a cost unit count, an expiration timestamp, a scope, a vcName and an array of VCenter
 * entries. The sixteen-argument constructor hands the first five values to SnapshotImpl and stores
 * the eleven others here, and setters can replace single fields afterwards. toString lists the
 * dynamic fields, then the snapshot values, then the fields here, and closes with the VCenter
 * array as a bracketed list.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.LicenseUsageSnapshot;
import com.vmware.vim.binding.cis.license.accounting.VCenter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseUsageSnapshotImpl extends SnapshotImpl
      implements LicenseUsageSnapshot
{
   private static final long serialVersionUID = 1L;

   private String licenseId;

   private String licenseName;

   /**
    * The field, constructor and toString orders all match, so a new field should be placed
    * consistently in all three.
    */
   private int costUnitNum;

   private String productId;

   private String productName;

   /**
    * Separate from the inherited timestamp; nothing here compares the two.
    */
   private long expirationTimestamp;

   /**
    * A String id, whereas AssetPropertyEntryImpl keeps assetId as a long.
    */
   private String assetId;

   private String assetName;

   private String scope;

   private String vcName;

   /**
    * Shared by reference with whoever passed it in; a null array is accepted and prints as null.
    */
   private VCenter[] vcGroup;

   /**
    * Default constructor
    */
   public LicenseUsageSnapshotImpl()
   {
      super();
   }

   /**
    * Several String parameters sit side by side (licenseId and licenseName, productId through
    * vcName), so swapped arguments compile and show up only in stored values or toString output.
    */
   public LicenseUsageSnapshotImpl(long capacity,
        boolean unlimitedCapacity,
        long usage,
        long timestamp,
        String costUnit,
        String licenseId,
        String licenseName,
        int costUnitNum,
        String productId,
        String productName,
        long expirationTimestamp,
        String assetId,
        String assetName,
        String scope,
        String vcName,
        VCenter[] vcGroup)
   {
      // Only these five go to the base class; everything after costUnit is stored by the
      // assignments below.
      super(capacity,
           unlimitedCapacity,
           usage,
           timestamp,
           costUnit);

      this.licenseId = licenseId;
      this.licenseName = licenseName;
      this.costUnitNum = costUnitNum;
      this.productId = productId;
      this.productName = productName;
      this.expirationTimestamp = expirationTimestamp;
      this.assetId = assetId;
      this.assetName = assetName;
      this.scope = scope;
      this.vcName = vcName;
      this.vcGroup = vcGroup;
   }

   public String getLicenseId()
   {
      return this.licenseId;
   }

   public void setLicenseId(String licenseId)
   {
      this.licenseId = licenseId;
   }

   public String getLicenseName()
   {
      return this.licenseName;
   }

   public void setLicenseName(String licenseName)
   {
      this.licenseName = licenseName;
   }

   public int getCostUnitNum()
   {
      return this.costUnitNum;
   }

   public void setCostUnitNum(int costUnitNum)
   {
      this.costUnitNum = costUnitNum;
   }

   public String getProductId()
   {
      return this.productId;
   }

   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   public String getProductName()
   {
      return this.productName;
   }

   public void setProductName(String productName)
   {
      this.productName = productName;
   }

   public long getExpirationTimestamp()
   {
      return this.expirationTimestamp;
   }

   public void setExpirationTimestamp(long expirationTimestamp)
   {
      this.expirationTimestamp = expirationTimestamp;
   }

   public String getAssetId()
   {
      return this.assetId;
   }

   public void setAssetId(String assetId)
   {
      this.assetId = assetId;
   }

   public String getAssetName()
   {
      return this.assetName;
   }

   public void setAssetName(String assetName)
   {
      this.assetName = assetName;
   }

   public String getScope()
   {
      return this.scope;
   }

   public void setScope(String scope)
   {
      this.scope = scope;
   }

   public String getVcName()
   {
      return this.vcName;
   }

   public void setVcName(String vcName)
   {
      this.vcName = vcName;
   }

   public VCenter[] getVcGroup()
   {
      return this.vcGroup;
   }

   public void setVcGroup(VCenter[] vcGroup)
   {
      this.vcGroup = vcGroup;
   }

   public String toString()
   {
      // 720 is only a starting capacity for the longer field list; the builder grows if the output
      // is bigger.
      StringBuilder objString = new StringBuilder(720);
      
      objString.append("(cis.license.accounting.LicenseUsageSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(this . getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this . getDynamicProperty() == null) {
                   objString.append("null");
               } else { 
          objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this . getDynamicProperty().length; i++) {
                      objString.append("      ").append(StringUtil.indent(this . getDynamicProperty()[i] + "", true));
                      if (i < this . getDynamicProperty().length - 1) { objString.append(","); }
                      objString.append("\n");
                   }
            objString.append("   ");
            objString.append("]");
               }
   objString.append(",").append("\n");
   // Snapshot values print first, in base-class order, before any field declared here.
   objString.append("   ").append("capacity = ").append(this . getCapacity()).append(",").append("\n");
   objString.append("   ").append("unlimitedCapacity = ").append(this . isUnlimitedCapacity()).append(",").append("\n");
   objString.append("   ").append("usage = ").append(this . getUsage()).append(",").append("\n");
   objString.append("   ").append("timestamp = ").append(this . getTimestamp()).append(",").append("\n");
   objString.append("   ").append("costUnit = ").append(this . getCostUnit()).append(",").append("\n");
   objString.append("   ").append("licenseId = ").append(this . getLicenseId()).append(",").append("\n");
   objString.append("   ").append("licenseName = ").append(this . getLicenseName()).append(",").append("\n");
   objString.append("   ").append("costUnitNum = ").append(this . getCostUnitNum()).append(",").append("\n");
   objString.append("   ").append("productId = ").append(this . getProductId()).append(",").append("\n");
   objString.append("   ").append("productName = ").append(this . getProductName()).append(",").append("\n");
   objString.append("   ").append("expirationTimestamp = ").append(this . getExpirationTimestamp()).append(",").append("\n");
   objString.append("   ").append("assetId = ").append(this . getAssetId()).append(",").append("\n");
   objString.append("   ").append("assetName = ").append(this . getAssetName()).append(",").append("\n");
   objString.append("   ").append("scope = ").append(this . getScope()).append(",").append("\n");
   // Keeps its trailing comma because vcGroup still follows.
   objString.append("   ").append("vcName = ").append(this . getVcName()).append(",").append("\n");
   objString.append("   ").append("vcGroup = ");
   if (this . getVcGroup() == null) {
                   objString.append("null");
               } else { 
          objString.append("(cis.license.accounting.VCenter) [\n");
      // Each VCenter is rendered by concatenation, where a null element becomes null, then
      // indented with true; a one-element array prints no comma at all.
      for (int i = 0; i < this . getVcGroup().length; i++) {
                      objString.append("      ").append(StringUtil.indent(this . getVcGroup()[i] + "", true));
                      if (i < this . getVcGroup().length - 1) { objString.append(","); }
                      objString.append("\n");
                   }
            objString.append("   ");
            objString.append("]");
               }
   // The list is the last field, so only a newline and the brace follow; an empty array prints the
   // header, three spaces and the closing bracket.
   objString.append("\n}");
   return objString.toString();
   }
}
