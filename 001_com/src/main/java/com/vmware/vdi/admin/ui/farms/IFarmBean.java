/*
 * Declares the farm operations the admin UI calls: listing and summaries, creating and editing
 * manual and automated farms, deleting and enabling, host membership, application discovery,
 * health, and maintenance scheduling. Most single-farm calls take a cluster id and a farm id
 * together, while bulk calls take a List of farm ids. The Lists are raw, so callers cast elements
 * to whatever type the implementation puts in.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.AddPoolWizardDataHolderFormBean;
import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;

import java.util.List;

public interface IFarmBean {

	public List listFarms();

	public com.vmware.vdi.admin.ui.farms.FarmTO createFarm(com.vmware.vdi.admin.ui.farms.AddFarmWizardDataHolder wizardData);
	   
	   /**
	    * Automated farms use the pool wizard holder type instead of AddFarmWizardDataHolder;
	    * populateFarmForEdit returns the same type that editAutoFarm takes.
	    */
	   public com.vmware.vdi.admin.ui.farms.FarmTO createAutoFarm(AddPoolWizardDataHolderFormBean wizardData);

	public com.vmware.vdi.admin.ui.farms.FarmTO getFarmInfo(String clusterId, String farmId);

	public void editFarm(com.vmware.vdi.admin.ui.farms.FarmDataTO farmData, String clusterId, String farmId);
	
    public void editAutoFarm(AddPoolWizardDataHolderFormBean wizardData, String clusterId, String farmId);

	public void deleteFarm(List farmIds);
    
    public void enableFarm(List farmIds);

    public void enableFarmProvisioning(List farmIds);

	public void addHostsToFarm(List hostIds, String clusterId, String farmId);

	public void removeHostsFromFarm(List hostIds, String clusterId, String farmId);
	/**
	 * Shares the signature of addHostsToFarm and removeHostsFromFarm: host ids plus the farm's
	 * cluster id and farm id.
	 */
	public void recoverHostsFromFarm(List hostIds, String clusterId, String farmId);

	public List discoverInstalledApplications(String clusterId, String farmId);
	
	public FarmSummaryViewTO getFarmSummary(String clusterId, String farmId);
	
	public List listFarmSummary();
	
	public List listUnusedFarms();
	
	public DesktopPoolWrapper getDesktopPoolInfo(String clusterId, String poolId);

	public FarmHealth.FarmHealthInfo getFarmHealthInfo(String clusterId, String farmId);

   //Auto Farm
   public FarmTO getAutoFarmInfo(String clusterId, String farmId);
   public AddPoolWizardDataHolderFormBean populateFarmForEdit(String clusterId, String farmId);

   //SVI
   public void recomposeLinkedClones(SVIWizardData wizardData);
   public void scheduleMaintenance(SVIWizardData wizardData);
   public void rescheduleMaintenance(SVIWizardData wizardData);
   public void cancelScheduleMaintenance(SVIWizardData wizardData);
   /**
    * Returns a status for the given farm instead of acting on it, unlike the void maintenance
    * calls above it.
    */
   public boolean maintenanceCancellationCompleted(String clusterId, String farmId);
   public List getCategoryFolderList();
   public List getSnapshotListForVGPUFarm(String clusterId, String farmId, String parentVMPath, boolean isVGPUReservationEligible, boolean isVGPUReservationAvailable);
}
