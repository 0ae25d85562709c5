package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * The licence state of an asset as the REST API reports it: evaluation or the assigned licence's
 * edition, capacity and features, and the end date (milliseconds; 0 for none).
 */
public class LicenseStatusRead {

   private String assetId;
   private String capacityType;
   private String edition;
   private boolean eval;
   private List<String> features;
   private List<String> licensedFeatures;
   private int licensedCapacity;
   private int usedCapacity;
   private String productName;
   private String productVersion;
   private long expiry;

   public String getAssetId() {
      return assetId;
   }

   public void setAssetId(String assetId) {
      this.assetId = assetId;
   }

   public String getCapacityType() {
      return capacityType;
   }

   public void setCapacityType(String capacityType) {
      this.capacityType = capacityType;
   }

   public String getEdition() {
      return edition;
   }

   public void setEdition(String edition) {
      this.edition = edition;
   }

   public boolean isEval() {
      return eval;
   }

   public void setEval(boolean eval) {
      this.eval = eval;
   }

   public List<String> getFeatures() {
      return features;
   }

   public void setFeatures(List<String> features) {
      this.features = features;
   }

   public List<String> getLicensedFeatures() {
      return licensedFeatures;
   }

   public void setLicensedFeatures(List<String> licensedFeatures) {
      this.licensedFeatures = licensedFeatures;
   }

   public int getLicensedCapacity() {
      return licensedCapacity;
   }

   public void setLicensedCapacity(int licensedCapacity) {
      this.licensedCapacity = licensedCapacity;
   }

   public int getUsedCapacity() {
      return usedCapacity;
   }

   public void setUsedCapacity(int usedCapacity) {
      this.usedCapacity = usedCapacity;
   }

   public String getProductName() {
      return productName;
   }

   public void setProductName(String productName) {
      this.productName = productName;
   }

   public String getProductVersion() {
      return productVersion;
   }

   public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   public long getExpiry() {
      return expiry;
   }

   public void setExpiry(long expiry) {
      this.expiry = expiry;
   }
}
