/*
 * Extends the nested upgrade-product class of the product-manager implementation, which has the
 * same simple name, with five more fields: a ProductId, software updates, a severity string, a
 * nullable security-update flag and a release date. The long constructor sends its first sixteen
 * arguments to the superclass in the same order and keeps the last five here. Getters hand back
 * the stored references, and toString prints these five fields before the inherited text.
 */
package com.vmware.vim.binding.impl.integrity.va;

/**
 * Both classes are named UpgradeProductImpl, so the superclass must stay fully qualified; a
 * single-type import of it would clash with this class's own name and fail to compile.
 */
public class UpgradeProductImpl extends com.vmware.vim.binding.impl.integrity.UpgradeProductManager_Impl.UpgradeProductImpl
   implements com.vmware.vim.binding.integrity.va.UpgradeProduct
{

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.integrity.va.ProductId productId;
   private com.vmware.vim.binding.integrity.SoftwareUpdate[] updates;
   private java.lang.String severity;
   /**
    * Because this is a boxed Boolean it can hold null as well as true or false.
    * isContainsNewSecurityUpdate and getContainsNewSecurityUpdate return the same value, and
    * unboxing a null into a boolean throws NullPointerException.
    */
   private java.lang.Boolean containsNewSecurityUpdate;
   /**
    * Kept separate from the dateOfRelease that the constructor passes to the superclass; nothing
    * here keeps the two dates in step.
    */
   private java.util.Calendar releaseDate;

   public UpgradeProductImpl() {
   }

   public UpgradeProductImpl(java.lang.String type, java.lang.String key, java.lang.String name,
         java.lang.String vendor, java.lang.String edition, java.lang.String version, java.lang.String locale,
         java.lang.Long build, java.lang.String profileName, java.util.Calendar dateOfRelease, java.lang.String digest,
         java.lang.String acceptanceLevel,
         com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage[] softwarePackages,
         java.lang.String family, java.lang.String path, java.lang.String upgradeReleaseKey,
         com.vmware.vim.binding.integrity.va.ProductId productId,
         com.vmware.vim.binding.integrity.SoftwareUpdate[] updates, java.lang.String severity,
         java.lang.Boolean containsNewSecurityUpdate, java.util.Calendar releaseDate)
   {
      // The argument order must match the superclass constructor exactly: sixteen values from type
      // through upgradeReleaseKey, with dateOfRelease in tenth place.
      super(type, key, name, vendor, edition, version, locale, build, profileName, dateOfRelease, digest,
            acceptanceLevel, softwarePackages, family, path, upgradeReleaseKey);
      this.productId = productId;
      this.updates = updates;
      this.severity = severity;
      this.containsNewSecurityUpdate = containsNewSecurityUpdate;
      this.releaseDate = releaseDate;
   }

   public com.vmware.vim.binding.integrity.va.ProductId getProductId() {
      return this.productId;
   }

   public void setProductId(com.vmware.vim.binding.integrity.va.ProductId productId) {
      this.productId = productId;
   }

   public com.vmware.vim.binding.integrity.SoftwareUpdate[] getUpdates() {
      return this.updates;
   }

   public void setUpdates(com.vmware.vim.binding.integrity.SoftwareUpdate[] updates) {
      this.updates = updates;
   }

   public java.lang.String getSeverity() {
      return this.severity;
   }

   public void setSeverity(java.lang.String severity) {
      this.severity = severity;
   }

   public java.lang.Boolean isContainsNewSecurityUpdate() {
      return this.containsNewSecurityUpdate;
   }

   public java.lang.Boolean getContainsNewSecurityUpdate() {
      return this.containsNewSecurityUpdate;
   }

   public void setContainsNewSecurityUpdate(java.lang.Boolean containsNewSecurityUpdate) {
      this.containsNewSecurityUpdate = containsNewSecurityUpdate;
   }

   public java.util.Calendar getReleaseDate() {
      return this.releaseDate;
   }

   public void setReleaseDate(java.util.Calendar releaseDate) {
      this.releaseDate = releaseDate;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.integrity.va.UpgradeProductImpl");
      objString.append(":\n");
      objString.append("productId");
      objString.append(" = ");
      // productId shows as its class name plus a hex hashCode, or as the text null, so its own
      // fields are not printed.
      if (this.productId == null) {
         objString.append("null");
      } else {
         objString.append(this.productId.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.productId.hashCode()));
      }
      objString.append(",\n");
      objString.append("updates");
      objString.append(" = ");
      // updates prints as the array's type and hash. releaseDate goes through Calendar.toString,
      // which lists every calendar field and is long, so the 200 start capacity is soon exceeded
      // and the builder grows.
      objString.append(this.updates);
      objString.append(",\n");
      objString.append("severity");
      objString.append(" = ");
      objString.append(this.severity);
      objString.append(",\n");
      objString.append("containsNewSecurityUpdate");
      objString.append(" = ");
      objString.append(this.containsNewSecurityUpdate);
      objString.append(",\n");
      objString.append("releaseDate");
      objString.append(" = ");
      objString.append(this.releaseDate);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
