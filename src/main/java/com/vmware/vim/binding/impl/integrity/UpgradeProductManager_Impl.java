package com.vmware.vim.binding.impl.integrity;

/**
 * Implementation classes of the data objects of UpgradeProductManager (written for the build: the
 * metadata of the integrity bindings names them and va.UpgradeProductImpl extends the first).
 */
public class UpgradeProductManager_Impl {

   /**
    * Bean implementation for com.vmware.vim.binding.integrity.UpgradeProductManager.UpgradeProduct.
    */
   public static class UpgradeProductImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpgradeProductManager.UpgradeProduct {
      private static final long serialVersionUID = 1L;

      private String type;
      private String key;
      private String name;
      private String vendor;
      private String edition;
      private String version;
      private String locale;
      private Long build;
      private String profileName;
      private java.util.Calendar dateOfRelease;
      private String digest;
      private String acceptanceLevel;
      private com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage[] softwarePackages;
      private String family;
      private String path;
      private String upgradeReleaseKey;

      public UpgradeProductImpl() {
      }

      public UpgradeProductImpl(
            String type,
            String key,
            String name,
            String vendor,
            String edition,
            String version,
            String locale,
            Long build,
            String profileName,
            java.util.Calendar dateOfRelease,
            String digest,
            String acceptanceLevel,
            com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage[] softwarePackages,
            String family,
            String path,
            String upgradeReleaseKey) {
         this.type = type;
         this.key = key;
         this.name = name;
         this.vendor = vendor;
         this.edition = edition;
         this.version = version;
         this.locale = locale;
         this.build = build;
         this.profileName = profileName;
         this.dateOfRelease = dateOfRelease;
         this.digest = digest;
         this.acceptanceLevel = acceptanceLevel;
         this.softwarePackages = softwarePackages;
         this.family = family;
         this.path = path;
         this.upgradeReleaseKey = upgradeReleaseKey;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVendor() {
         return this.vendor;
      }

      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      public String getEdition() {
         return this.edition;
      }

      public void setEdition(String edition) {
         this.edition = edition;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getLocale() {
         return this.locale;
      }

      public void setLocale(String locale) {
         this.locale = locale;
      }

      public Long getBuild() {
         return this.build;
      }

      public void setBuild(Long build) {
         this.build = build;
      }

      public String getProfileName() {
         return this.profileName;
      }

      public void setProfileName(String profileName) {
         this.profileName = profileName;
      }

      public java.util.Calendar getDateOfRelease() {
         return this.dateOfRelease;
      }

      public void setDateOfRelease(java.util.Calendar dateOfRelease) {
         this.dateOfRelease = dateOfRelease;
      }

      public String getDigest() {
         return this.digest;
      }

      public void setDigest(String digest) {
         this.digest = digest;
      }

      public String getAcceptanceLevel() {
         return this.acceptanceLevel;
      }

      public void setAcceptanceLevel(String acceptanceLevel) {
         this.acceptanceLevel = acceptanceLevel;
      }

      public com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage[] getSoftwarePackages() {
         return this.softwarePackages;
      }

      public void setSoftwarePackages(com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage[] softwarePackages) {
         this.softwarePackages = softwarePackages;
      }

      public String getFamily() {
         return this.family;
      }

      public void setFamily(String family) {
         this.family = family;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public String getUpgradeReleaseKey() {
         return this.upgradeReleaseKey;
      }

      public void setUpgradeReleaseKey(String upgradeReleaseKey) {
         this.upgradeReleaseKey = upgradeReleaseKey;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.integrity.UpgradeProductManager_Impl.UpgradeProductImpl");
         objString.append(":\n");
         objString.append("type = ").append(this.type).append(",\n");
         objString.append("key = ").append(this.key).append(",\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("vendor = ").append(this.vendor).append(",\n");
         objString.append("edition = ").append(this.edition).append(",\n");
         objString.append("version = ").append(this.version).append(",\n");
         objString.append("locale = ").append(this.locale).append(",\n");
         objString.append("build = ").append(this.build).append(",\n");
         objString.append("profileName = ").append(this.profileName).append(",\n");
         objString.append("dateOfRelease = ").append(this.dateOfRelease).append(",\n");
         objString.append("digest = ").append(this.digest).append(",\n");
         objString.append("acceptanceLevel = ").append(this.acceptanceLevel).append(",\n");
         objString.append("softwarePackages = ").append(java.util.Arrays.toString(this.softwarePackages)).append(",\n");
         objString.append("family = ").append(this.family).append(",\n");
         objString.append("path = ").append(this.path).append(",\n");
         objString.append("upgradeReleaseKey = ").append(this.upgradeReleaseKey).append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Bean implementation for com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage.
    */
   public static class SoftwarePackageImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpgradeProductManager.SoftwarePackage {
      private static final long serialVersionUID = 1L;

      private String name;
      private String vendor;
      private String version;
      private Integer size;
      private String acceptanceLevel;
      private java.util.Calendar dateOfRelease;

      public SoftwarePackageImpl() {
      }

      public SoftwarePackageImpl(
            String name,
            String vendor,
            String version,
            Integer size,
            String acceptanceLevel,
            java.util.Calendar dateOfRelease) {
         this.name = name;
         this.vendor = vendor;
         this.version = version;
         this.size = size;
         this.acceptanceLevel = acceptanceLevel;
         this.dateOfRelease = dateOfRelease;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVendor() {
         return this.vendor;
      }

      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public Integer getSize() {
         return this.size;
      }

      public void setSize(Integer size) {
         this.size = size;
      }

      public String getAcceptanceLevel() {
         return this.acceptanceLevel;
      }

      public void setAcceptanceLevel(String acceptanceLevel) {
         this.acceptanceLevel = acceptanceLevel;
      }

      public java.util.Calendar getDateOfRelease() {
         return this.dateOfRelease;
      }

      public void setDateOfRelease(java.util.Calendar dateOfRelease) {
         this.dateOfRelease = dateOfRelease;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.integrity.UpgradeProductManager_Impl.SoftwarePackageImpl");
         objString.append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("vendor = ").append(this.vendor).append(",\n");
         objString.append("version = ").append(this.version).append(",\n");
         objString.append("size = ").append(this.size).append(",\n");
         objString.append("acceptanceLevel = ").append(this.acceptanceLevel).append(",\n");
         objString.append("dateOfRelease = ").append(this.dateOfRelease).append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
