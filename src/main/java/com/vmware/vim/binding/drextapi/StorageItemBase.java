/*
 * Carries two tri-state flags for a storage item, whether it is stretched and whether it has a
 * static site preference, above the inherited dynamic type and properties. Each flag has a
 * deprecated isX reader, a getX reader and a setter, and all three work on one public field.
 * toString reads the flags through the deprecated isX forms, which return the same values as the
 * getX forms.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage item common data.
 */
@versionClass(version11.class)
@wsdlName("SrmStorageItemBase")
@data
@propertyOrder({
   "stretchedStorage",
   "staticSitePreference",
})
public class StorageItemBase
   extends DynamicDataImpl {
   // Both flags start null, meaning unset rather than false.
   public StorageItemBase() {
   }
   
   // Boolean wrappers are used so each flag can be true, false or null; null is stored as given.
   public StorageItemBase(
         final Boolean stretchedStorage,
         final Boolean staticSitePreference) {
      this.stretchedStorage = stretchedStorage;
      this.staticSitePreference = staticSitePreference;
   }

   private static final long serialVersionUID = 1L;

   /**
    * Indication if the storage device is stretched across sites.
    */
   @optional
   @versionClass(version11.class)
   @java.lang.Deprecated
   public Boolean isStretchedStorage() {
      // Deprecated twin of getStretchedStorage that reads the same field, so both always return
      // the same value; it can return null, and unboxing that into a boolean throws
      // NullPointerException.
      return this.stretchedStorage;
   }

   /**
    * Indication if the storage device is stretched across sites.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getStretchedStorage() {
      return this.stretchedStorage;
   }

   // Passing null clears the flag back to unset.
   @optional
   @versionClass(version11.class)
   public void setStretchedStorage(final Boolean stretchedStorage) {
      this.stretchedStorage = stretchedStorage;
   }

   /**
    * Indicates if the storage device is associated with a static site
    * preference policy.
    */
   @optional
   @versionClass(version11.class)
   @java.lang.Deprecated
   public Boolean isStaticSitePreference() {
      // Deprecated twin of getStaticSitePreference over the same field; the same null caution
      // applies.
      return this.staticSitePreference;
   }

   /**
    * Indicates if the storage device is associated with a static site
    * preference policy.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getStaticSitePreference() {
      return this.staticSitePreference;
   }

   @optional
   @versionClass(version11.class)
   public void setStaticSitePreference(final Boolean staticSitePreference) {
      this.staticSitePreference = staticSitePreference;
   }

   // Public fields shared by the constructor, all accessors and toString; direct writes are seen
   // by every reader.
   public Boolean                                         stretchedStorage;
   public Boolean                                         staticSitePreference;
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.StorageItemBase) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties print as "null" when the array is null; otherwise each entry is
      // indented, with commas between entries only.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("stretchedStorage = ");
      // Goes through the deprecated readers, which give the same value as getX; a null flag prints
      // as "null".
      objString.append(this.isStretchedStorage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("staticSitePreference = ");
      objString.append(this.isStaticSitePreference());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
