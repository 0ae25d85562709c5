package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A DrsRecommendation object has a reference to a set of migrations. The
 * recommendation will list the reason for this recommendation.
 */
@versionClass(version2.class)
@wsdlName("ClusterDrsRecommendation")
@Deprecated
@data
@propertyOrder({"key", "rating", "reason", "reasonText", "migrationList"})
public interface DrsRecommendation extends DynamicData {
   // getReason returns a String, and its doc points here, so the values to expect are these
   // constant names. Matching is exact and case-sensitive. Enum.valueOf throws
   // IllegalArgumentException on a name not listed, so guard the conversion. The type is
   // deprecated along with DrsRecommendation.
   @versionClass(version2.class)
   @wsdlName("DrsRecommendationReasonCode")
   @Deprecated
   public enum ReasonCode {
      /**
       * The first two codes name CPU and memory averages. The rest name affinity, anti-affinity
       * and host maintenance causes.
       */
      fairnessCpuAvg,
      fairnessMemAvg,
      jointAffin,
      antiAffin,
      hostMaint;
   }

   /**
    * The identifier for this recommendation.
    */
   @versionClass(version2.class)
   @Deprecated
   String getKey();

   /**
    * @see #getKey()
    */
   @versionClass(version2.class)
   @Deprecated
   void setKey(String arg);

   /**
    * The rating indicates how strongly DRS recommends this move.
    */
   @versionClass(version2.class)
   @Deprecated
   int getRating();

   /**
    * @see #getRating()
    */
   @versionClass(version2.class)
   @Deprecated
   void setRating(int arg);

   /**
    * Reason description string.
    *
    * @see ReasonCode
    */
   @versionClass(version2.class)
   @Deprecated
   String getReason();

   /**
    * @see #getReason()
    */
   @versionClass(version2.class)
   @Deprecated
   void setReason(String arg);

   /**
    * A localized message describing the reason for this recommendation.
    */
   @versionClass(version2.class)
   @localizable
   @Deprecated
   String getReasonText();

   /**
    * @see #getReasonText()
    */
   @versionClass(version2.class)
   @localizable
   @Deprecated
   void setReasonText(String arg);

   /**
    * Migrations suggested for this recommendation.
    */
   @versionClass(version2.class)
   @map
   @Deprecated
   DrsMigration[] getMigrationList();

   /**
    * @see #getMigrationList()
    */
   @versionClass(version2.class)
   @map
   @Deprecated
   void setMigrationList(DrsMigration[] arg);
}
