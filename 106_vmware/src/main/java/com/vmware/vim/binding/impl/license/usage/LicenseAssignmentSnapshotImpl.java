package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot;
import com.vmware.vim.binding.license.usage.VCenter;

/**
 * Per-license-key snapshot. The shared capacity, usage, timestamp and cost unit values come from
 * SnapshotImpl, and this class adds key, edition, product, expiry and asset details.
 */
public class LicenseAssignmentSnapshotImpl extends SnapshotImpl implements LicenseAssignmentSnapshot {
   private static final long serialVersionUID = 1L;

   /**
    * License key that this snapshot is reported for.
    */
   private String licenseKey;

   /**
    * Cost Unit number is being reported. Units represent number of CPUs for
    * that key.
    */
   private int costUnitNum;

   /**
    * Edition key.
    */
   private String editionKey;

   /**
    * Edition name.
    */
   private String editionName;

   /**
    * Product name related with this key.
    */
   private String productName;

   /**
    * Product Version related with this key.
    */
   private String productVersion;

   /**
    * Key expiration timestamp. Reported in milliseconds.
    */
   private long expirationTimestamp;

   /**
    * Asset Id to which this license key is applied. Note: A license key can be
    * attached only to one asset.
    */
   private String assetId;

   /**
    * Asset name.
    */
   private String assetName;

   /**
    * This entity is one of many of this type attached to specific scope. It can
    * be a product, datacenter, cluster, host, etc.
    */
   private String scope;

   /**
    * For VC type assets this is associated vCenter name.
    */
   private String vcName;

   /**
    * For VC type assets, this is VC group information that details cost unit,
    * number cost unit, vCenter assets in the group, and their vCenter
    * instances.
    */
   private VCenter[] vcGroup;

   /**
    * Leaves the strings and vcGroup null and the numbers at 0, so an expirationTimestamp of 0
    * cannot be told apart from one never set.
    */
   public LicenseAssignmentSnapshotImpl() {
   }
   
   /**
    * Seventeen arguments with runs of same-typed strings (editionKey through productVersion,
    * assetId through vcName). The compiler cannot catch two of them swapped.
    */
   public LicenseAssignmentSnapshotImpl(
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
                VCenter[] vcGroup
    ) {
      // The first five arguments pass unchanged to SnapshotImpl, in the same order as in the other
      // snapshot classes.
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
      // vcGroup is kept by reference, and the getter returns that same array, so edits made
      // through either side show in both.
      this.vcGroup = vcGroup;
   }

   /** @inheritDoc */
   public String getLicenseKey() {
      return this.licenseKey;
   }
   
   /** @inheritDoc */
   public void setLicenseKey(String licenseKey) {
      this.licenseKey = licenseKey;
   }

   /** @inheritDoc */
   public int getCostUnitNum() {
      return this.costUnitNum;
   }
   
   /** @inheritDoc */
   public void setCostUnitNum(int costUnitNum) {
      // Unlike the long usage and timestamp values, this count is an int, so it cannot hold values
      // above 2147483647.
      this.costUnitNum = costUnitNum;
   }

   /** @inheritDoc */
   public String getEditionKey() {
      return this.editionKey;
   }
   
   /** @inheritDoc */
   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   /** @inheritDoc */
   public String getEditionName() {
      return this.editionName;
   }
   
   /** @inheritDoc */
   public void setEditionName(String editionName) {
      this.editionName = editionName;
   }

   /** @inheritDoc */
   public String getProductName() {
      return this.productName;
   }
   
   /** @inheritDoc */
   public void setProductName(String productName) {
      this.productName = productName;
   }

   /** @inheritDoc */
   public String getProductVersion() {
      return this.productVersion;
   }
   
   /** @inheritDoc */
   public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   /** @inheritDoc */
   public long getExpirationTimestamp() {
      return this.expirationTimestamp;
   }
   
   /** @inheritDoc */
   public void setExpirationTimestamp(long expirationTimestamp) {
      this.expirationTimestamp = expirationTimestamp;
   }

   /** @inheritDoc */
   public String getAssetId() {
      return this.assetId;
   }
   
   /** @inheritDoc */
   public void setAssetId(String assetId) {
      this.assetId = assetId;
   }

   /** @inheritDoc */
   public String getAssetName() {
      return this.assetName;
   }
   
   /** @inheritDoc */
   public void setAssetName(String assetName) {
      this.assetName = assetName;
   }

   /** @inheritDoc */
   public String getScope() {
      return this.scope;
   }
   
   /** @inheritDoc */
   public void setScope(String scope) {
      this.scope = scope;
   }

   /** @inheritDoc */
   public String getVcName() {
      return this.vcName;
   }
   
   /** @inheritDoc */
   public void setVcName(String vcName) {
      this.vcName = vcName;
   }

   /** @inheritDoc */
   public VCenter[] getVcGroup() {
      return this.vcGroup;
   }
   
   /** @inheritDoc */
   public void setVcGroup(VCenter[] vcGroup) {
      this.vcGroup = vcGroup;
   }

   @Override
   public String toString() {
      // 480 is only an initial capacity; the builder grows beyond it if needed.
      StringBuilder objString = new StringBuilder(480);
      
      objString.append("com.vmware.vim.binding.impl.license.usage.LicenseAssignmentSnapshotImpl");
      objString.append(":\n");
      objString.append("licenseKey = ");
      objString.append(this.licenseKey);
      objString.append(",\n");
      objString.append("costUnitNum = ");
      objString.append(this.costUnitNum);
      objString.append(",\n");
      objString.append("editionKey = ");
      objString.append(this.editionKey);
      objString.append(",\n");
      objString.append("editionName = ");
      objString.append(this.editionName);
      objString.append(",\n");
      objString.append("productName = ");
      objString.append(this.productName);
      objString.append(",\n");
      objString.append("productVersion = ");
      objString.append(this.productVersion);
      objString.append(",\n");
      objString.append("expirationTimestamp = ");
      // The expiry prints as a raw number, not a date. One day is 86400000 milliseconds.
      objString.append(this.expirationTimestamp);
      objString.append(",\n");
      objString.append("assetId = ");
      objString.append(this.assetId);
      objString.append(",\n");
      objString.append("assetName = ");
      objString.append(this.assetName);
      objString.append(",\n");
      objString.append("scope = ");
      objString.append(this.scope);
      objString.append(",\n");
      objString.append("vcName = ");
      objString.append(this.vcName);
      objString.append(",\n");
      objString.append("vcGroup = ");
      // The array prints as its type and identity hash, not the VCenter entries. A null array
      // prints "null".
      objString.append(this.vcGroup);
      objString.append("\ninherited from ");
      // Values held by SnapshotImpl appear only inside this superclass text.
      objString.append(super.toString());

      return objString.toString();
   }
}
