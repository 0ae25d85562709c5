package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result of a placement compatibility check.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementCompatibilityResult")
@data
@propertyOrder({"hub",
    "matchingResources",
    "howMany",
    "utilization",
    "warning",
    "error"
})
public interface CompatibilityResult extends DynamicData
{
   /** 
    * The placement hub that was checked. 
    *
    */
   @versionClass(version1.class)
   PlacementHub getHub();

   // Required. It identifies which hub every other field in this result describes.
   @versionClass(version1.class)
   void setHub(PlacementHub hub);

   /** 
    * A list of MatchingResources. 
    *
    */
   @optional
   @list
   @versionClass(version11.class)
   MatchingResources[] getMatchingResources();

   // Only from version11 and optional, so it is null for version1 exchanges or when nothing
   // matched.
   @optional
   @list
   @versionClass(version11.class)
   void setMatchingResources(MatchingResources[] matchingResources);

   /** 
    * Number of entities. 
    *
    */
   @optional
   @versionClass(version11.class)
   Long getHowMany();

   // Boxed so it can be null, both when unset and for version1 peers.
   @optional
   @versionClass(version11.class)
   void setHowMany(Long howMany);

   /** 
    * List of utilization entries. 
    *
    */
   @optional
   @list
   @versionClass(version11.class)
   ResourceUtilization[] getUtilization();

   // Optional version11 list. It may be null even when the hub is compatible.
   @optional
   @list
   @versionClass(version11.class)
   void setUtilization(ResourceUtilization[] utilization);

   /** 
    * Warnings issued during compatibility check.
    *
    * Warnings can be linked to storage object involved
    * in placement analysis.
    */
   @optional
   @list
   @versionClass(version1.class)
   Exception[] getWarning();

   // Warnings do not make the hub infeasible and may point at a storage object involved in the
   // analysis.
   @optional
   @list
   @versionClass(version1.class)
   void setWarning(Exception[] warning);

   /** 
    * Errors associated with the compatibility check.
    *
    * Errors can provide additional details why feasibility for a
    * particular PlacementHub is negative
    */
   @optional
   @list
   @versionClass(version1.class)
   Exception[] getError();

   // Errors explain why feasibility for this hub is negative. Callers should read them before
   // reading matchingResources.
   @optional
   @list
   @versionClass(version1.class)
   void setError(Exception[] error);
}
