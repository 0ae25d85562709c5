package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.AssetSnapshot;

/**
 * Per-asset snapshot. Capacity, usage, timestamp and cost unit belong to SnapshotImpl, and this
 * class adds only the asset identity and the multiVc flag.
 */
public class AssetSnapshotImpl extends SnapshotImpl implements AssetSnapshot {
   private static final long serialVersionUID = 1L;

   /**
    * Asset ID for which capacity or usage related to, is being reported. For
    * PRODUCT type assets this is the AssetId. For FILE type assets this is a
    * AssetId/FileName combination. In either case it is a string representation
    * of the AssetId.
    */
   private String assetId;

   /**
    * Asset Name.
    */
   private String assetName;

   /**
    * This entity is one of many of this type attached to specific scope. It can
    * be a product, datacenter, cluster, host, etc.
    */
   private String assetScope;

   /**
    * This attribute is set to true if the asset type is VC and there are other
    * VCs managed under the PSC instance. It is set to false in VC standalone
    * environment.
    */
   private boolean multiVc;

   /**
    * Leaves the strings null and multiVc false, and implicitly calls SnapshotImpl's no-arg
    * constructor.
    */
   public AssetSnapshotImpl() {
   }
   
   /**
    * The first five arguments go unchanged to the SnapshotImpl constructor in the same order, and
    * the remaining four set this class's fields.
    */
   public AssetSnapshotImpl(
                long capacity,
                boolean unlimitedCapacity,
                long usage,
                long timestamp,
                String costUnit,
                String assetId,
                String assetName,
                String assetScope,
                boolean multiVc
    ) {
      super(capacity, unlimitedCapacity, usage, timestamp, costUnit);
      this.assetId = assetId;
      this.assetName = assetName;
      this.assetScope = assetScope;
      this.multiVc = multiVc;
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
   public String getAssetScope() {
      return this.assetScope;
   }
   
   /** @inheritDoc */
   public void setAssetScope(String assetScope) {
      this.assetScope = assetScope;
   }

   /** @inheritDoc */
   public boolean isMultiVc() {
      return this.multiVc;
   }
   
   /** @inheritDoc */
   public void setMultiVc(boolean multiVc) {
      this.multiVc = multiVc;
   }

   /**
    * Only this class's four fields are printed here. The capacity, usage and timestamp values
    * appear inside the superclass text appended at the end.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      
      objString.append("com.vmware.vim.binding.impl.license.usage.AssetSnapshotImpl");
      objString.append(":\n");
      objString.append("assetId = ");
      objString.append(this.assetId);
      objString.append(",\n");
      objString.append("assetName = ");
      objString.append(this.assetName);
      objString.append(",\n");
      objString.append("assetScope = ");
      objString.append(this.assetScope);
      objString.append(",\n");
      objString.append("multiVc = ");
      objString.append(this.multiVc);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
