package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.AddPoolWizardDataHolderFormBean;
import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth$FarmHealthInfo;

import java.util.List;

/**
 * Farm operations used by the admin UI. Most per-farm methods take a siteId alongside the farm id,
 * while the bulk delete and enable methods and the list methods take none. List parameters and
 * results are raw types, so element types are not checked at compile time; each method's javadoc
 * names what the elements are.
 */
public interface IFarmBean {
   
   /**
    * Lists the farms.
    *
    * @return the list of farms.
    */
   List listFarms();

   /**
    * Creates a new farm.
    *
    * @param dataHolder data holder with specified data for new farm
    * @return info object for newly created farm
    */
   FarmTO createFarm(AddFarmWizardDataHolder dataHolder);

   /**
    * Creates a new auto farm.
    *
    * @param dataHolder data holder with specified data for new farm
    * @return info object for newly created auto farm
    */
   FarmTO createAutoFarm(AddPoolWizardDataHolderFormBean dataHolder);

   /**
    * Gets information for specified farm.
    *
    * @param farmId id for farm
    * @return info object for specified farm
    */
   FarmTO getFarmInfo(String farmId, String siteId);

   /**
    * Editing the specified farm with the specified changes.
    *
    * @param farmData editing farm data
    * @param farmId id for farm
    */
   void editFarm(FarmDataTO farmData, String farmId, String siteId);

   /**
    * Editing the specified auto farm with the specified changes.
    *
    * @param wizardData new farm data
    * @param farmId id for farm
    */
   void editAutoFarm(AddPoolWizardDataHolderFormBean wizardData, String farmId, String siteId);

   /**
    * Deletes the list of the specified farms.
    *
    * @param selectedFarms list of farm ids
    */
   void deleteFarm(List selectedFarms);

   /**
    * Enabling the list of the specified farms.
    *
    * @param selectedFarms list of farm ids
    */
   void enableFarm(List selectedFarms);

   /**
    * Add the list of hosts to the specified farm.
    *
    * @param selectedHosts list of host ids
    * @param farmId the id of the farm.
    */
   void addHostsToFarm(List selectedHosts, String farmId, String siteId);

   /**
    * Remove the list of hosts from the specified farm.
    *
    * @param selectedHosts list of host ids
    * @param farmId the id of the farm.
    */
   void removeHostsFromFarm(List selectedHosts, String farmId, String siteId);

   /**
    * Discovers the installed applications on the specified farm.
    *
    * @param farmId the id of the farm.
    * @return list of installed apps.
    */
   List discoverInstalledApplications(String farmId, String siteId);

   /**
    * Get farm summary information for a specific farm.
    *
    * @param farmId farm id
    * @return farm summary info
    */
   FarmSummaryViewTO getFarmSummary(String farmId, String siteId);

   /**
    * List farm summary information.
    *
    * @return list of summary info
    */
   List listFarmSummary();

   /**
    * List unused farms.
    *
    * @return list of unused farms
    */
   List listUnusedFarms();

   /**
    * @param poolId the id of the desktop pool.
    * @param siteId the site id of the remote pool.
    *
    * @return the pool information object.
    */
   DesktopPoolWrapper getDesktopPoolInfo(String poolId, String siteId);

   /**
    * Gets the health info for the farm.
    *
    * @param farmId - the farm id.
    * @return the farm health information.
    */
   FarmHealth$FarmHealthInfo getFarmHealthInfo(String farmId, String siteId);

   /**
    * Gets information for specified auto farm.
    *
    * @param farmId id for farm
    * @return info object for specified farm
    */
   FarmTO getAutoFarmInfo(String farmId, String siteId);

   /**
    * Get farm data for Edit Farm View
    *
    * @param farmId id for farm
    *
    * @return info object for specified auto farm
    */
   public AddPoolWizardDataHolderFormBean populateFarmForEdit(String farmId, String siteId);

   /**
    * The only argument is the SVI wizard data. No separate farm or site id is passed, and nothing
    * is returned, so the outcome reaches the caller only through side effects or exceptions.
    */
   void recomposeLinkedClones(SVIWizardData swd);
   
}
