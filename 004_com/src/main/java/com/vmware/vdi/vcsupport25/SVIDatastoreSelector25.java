/*
 * Chooses datastores for new virtual machine disks by reading capacity, free space and resident
 * VMs from the vCenter property collector, then ranking candidates by weighted available space or
 * by weighted population density. The constructor indexes the candidate list by path.
 * selectDatastoresForSviClone first calls populateDatastores, which resolves each path to a
 * reference, refreshes it, fetches "summary" and "vm" in one query, and replaces map entries with
 * fresh SVIDatastore objects whose virtual usage populateVirtualStorageUsage computes. On a
 * rebalance, getREDODiskDescriptor then discounts this VM's replica disks.
 * selectDatastoreToCloneFullDisk is separate: it ranks by rounded free space from
 * getAvailableFreeSpace and checks against findApproximateVMSize. The three map fields accumulate
 * across calls on one instance, since nothing here clears them.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineFileLayout;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachinePowerState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;

public class SVIDatastoreSelector25 {
   
   /**
    * Candidate list in caller order. Every ranking comparison below uses a strict inequality, so
    * on ties the datastore earlier in this list keeps the selection.
    */
   List<SVIDatastore> datastores = new ArrayList<SVIDatastore>();
   ServiceConnection25 serviceConnection = null;
   /**
    * Used only to label log messages.
    */
   String desktopName = null;
   /**
    * Resolves datastore paths to references and supplies the VM reference and path for the size
    * and replica-disk queries.
    */
   VmController25 vmController = null;
   
   // Disk file whose base name starts with "replica"
   private final String REDODISK_PATTERN = "(.*[/\\s\\]])?replica[^/]*";
   
   private static Logger log = Logger.getLogger(SVIDatastoreSelector25.class);
   
   /**
    * Constant names are the exact strings setAlgorithm accepts, compared case-sensitively.
    */
   public enum Algorithm {
      maxAvailableSpace,
      minPopulationDensity;
   }
   
   /**
    * Used when no algorithm is set or when setAlgorithm receives null.
    */
   private Algorithm selection_algorithm = Algorithm.minPopulationDensity; /* default selection algorithm */
   
   /**
    * A null name resets to the default, and a recognised name replaces the current algorithm. An
    * unknown name, for example "maxavailablespace" in lower case, only logs a warning and leaves
    * whatever algorithm was already in force.
    */
   public void setAlgorithm(String algorithmName) {
      if (algorithmName == null) {
         selection_algorithm = Algorithm.minPopulationDensity;
      } else {
         for (Algorithm alg : Algorithm.values()) {
            if (alg.toString().equals(algorithmName)) {
               selection_algorithm = alg;
               return;
            }
         }
         log.warn("Unknown algorithm "+algorithmName+" is ignored");
      }
   }

   
   /**
    * Path to datastore numbers. It starts with the caller's objects, and populateDatastores
    * overwrites each accessible entry with a new object holding fresh figures. Selection therefore
    * reads from this map, not from the list.
    */
   Map<String, SVIDatastore> datastoreMap = new HashMap<String, SVIDatastore>();
   /**
    * Path to reference, filled by populateDatastores for each path vCenter resolves. It is the
    * source of the objects sent to the property collector.
    */
   HashMap<String, ManagedObjectReference> datastoreNameMap = new HashMap<String, ManagedObjectReference>();
   /**
    * Reverse of datastoreNameMap. It turns property-collector results and the replica disks'
    * datastore reference back into candidate paths.
    */
   HashMap<ManagedObjectReference, String> datastoreRefMap = new HashMap<ManagedObjectReference, String>();

   /**
    * Constructor used to select a datastore for either
    * provisioning from SVI or for cloning of VM.
    * 
    * @param datastores
    *           - List of datastores available for selection
    * @param desktopName
    * @param serviceConnection
    * @param vmController
    */
   public SVIDatastoreSelector25(List<SVIDatastore> datastores, 
                               String desktopName,
                               ServiceConnection25 serviceConnection,
                               VmController25 vmController) {
      // The list is kept as given, and init indexes it immediately afterwards.
      this.datastores = datastores;
      this.desktopName = desktopName;
      this.serviceConnection = serviceConnection;
      this.vmController = vmController;
      log.trace("SVIDatastoreSelector initialized");
      // Must run after the field assignments above, because it walks this.datastores.
      init();
   }
   
   /**
    * If two entries share a path, the later one wins in the map, while both stay in the list and
    * are then evaluated against the same map entry.
    */
   private void init() {
      for (SVIDatastore datastore : datastores) {
         datastoreMap.put(datastore.getPath(), datastore);
      }
   }

   /**
    * This method based on essentially look at two things: - The free space
    * available on the datastore; - the disk type for which the datastore is
    * selected(user data/OS disk) The goal is to balance the allocated base disk
    * as well as user disk in a pool equally.
    * 
    * @return the pair of datastore references for User disk and the OS disk
    * @throws AllDatastoresFullException25
    * @throws DatastoresReservedException25
    */
   public HashMap<SVIDatastore.DiskType, String> selectDatastoresForSviClone(boolean rebalance, boolean isAutomatedLinkedCloneFarm)
                     throws AllDatastoresFullException25, DatastoresReservedException25, VmException25 {
      
      // Guarded so the per-datastore toString calls are built only when trace output is on.
      if (log.isTraceEnabled()) {
         log.trace("Input datastore list for an SVI Clone is: ");
         for (SVIDatastore datastore : datastores) {
            log.trace("Datastore: " + datastore.toString());
         }
      }

      // Keyed by disk type. OS is always filled on success; UserData is filled only when the call
      // is not for an automated linked-clone farm.
      HashMap<SVIDatastore.DiskType, String> result = new HashMap<SVIDatastore.DiskType, String>();
      String selectedSystemDatastore = null;
      String selectedDataDiskDatastore = null;

      // Best-so-far scores start at zero, so only a strictly positive weighted space can ever be
      // selected under maxAvailableSpace.
      double maxSystem = 0;
      double maxData = 0;
      // Densities start at 1, so only a datastore with weighted density strictly below 1 can be
      // selected under minPopulationDensity.
      double minDensitySystem = 1;
      double minDensityData = 1;
      // Set when an accessible datastore is excluded because its weighted space is zero or
      // negative. It decides between the "reserved" and the "full" exception when nothing is
      // selected.
      boolean virtualCapacityReached = false;
      
      // Builds a suffix for exception and log messages. The first excluded path brings the leading
      // sentence, and later ones are appended with commas.
      String unaccessibleDatastores = "";
      // Cleared by the first datastore that passes the virtualUsageUpdated check, so datastores
      // skipped earlier in the loop do not count as accessible.
      boolean noAccessibleDatastores = true;
      
      try {
         if (rebalance) {
            log.debug("Populating datastores for a rebalance operation");
         }
         // Must run before the rebalance step and the loop, since both read the refreshed
         // datastoreMap and datastoreRefMap that this call fills.
         populateDatastores();
         if (rebalance) {
            // Returns null when the VM's configuration cannot be read, which the next two lines
            // turn into "no adjustment". Size is in GB.
            REDODiskDescriptor disks = getREDODiskDescriptor();
            double size = disks != null ? disks.size : 0;
            ManagedObjectReference datastore = disks != null ? disks.datastore : null;
            // Positive only when at least one disk file matched the replica pattern.
            if (size > 0) {
               // Null when the replica disks live on a datastore outside the candidate list, in
               // which case no adjustment is made.
               String dsPath = datastoreRefMap.get(datastore);
               log.debug("Adjusting the virtual usage of datastore:" + dsPath + ".Virtual usage of REDO disks is:" + size + " (in GB) ");
               if (dsPath != null) {
                  // After populateDatastores this is the refreshed object the loop reads. For
                  // example, a virtual usage of 300 GB with 20 GB of replica disks becomes 280 GB.
                  SVIDatastore ds = datastoreMap.get(dsPath);
                  if (ds != null) {
                     /*
                      * Detecting REDO disks has to adjust the virtual space used by the new REDO disks
                      * for recomposing this VM on the same datastore during rebalance operation
                      * 
                      */
                     ds.setVirtualUsage((ds.getVirtualUsage() - size));
                  }
               }
            }
         } 

         // Walks the caller's list for order and disk type, but takes every number from
         // datastoreMap by path.
         for (SVIDatastore s : datastores) {
            // A null list entry skips the block below and reaches the switch with these defaults,
            // which neither branch accepts.
            double size = 0; // Available space depending on the disk type on a datastore
            double density = 1;
            if (s != null) {
               SVIDatastore sviDatastore = datastoreMap.get(s.getPath());
               // Entries that population never refreshed fail here and are recorded as
               // unaccessible in the message suffix.
               if (sviDatastore != null && sviDatastore.isPopulated()) {
                  
                  double capacity = sviDatastore.getCapacity();
                  double freeSpace = sviDatastore.getFreeSpace();
                  double virtualUsage = sviDatastore.getVirtualUsage();
                  int overcommit = sviDatastore.getOvercommitFactor();
                  double weightedAvailableSpace = sviDatastore.getWeightedAvailableSpace();
                  double weightedPopulationDensity = sviDatastore.getWeightedPopulationDensity();
                  
                  if (log.isDebugEnabled()) {
                     log.debug("SVI Datastore Details for datastore: ");
                     log.debug("  Datastore Path                       : " + s.getPath());
                     log.debug("  Intended Disk Type (OS or UserData)  : " + s.getDiskType());
                     log.debug("  Datastore Capacity                   : " + capacity + " (in GB)");
                     log.debug("  Current FreeSpace                    : " + freeSpace + " (in GB)");
                     log.debug("  Virtual (consumed + committed) Usage : " + virtualUsage + " (in GB)");
                     log.debug("  Capacity Overcommit (weight) Factor  : " + overcommit);
                     log.debug("  Weighted Available Space             : " + weightedAvailableSpace + " (in GB)");
                     log.debug("  Weighted Population Density          : " + weightedPopulationDensity*100 + "%");
                  }
                  
                  // Such datastores are skipped without joining the unaccessible list and without
                  // clearing noAccessibleDatastores.
                  if (!sviDatastore.virtualUsageUpdated()) {
                     log.debug("Datastore: " + s.getPath() + " is not used for clone selection (unaccessible)."
                           + "Details: " + sviDatastore.toString());
                     continue;
                  }
                  
                  noAccessibleDatastores = false;

                  // Both figures must be positive. For example, free 50 GB with weighted -10 GB is
                  // excluded and marks virtualCapacityReached, while free 0 GB with weighted 5 GB
                  // is excluded without marking it.
                  if (weightedAvailableSpace> 0 && freeSpace > 0) {
                     size = weightedAvailableSpace;
                     density = weightedPopulationDensity;
                  } else {
                     log.debug("Datastore: " + s.getPath() + " is not used for clone selection." +
                     		    "Details: " + sviDatastore.toString());
                     if ( weightedAvailableSpace <= 0) {
                        virtualCapacityReached = true;
                     }
                     continue;
                  }
               } else {
                  /*
                   * Datastore is not attached to host/lun on any host. -- it should be ignored
                     or it is not accessible 
                   */
                  if (StringUtils.isEmpty(unaccessibleDatastores)) {
                     unaccessibleDatastores = ". Excluding the following unaccessible datastores: " + s.getPath();
                  } else {
                     unaccessibleDatastores += ", " + s.getPath();
                  }
                  continue;
               }
            }
            // Only datastores that reached this point with a positive size or a density below 1
            // can change the selection.
            switch (selection_algorithm) {
            case maxAvailableSpace:
               if (s != null) {
                  /*
                   * Select the datastore with maximum free space that does not go below the selected
                   * overcommit level
                   */
                  if (size > 0 && (size > maxSystem || size > maxData)) {
                     // A Both datastore is taken for each disk type whose current best it beats.
                     if (s.diskType == SVIDatastore.DiskType.Both) {
                        if (size > maxSystem) {
                           maxSystem = size;
                           selectedSystemDatastore = s.getPath();
                        }
                        if (size > maxData) {
                           maxData = size;
                           selectedDataDiskDatastore = s.getPath();
                        }
                     } else if (s.diskType == SVIDatastore.DiskType.OS) {
                        if (size > maxSystem) {
                           maxSystem = size;
                           selectedSystemDatastore = s.getPath();
                        }
                     } else if (s.diskType == SVIDatastore.DiskType.UserData) {
                        if (size > maxData) {
                           maxData = size;
                           selectedDataDiskDatastore = s.getPath();
                        }
                     }
                  }
               }
               break;
            case minPopulationDensity:
            default:
               /*
               * Select the datastore with minimum population density not exceeding the
               * selected overcommit level
               */
               if (s != null && density < 1) {
                  if (density < minDensitySystem || density < minDensityData) {
                     // Same rule as for max space. A Both datastore replaces each current best it
                     // is less dense than.
                     if (s.diskType == SVIDatastore.DiskType.Both) {
                        if (density < minDensitySystem) {
                           minDensitySystem = density;
                           selectedSystemDatastore = s.getPath();
                        }
                        if (density < minDensityData) {
                           minDensityData = density;
                           selectedDataDiskDatastore = s.getPath();
                        }
                     } else if (s.diskType == SVIDatastore.DiskType.OS) {
                        if (density < minDensitySystem) {
                           minDensitySystem = density;
                           selectedSystemDatastore = s.getPath();
                        }
                     } else if (s.diskType == SVIDatastore.DiskType.UserData) {
                        if (density < minDensityData) {
                           minDensityData = density;
                           selectedDataDiskDatastore = s.getPath();
                        }
                     }
                  }
               }
            }
         }
      } catch (VmException25 e) {
         log.debug("Failed to find the best datastore for new clone operation");
         throw e;
      }

      /*
       * No suitable datastore was selected by the above algorithm:
       *  1. none of the datastores is accessible
       *     - throw DatastoresReservedException25
       *  2. free space is reserved by the overcommit level
       *     - throw DatastoresReservedException25
       *  3. otherwise - throw AllDatastoresFullException25
       */
      if (selectedSystemDatastore == null || (!isAutomatedLinkedCloneFarm && selectedDataDiskDatastore == null)) { 
         // True only when no datastore passed the populated and virtualUsageUpdated checks.
         if (noAccessibleDatastores) {
            // We have no accessible datastores for provisioning
            throw new DatastoresReservedException25("None of the specified datastores is accessible from connected hosts.");
         } else {
            log.info("Pool control for desktop " + desktopName
              + " - No datastores available to accommodate the new virtual machine");
            // At least one accessible datastore has free space that is fully claimed by the
            // overcommit weighting, so the caller is told that space is reserved rather than
            // exhausted.
            if (virtualCapacityReached) {
               StringBuilder logMsg = new StringBuilder("Insufficient disk space to provision new desktops");
               logMsg.append(unaccessibleDatastores);
               if (selectedSystemDatastore == null) {
                  log.info("There is not enough space for provisioning a new OS data disk " + unaccessibleDatastores);
               }
               if (!isAutomatedLinkedCloneFarm && selectedDataDiskDatastore == null) {
                  log.info("There is not enough space for provisioning a new User data disk " + unaccessibleDatastores);
               }
               log.info(" Available free space is reserved for the growth/power-on of existing VMs");
               logMsg.append(". ");
               logMsg.append("Available free space is reserved for the growth/power-on of existing VMs. ");
               logMsg.append("Please increase datastore space or increase the overcommit factor");
               throw new DatastoresReservedException25(logMsg.toString());
            } else {
               // Accessible datastores exist, but none of them has usable free space
               throw new AllDatastoresFullException25("Insufficient disk space " + unaccessibleDatastores);
            }
         }
      }

      if (log.isDebugEnabled()) {
         if (!isAutomatedLinkedCloneFarm) {
            log.debug("Datastores " + selectedSystemDatastore + " (for OS disk) and "
                            + selectedDataDiskDatastore + " (for data disk) "
                            + "are selected based on " + selection_algorithm.toString());
         } else {
            log.debug("Datastore " + selectedSystemDatastore + " (for OS disk) is selected based on "
                  + selection_algorithm.toString());
         }
      }
      // For a farm, a data datastore may still have been chosen in the loop, but it is not
      // returned.
      result.put(SVIDatastore.DiskType.OS, selectedSystemDatastore);
      if (!isAutomatedLinkedCloneFarm) {
         result.put(SVIDatastore.DiskType.UserData, selectedDataDiskDatastore);
      }
      return result;
   }
   
   /**
    * Retrieves freespace/overcommit data and computed virtual usage details for each datastore 
    * in the set.
    * 
    * @throws VmException25
    */
   public void populateDatastores() throws VmException25 {

      // An unchecked exception is used here rather than a VmException25.
      if (datastores == null) {
         // Input arguments are invalid, this should never happen.
         log.debug("Input datastore list is not valid");
         throw new IllegalArgumentException();
      }

      // First pass: resolve and refresh each path, filling both reference maps. A path that does
      // not resolve is skipped and keeps its unrefreshed entry in datastoreMap.
      for (SVIDatastore datastore : datastores) {
         ManagedObjectReference datastoreRef = null;

         // find the ManagedObjectRef for this datastore
         try {
            datastoreRef = vmController.findDatastoreByPath(datastore.getPath());
            if (datastoreRef != null && datastore != null) {
               datastoreNameMap.put(datastore.getPath(), datastoreRef);
               datastoreRefMap.put(datastoreRef, datastore.getPath());
            } else {
               log.debug("Error in retrieving object reference for datastore: " + datastore);
               continue;
            }

            // A failed refresh is only logged. The query below then reads whatever summary vCenter
            // currently holds.
            try {
               // force datastore to get updated free space
               serviceConnection.refreshDatastore(datastoreRef);
            } catch (VmException25 ignore) {
               log.warn("Failed to refresh datastore: " + datastore + " to obtain free space");
            }
         } catch (VmConfigException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                     + " Message: " + ignore.getMessage());
         } catch (VmResourceException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                     + " Message: " + ignore.getMessage());
         } catch (VmDiskException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                     + " Message: " + ignore.getMessage());
            throw new VmException25(ignore.getLocalizedMessage());
         } catch (VmException25 e) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                  + " Message: " + e.getMessage());
            throw e;
         }
      }

      // Retrieve Capacity and Freespace details from VC in a single property
      // retrieval call.
      List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
      // Built from every path resolved so far on this instance, including those from earlier
      // calls, because datastoreNameMap is a field.
      for (String datastore : datastoreNameMap.keySet()) {
         ManagedObjectReference datastoreRef = datastoreNameMap.get(datastore);
         if (datastoreRef != null) {
            ObjectSpec ospec = new ObjectSpec();
            ospec.setObj(datastoreRef);
            // Skip is false so the datastore's own properties come back, not only objects reached
            // by traversal.
            ospec.setSkip(Boolean.FALSE);
            objectSpecs.add(ospec);
         }
      }
      
      // Nothing resolved, so no query is made and datastoreMap keeps the caller's unrefreshed
      // objects.
      if (objectSpecs == null || objectSpecs.size() == 0) {
         return;
      }
      
      ObjectContent[] objectContents = null;
      try {
         PropertySpec pspec = new PropertySpec();
         pspec.setType("Datastore");
         pspec.setAll(Boolean.FALSE);
         // Fetches capacity, free space and accessibility, plus the VMs on each datastore, in a
         // single round trip.
         pspec.setPathSet(new String[] { "summary", "vm" });

         ObjectSpec[] objectSpecArray = new ObjectSpec[objectSpecs.size()];
         int index = 0;
         for (ObjectSpec spec : objectSpecs) {
            objectSpecArray[index++] = spec;
         }

         PropertyFilterSpec pfSpec = new PropertyFilterSpec();
         pfSpec.setPropSet(new PropertySpec[] { pspec });
         pfSpec.setObjectSet(objectSpecArray);
         PropertyFilterSpec[] pfSpecs = { pfSpec };

         objectContents = serviceConnection.retrieveProperties(pfSpecs);
         if (objectContents != null) {
            for (int i = 0; i < objectContents.length; i++) {
               ManagedObjectReference moRef = objectContents[i].getObj();
               DynamicProperty[] dProps = objectContents[i].getPropSet();
               DatastoreSummary summary = null;
               ArrayOfManagedObjectReference vms = null;
               
               // Properties are matched by name, because their order in the response is not relied
               // on.
               for (int j = 0; j < dProps.length; j++) {
                  if ("summary".equals(dProps[j].getName())) {
                     summary = (DatastoreSummary) dProps[j].getVal();
                  } else if ("vm".equals(dProps[j].getName())) {
                     vms = (ArrayOfManagedObjectReference) dProps[j].getVal();
                  }
               }
               
               // Maps the returned reference back to the candidate path.
               String datastore = datastoreRefMap.get(moRef);

               if (datastore != null) { // Should not be null
                  long freeSpace = 0;
                  long capacity = 0;
                  if (summary != null) {
                     boolean accessible = summary.isAccessible();
                     // An inaccessible datastore gets no new object, so its previous datastoreMap
                     // entry stays in place.
                     if (!accessible) {
                        log.warn("Datastore: " + datastore + " is not accessible "
                              + "and is not used for provisioning new virtual machines");
                     } else {
                        freeSpace = summary.getFreeSpace();
                        capacity = summary.getCapacity();

                        if (log.isDebugEnabled()) {
                           log.debug("Datastore:" + datastore + " capacity is :"+ capacity + " and free space is:" + freeSpace  + " (in bytes)");
                        }
                        
                        ManagedObjectReference[] vmMoRefs = null;
                        if (vms != null) {
                           vmMoRefs = vms.getManagedObjectReference();
                        }
                        
                        // Carries over the overcommit factor from the existing entry and converts
                        // bytes to GB. For example, a capacity of 536870912000 bytes becomes 500.0
                        // GB.
                        SVIDatastore sviDS = new SVIDatastore(datastore, 
                                                              datastoreMap.get(datastore).getOvercommitFactor(), 
                                                              bytesToGB(freeSpace), 
                                                              bytesToGB(capacity));
                        
                        //Store updated Datastore numbers
                        datastoreMap.put(datastore, sviDS);
                        
                        // With no VMs listed, populateVirtualStorageUsage is not called for this
                        // datastore.
                        if (vmMoRefs != null) {
                           Set<ManagedObjectReference> vmSet = new HashSet<ManagedObjectReference>(Arrays.asList(vmMoRefs));
                           // A VM can disappear between the datastore query and the VM query. Each
                           // not-found fault removes the reported VM and reruns the query for the
                           // rest. For example, 10 VMs with one deleted give a second pass over 9.
                           // The loop stops on the first successful pass or once the set is empty.
                           while (!vmSet.isEmpty()) {  // Cycle in case of "Managed Object Not Found" exception
                              try {
                                 populateVirtualStorageUsage(vmSet, sviDS);
                                 break;
                              } catch (ManagedObjectNotFound e) {       
                                 vmSet.remove(e.getObj());
                                 if (log.isDebugEnabled()) {
                                    log.debug("The VM " + e.getObj().get_value() + " in the list is not found in VC");
                                 }
                              }
                           }
                        }    
                     }
                  }
               }
            } // end loop over retrieved properties
         } // end if retrieved properties
         
         return;
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault");
         // Property faults here abort the population.
         throw new VmException25(e.getLocalizedMessage());
      } catch (ManagedObjectNotFound e) {
         // In this case we do not proceed, since datastore does not exist
         log.debug("Managed Object Not Found");
         throw new VmException25(e.getLocalizedMessage());
      } catch (VmDiskException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores:  Message: " + ignore.getMessage());
         throw new VmException25(ignore.getLocalizedMessage());
      } catch (VmResourceException25 ignore) {
         log.debug(
               "Error occured while retrieving free space on datastores  Message: " + ignore.getMessage());
         throw new VmException25(ignore.getLocalizedMessage());
      } catch (VmException25 vme) {
         log.warn("Failed to retrieve free available space for datastores  Message:" + vme.getMessage());
         throw vme;
      }
   }
   
   /**
    * Binary gigabytes. 1024^3 = 1073741824 still fits in an int before widening. For example,
    * 5368709120 bytes gives 5.0.
    */
   private double bytesToGB(long bytes) {
      return ((double)bytes / (double)(1024 * 1024 * 1024));
   }

   /**
    * Rounds away from zero at two decimal places, so a space requirement is never rounded down.
    * For example, 1.001 becomes 1.01 and 3.0 stays 3.0.
    */
   private double roundDouble(double input) {
      final int decimalPlace = 2;
      BigDecimal decimal = new BigDecimal(input);
      decimal = decimal.setScale(decimalPlace, BigDecimal.ROUND_UP);
      return decimal.doubleValue();
   }
   /**
    * Returns the state of the selector containing the discovered datastores.
    * The state is used for logging
    * 
    * @return the state of the selector as a pure xml fragment
    */
   public Element getStateXml() {
      // Reports the caller's original list via toString, not the refreshed objects in
      // datastoreMap.
      Element element = new Element("SVIDatastoreSelector");

      Element datastoresElement = new Element("datastores");
      for (SVIDatastore datastore : datastores) {
         Element datastoreElement = new Element("datastore");
         datastoreElement.setText(datastore.toString());
         datastoresElement.addContent(datastoreElement);
      }

      element.addContent(datastoresElement);
      
      return element;
   }

   /**
    * Computes the amount of virtual disk usage by VMs on a datastore.
    * 
    * - If a VM is in powered-on mode, we shouldn't add anything to virtual usage currently, because in case of 
    * FULL disk clone, the disk is predicted to grow to full size so that we don't need to take care 
    * of it anymore. And in case of LINKED clone, the delta growth is already taken into account 
    * in the computation of the free space.
    * - If a VM is in powered-off mode, we need to count it's full memory impact on than datastore in case of 
    * LINKED linked clone, because in this case we do not know how many times this VM will be power on and 
    * how much delta would grow each time. So we have to compute for it's worst case usage. 
    * VMs in powered-off mode might include VMs that scheduled for recompose and don't have redo disk yet. 
    * We just ignore them in the current version. 
    *
    * @param Set<ManagedObjectRef> - list of VMs that should be scanned
    * @param SVIDatastore - datastore that contains the given set of vm to scan for virtual disk usage
    * @throws ManagedObjectNotFound, VmException25
    */   
   public void populateVirtualStorageUsage(Set<ManagedObjectReference> vms, SVIDatastore sviDS) throws ManagedObjectNotFound, VmException25 {
      // Returns without touching the datastore's virtual usage, so the value set at construction
      // stays.
      if (vms == null || vms.size() == 0) {
         return;
      }
      
      // Get VM hw config info: memory size, power State
      List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
      for (ManagedObjectReference vm : vms) {
         ObjectSpec objectSpec = new ObjectSpec();
         objectSpec.setObj(vm);
         objectSpec.setSkip(Boolean.FALSE);
         objectSpecs.add(objectSpec);
      }
      ObjectSpec[] objectSpecArray = new ObjectSpec[objectSpecs.size()];
      objectSpecArray = objectSpecs.toArray(objectSpecArray);

      // For VMs get memory size and power state
      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(Boolean.FALSE);
      // Only memory size and power state are fetched for each VM.
      vmPS.setPathSet(new String[]{ "config.hardware.memoryMB", "runtime.powerState" });

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.setPropSet(new PropertySpec[] { vmPS });
      pfSpec.setObjectSet(objectSpecArray);
      PropertyFilterSpec[] pfSpecs = { pfSpec };

      try {       
         // A ManagedObjectNotFound here carries the missing VM, which populateDatastores removes
         // before retrying.
         ObjectContent[] objectContents = serviceConnection.retrieveProperties(pfSpecs);

         if (objectContents == null) {
            log.warn("Unable to compute the virtual storage consumption");
            return;
         }
         
         double totalHwMemOfPoweredOffVMs = 0;
         int totalCountOfPoweredOffVMs = 0;

         for (int i = 0; i < objectContents.length; i++) {
            DynamicProperty[] dProps = objectContents[i].getPropSet();
            // A VM returned with no properties is neither counted nor charged.
            if (dProps == null || dProps.length == 0) {
               continue;
            }
            int memoryMB = 0;
            boolean isPoweredOff = false;
            for (int j = 0; j < dProps.length; j++) {
               DynamicProperty dProp = dProps[j];
               // Null properties are skipped, so a VM without a memory value counts with 0 MB.
               if (dProp != null && dProp.getVal() != null) {
                  if ("runtime.powerState".equals(dProp.getName())) {
                     VirtualMachinePowerState powerState = (VirtualMachinePowerState) dProp.getVal();
                     if (powerState.equals(VirtualMachinePowerState.poweredOff)) {
                        isPoweredOff = true;
                     }
                  } else if ("config.hardware.memoryMB".equals(dProp.getName())) {
                     // Unboxes the Integer memory size in MB.
                     memoryMB = (Integer) dProp.getVal(); 
                  }
               }
            }
            // Only poweredOff VMs are charged; powered-on and suspended VMs add nothing. For
            // example, 4096 MB adds 4.0 GB.
            if (isPoweredOff) {
               totalCountOfPoweredOffVMs++;
               totalHwMemOfPoweredOffVMs += (double)memoryMB / 1024;
            }
         }
         
         if (log.isDebugEnabled()) {
            log.debug("Datastore " + sviDS.getPath() + " has " + vms.size() + " VMs. " +
                        totalCountOfPoweredOffVMs + " VMs (with total memory of " + 
                        totalHwMemOfPoweredOffVMs + " Gb) among them are in power off state.");
         }      
         
         // Consumed space plus the memory of powered-off VMs. Example: capacity 500 GB, free 200
         // GB, two powered-off VMs with 4096 and 2048 MB gives 300 + 6 = 306 GB.
         double virtualUsageGB = sviDS.getCapacity() - sviDS.getFreeSpace() + totalHwMemOfPoweredOffVMs;
         sviDS.setVirtualUsage(virtualUsageGB);
    
      } catch (VmException25 e) {
         log.warn("Unable to query disk info for vms. Message:" + e.getLocalizedMessage());
         throw e;
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault");
         String missingMoid = e.getObj().get_value();
         log.debug("VC reports that VM no longer exists: " + missingMoid);
         throw e;
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault. Message:"+e.getLocalizedMessage());
         throw new VmException25(e.getLocalizedMessage());
      }
  }   
   
   /**
    * Selection of datastore for cloning operation in View Composer
    * The disk growth is not taken into account here.
    * 
    * @throws AllDatastoresFullException25
    * @throws VmException25
    */
   public String selectDatastoreToCloneFullDisk(List<String> datastores)
                     throws AllDatastoresFullException25, VmException25 {
      
      log.trace("Selecting datastore for full disk clone selection operation");

      /* The following algorithm is used to select a datastore for cloning:
       *   - choose a datastore with maximum free space (based on initial capacity and freespace)
       *   - if none of the selected datastores satisfy the requirement 
       *     of A SINGLE CLONE (such small space is needed to create a single replica) -> 
       *     throw AllDatastoresFullException
       */
      String selectedDatastore = null;
      // Only a strictly positive free-space figure can be selected.
      double max = 0;
      HashMap<String, Double> sizeMap = new HashMap<String, Double>();
      
      try {
         // Returns only datastores that are accessible and have positive free space, rounded up to
         // hundredths of a GB.
         sizeMap = getAvailableFreeSpace(datastores);
      } catch (VmException25 e) {
         log.error("Failed to find the best datastore for cloning. Reason:" + e.getMessage());
         throw e;
      }
      
      // Iterates the parameter list, which shadows the datastores field. Paths missing from the
      // map count as 0, and the earlier of two equal maxima is kept.
      for (String s : datastores) {
         double size = 0;
         if (s != null) {
            Double freeSpace = sizeMap.get(s);
            if (freeSpace != null) {
               size = freeSpace;
            } else {
               size = 0;
            }
         }
         log.debug("Available free space on datastore:"+ s +"is: " + size + " (GB)");
         if (size > 0) {
            if (size > max) {
               max = size;
               selectedDatastore = s;
            }
         }
      }
      
      // Thrown before the VM size is queried, since no candidate has any free space.
      if (selectedDatastore == null) {
         throw new AllDatastoresFullException25("Insufficient disk space");
      }
      double requiredSpace = 0;
      try {
         // findApproximateVMSize returns -1 when the size cannot be read. That stays -1 after
         // rounding, so the check below never rejects the selection on that path.
         requiredSpace = roundDouble(findApproximateVMSize(vmController));
      } catch (VmException25 e) {
         log.warn("Unable to find the size of the virtual machine" + vmController.getVmPath() 
                          + " for provisioning operation");
         throw e;
      }
      
      if (requiredSpace > 0) {
         log.debug("Approximate space required to clone VM: " + vmController.getVmPath() + "is : " + requiredSpace + " (GB)" );
      }
      
      // Example: a best free space of 50.0 GB passes for a 40 GB VM but throws for a 60 GB VM.
      if (max < requiredSpace) {
         throw new AllDatastoresFullException25("Insufficient disk space");
      }
      
      log.info("Pool control for desktop " + desktopName + " - Datastore " + selectedDatastore 
            + " selected " + "for cloning (current free space " + max +" Gb)");
      
      return selectedDatastore;
   }
   
   /**
    * Utility method to find the freespace for each datastore
    * 
    * @param datastores
    *           - list of datastore path names.
    * @throws VmException25
    */
   public HashMap<String, Double> getAvailableFreeSpace(List<String> datastores) throws VmException25 {

      if (datastores == null) {
         // Input arguments are invalid, this should never happen.
         log.debug("Input datastore list is not valid");
         throw new IllegalArgumentException();
      }
      
      HashMap<String, Double> resultMap = new HashMap<String, Double>();
      // Local maps shadow the fields of the same names, so this method leaves the selector's state
      // untouched.
      HashMap<String, ManagedObjectReference> datastoreNameMap = new HashMap<String, ManagedObjectReference>();
      HashMap<ManagedObjectReference, String> datastoreRefMap = new HashMap<ManagedObjectReference, String>();

      for (String datastore : datastores) {
         ManagedObjectReference datastoreRef = null;

         // find the ManagedObjectRef for this datastore
         try {
            // Unresolved paths are skipped and simply do not appear in the result map.
            datastoreRef = vmController.findDatastoreByPath(datastore);
            if (datastoreRef != null && datastore != null) {
               datastoreNameMap.put(datastore, datastoreRef);
               datastoreRefMap.put(datastoreRef, datastore);
            } else {
               log.debug("Error in retrieving object reference for datastore: " + datastore);
               continue;
            }

            try {
               // force datastore to get updated free space
               serviceConnection.refreshDatastore(datastoreRef);
            } catch (VmException25 ignore) {
               log.warn("Failed to refresh datastore: " + datastore + " to obtain free space");
            }
           
         } catch (VmConfigException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                  + " Message: " + ignore.getMessage());
         } catch (VmDiskException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                  + " Message: " + ignore.getMessage());
         } catch (VmResourceException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                  + " Message: " + ignore.getMessage());
         } catch (VmException25 e) {
            log.debug("Error occured while retrieving free space on datastore: " + datastore
                  + " Message: " + e.getMessage());
            throw e;
         }
      } // end for datastores

      // Retrieve Capacity and Freespace details from VC in a single property
      // retrieval call.
      List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
      for (String datastore : datastoreNameMap.keySet()) {
         ManagedObjectReference datastoreRef = datastoreNameMap.get(datastore);
         if (datastoreRef != null) {
            ObjectSpec ospec = new ObjectSpec();
            ospec.setObj(datastoreRef);
            ospec.setSkip(Boolean.FALSE);
            objectSpecs.add(ospec);
         }
      }

      // No resolved datastores means no query; the caller sees an empty map and treats every path
      // as having 0 GB.
      if (objectSpecs == null || objectSpecs.size() == 0) {
         return resultMap; //Empty map - no need to call ret props
      }
      
      ObjectContent[] objectContents = null;
      try {
         PropertySpec pspec = new PropertySpec();
         pspec.setType("Datastore");
         pspec.setAll(Boolean.FALSE);
         // Only the summary is needed for free space, so the VM list is not fetched.
         pspec.setPathSet(new String[] { "summary" });

         ObjectSpec[] objectSpecArray = new ObjectSpec[objectSpecs.size()];
         int index = 0;
         for (ObjectSpec spec : objectSpecs) {
            objectSpecArray[index++] = spec;
         }

         PropertyFilterSpec pfSpec = new PropertyFilterSpec();
         pfSpec.setPropSet(new PropertySpec[] { pspec });
         pfSpec.setObjectSet(objectSpecArray);
         PropertyFilterSpec[] pfSpecs = { pfSpec };

         objectContents = serviceConnection.retrieveProperties(pfSpecs);
         if (objectContents != null) {
            for (int i = 0; i < objectContents.length; i++) {
               ManagedObjectReference moRef = objectContents[i].getObj();
               DynamicProperty[] dProps = objectContents[i].getPropSet();
               DatastoreSummary summary = null;

               // Stops at the first summary property, since nothing else is requested.
               for (int j = 0; j < dProps.length; j++) {
                  if ("summary".equals(dProps[j].getName())) {
                     summary = (DatastoreSummary) dProps[j].getVal();
                     break;
                  }
               }

               String datastore = datastoreRefMap.get(moRef);

               if (datastore != null) { // Should not be null
                  long freeSpace = 0;

                  if (summary != null) {
                     boolean accessible = summary.isAccessible();
                     if (!accessible) {
                        log.warn("Datastore: " + datastore + " is not accessible. "
                                 + "It is not available for provisioning new virtual machines");
                     } else {
                        freeSpace = summary.getFreeSpace();
                        log.trace("Datastore:" + datastore + "size is :" + freeSpace + " (in bytes)");
                        // Zero free space or an inaccessible datastore leaves the path out of the
                        // map. Callers must treat a missing key as no space.
                        if (freeSpace > 0) {
                           // For example, 10737418240 bytes gives 10.0 GB, and any fractional part
                           // is rounded up to two decimals.
                           resultMap.put(datastore, roundDouble(bytesToGB(freeSpace)));
                        }
                     }
                  }
               }

            } // end loop over retrieved properties
         } // end if retrieved properties
      } catch (InvalidProperty e) {
         // These faults abort the retrieval. A partial or empty map would be indistinguishable
         // from datastores with no space.
         log.debug("Invalid property fault while retrieving free space for datastores: ");
         throw new VmException25(e.getLocalizedMessage());
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault while retrieving free space for datastores ");
         throw new VmException25(e.getLocalizedMessage());
      } catch (VmDiskException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores:  Message: "
                  + ignore.getMessage());
         throw new VmException25(ignore.getLocalizedMessage());
      } catch (VmResourceException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores  Message: "
                  + ignore.getMessage());
         throw new VmException25(ignore.getLocalizedMessage());
      } catch (VmException25 vme) {
         log.warn("Failed to retrieve free available space for datastores  Message:" + vme.getMessage());
         throw vme;
      }

      return resultMap;
   }
   
   /**
    * Computes the total capacity of the virtual disks of the given VM.
    * 
    * @param controller
    * @return size (in GB)
    * @throws VmException25
    */
   public double findApproximateVMSize(VmController25 controller) throws VmException25 {
      // Returned on every failure path, so callers can tell an unknown size from a real size.
      double onErrorVMSize = -1;
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(controller.getReference());
      objectSpec.setSkip(new Boolean(false));

      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(new Boolean(false));
      vmPS.setPathSet(new String[]{ "config.hardware" });

      TraversalSpec spec = new TraversalSpec();
      spec.setType(controller.getReference().getType());
      spec.setPath("VirtualMachine");

      PropertyFilterSpec pFS = new PropertyFilterSpec();
      pFS.setObjectSet(new ObjectSpec[] { objectSpec });
      pFS.setPropSet(new PropertySpec[] { vmPS });

      // A null path returns -1 before any query is made.
      String vmPath = controller.getVmPath();

      if (vmPath == null) {
         return onErrorVMSize;
      }
      
      try {
         ObjectContent[] objectContents = serviceConnection
               .retrieveProperties(new PropertyFilterSpec[] { pFS });

         if (objectContents == null) {
            log.warn("Unable to find the disk size for VM: " + vmPath);
            return onErrorVMSize;
         }

         // Exactly one object is expected, because the filter names a single VM.
         if (objectContents.length != 1) {
            log.warn("Unable to query disk info for " + vmPath);
            return onErrorVMSize;
         }

         DynamicProperty[] dProps = objectContents[0].getPropSet();

         for (int i = 0; i < dProps.length; i++) {
            if ("config.hardware".equals(dProps[i].getName())) {
               VirtualHardware hardware = (VirtualHardware) dProps[i].getVal();
               VirtualDevice[] devices = hardware.getDevice();
               // Sums every virtual disk's capacity in KB and converts to GB. For example,
               // 20971520 KB + 10485760 KB = 31457280 KB, which is 30.0 GB. A hardware section
               // with no devices falls through to -1.
               if (devices.length > 0) { 
                  long size = 0;
                  for (int z = 0; z < devices.length; z++) {
                     if (devices[z] instanceof VirtualDisk) {
                        VirtualDisk disk = (VirtualDisk) devices[z];
                        size = size + disk.getCapacityInKB();
                     }
                  }
                  return (double)size / (double) (1024 * 1024);
               }
            }
         }

      } catch (VmException25 e) {
         log.warn("Unable to query disk info for vm" + vmPath + " -- Message:" + e.getMessage());
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault while retreiving size of vm: " + vmPath);
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault while retreiving size of vm: " + vmPath);
      }
      return onErrorVMSize;
   }
   
   public REDODiskDescriptor getREDODiskDescriptor() throws VmException25 {
     
      double sizeOfREDODisks = 0;
      ManagedObjectReference systemDatastore = null;
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(vmController.getReference());
      objectSpec.setSkip(new Boolean(false));
      
      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(new Boolean(false));
      vmPS.setPathSet(new String[]{ "config.hardware" });

      TraversalSpec spec = new TraversalSpec();
      spec.setType(vmController.getReference().getType());
      spec.setPath("VirtualMachine");

      PropertyFilterSpec pFS = new PropertyFilterSpec();
      pFS.setObjectSet(new ObjectSpec[] { objectSpec });
      pFS.setPropSet(new PropertySpec[] { vmPS });

      String vmPath = vmController.getVmPath();

      // Unlike findApproximateVMSize, a null path throws, and this throw lies outside the try
      // below so it reaches the caller.
      if (vmPath == null) {
         throw new VmException25("VM path is not valid");
      }
      
      try {
         ObjectContent[] objectContents = serviceConnection
               .retrieveProperties(new PropertyFilterSpec[] { pFS });

         // A null result tells the rebalance caller to make no adjustment.
         if (objectContents == null) {
            log.warn("Unable to find the disk size for VM: " + vmPath);
            return null;
         }

         if (objectContents.length != 1) {
            log.warn("Unable to query disk info for " + vmPath);
            return null;
         }

         DynamicProperty[] dProps = objectContents[0].getPropSet();

         for (int i = 0; i < dProps.length; i++) {
            if ("config.hardware".equals(dProps[i].getName())) {
               VirtualHardware hardware = (VirtualHardware) dProps[i].getVal();
               VirtualDevice[] devices = hardware.getDevice();
               if (devices.length > 0) {
                                   
                  log.trace("Going through virtual disks of VM:" + vmController.getVmPath());
                  for (int z = 0; z < devices.length; z++) {
                     if (devices[z] instanceof VirtualDisk) {
                        VirtualDisk disk = (VirtualDisk) devices[z];
                        VirtualDeviceBackingInfo diskBacking = disk.getBacking();
                        if (diskBacking instanceof VirtualDeviceFileBackingInfo) {
                           VirtualDeviceFileBackingInfo fileInfo = (VirtualDeviceFileBackingInfo) diskBacking;
                           String fileName = fileInfo.getFileName();
                           log.trace("Disk file name is:" + fileName);
                           /*
                            *  - Is it possible to get a list of original disk files??? For now count any 'replica'
                            *     For this VM.
                            *  - What disks do we count? These files may have different extents and disk numbers.
                            *     For example, as REDO image of a sysdisk.vmdk may be named 'replica-000006-sysdisk.vmdk' 
                            *     and different extents 'replica-000006-sysdisk-f.vmdk', 'replica-000006-sysdisk-s001.vmdk',
                            *     etc. Also, REDO disks for non-OS disks are called 'replica-000007.vmdk', etc. 
                            *     For simplicity, at the moment we count all REDO disks.    
                            */
                           if (fileName.matches(REDODISK_PATTERN)) {
                              // Capacities of all matching disks are summed in KB, across every
                              // datastore they sit on.
                              sizeOfREDODisks += disk.getCapacityInKB(); 
                              // Each match overwrites this, so the last matching disk decides
                              // which datastore the combined size is charged to.
                              systemDatastore = fileInfo.getDatastore();
                           }
                        }
                     }
                  }
               }
            }
         }
         // A second query. Its failures are swallowed inside getREDODisksFileLayout, so they
         // cannot abort the descriptor.
         List<String> diskLayout = getREDODisksFileLayout();
         // Converts the KB total to GB. For example, 10485760 KB becomes 10.0.
         return new REDODiskDescriptor(diskLayout , sizeOfREDODisks / (double) (1024 * 1024), systemDatastore);
      } catch (VmException25 e) {
         log.warn("Unable to query disk info for vm" + vmPath + " -- Message:" + e.getMessage());
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault while retreiving size of vm: " + vmPath);
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault while retreiving size of vm: " + vmPath);
      }
      return null;
   }
   
   /**
    * Returns the layout file names that match the replica pattern, or an empty list if the layout
    * query fails.
    */
   public List<String> getREDODisksFileLayout() {
      List<String> diskLayout = new ArrayList<String>();
      Object property = null;
      try {
         property = serviceConnection.getProperty(vmController.getReference(), "layout");
      } catch (VmException25 e) {
         log.warn("Unable to query disk info for vm" + vmController.getVmPath());
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault while retreiving disk layout of vm: " + vmController.getVmPath());
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault while retreiving size of vm: " + vmController.getVmPath());
      }
      if (property != null) {
         VirtualMachineFileLayout fileLayout = (VirtualMachineFileLayout) property;
         VirtualMachineFileLayoutDiskLayout[] disksOnVMFS = fileLayout.getDisk();
         for (VirtualMachineFileLayoutDiskLayout disk : disksOnVMFS) {
            String[] names = disk.getDiskFile();
            // Checks every file of every disk, so each extent of a replica disk is listed
            // separately.
            for (String name : names) {
               log.debug("Disk file is:" + name);
               if (name.matches(REDODISK_PATTERN)) {
                  log.debug("Disk file is a REDO disk:" + name);
                  diskLayout.add(name);
               }
            }
         }
      }
      return diskLayout;
   }
   
   /**
    * Carries the replica file names, their combined capacity in GB and the datastore holding the
    * last matched replica disk.
    */
   class REDODiskDescriptor {
      List<String> diskLayout;
      double size;
      ManagedObjectReference datastore;

      public REDODiskDescriptor(List<String> diskLayout, double size,
                        ManagedObjectReference datastore) {
         this.diskLayout = diskLayout;
         this.size = size;
         this.datastore = datastore;
      }
   }
}
