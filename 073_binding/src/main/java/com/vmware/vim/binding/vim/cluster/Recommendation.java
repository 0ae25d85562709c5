package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object type describes a cluster recommendation.
 * 
 */
@versionClass(
         version2.class)
@data
@wsdlName("ClusterRecommendation")
@propertyOrder(value= {
         "key", 
         "type", 
         "time", 
         "rating", 
         "reason", 
         "reasonText", 
         "prerequisite", 
         "action", 
         "target", 
})
public interface Recommendation 
         extends DynamicData
{

   /**
    * Predefined values for the <code>type</code> property.
    * 
    */
   @versionClass(
            version2.class)
   @wsdlName("RecommendationType")
   public enum RecommendationType
   {
      /**
       * Only V1 is defined. Because type is a String, this enum does not restrict what it holds.
       */
      V1
   }

   /**
    * Predefined values for the <code>reason</code> property.
    * 
    */
   @versionClass(
            version2.class)
   @wsdlName("RecommendationReasonCode")
   public enum ReasonCode
   {
      /**
       * The first five names match DrsRecommendation.ReasonCode exactly. The remaining names exist
       * only here.
       */
      fairnessCpuAvg,
      fairnessMemAvg,
      jointAffin,
      antiAffin,
      hostMaint,
      enterStandby,
      reservationCpu,
      reservationMem,
      powerOnVm,
      powerSaving,
      increaseCapacity,
      checkResource,
      unreservedCapacity,
      colocateCommunicatingVM,
      balanceNetworkBandwidthUsage,
      vmHostHardAffinity,
      vmHostSoftAffinity,
      increaseAllocation,
      balanceDatastoreSpaceUsage,
      balanceDatastoreIOLoad,
      datastoreMaint,
      virtualDiskJointAffin,
      virtualDiskAntiAffin,
      datastoreSpaceOutage,
      storagePlacement,
      iolbDisabledInternal
   }

   // Required. Other recommendations name this key in their prerequisite arrays.
   @versionClass(
            version2.class)
   public String getKey();

   // Changing a key breaks any prerequisite entries that refer to it.
   @versionClass(
            version2.class)
   public void setKey(
            String key);

   /**
    * Recommendation type, for example, {@link RecommendationType}
    * 
    */
   @versionClass(
            version2.class)
   public String getType();

   // Accepts any String, with RecommendationType listing the predefined values.
   @versionClass(
            version2.class)
   public void setType(
            String type);

   /**
    * The time this recommendation was generated on the server.
    * 
    */
   @versionClass(
            version2.class)
   public Calendar getTime();

   // Not @optional, so a recommendation always carries its server-side generation time.
   @versionClass(
            version2.class)
   public void setTime(
            Calendar time);

   /**
    * A relative measure of how desirable a given <code>Recommendation</code>
    * is.
    * 
    * <p>
    * The higher the rating the more desirable this <code>Recommendation</code>
    * is. To decide an absolute importance, the rating needs to be compared with
    * the rating of the other recommendations for this cluster.
    */
   @versionClass(
            version2.class)
   public int getRating();

   // Compare a rating only with other recommendations for the same cluster. For example, ratings 2
   // and 4 mean only that the 4 is preferred over the 2.
   @versionClass(
            version2.class)
   public void setRating(
            int rating);

   /**
    * Reason to explain why this recommendation has been generated.
    * 
    */
   @versionClass(
            version2.class)
   public String getReason();

   // Predefined values are the ReasonCode names, but any String is accepted.
   @versionClass(
            version2.class)
   public void setReason(
            String reason);

   /**
    * A server provided reason text string.
    * 
    */
   @versionClass(
            version2.class)
   @localizable
   public String getReasonText();

   // Keeps the @localizable marker of its getter.
   @versionClass(
            version2.class)
   @localizable
   public void setReasonText(
            String reasonText);

   /**
    * A list of keys of recommendations that must also be executed
    * before the actions of this <code>Recommendation</code> take effect.
    * 
    */
   @versionClass(
            version2.class)
   @map
   @optional
   public String[] getPrerequisite();

   // Holds keys of other recommendations, not the recommendations themselves. It may be absent.
   @versionClass(
            version2.class)
   @map
   @optional
   public void setPrerequisite(
            String[] prerequisite);   
   
   /**
    * The actions recommended.
    * 
    */
   @versionClass(
            version2.class)
   @list
   @optional
   public com.vmware.vim.binding.vim.cluster.Action[] getAction();

   // Uses @list, while prerequisite uses @map.
   @versionClass(
            version2.class)
   @list
   @optional
   public void setAction(
            com.vmware.vim.binding.vim.cluster.Action[] action);   
   
   /**
    * The target object that the <code>Recommendation</code> is associated
    * with.
    * 
    * <p>
    * The target object is optional.
    */
   @managedObjectType(
            value = "com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(
            version2.class)
   @optional
   public ManagedObjectReference getTarget();

   // Typed as a generic ManagedObject, so the target may be any kind of managed object, or absent.
   @managedObjectType(
            value = "com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(
            version2.class)
   @optional
   public void setTarget(
            ManagedObjectReference target);
}
