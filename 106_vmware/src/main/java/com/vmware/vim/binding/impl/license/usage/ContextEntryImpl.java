package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.ContextEntry;

/**
 * Links one license to one asset through a context id. The ids are primitive longs, so an unset id
 * reads as 0 and cannot be told apart from a real id of 0.
 */
public class ContextEntryImpl extends DynamicDataImpl implements ContextEntry {
   private static final long serialVersionUID = 1L;

   /**
    * Context id. <p>
    */
   private long contextId;

   /**
    * License id for which this context is applied. <p>
    */
   private long licenseId;

   /**
    * Asset id to which this context is mapped. <p>
    */
   private long assetId;

   /**
    * Stringified PRODUCT asset id. <p>
    * 
    * This field is set only for PRODUCT assets and can be used to resolve asset
    * by type.
    */
   private String assetKey;

   /**
    * Scope of the asset. Represents asset's MoRef. Corresponds to Asset.key
    * field. <p>
    */
   private String scope;

   /**
    * VC uuid for VC asset type.
    */
   private String vcName;

   /**
    * VC group id.
    */
   private long vcGroupId;

   /**
    * Leaves the ids at 0 and the strings null.
    */
   public ContextEntryImpl() {
   }
   
   /**
    * Argument order matches the field order. contextId, licenseId and assetId are adjacent longs,
    * and assetKey, scope and vcName are adjacent strings, so a swap compiles without error.
    */
   public ContextEntryImpl(
                long contextId,
                long licenseId,
                long assetId,
                String assetKey,
                String scope,
                String vcName,
                long vcGroupId
    ) {
      // Fields are assigned as given. No id is checked for zero or negative values.
      this.contextId = contextId;
      this.licenseId = licenseId;
      this.assetId = assetId;
      this.assetKey = assetKey;
      this.scope = scope;
      this.vcName = vcName;
      this.vcGroupId = vcGroupId;
   }

   /** @inheritDoc */
   public long getContextId() {
      return this.contextId;
   }
   
   /** @inheritDoc */
   public void setContextId(long contextId) {
      this.contextId = contextId;
   }

   /** @inheritDoc */
   public long getLicenseId() {
      return this.licenseId;
   }
   
   /** @inheritDoc */
   public void setLicenseId(long licenseId) {
      this.licenseId = licenseId;
   }

   /** @inheritDoc */
   public long getAssetId() {
      return this.assetId;
   }
   
   /** @inheritDoc */
   public void setAssetId(long assetId) {
      this.assetId = assetId;
   }

   /** @inheritDoc */
   public String getAssetKey() {
      return this.assetKey;
   }
   
   /** @inheritDoc */
   public void setAssetKey(String assetKey) {
      this.assetKey = assetKey;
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
   public long getVcGroupId() {
      return this.vcGroupId;
   }
   
   /** @inheritDoc */
   public void setVcGroupId(long vcGroupId) {
      this.vcGroupId = vcGroupId;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; longer text makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      
      objString.append("com.vmware.vim.binding.impl.license.usage.ContextEntryImpl");
      objString.append(":\n");
      objString.append("contextId = ");
      objString.append(this.contextId);
      objString.append(",\n");
      objString.append("licenseId = ");
      objString.append(this.licenseId);
      objString.append(",\n");
      objString.append("assetId = ");
      objString.append(this.assetId);
      objString.append(",\n");
      objString.append("assetKey = ");
      objString.append(this.assetKey);
      objString.append(",\n");
      objString.append("scope = ");
      objString.append(this.scope);
      objString.append(",\n");
      objString.append("vcName = ");
      objString.append(this.vcName);
      objString.append(",\n");
      objString.append("vcGroupId = ");
      objString.append(this.vcGroupId);
      objString.append("\ninherited from ");
      // Superclass output is appended after the seven fields.
      objString.append(super.toString());

      return objString.toString();
   }
}
