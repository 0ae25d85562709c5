package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.clusterui.util.DrsUtil;

/**
 * This class provides the querying data for the DRS section of the cluster's summary.
 */
@QueryBinding("ClusterComputeResource")
public class ClusterDrsPortletData extends IdentifiableQueryBinding {

   /**
    * True if DRS is enabled.
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/enabled")
   public boolean drsEnabled;

   /**
    * Automation level.
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/defaultVmBehavior")
   public DrsConfigInfo.DrsBehavior defaultVmBehavior;

   /**
    * VMotion migration rating.
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/vmotionRate")
   public int migrationRate;

   /**
    * True if DPM is enabled.
    */
   @Property("ClusterComputeResource/configurationEx/dpmConfigInfo/enabled")
   public boolean dpmEnabled;

   /**
    * Automation level.
    */
   @Property("ClusterComputeResource/configurationEx/dpmConfigInfo/defaultDpmBehavior")
   public DpmConfigInfo.DpmBehavior defaultDpmBehavior;

   /**
    * Recommendations.
    */
   @Property("ClusterComputeResource/recommendation")
   private Recommendation[] recommendations;

   /**
    * Faults.
    */
   @Property("ClusterComputeResource/drsFault")
   private DrsFaults[] faults;

   /**
    * Current balance.
    */
   @Property("ClusterComputeResource/summary/currentBalance")
   public int currentBalance;

   /**
    * Target balance.
    */
   @Property("ClusterComputeResource/summary/targetBalance")
   public int targetBalance;

   /**
    * Returns the migration treshold.
    */
   public int getMigrationThreshold() {
      // The raw vmotionRate from the server is converted by DrsUtil into the threshold the UI
      // shows; the migrationRate field keeps the raw value.
      return DrsUtil.getDrsVMotionMigrationThreshold(migrationRate);
   }

   /**
    * Returns the number of the DRS recommendations.
    */
   public int getRecommendationsCount() {
      // A null or empty array counts as zero instead of throwing, so callers always get a
      // non-negative count.
      return ArrayUtil.isNullOrEmpty(recommendations) ? 0 : recommendations.length;
   }

   /**
    * Returns the number of the DRS faults.
    */
   public int getFaultsCount() {
      // Same null-to-zero rule as the recommendations count; the array stays private, so only its
      // size is exposed.
      return ArrayUtil.isNullOrEmpty(faults) ? 0 : faults.length;
   }
}
