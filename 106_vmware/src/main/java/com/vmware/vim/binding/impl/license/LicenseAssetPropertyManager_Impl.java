/*
 * Wraps one nested data class that records a single asset property: its id, owning asset id,
 * property type, value, creation and deletion timestamps and an active flag. Each field is set
 * through the seven-argument constructor or its setter and is read back unchanged. No method
 * checks the values or relates them to one another. toString lists every field in declaration
 * order and ends with the superclass text.
 */
package com.vmware.vim.binding.impl.license;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.LicenseAssetPropertyManager;

/**
 * The outer class has no members of its own and serves only as the container for
 * AssetPropertyEntryImpl.
 */
public class LicenseAssetPropertyManager_Impl {
   public static class AssetPropertyEntryImpl extends DynamicDataImpl
         implements LicenseAssetPropertyManager.AssetPropertyEntry {
      /**
       * Fixed serialization version; changing it makes streams written with the old value fail to
       * deserialize.
       */
      private static final long serialVersionUID = 1L;

      private long id;

      private long assetId;

      private String propertyType;

      private String value;

      private long createTimestamp;

      private boolean active;

      private long deleteTimestamp;

      /**
       * Every long field starts at 0, active at false and both strings at null.
       */
      public AssetPropertyEntryImpl() {
      }
      
      /**
       * Arguments are stored as given, with no range or null checks. A deleteTimestamp earlier
       * than createTimestamp, or an inactive entry with a zero deleteTimestamp, is accepted.
       */
      public AssetPropertyEntryImpl(long id, long assetId, String propertyType, String value, long createTimestamp,
                boolean active, long deleteTimestamp) {
         this.id = id;
         this.assetId = assetId;
         this.propertyType = propertyType;
         this.value = value;
         this.createTimestamp = createTimestamp;
         this.active = active;
         this.deleteTimestamp = deleteTimestamp;
      }

      /** @inheritDoc */
      public long getId() {
         return this.id;
      }

      /** @inheritDoc */
      public void setId(long id) {
         this.id = id;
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
      public String getPropertyType() {
         return this.propertyType;
      }

      /** @inheritDoc */
      public void setPropertyType(String propertyType) {
         this.propertyType = propertyType;
      }

      /** @inheritDoc */
      public String getValue() {
         return this.value;
      }

      /** @inheritDoc */
      public void setValue(String value) {
         this.value = value;
      }

      /** @inheritDoc */
      public long getCreateTimestamp() {
         return this.createTimestamp;
      }

      /** @inheritDoc */
      public void setCreateTimestamp(long createTimestamp) {
         this.createTimestamp = createTimestamp;
      }

      /** @inheritDoc */
      public boolean isActive() {
         return this.active;
      }

      /** @inheritDoc */
      public void setActive(boolean active) {
         this.active = active;
      }

      /** @inheritDoc */
      public long getDeleteTimestamp() {
         return this.deleteTimestamp;
      }

      /** @inheritDoc */
      public void setDeleteTimestamp(long deleteTimestamp) {
         this.deleteTimestamp = deleteTimestamp;
      }

      @Override
      public String toString() {
         // The capacity of 280 is only a sizing hint; the builder grows when the text is longer.
         StringBuilder objString = new StringBuilder(280);
         
         objString.append("com.vmware.vim.binding.impl.license.LicenseAssetPropertyManager_Impl.AssetPropertyEntryImpl");
         objString.append(":\n");
         objString.append("id = ");
         objString.append(id);
         objString.append(",\n");
         objString.append("assetId = ");
         objString.append(assetId);
         objString.append(",\n");
         objString.append("propertyType = ");
         objString.append(propertyType);
         objString.append(",\n");
         objString.append("value = ");
         // Null strings such as value are written as "null".
         objString.append(value);
         objString.append(",\n");
         objString.append("createTimestamp = ");
         objString.append(createTimestamp);
         objString.append(",\n");
         objString.append("active = ");
         objString.append(active);
         objString.append(",\n");
         objString.append("deleteTimestamp = ");
         objString.append(deleteTimestamp);
         // The superclass text follows "inherited from" on a new line.
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }
}
