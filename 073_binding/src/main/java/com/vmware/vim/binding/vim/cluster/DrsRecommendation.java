package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A cluster wide action recommended by the DRS service.
 * 
 */
@versionClass(
         version1.class)
@data
@wsdlName("ClusterDrsRecommendation")
@propertyOrder(value= {
         "key", 
         "rating", 
         "reason", 
         "reasonText", 
         "migrationList", 
})
@Deprecated
public interface DrsRecommendation 
         extends DynamicData
{

   /**
    * Reason to explain why this recommendation has been generated.
    * 
    */
   @versionClass(
            version1.class)
   @wsdlName("DrsRecommendationReasonCode")
   @Deprecated
   public enum ReasonCode
   {
      /**
       * Deprecated. Recommendation.ReasonCode begins with these same five names in the same order.
       */
      fairnessCpuAvg,
      fairnessMemAvg,
      jointAffin,
      antiAffin,
      hostMaint
   }

   // Not @optional, so every recommendation is expected to carry a key.
   @versionClass(
            version1.class)
   public String getKey();

   @versionClass(
            version1.class)
   public void setKey(
            String key);

   /**
    * <code>DrsRecommendation.rating</code> is a relative measure of how
    * desirable an DrsRecommendation is.
    * 
    * <p>
    * The higher the rating the more desirable this DrsRecommendation is. To
    * decide an absolute importance, the rating needs to be compared with the
    * rating of the other DrsRecommendations for this cluster.
    */
   @versionClass(
            version1.class)
   public int getRating();

   // A primitive int, so unlike the Boolean and Integer properties elsewhere it can never be null.
   @versionClass(
            version1.class)
   public void setRating(
            int rating);

   /**
    * Reason to explain why this recommendation has been generated.
    * 
    */
   @versionClass(
            version1.class)
   public String getReason();

   // A String meant to hold one of the ReasonCode names.
   @versionClass(
            version1.class)
   public void setReason(
            String reason);

   // Marked @localizable, unlike reason, which stays a code.
   @versionClass(
            version1.class)
   @localizable
   public String getReasonText();

   // Must keep the getter's @localizable marker.
   @versionClass(
            version1.class)
   @localizable
   public void setReasonText(
            String reasonText);

   /**
    * The list of migrations executed by the DRS service to satisfy this
    * recommendation.
    * 
    */
   @versionClass(
            version1.class)
   @map
   @Deprecated
   public com.vmware.vim.binding.vim.cluster.DrsMigration[] getMigrationList();

   // Deprecated and not @optional. Each element is a DrsMigration.
   @versionClass(
            version1.class)
   @map
   @Deprecated
   public void setMigrationList(
            com.vmware.vim.binding.vim.cluster.DrsMigration[] migrationList);   
   
}
