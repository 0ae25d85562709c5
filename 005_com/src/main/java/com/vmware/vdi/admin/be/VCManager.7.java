package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNetworkNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.admin.be.vcwrapper.TaskMonitor;
import com.vmware.vdi.admin.be.vcwrapper.ViewAgentPairingInfo;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vim25.CustomizationSpecInfo;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class VCManager {


		
	static final Logger logger = Logger.getLogger(VCManager.class);
   private static final Logger profilingLogger = ProfilingLog.getLogger(VCManager.class);
	private static final ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();

     private static AdminEventLogger eventLogger = new AdminEventLogger();

	/**
	 * Both sets are looked up with lower-cased folder names, so entries must be lower case to
	 * match.
	 */
	private Set hostNames = new HashSet();
	private Set instantCloneReplicaFolderNames = new HashSet();		

	/**
	 * Adds NOT_ACCESSIBLE_TO_HOSTS to each datastore in list not mounted on every usable host of
	 * computeResource. Null entries and non-datastore nodes are skipped. validateArgument rejects
	 * a node that is not a cluster or compute resource kind.
	 */
	private void markDatastoresNotAccessible(List list, Connection4 conn,
			InventoryNode computeResource) {
		
		ManagedObjectReference mob = computeResource.getMor();
		Utility.validateArgument(
				MoConstants.isComputeResourceKind(mob.getType()),
			"Expect cluster or compute resouce nodes: " + computeResource.getPath());
		// A plain compute resource returns here before any datastore is checked, so only cluster
		// nodes get datastores marked.
		if(MoConstants.isComputeResourceType(mob.getType())) {
			
			// No need to go over datastores
			return;
		}

        Set connectedHostMorids = getConnectedHostMorids(conn, computeResource);

		
	      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
	          InventoryNode child = (InventoryNode) iterator.next();
	          if(child == null) {
	        	  continue;
	          }
	          
	          if(child instanceof InventoryDatastoreNode){
	        	  InventoryDatastoreNode dsNode = (InventoryDatastoreNode) child;
	        	  		        	  
	        	  List hosts = dsNode.getHostMounts();
	        	  // A datastore with no host mount list stays inaccessible and gets marked.
	        	  boolean accessible = false;
	        	  if(hosts != null) {
	        	  
	        		  Set connectedDsHosts = new HashSet();
	        		  for (Iterator it = hosts.iterator(); it.hasNext();) {
						DatastoreHostMount each = (DatastoreHostMount) it.next();
						connectedDsHosts.add(each.getKey().getValue());
					  }
	        	  
	        		  // A datastore is accessible only if its mounts cover every usable cluster
	        		  // host. For example, hosts {h1,h2} with mounts {h1} is marked. With no
	        		  // usable hosts, any datastore that has a mount list passes.
	        		  accessible = true;
	        		  for (Iterator it = connectedHostMorids.iterator(); it.hasNext();) {
	        			  String clusterHostMoid = (String) it.next();
	        			  if(!connectedDsHosts.contains(clusterHostMoid)) {
	        				  accessible = false;
	        				  break;
	        			  }
					
					  }
	        	  }
	        	  
	        	  if(!accessible) {
	        		  logger.debug("Datastore "+dsNode.getName()+" is not accessible by cluster: "+computeResource.getPath());
	        		  dsNode.addReason(InventoryDatastoreNode.IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
	        	  }
	        	  
	          }
	          
	      }
		
	}

	/**
	 * A network can collect several reasons at once: DVUplinks name, missing on some usable host,
	 * and VMC opaque network.
	 */
	private void markNetworksIncompatible(List list, Connection4 conn,
			InventoryNode computeResource, String vcId) {
				
		ManagedObjectReference mob = computeResource.getMor();
		Utility.validateArgument(
				MoConstants.isComputeResourceKind(mob.getType()),
			"Expect cluster or compute resouce nodes: " + computeResource.getPath());
				
		Set connectedDsHosts = getConnectedHostMorids(conn, computeResource);
				
		
	      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
	          InventoryNode child = (InventoryNode) iterator.next();
	          if(!(child instanceof InventoryNetworkNode)) {
	        	  continue;
	          }
	          
	  		InventoryNetworkNode networkNode = (InventoryNetworkNode) child; 
	  		// Case-sensitive substring match; a null name does not match.
	  		if(StringUtils.contains(networkNode.getName(), "DVUplinks")){
	  			networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.DVS_UPLINK_PORT);
	  		}
	  	  
	        List hosts = networkNode.getHosts();
	        boolean accessible = false;
	        if(hosts != null) {
	        	
	        	Set connectedNtHosts = new LinkedHashSet();
	        	for (Iterator it=hosts.iterator(); it.hasNext();) {
					ManagedObjectReference hnmob = (ManagedObjectReference) it.next();
					connectedNtHosts.add(hnmob.getValue());
				}
	        	
	        	// Same coverage rule as for datastores; a null host list marks the network.
	        	accessible = true;
	        	for (Iterator it = connectedDsHosts.iterator(); it.hasNext();) {
	        		  String clusterHostMoid = (String) it.next();
	        		  if(!connectedNtHosts.contains(clusterHostMoid)) {
			        	  logger.debug("Network "+ networkNode.getName()+" is not accessible by host: "+clusterHostMoid); 
	        			  accessible = false;
	        			  break;
	        		  }
				}
	        }
	        
	        if(!accessible) {
	        	
				networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.NOT_CONFIGURED_ON_ALL_HOSTS);	        	  
	        }
	        
	        // Only opaque networks whose cached parent folder is named "VMC Networks", ignoring
	        // case, get VMC_NETWORK. A folder missing from the cache gives a null name and no
	        // mark.
	        if(MoConstants.isOpaqueNetworkType(networkNode.getMor().getType())) {
	        	String parentFolderMoid = networkNode.getParentFolderMoid();
		        String name = VcCachingManager.getInstance(vcId).getFolder(parentFolderMoid) != null
		        		? VcCachingManager.getInstance(vcId).getFolder(parentFolderMoid).getName() : null;
	        	if("VMC Networks".equalsIgnoreCase(name)) {
	        		
	        		networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.VMC_NETWORK);
	        	}
	        }
	      }
		
	}

	/**
	 * Returns the moids of usable hosts in insertion order. The cast requires an
	 * InventoryClusterNode; any other node class throws ClassCastException. A null host list gives
	 * an empty set.
	 */
	private Set getConnectedHostMorids(Connection4 conn,
			InventoryNode computeResource) {

        Set connectedDsHosts = new LinkedHashSet();
        
        InventoryClusterNode clusterNode = (InventoryClusterNode) computeResource;
        
        List clusterHosts = clusterNode.getHosts();
        if(clusterHosts != null) {
        	
        	InventoryManager inv = new InventoryManager(conn);

            List hostProperties = new ArrayList();
            hostProperties.add("runtime.inMaintenanceMode");
            hostProperties.add("runtime.connectionState");
              
            Map results = inv.getObjectProperties(clusterHosts, "HostSystem", null, hostProperties);
            
            for (Iterator it = results.entrySet().iterator(); it.hasNext();) {
               Map.Entry entry = (Map.Entry) it.next();
                  
               Map hostResults = (Map) entry.getValue();
               
               // Hosts without property results are still counted
               if(hostResults!=null && !isHostAvailable(hostResults)) {
            	   if (logger.isDebugEnabled()) {
            		   logger.debug("Skipping host check for offline host with moid " + ((ManagedObjectReference)entry.getKey()).getValue());   
            	   }
               } else {
            	   connectedDsHosts.add(((ManagedObjectReference)entry.getKey()).getValue());
               }
            }
        }
        return connectedDsHosts;
	}
	
	/**
	 * Walks the tree from parent. A folder directly under a datacenter whose lower-cased name is
	 * in hostNames counts as an SVI replica folder. A folder whose lower-cased name is in
	 * instantCloneReplicaFolderNames counts as an instant clone replica folder under a parent of
	 * any type. Either kind gets REPLICA_FOLDER, all VMs below it are marked, and it is not walked
	 * further.
	 */
	private void flattenReplicaFolders(InventoryNode parent) {
		
		if(parent == null) {
			return;
		}
		
		// For a datacenter or compute-resource parent, each direct child is removed and its own
		// children are attached to the parent, lifting them one level. The children array is read
		// before the loop, so only the original children are lifted, and the parent's path ends up
		// as the last lifted child's path.
		if(MoConstants.isDatacenterType(parent.getMor().getType()) ||
				MoConstants.isComputeResourceKind(parent.getMor().getType())) {
		
			InventoryNode[] children = parent.getChildNodes();
			for (InventoryNode child : children) {
				parent.removeChildNode(child);
				InventoryNode[] grandChildren = child.getChildNodes();
				for (InventoryNode gc : grandChildren) {
					
					parent.addChildNode(gc);
				}
				
				parent.setPath(child.getPath());
			}
			
		}
		
		InventoryNode[] children = parent.getChildNodes();
		for (InventoryNode child : children) {
			
			// A null child is not a folder, so it goes to the recursive branch, which returns at
			// once on null.
			boolean isFolder = child != null && MoConstants.isFolderType(child.getMor().getType());
			
			InventoryNode gp = isFolder ? child.getParentNode() : null;
			
			if (gp != null && MoConstants.isDatacenterType(gp.getMor().getType())
					&& this.hostNames.contains(child.getName().toLowerCase())) {
				
			    logger.debug("Ignore SVI replica folder: "+child.getPath());
                ((InventoryFolderNode)child).getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
                this.markVmsIncompatible(child, InventoryVMNode.IncompatibleReason.SVI_REPLICA);
			}
			else if (gp != null && instantCloneReplicaFolderNames.contains(child.getName().toLowerCase())) {
                 logger.debug("Ignore Instant clone replica folder: "+child.getPath());
                 ((InventoryFolderNode)child).getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
                 this.markVmsIncompatible(child, InventoryVMNode.IncompatibleReason.INSTANT_REPLICA);
            }
			else {
			    flattenReplicaFolders(child);
			}
		}
	}

	/**
	 * Adds the reason to every VM at any depth below startNode. VM nodes themselves are not
	 * descended into.
	 */
	private void markVmsIncompatible(InventoryNode startNode, InventoryVMNode.IncompatibleReason result) {
		
		if(startNode == null) {
			return;
		}
		
		InventoryNode[] nodes = startNode.getChildNodes();
		if(nodes == null) {
			return;
		}
		
		for (InventoryNode each : nodes) {
			
			String childType = each.getMor().getType(); 
			if(MoConstants.isVmType(childType)) {
				
				((InventoryVMNode)each).getIncompatibleReasons().add(result);
			}
			else {
				
				markVmsIncompatible(each, result);
			}
		}
	}
	
    /**
     * Marks IN_USE every folder used by any pool on this VC, unfiltered. The exception is the
     * folder of the pool found through excludePool, so that pool's own folder stays selectable.
     */
    private void markInUseVmFolders(VDIContext ctx, String vcId, InventoryNode dcNode, String excludePool) {
       DesktopManager dsMgr = DesktopManager.getInstance();
       List desktopPools = dsMgr.getDesktopPoolsByVCUnfiltered(ctx, vcId);
     
       // Mark all in use folders INCOMPATIBLE.
       Set inUseFolders = new HashSet();
       for (Iterator iterator = desktopPools.iterator(); iterator.hasNext();) {
          DesktopPool dp = (DesktopPool) iterator.next();
          inUseFolders.add(dp.getVmFolderPath());
       }
       
        /*
          Un-mark folder that gonna to use by current pool 
        */

        DesktopPool dp;
        try {
              // If the lookup finds nothing, the error is only logged and every in-use folder
              // stays marked.
              dp = (excludePool != null) ? dsMgr.getDesktopPoolByDesktop(ctx, excludePool):null;
              if (dp != null){
                  inUseFolders.remove(dp.getVmFolderPath());
              }
      
        } catch(ADAMObjectNotFoundException ex) {
        
            logger.debug("Failed to find desktop by pool: " + excludePool);
        }
      this.markInUseFolders(dcNode, inUseFolders);
       
    }
	
	/**
	 * Matches by exact full path. A matched node is cast to InventoryFolderNode and its subtree is
	 * not searched; unmatched nodes are walked recursively.
	 */
	private void markInUseFolders(InventoryNode parent, Set inUseFolders) {
		
		if(parent == null) {
			return;
		}
		
		InventoryNode[] children = parent.getChildNodes();
		for (InventoryNode each : children) {
			String fp = each.getPath();
			if(inUseFolders.contains(fp)) {
				
				logger.trace("Ignore used vm folder: "+fp);
				((InventoryFolderNode)each).getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.IN_USE);
			}
			else {
				
				markInUseFolders(each, inUseFolders);
			}
		}
	}
	
    /**
     * Never returns null. If the VC gives no spec list, the result is empty. Each spec carries its
     * incompatibility reasons, and the list is sorted.
     */
    public List getCustomizationSpec(VDIContext ctx, String vcId) {
        
        Connection4 conn = null; 
      
        try
        {
            
               conn = allocConnectionForVC(ctx, vcId);
            
               InventoryManager inv = new InventoryManager(conn);
               
               List list = inv.getCustomizationSpecInfo();
               
               List specList = new ArrayList();
               if(list == null) {
                  
                  return specList;
               }           
    
               for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                  
                   CustomizationSpecInfo csInfo = (CustomizationSpecInfo) iterator.next();
                   CustomizationSpecItem csItem = inv.getCustomizationSpecItem(csInfo);
                   // A spec whose item cannot be read is dropped from the result.
                   if(csItem == null) {
                       
                      continue;
                   }
                   
                   InventoryCustomizationSpec icsItem = new InventoryCustomizationSpec(csItem);
                   if(!icsItem.hasDHCP()) {
    
                       logger.debug("Customization spec "+icsItem.getName()+" is not configured as DHCP"); 
                       icsItem.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NOT_DHCP);
                   }
    
                   // A spec can carry both NOT_DHCP and NEITHER_WIN_NOR_LINUX.
                   if(!icsItem.isWindows() && !icsItem.isLinux()) {
                       
                       logger.debug("Customization spec "+icsItem.getName()+" is for neither Windows nor Linux OS"); 
                       icsItem.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NEITHER_WIN_NOR_LINUX);
                   }
                   
                   specList.add(icsItem);
                   
               }
    
            Collections.sort(specList, new CustomizationSpecComparator(this));            
                
            return specList;
        }
        finally {
            
            // conn is still null here if allocation failed.
            releaseConnection(vcId, conn);
        }        
    }

	/**
	 * Pre-order walk; a null type collects every node.
	 */
	private void collectNodesByType(List list, InventoryNode parent, String type) {
		
		if(parent == null) {
			return;
		}
		
		if(type == null || parent.getMor().getType().equals(type)) {
			
			list.add(parent);
		}
		
		InventoryNode[] children = parent.getChildNodes();
		for (InventoryNode each : children) {
			
			collectNodesByType(list, each, type);
		}
	}

	/**
	 * Creates a folder if it doesn't exist. Return false it the folder already exists
	 */
	public boolean checkAndCreateSubVmFolder(VDIContext ctx, String vcId,
			String parentPath, String subFolder) {
		
		Connection4 conn = null; 
		
		StringBuilder path = new StringBuilder(parentPath);
		
		boolean retval = true;
		
		try
		{
			conn = allocConnectionForVC(ctx, vcId);
			
			// The path is built as parentPath + "/" + subFolder, e.g. "/dc/vm" and "pool1" give
			// "/dc/vm/pool1".
			path.append("/").append(subFolder);
			
			ManagedObjectReference mob = conn.getByPath(path.toString());
			if(mob != null) {
				
				if(MoConstants.isFolderType(mob.getType())) {
					
					logger.debug("Sub VM folder already exists: "+path);
					return false;
				}
				
				// An object at that path that is not a folder raises an error instead of returning
				// false.
				throw new VCServerException(1114);
			}
			
			mob = conn.getByPath(parentPath);
			if(mob == null) {
				
				logger.debug("VM folder not found: "+parentPath);
				throw new VCObjectNotFoundException(InventoryFolderNode.class, parentPath);
			}
			
			boolean result = conn.createVmFolder(mob, subFolder);
			if(!result) {
				
				logger.debug("Failed to create VM folder: "+path);
				throw new VCObjectNotFoundException(InventoryFolderNode.class, path.toString());
			}
			
			logger.debug("Sub VM folder created: "+path);
		} 
		 
		catch (VCServerException ex)
		{
		    logger.error(Util.getNonLocalizedString("ErrorFailedToCreateFolder", subFolder, ex.getMessage()));
		    throw ex;
		}
		
		finally {
			
			releaseConnection(vcId, conn);
		}
		
		return retval;
		
	}

	/**
	 * Returns true when the folder is absent and false when it has children. Otherwise it returns
	 * the delete task's result.
	 */
	public boolean deleteVmFolder(VDIContext ctx, String vcId,
			String folderPath) {
		
		Connection4 conn = null; 
		
		boolean retval = false;
		
		try {
			
			conn = allocConnectionForVC(ctx, vcId);
			
			ManagedObjectReference mob = conn.getByPath(folderPath);
			if (mob == null) {
				logger.debug("VM folder not found: " + folderPath);
				// Ignore "Not Found" ; since this is a delete operation.
				return true;
			} else {
				InventoryManager inv = new InventoryManager(conn);
				
				Object childEntity = inv.getProperty(mob, "childEntity");
				// Any non-null childEntity value counts as content, and the folder is kept.
				if(childEntity != null) {
					logger.warn(Util.getNonLocalizedString("WarnFailedToDeleteNonEmptyVMFolder", folderPath));
					return false;
				}
				
				ManagedObjectReference taskMOB = conn.destroy(mob);
				if (taskMOB == null) {
					logger.warn(Util.getNonLocalizedString("WarnFailedToCreateTaskToDeleteVMFolder", folderPath));
					return true;
				}
				
				TaskMonitor tMonitor = new TaskMonitor(conn);
				
				// Blocks until the delete task finishes.
				retval = tMonitor.waitTillCompletion(taskMOB);
				if (retval) {
					logger.info(Util.getNonLocalizedString("InfoVMFolderDeleted", folderPath));
				} else {
					logger.warn(Util.getNonLocalizedString("WarnFailedToDeleteVMFolder", folderPath));
				}
				
			}
			
		} finally {
			releaseConnection(vcId, conn);
		}
		
		return retval;
	}
	
	public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm) {
	  
	  AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId());

	}

    public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm, boolean ignoreHierarchy, boolean power_off_allowed, String vmDeleteCallInfo) {

      AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId(), ignoreHierarchy, power_off_allowed, vmDeleteCallInfo);

    }

	/**
	 * A VCServerException is logged at debug and swallowed, so the caller is not told of failure.
	 */
	public void clearMachineId(Connection4 conn, String vm_path) {
			
		try {
			
			clearVmMachineId(conn, vm_path);
		}
		catch (VCServerException ex) {
			
			logger.debug("Failed to clear machine id for VM: "+vm_path, ex);
		}
	}

	/**
	 * Returns the nodes whose machine.id holds a non-blank vdi.broker.brokers entry. Every element
	 * must be an InventoryVMNode.
	 */
	public List getVMsUsedByOtherVDM(List svinodes) {
		
		List retval = new ArrayList();
		
		for (Iterator iterator = svinodes.iterator(); iterator.hasNext();) {
			
			InventoryVMNode inventoryVMNd = (InventoryVMNode) iterator.next();
			List extraCfg = inventoryVMNd.getExtraConfig();
			String value = getMachineIdFromExtraConfig(extraCfg);
			MachineId machineId = new MachineId(value);
			value = machineId.get("vdi.broker.brokers");
			if(!StringUtils.isBlank(value)) {
				
				// this vm is used by other vdm
				retval.add(inventoryVMNd);
			}
		}
		
		return retval;
	}

	/**
	 * Returns true only when machine.id is absent or has length zero.
	 */
	public boolean validateVmMachineId(List properties) {
		
		// Check only the setting exists and empty; 
		// No need to check malformat here; can do it for mulitple VMs in one shot
		String machineId = findOptionValue("machine.id", properties);
		if (machineId == null || machineId.length() == 0) {
			
			return true;
		}
		
		return false;
		
	}

	public String getVmMachineId(VDIContext ctx, String vcId, String vmPath) {
		
		Connection4 conn = null;
		
		try 
		{
			conn = allocConnectionForVC(ctx, vcId);
			
			return getVmMachineId(conn, vmPath);
		}
		finally {
			
			releaseConnection(vcId, conn);
		}
	}
	
	public ViewAgentPairingInfo getViewAgentPairingInfo(CachedVirtualMachine cachedVM) {
         Utility.validateNotNull(cachedVM, "cachedVM == null");
         return new ViewAgentPairingInfo(cachedVM);
      }

	/**
	 * Arguments are checked before a connection is allocated.
	 */
	public ViewAgentPairingInfo getViewAgentPairingInfo(VDIContext ctx, String vcId, String vmPath) {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotEmptyOrBlank(vcId, "vcId is empty or Null");
      Utility.validateNotEmptyOrBlank(vmPath, "vmPath is empty or Null");

		Connection4 conn = null;
		
		try
		{
			conn = allocConnectionForVC(ctx, vcId);
			
			ManagedObjectReference mob = getVmMOB(conn, vmPath);
			InventoryManager inv = new InventoryManager(conn);
			List extraCfg = (List) inv.getProperty(mob, "config.extraConfig");
			
		    return new ViewAgentPairingInfo((OptionValue[]) extraCfg
													.toArray(new OptionValue[extraCfg.size()]));
		} finally {
			
			releaseConnection(vcId, conn);
		}
	}

	public ManagedObjectReference getVmMOB(Connection4 conn, String vmPath) {
		
		ManagedObjectReference mob = conn.getByPath(vmPath);			
		if(mob == null) {
			
			throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
		}
		return mob;
	}

	public String getVmMachineId(Connection4 conn, String vmPath) {
		
		ManagedObjectReference mob = conn.getByPath(vmPath);			
		if(mob == null) {
			
			throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
		}
		
		InventoryManager inv = new InventoryManager(conn);
		List extraCfg = (List) inv.getProperty(mob, "config.extraConfig");
		return getMachineIdFromExtraConfig(extraCfg);
	}

	private String getMachineIdFromExtraConfig(List extraCfg) {
		
		return findOptionValue("machine.id", extraCfg);
	}

   /**
    * The first entry with a matching key wins, and its value is turned into a string with
    * toString. A null list gives null. Entries must be OptionValue objects with non-null keys.
    */
   private static String findOptionValue(String key, List extraCfg)
   {
      if (extraCfg == null)
      {
         return null;
      }

      OptionValue[] values = (OptionValue[]) extraCfg.toArray(new OptionValue[extraCfg.size()]);
      for (int i = 0; i < values.length; ++i)
      {
         OptionValue each = values[i];
         if (each.getKey().equals(key))
         {
            Object val = each.getValue();
            return val == null ? null : val.toString();
         }
      }

      return null;
   }
	
	/**
	 * Runs on a new thread and returns before any id is cleared; failures there never reach the
	 * caller.
	 */
	public void clearVmMachineIds(VDIContext ctx, VC vc, List cacheVmPaths) {
		
		new ClearVmMachineIdsThread(this, ctx, vc, cacheVmPaths).start();
	}
	

}
