/*
 * Offers desktop-pool detail operations in an argument-driven form, where pool, desktop, machine
 * and user ids arrive as parameters instead of bean state. getDesktopDetailBeanForVmDelete hands
 * back an IDesktopDetailBean for callers that need the stateful form. Several methods pass many
 * ids in one String, such as users and vmIds, while deleteUnmanagedMachine and deleteDesktopSource
 * take a List, so callers must match each method's shape.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.farms.FarmTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IDesktopDetailBeanFlexAdapter {
	public DesktopSummaryInfo getDesktopSummary(String poolId);

	public List getDesktopUserList(String poolId, String desktopId);
	
	public void removeEntitlements(String users, String poolId);
	
	public List getUnentitledUsersWithActiveSessions(String users, String desktopId);
	
	public void disconnectAndRemoveUnentitledUsers(String userIdsToBeDisconnected, String poolId, String desktopId);
	
	public boolean checkUserSession(String users, String desktopId);
	
	public void resetVM(String vmId);
	
	public void restartVM(String vmId);
	
	public void rebuildVM(String vmId);
	
	public void recoverVM(String vmId);

  public boolean hasPmSession (String pmId);

  public String getPoolIdForPM (String pmId);

  public Map getBasicPoolInfo (String poolId);

  public void deleteUnmanagedMachine (List selectedPMIds, String poolId);

  public void deleteDesktopSource(String pmId, List selectedVMIds, String poolId);

  public ArrayList getPms(String type);

  public boolean isTS(String a_poolId);

  public boolean isPM(String a_poolId);

  public boolean isVCOrSviOrInstantPool(String a_poolId);

  public void addPmSource (String srcPoolId, String destPoolId);

  public ArrayList getVmsForAdd(String type);

  public boolean getVmHasSession(String vmIds);
  
  public void changeVmDesktopSource(String srcPoolId, String destPoolId,
			String vmIds);
  
  public void addVmSource(String pmId, String vmId);

  public boolean renderInventory (String type);

  public boolean isProvisionedSviPersistentPool(String poolId);

  public boolean isProvisionedSviPool(String poolId);

  public IDesktopDetailBean getDesktopDetailBeanForVmDelete(String vmIds, String poolId);

  /**
   * Every delete option travels as a parameter here; killSession, deleteFromDisk and sessionChoice
   * match by name the properties IDesktopDetailBean keeps for its own parameterless deleteVm, and
   * selectedVMIds is again a single String.
   */
  public void deleteVm(
        String poolId,
        String selectedVMIds,
        boolean killSession,
        boolean deleteFromDisk,
        boolean refreshSvi,
        boolean useDeleteVmRest,
        String sessionChoice,
        boolean archive,
        boolean deleteFromADFlag);
  
  public boolean isSviPool(String poolId);
  
  /**
   * Returns the pool type as a DesktopPoolType, while isTS, isPM, isSviPool and similar methods
   * each answer a single yes-or-no question.
   */
  public DesktopPoolType getPoolType(String poolId);

  public boolean isRDSPool(String desktopId);
  
  public FarmTO getFarmInfoForRdsPool(String desktopId);

  public boolean isInstantPool (String poolId);
}
