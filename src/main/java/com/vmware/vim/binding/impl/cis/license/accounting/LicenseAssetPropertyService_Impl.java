/*
 * Groups the AssetPropertyEntry data class inside an outer class that has no members of its own.
 * Each entry carries two numeric identifiers, an asset key, a property type and a string value, a
 * creation timestamp, an active flag and a deletion timestamp. The full constructor sets all of
 * them at once, and the setters set them one at a time. toString prints the inherited dynamic
 * fields first, then every own field in declaration order.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.LicenseAssetPropertyService;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseAssetPropertyService_Impl
{
   /**
    * Mutable holder with no checks: negative ids or timestamps and null strings are stored exactly
    * as given.
    */
   public static class AssetPropertyEntryImpl extends DynamicDataImpl
         implements LicenseAssetPropertyService.AssetPropertyEntry
   {
      private static final long serialVersionUID = 1L;

      private long id;

      private long assetId;

      private String assetKey;

      private String propertyType;

      private String value;

      private long createTimestamp;

      private boolean active;

      /**
       * Independent of active; nothing here ties a nonzero deleteTimestamp to active being false,
       * so callers must keep the two consistent.
       */
      private long deleteTimestamp;

      /**
       * Default constructor
       */
      public AssetPropertyEntryImpl()
      {
         super();
      }

      /**
       * Arguments are assigned one to one in field order; id, assetId, createTimestamp and
       * deleteTimestamp are all long, so swapping two of them compiles silently.
       */
      public AssetPropertyEntryImpl(long id,
          long assetId,
          String assetKey,
          String propertyType,
          String value,
          long createTimestamp,
          boolean active,
          long deleteTimestamp)
      {
         super();

         this.id = id;
         this.assetId = assetId;
         this.assetKey = assetKey;
         this.propertyType = propertyType;
         this.value = value;
         this.createTimestamp = createTimestamp;
         this.active = active;
         this.deleteTimestamp = deleteTimestamp;
      }

      public long getId()
      {
         return this.id;
      }

      public void setId(long id)
      {
         this.id = id;
      }

      public long getAssetId()
      {
         return this.assetId;
      }

      public void setAssetId(long assetId)
      {
         this.assetId = assetId;
      }

      public String getAssetKey()
      {
         return this.assetKey;
      }

      public void setAssetKey(String assetKey)
      {
         this.assetKey = assetKey;
      }

      public String getPropertyType()
      {
         return this.propertyType;
      }

      public void setPropertyType(String propertyType)
      {
         this.propertyType = propertyType;
      }

      public String getValue()
      {
         return this.value;
      }

      public void setValue(String value)
      {
         this.value = value;
      }

      public long getCreateTimestamp()
      {
         return this.createTimestamp;
      }

      public void setCreateTimestamp(long createTimestamp)
      {
         this.createTimestamp = createTimestamp;
      }

      public boolean isActive()
      {
         return this.active;
      }

      public void setActive(boolean active)
      {
         this.active = active;
      }

      public long getDeleteTimestamp()
      {
         return this.deleteTimestamp;
      }

      public void setDeleteTimestamp(long deleteTimestamp)
      {
         this.deleteTimestamp = deleteTimestamp;
      }

      public String toString()
      {
         StringBuilder objString = new StringBuilder(400);
         
         objString.append("(cis.license.accounting.AssetPropertyEntry) {\n");
         objString.append("   ").append("dynamicType = ").append(this . getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this . getDynamicProperty() == null) {
                      objString.append("null");
                  } else { 
             objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is rendered by string concatenation and passed to
         // StringUtil.indent with true; with two entries exactly one comma appears, after the
         // first.
         for (int i = 0; i < this . getDynamicProperty().length; i++) {
                         objString.append("      ").append(StringUtil.indent(this . getDynamicProperty()[i] + "", true));
                         if (i < this . getDynamicProperty().length - 1) { objString.append(","); }
                         objString.append("\n");
                      }
               objString.append("   ");
               objString.append("]");
                  }
      objString.append(",").append("\n");
      objString.append("   ").append("id = ").append(this . getId()).append(",").append("\n");
      objString.append("   ").append("assetId = ").append(this . getAssetId()).append(",").append("\n");
      // A null assetKey, propertyType or value prints as the word null, since StringBuilder
      // appends that for a null reference.
      objString.append("   ").append("assetKey = ").append(this . getAssetKey()).append(",").append("\n");
      objString.append("   ").append("propertyType = ").append(this . getPropertyType()).append(",").append("\n");
      objString.append("   ").append("value = ").append(this . getValue()).append(",").append("\n");
      objString.append("   ").append("createTimestamp = ").append(this . getCreateTimestamp()).append(",").append("\n");
      objString.append("   ").append("active = ").append(this . isActive()).append(",").append("\n");
      // The last field closes the block without a trailing comma; adding a field after it means
      // giving this line a comma and moving the closing brace to the new line.
      objString.append("   ").append("deleteTimestamp = ").append(this . getDeleteTimestamp()).append("\n}");
      return objString.toString();
      }
   }
}
