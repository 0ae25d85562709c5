package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

import java.util.HashMap;

/**
 * Implementations expose the selected desktop, its pool and a set of flags saying which kind of
 * desktops the Admin is currently displaying.
 */
public interface IDesktopTypeBean
{
	String getSelectedDesktopId();
	
	void setSelectedDesktopId(String selectedDesktopId);
	
	/**
	 * Returns the pool for the current selection as held locally; call update() to refresh it.
	 */
	DesktopPool getPool();
	
	/**
	 * Updates the local desktop data from ADAM
	 */
	void update();
	
	/**
	 * Gets if the Admin is displaying all desktops
	 * @return
	 */
	boolean isAllDesktops();
	
	/**
	 * Gets if the Admin is displaying desktops served from a VC
	 * @return
	 */
	boolean isVc();
	
	/**
	 * Gets if the Admin is displaying desktops served from a VC (or VCs)
	 * that have SVI enabled but not necessarily all the desktops are SVI enabled
	 * @return
	 */
	boolean isSvi();
	
	/**
	 * Gets if the Admin is displaying only instant clones
	 * @return
	 */
	boolean isInstant();
	
	/**
	 * Gets if the Admin is displaying only SVI desktops of persistent type
	 * @return
	 */
	boolean isSviPersistent();
	
	/**
	 * No description is given for this flag; go by the implementing class.
	 */
	boolean isPmPool();
	
	/**
	 * Gets if the Admin is displaying terminal pools
	 * @return
	 */
	boolean isTsPool();
	
	/**
	 * Gets if the Admin is displaying only SVI desktops of persistent with seperate disk type
	 * @return
	 */
	boolean isSviPersistentSeperateDisk();
	
	/**
	 * No description is given for this flag; go by the implementing class.
	 */
	boolean isVCListBasedPool();
	
	/**
	 * Gets if the Admin is displaying only SVI desktops of non-persistent type
	 * @return
	 */
	boolean isSviNonPersistent();
	
	/**
	 * Gets if the Admin is displaying only Remote desktops of persistent or non-persistent type
	 * @return
	 */
	boolean isIndividualUnmanaged();
	
	/**
	 * Gets if the Admin is displaying only Managed Individual desktops (maintained by a vCenter) of persistent type
	 * @return
	 */
	boolean isManualVCPersistent();
	
	/**
	 * Gets if the Admin is displaying only Remote desktops of Non-Persistent type
	 * @return
	 */
	boolean isManualUnmanagedNonPersistent();
	
	/**
	 * Gets if the Admin is displaying only VC and SVI desktops of persistent type
	 * @return
	 */
	boolean isPersistent();
	
	/**
	 * Gets if the Admin is displaying only Remote desktops of persistent type
	 * @return
	 */
	boolean isManualUnmanagedPersistent();
	
	/**
	 * Gets if the Admin is displaying only Managed Individual desktops (maintained by a vCenter)
	 * @return
	 */
	boolean isIndividualVC();
	
	/**
	 * Gets if the Admin is displaying only Managed Individual or Unmanaged Individual desktops
	 * @return
	 */
	boolean isManual();
	
	/**
	 * Gets if the Admin is displaying only SVI and VC desktops of non-persistent or terminal type
	 * @return
	 */
	boolean isNonPersistent();
	
	/**
	 * Gets if the Admin is displaying only RDS desktops of terminal type
	 * @return
	 */
	boolean isTerminalService();		
		
	/**
	 * Gets if the Admin is displaying only Managed Individual desktops (maintained by a vCenter)
	 * @return
	 */
	boolean isManualManaged();
	
	/**
	 * Gets if the Admin is displaying only Managed Individual desktops (maintained by a vCenter)
	 * @return
	 */
	boolean isIndividualManaged();
	
	/**
	 * Gets if the Admin is displaying only Remote desktops
	 * @return
	 */
	boolean isNonVC();
	
	/**
	 * Gets if the Admin is displaying only Remote desktops
	 * @return
	 */
	boolean isManualUnmanaged();
	
	/**
	 * No description is given for this flag; go by the implementing class.
	 */
	boolean isMvdiEnabled();
	
	/**
	 * Gets the actions that can be performed on the virtual machines
	 * @return
	 */
	HashMap getActionsForVmTable();
}
