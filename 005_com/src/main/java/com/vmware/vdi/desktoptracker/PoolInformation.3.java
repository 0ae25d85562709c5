package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.desktopcontroller.AmazonWorkspaceDriver;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vim25.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatService;
import org.apache.commons.lang3.StringUtils;

public class PoolInformation extends InformationBase {
    private static final Logger log = Logger.getLogger(PoolInformation.class);

    private final static EventLogger events = new EventLogger();
	private static final LdapContextManager ldap = LdapContextManager.getInstance();
	
    /** Machines with vCenter provisioning */
    private final Map<String, VmInformation> memberVms = Collections
            .synchronizedMap(new HashMap<String, VmInformation>());
    private final Set<VmInformation> sortedVms = Collections.synchronizedSortedSet(new TreeSet<VmInformation>(new VMInfoComparator()));

    /** Machines with physical machine provisioning */
    private final Map<String, MachineInformation> memberMachines = Collections
            .synchronizedMap(new HashMap<String, MachineInformation>());
    
    /** List of machines assigned to users which is in this pool. */
    private final Map<String, MachineInformation> sidMachineMap = Collections
	      .synchronizedMap(new HashMap<String, MachineInformation>());
    
    /**
     * Whether or not this pool and underlying machines are in a consistent
     * state.
     */
    private boolean consistent = false;
    
    private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;

    /** Current image information */
    private DesktopPool.Image currentImage = new DesktopPool.Image();

    /** VM folder of the pool in vCenter */
    private String vmFolder = null;

    /** True if provisioning is currently enabled on the pool */
    private boolean provisioningEnabled = true;
    
    /** True if provisioning is suspended when an error is encountered */
    private boolean provisioningSuspendedOnError = true;
        
    /** True if the pool has been marked for deletion */
    private boolean markedForDelete = false;

	protected void unSetMachineForUser(MachineInformation theMachine,
			String userSid) {
		if (!lockForWrite()) {
			log.fatal("Unable to acquire write lock on unset VM for user - "
					+ this.getItemDn());
			return;
		}
		try {
			if(log.isDebugEnabled()) {
				log.debug("unSetMachineForUser before, userSid="+ userSid + ", cn="+ getCn()+ 
						", containsKey="+sidMachineMap.containsKey(userSid)+ 
						", theMachine.getItemDn()="+ (theMachine == null ? "" : theMachine.getItemDn()));
			}
			
			// A known SID is removed and the method returns without checking that it maps to
			// theMachine.
			if (userSid != null && sidMachineMap.containsKey(userSid)) {
				sidMachineMap.remove(userSid);
				if(log.isDebugEnabled()) {
					log.debug("unSetMachineForUser after SID check, userSid="
					+ userSid + ", cn=" + getCn() + 
					", containsKey="+sidMachineMap.containsKey(userSid)+ 
					", theMachine.getItemDn()="+ (theMachine == null ? "" : theMachine.getItemDn()));
				}
				return;
			}
			//If the user account is somehow not available and matching the Machine then remove with the Machine itself.
			if (theMachine != null && sidMachineMap.containsValue(theMachine)) {
				Iterator<Map.Entry<String, MachineInformation>> iter = sidMachineMap.entrySet().iterator(); 
				while(iter.hasNext()) {
					Map.Entry<String, MachineInformation> theEntry = iter.next();
					if(theEntry.getValue() == theMachine || theEntry.getValue().equals(theMachine)) {
						iter.remove();
						break;
					}
				}				
			}
			if(log.isDebugEnabled()) {
				log.debug("unSetMachineForUser after Machine check, userSid="
					+ userSid + ", cn=" + getCn() + 
					", containsKey="+sidMachineMap.containsKey(userSid)+ 
					", theMachine.getItemDn()="+ (theMachine == null ? "" : theMachine.getItemDn()));
			}
		} finally {
			releaseWriteLock();
		}
	}

