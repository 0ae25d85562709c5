package com.vmware.openstack.licensing.model;

import java.util.Calendar;

/**
 * An asset registered with the management server's licence service: its ids and names, the
 * evaluation key and end, the assigned key, the cost, and whether it is to be removed.
 */
public class LicensingAsset {

   private String assetId;
   private String displayName;
   private String productId;
   private String productVersion;
   private String evaluationKey;
   private Calendar evaluationExpiry;
   private String licensekey;
   private Integer cost;
   private boolean deleteAsset;

   public String getAssetId() {
      return assetId;
   }

   public void setAssetId(String assetId) {
      this.assetId = assetId;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getProductId() {
      return productId;
   }

   public void setProductId(String productId) {
      this.productId = productId;
   }

   public String getProductVersion() {
      return productVersion;
   }

   public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   public String getEvaluationKey() {
      return evaluationKey;
   }

   public void setEvaluationKey(String evaluationKey) {
      this.evaluationKey = evaluationKey;
   }

   public Calendar getEvaluationExpiry() {
      return evaluationExpiry;
   }

   public void setEvaluationExpiry(Calendar evaluationExpiry) {
      this.evaluationExpiry = evaluationExpiry;
   }

   public String getLicensekey() {
      return licensekey;
   }

   public void setLicensekey(String licensekey) {
      this.licensekey = licensekey;
   }

   public Integer getCost() {
      return cost;
   }

   public void setCost(Integer cost) {
      this.cost = cost;
   }

   public boolean isDeleteAsset() {
      return deleteAsset;
   }

   public void setDeleteAsset(boolean deleteAsset) {
      this.deleteAsset = deleteAsset;
   }
}
