/*
 * Declares the farm operations the admin UI calls, from creation and editing through host
 * membership, maintenance scheduling and summary listings; the interface holds no state and fixes
 * no call order.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.AddPoolWizardDataHolderFormBean;
import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;

import java.util.List;

/**
 * Farm operations used by the admin UI. Single-farm calls pair an id with a clusterId; bulk calls
 * take a list of ids.
 */
public interface IFarmBean {
   
   /**
    * The lists are raw, so implementations alone decide the element types and callers must cast.
    */
   public List listFarms();
   /**
    * Manual farms are built from AddFarmWizardDataHolder; the automated variant below takes the
    * pool wizard bean instead.
    */
   public FarmTO createFarm(AddFarmWizardDataHolder wizardDataHolder);
   public FarmTO createAutoFarm(AddPoolWizardDataHolderFormBean wizardDataHolder);
   public FarmTO getFarmInfo(String id, String clusterId);
   public FarmTO getAutoFarmInfo(String id, String clusterId);   
   public void editFarm(FarmDataTO newData, String id, String clusterId);
   /**
    * Takes the same wizard bean type that populateFarmForEdit returns, so an edit can round-trip
    * through it.
    */
   public void editAutoFarm(AddPoolWizardDataHolderFormBean wizardData, String id, String clusterId);
   /**
    * Bulk calls carry no clusterId, unlike the single-farm calls.
    */
   public void deleteFarm(List ids);
   public void enableFarm(List ids);
   public void enableFarmProvisioning(List ids);
   public void addHostsToFarm(List hostIds, String farmId, String clusterId);
   public void removeHostsFromFarm(List hostIds, String farmId, String clusterId);
   public void recoverHostsFromFarm(List hostIds, String farmId, String clusterId);
   public List discoverInstalledApplications(String server, String usr, String pwd);
   /**
    * The returned FarmSummaryViewTO ignores most setter calls; only its view-folder name can be
    * overridden.
    */
   public FarmSummaryViewTO getFarmSummary(String id, String clusterId);
   public List listFarmSummary();
   public List listUnusedFarms();
   public DesktopPoolWrapper getDesktopPoolInfo(String desktopPoolId, String clusterId);
   public FarmHealth.FarmHealthInfo getFarmHealthInfo(String farmId, String clusterId);
   public AddPoolWizardDataHolderFormBean populateFarmForEdit(String farmId, String clusterId);
   /**
    * The maintenance calls carry their targets inside SVIWizardData rather than as id arguments.
    */
   public void recomposeLinkedClones(SVIWizardData svWizardData);
   public void scheduleMaintenance(SVIWizardData svWizardData);
   public void rescheduleMaintenance(SVIWizardData svWizardData);
   public void cancelScheduleMaintenance(SVIWizardData svWizardData);
   /**
    * Keyed by a pool id, not a farm id, and answers with a boolean.
    */
   public boolean maintenanceCancellationCompleted(String poolId, String clusterId);
   public List getCategoryFolderList();
   public List getSnapshotListForVGPUFarm(String vcId, String vmPath, String user, boolean isVDC, boolean isGRIDPrereq);
}
