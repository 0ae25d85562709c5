package com.vmware.openstack.licensing.model;

import java.util.Objects;

/**
 * A licensed asset, or one feature (or add-on) of it.
 */
public class AssetFeature {

   private final String asset;
   private final String feature;

   public AssetFeature(String asset) {
      this(asset, null);
   }

   public AssetFeature(String asset, String feature) {
      this.asset = asset;
      this.feature = feature;
   }

   public String getAsset() {
      return asset;
   }

   public String getFeature() {
      return feature;
   }

   public boolean hasFeature() {
      return feature != null;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof AssetFeature)) {
         return false;
      }
      AssetFeature other = (AssetFeature) obj;
      return Objects.equals(asset, other.asset) && Objects.equals(feature, other.feature);
   }

   @Override
   public int hashCode() {
      return Objects.hash(asset, feature);
   }

   @Override
   public String toString() {
      return "AssetFeature[" + asset + (feature == null ? "" : ", " + feature) + "]";
   }
}