	/*
	 * unsettting the machine(MachineInformation) for the provided user SIDs
	 */
	protected void unSetMachineForUsers(MachineInformation theMachine,
			Set<String> userSids) {
		if (!lockForWrite()) {
			log.fatal("Unable to acquire write lock on unset VM for users - "
					+ this.getItemDn());
			return;
		}
		try {
			// Null userSids is accepted and does nothing. SIDs absent from the map are skipped,
			// and theMachine is used only for logging.
			if (userSids != null) { // in case any instance of
													// this method is called
													// on a NON-MV machine or
													// some where else with
													// correct NULL userSids ex: Unenrolling 
				for (String userSid : userSids) {
					if (sidMachineMap.containsKey(userSid)) {
						sidMachineMap.remove(userSid);
						if (log.isDebugEnabled()) {
							log
									.debug("unSetMachineForUsers after SID check, userSid="
											+ userSid
											+ ", cn="
											+ getCn()
											+ ", containsKey="
											+ sidMachineMap
													.containsKey(userSid)
											+ ", theMachine.getItemDn()="
											+ (theMachine == null ? ""
													: theMachine.getItemDn()));
						}
					}
				}
			}
		} finally {
			releaseWriteLock();
		}
	}

	public void propagate(MachineInformation machineInfo) {
				
        // Nothing is propagated while Tomcat is paused
        if (TomcatService.isPaused) {
            return;
        }

        VirtualCenterDriver driver = null;
        AmazonWorkspaceDriver awd = null;
        // Only one driver is looked up: the Amazon WorkSpaces driver for AWS pools, otherwise the
        // vCenter driver, so the other stays null.
        if (isAwsProvisioned()) {
            awd = PoolManager.GetPoolManager().GetAmazonWorkspaceDriver(getControllerDN());
        } else {
            driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
                    getVmVCDN());
        }
        if (driver != null || awd != null) {
            DesktopTracker tracker = this.getDesktopTracker();
            // Events are forwarded only by the node whose tracker manages the driver, so each
            // machine event is handled once in the cluster.
            if(tracker != null) {
            	if (tracker.isManagingThisDriver(driver)) {
            		if (log.isTraceEnabled()) {
            			log.trace("This node is managing this driver, propagating: "
            					+ driver.getControllerId());
            		}
            		driver.onMachineEvent(machineInfo, this);
            	}
              	if (tracker.isManagingThisDriver(awd)) {
            		if (log.isTraceEnabled()) {
            			log.trace("This node is managing this driver, propagating: "
            					+ awd.getControllerId());
            		}
            		awd.onMachineEvent(machineInfo, this);
            	} else if (log.isTraceEnabled()) {
            		log
            		.trace("This node is not managing this driver, not propagating for pool: "
            				+ getName());
            	}
            } else if(log.isDebugEnabled()){
            	log.debug("Desktop Tracker is not available for this pool:"+this.getName()+". Skipping propagate.");
            }
        }

    }
	
	/**
	 * Blank names sort before all named VMs, and equal or both-blank names fall back to the DN.
	 * Two VMs count as the same set entry only when name and DN both match.
	 */
	private class VMInfoComparator implements Comparator<VmInformation> {
		@Override
		public int compare(VmInformation o1, VmInformation o2) {
			if (StringUtils.isBlank(o1.getName()) && StringUtils.isBlank(o2.getName())) {
				return o1.getItemDn().compareTo(o2.getItemDn());
			}
			
			if (StringUtils.isBlank(o1.getName()))
				return -1;
			
			if (StringUtils.isBlank(o2.getName()))
				return 1;
			
			int result = o1.getName().compareTo(o2.getName());
			if (result == 0) {
				return o1.getItemDn().compareTo(o2.getItemDn());
			}
			else {
				return result;
			}
		}
		
	}
	/**
	 * Read from LDAP list of entitled users that are attached to this pool.
	 * List can be empty but not <code>null</code>
	 */
	public List<SecurityPrincipal> getEntitledUsers() {
		List<SecurityPrincipal> users = new ArrayList<SecurityPrincipal>();
		String poolName = getName();
		VDIContext defaultCtx = null;
        Desktop desktop = null;
		try {			
			defaultCtx = VDIContextFactory.defaultVDIContext();
			desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, poolName);
			if (desktop == null) {
				return users;
			}
			List<String> userSidDNs = desktop.getUserSidDNs();
			if (userSidDNs == null) {
				return users;
			}

			// Any exception stops the loop, and the users gathered so far are returned, so a
			// partial list is possible.
			for (String userSidDN : userSidDNs) {
				// get the user SID CN from DN
				String userSid = AdamUserManager.getInstance().getCN(VDIContextFactory.defaultVDIContext(), userSidDN);
				SecurityPrincipal user = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userSid,
						VDIContextFactory.defaultVDIContext());
				
				// User groups are not supported in pool entitlements; skip them with a warning
				if(user.isGroup()){
					log.warn("User groups not supported for pool {}. Ignoring {}", new Object[]{poolName, user.getCn()});
					continue;					
				}

				users.add(user);
			}

		} catch (Exception e) {
			log.error("Failed to read Adam Desktop properties for pool {}", new Object[]{poolName, e});
		}
		
		log.debug("Found {} users entitled to pool {}", new Object[]{users.size(), getName()});
		
		return users;
	}	
        
	public void removeVm(VmInformation theVm) {
		if (!lockForWrite()) {
			log.fatal("Unable to acquire write lock on pool removeVm - "
					+ this.getItemDn());
			return;
		}
		VDIContext defaultCtx = null;
		boolean removeFlag = false;
		try {
			if (memberVms.containsValue(theVm)) {
                // Both unSet methods take the write lock again while this method holds it, so this
                // relies on lockForWrite letting the holding thread re-enter.
                if (isAllowMultipleAssignments()) {
                    unSetMachineForUsers(theVm, theVm.getOwnerSids());
                } else {
                    unSetMachineForUser(theVm, theVm.getOwnerSid());
                }
				theVm.setPoolInformation(null);
				memberVms.remove(theVm.getItemDn());
				// The sorted set finds members through VMInfoComparator, so a VM whose name or DN
				// changed after insertion is not found and removeFlag is false.
				removeFlag = sortedVms.remove(theVm);
				if (log.isDebugEnabled()) {
					log.debug("vmName= "+ (theVm!=null?theVm.getFormattedIpHostNumber():"")+" removeFlag= " + String.valueOf(removeFlag));
				}
				onMembershipChange(theVm, false);
			}

			// This cleanup runs even when theVm was not a member, so a call for an unknown VM on
			// an empty pool can still delete the pool's directory entries; nothing below runs
			// while any VM remains.
			String cn = getName();
			if (!memberVms.isEmpty()) {
				return;
			}
			
			Desktop desktop=null;
			try {
				defaultCtx = VDIContextFactory.defaultVDIContext();

                // if it is a automated farm then ignore else read Desktop object from ldap                
                if (!isAutomatedFarm()) {
                    desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
                }
			} catch (Exception e) {
				log.error("Fail to check desktop by pool name: " + cn, e);
				return;
			}			
			//MarkedForDelete=1 Just Delete the LDAP Entries(Managed) 
			//MarkedForDelete=2 Delete LDAP Entries and Folder(Unmanaged)
			int markedForDelete = 0;

			// For automated farms the Desktop is never read, so desktop is always null here and
			// markedForDelete becomes 2 only if the pool itself is marked, else stays 0. A missing
			// Desktop for any other pool means 1.
			if(desktop==null) {
			    if (isAutomatedFarm()) {
	                if (getMarkedForDelete()) {
	                    markedForDelete = 2;
	                }
	            } else {
	                markedForDelete = 1;
	            }
			} else {
				markedForDelete = desktop.getMarkedForDelete();
			}
			if (log.isTraceEnabled()) {
				log.trace("vmName= "+ (theVm!=null?theVm.getFormattedIpHostNumber():"")+" markedForDelete" + String.valueOf(markedForDelete));
			}
			
			// NGVC-provisioned pools whose parent image state is still set are not cleaned up here
			if (poolType.isNgvcProvisioned() && currentImage.getParentImageState() != null) {
				return;				
			}
			// 0 keeps the pool; 1 deletes only the directory entries; 2 also destroys the vCenter
			// VM folder first.
			if(markedForDelete==0) {
				return;
			}
			else if(markedForDelete==2) {
				//Delete the unmanaged VM folder
				if(vmFolder!=null) {
					// Any failure while destroying the folder, including an exception from a
					// missing driver, is only logged, and the directory entries are still deleted
					// below.
					try {						
				        ServiceConnection25 serviceConnection = PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN()).getServiceConnection();
				        ManagedObjectReference mref = serviceConnection.findManagedObject(vmFolder);
				        if(mref!=null) {
				        	ManagedObjectReference task = serviceConnection.destroy_Task(mref);
				        	serviceConnection.waitForTask(task);
				        }
				        else {
				        	log.info("The VM folder "+vmFolder + " is not found");
				        }
					} catch (Exception e) {
						log.info("The VM folder "+ vmFolder + " is not removed from VC", e);
					}					
				}
			}
			try {
				AdamPoolManager.getInstance().delete(defaultCtx, cn);
				//Considering cn to be unique 
				log.trace("AdamPoolManager entry delete by cn call success");
			} catch (ADAMServerException e) {
				log.error("Fail to remove pool entry: " + cn + " from LDAP",
						e);
			}
			if(desktop!=null) {
				try {
					AdamDesktopManager.getInstance().delete(defaultCtx,desktop.getId());
				} catch (ADAMServerException e) {
					log.error("Fail to remove desktop entry: " + desktop.getId() + " from LDAP",
							e);
				}
			}
			
		} finally {
			releaseWriteLock();	
			VDIContext.release(defaultCtx);
			defaultCtx=null;
		}
	}

    protected void removeMachine(MachineInformation theMachine) {
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on pool removeMachine - " + this.getItemDn());
            return;
        }

        try {
            if (memberMachines.containsValue(theMachine)) {
                if (log.isDebugEnabled()) {
                    log.debug("Removing member from " + this + ": " + theMachine);
                }
                if (isAllowMultipleAssignments()) {
                    unSetMachineForUsers(theMachine, theMachine.getOwnerSids());
                } else {
                    unSetMachineForUser(theMachine, theMachine.getOwnerSid());
                }

                // The machine is detached before it is dropped from the map, and membership
                // listeners run last, after both changes.
                theMachine.setPoolInformation(null);
                memberMachines.remove(theMachine.getItemDn());
                
                onMembershipChange(theMachine, false);
            }
        } finally {
            releaseWriteLock();
        }
    }

	public void onCloneError(Throwable error, String message) {
        // After the first successful disable provisioningEnabled is false, so later clone errors
        // return here without another directory write or event.
        if (!provisioningSuspendedOnError || !provisioningEnabled) {
            return;
        }
		
        // When no message is given, the exception's own message is written to pae-VmProvError.
        if (message == null) {
            message = error.getMessage();
        }

		// Update the pool entry in ldap to disable operations
		DirContext context = null;
		
		try {
			context = ldap.getLdapContext();
			
			String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
			
			ModificationItem m1 = new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
							"pae-VmProvEnabled", "0"));
			ModificationItem m2 = new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
							"pae-VmProvError", message));
			// The error time is stored in whole seconds, e.g. 1700000000123 ms becomes
			// "1700000000".
			ModificationItem m3 = new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
							"pae-VmProvErrorTime", String.valueOf(System
									.currentTimeMillis() / 1000)));

			context.modifyAttributes(itemRdn,
					new ModificationItem[] { m1, m2, m3 });

			// Set only after the directory update succeeds, so if the write fails provisioning
			// stays enabled and the next clone error tries again.
			provisioningEnabled = false;
	        log.error("Pool control for desktop " + getName() + " is disabling provisioning due to a clone error - " + error.getMessage());
	        log.debug("Exception for clone error:", error);
			
	        // Send event about the error
            Event ev = events.create(EventType.BROKER_PROVISIONING_DISABLED);
            ev.put(EventAttribute.PROP_POOL_ID, getName());
            events.send(ev);
		} catch (Exception e) {
			log.error("Unable to update pool in LDAP", e);
		} finally {
		    Util.closeContext(context, true);
		}
	}

    protected void onDeleted() {
        // inform all machines that their pool has been deleted
        Set<VmInformation> remainingVMs = new HashSet<VmInformation>(memberVms.values());
        Set<MachineInformation> remainingPMs = new HashSet<MachineInformation>(memberMachines.values());

        for (VmInformation vmInfo : remainingVMs) {
            vmInfo.onDeleted();
        }

        for (MachineInformation pm : remainingPMs) {
            pm.removeFromPool();
        }
	
        // Remove from the tracker
        getDesktopTracker().removePool(this);
        // Detach this pool from the tracker
        setDesktopTracker(null);
	}
	
	protected void setConsistent(boolean consistent) {
		if (!lockForWrite()) {
			PoolInformation.log
					.fatal("Unable to acquire write lock on pool setConsistent - "
							+ this.getItemDn());
			// Without the lock the pool is marked inconsistent whatever value was requested, so a
			// failed update never leaves it looking consistent.
			this.consistent = false;
			return;
		}
		try {
			this.consistent = consistent;
		} finally {
			releaseWriteLock();
		}
	}

	public boolean isConsistent() {
		return consistent;
	}
	
	public boolean isManagedBy(Driver driver) {
		// Compares the driver ID with the controller DN, ignoring case.
		if (driver.getDriverId().equalsIgnoreCase(this.getControllerDN())) {
			return true;
		}
		return false;
	}
}
