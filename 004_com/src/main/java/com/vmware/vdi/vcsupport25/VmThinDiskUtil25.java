/*
 * Moves a virtual machine's disks between datastores through a vCenter service connection, and
 * reports how much space its OS and user disks use. Disks fall into three groups: inherited OS
 * disk keys and one primary user disk key, both set at construction, and secondary data disks
 * passed to each relocation call. relocateVm picks one of two strategies by vCenter version. Both
 * strategies detach the disks that cannot ride along in a relocate call, run a relocate task,
 * re-attach every detached disk even when the move failed, and then rethrow that failure. Size
 * queries read layout.disk and device backings, and search datastore folders for delta files.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.ConcurrentAccess;
import com.vmware.vim25.DuplicateName;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileFault;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.FileNotFound;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.InvalidDatastore;
import com.vmware.vim25.InvalidName;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineDefinedProfileSpec;
import com.vmware.vim25.VirtualMachineEmptyProfileSpec;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachineProfileSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.vim25.VirtualMachineRelocateTransformation;
import com.vmware.vim25.VmConfigFault;
import com.vmware.vim25.VmDiskFileQuery;
import com.vmware.vim25.VmDiskFileQueryFilter;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VmThinDiskUtil25 {
   private final ServiceConnection25 serviceConnection;
   private final VmController25      vmController;
   /**
    * Inventory path of the target resource pool. The relocate helpers add a pool change only when
    * this path resolves and differs from the VM's current pool.
    */
   private final String resourcePoolPath;
   /**
    * Inserted before .vmdk to name the delta file whose size getCurrentDSAllocation measures for
    * each OS disk chain file.
    */
   private static final String DELTA_SUFFIX  = "-delta";
   private static final String VMDK_SUFFIX   = ".vmdk";
   /**
    * Closes the bracketed datastore name that starts a datastore path such as "[ds1] vm/vm.vmdk".
    */
   private static final String DATASTORE_NAME_SEPARATOR = "]";

   /**
    * Property path read by isVSanDatastore; its string value is compared with "vsan", ignoring
    * case.
    */
   private static final String[] DATASTORE_TYPE = new String[] {"summary.type"};
 
   private static Logger log = Logger.getLogger(VmThinDiskUtil25.class);
   /**
    * Device keys of the inherited OS disks, which may be null. When null, getLogDiskKeys returns
    * an empty map and getLogDiskDatastoreMoRef finds the OS disk by file name instead.
    */
   private List<Integer> inheritedDiskKeys = null;
   /**
    * Device key of the primary user disk, or -1 when the VM has none. Every user disk branch below
    * tests for -1 before reading the device.
    */
   private int userProfileDiskKey = -1;
   /**
    * Built from the moid in the constructor and used only by getLogDiskKeys; other server calls go
    * through vmController.getReference().
    */
   private ManagedObjectReference vmRef = null;
   
   /**
    * Buckets returned by prepareToRelocate: a remove list and an add list each for the OS disks,
    * the primary user disk and the secondary user disks.
    */
   private enum ReconfigSpecType {OS_DISK_TO_ADD, OS_DISK_TO_REMOVE, USER_DISK_TO_ADD, USER_DISK_TO_REMOVE,
   USER_DISK_SEC_TO_ADD, USER_DISK_SEC_TO_REMOVE};
   
   /**
    * Turns a disk file path into its folder, keeping the datastore prefix. For "[ds1]
    * pool/vm1.vmdk" the parent is "[ds1] pool". The text up to and including ']' gives "[ds1]",
    * and the text from two past ']' gives "pool", so the result is "[ds1]pool". The +2 skips the
    * bracket and the one space after it. getCurrentDSAllocation passes the result as the datastore
    * search path.
    */
   private String makeDatastorePath(String diskFileName) {
      File f = new File(diskFileName);
      String parent = f.getParent();
      StringBuilder sb = new StringBuilder();
      sb.append(parent.substring(0,parent.indexOf(DATASTORE_NAME_SEPARATOR)+1));
      sb.append(parent.substring(parent.indexOf(DATASTORE_NAME_SEPARATOR)+2));
      return sb.toString();
   }
   /**
    * Reads one device's backing by key and returns the datastore recorded in it, or null when the
    * backing is null. The cast expects a file-backed device.
    */
   private ManagedObjectReference getDatastoreMoRef(Integer diskKey) throws ManagedObjectNotFound, 
                                       InvalidProperty, VmException25 {
      ManagedObjectReference datastoreMoRef = null;
      Object p = serviceConnection.getProperty(vmController.getReference(), "config.hardware.device[" + diskKey + "].backing");
      VirtualDeviceFileBackingInfo i = (VirtualDeviceFileBackingInfo)p;
      if (i != null)
         datastoreMoRef = i.getDatastore();
      return datastoreMoRef;
   }
   /**
    * For "vm1-000001.vmdk" this yields "vm1-000001-delta.vmdk": everything before the first
    * ".vmdk", then "-delta", then ".vmdk". Callers pass a bare file name, because the first
    * ".vmdk" anywhere in the string marks the cut.
    */
   private String appendDeltaToFileName(String fileName) {
      //remove the vmdk extension from the name and add the -delta.vmdk suffix
      StringBuffer sb = new StringBuffer();
      sb.append(fileName.substring(0, fileName.indexOf(VMDK_SUFFIX)));
      sb.append(DELTA_SUFFIX);
      sb.append(VMDK_SUFFIX);
      return sb.toString();
   }
   /**
    * 
    * @param moid
    * @param vmPath
    * @param resourcePoolPath
    * @param serviceConnection
    * @param inheritedDiskKeys - can be null; if null, user disk ids must be provided
    * @param userProfileDiskKey
    * @throws VmException25 
    */
   public VmThinDiskUtil25(String moid, String vmPath, String resourcePoolPath, ServiceConnection25 serviceConnection,
                           List<Integer> inheritedDiskKeys, int userProfileDiskKey) throws VmException25 {
      this.serviceConnection = serviceConnection;
      this.resourcePoolPath = resourcePoolPath;
      this.vmController = new VmController25(moid, vmPath, serviceConnection);
      this.inheritedDiskKeys = inheritedDiskKeys;
      this.userProfileDiskKey = userProfileDiskKey;
      // vmRef is assembled locally from the moid with the VirtualMachine type, so it is usable as
      // soon as the constructor returns.
      vmRef = new ManagedObjectReference();
      vmRef.set_value(moid);
      vmRef.setType("VirtualMachine");

   }
   /**
    * Decides by name alone whether a layout file belongs to the OS disk chain. The name after the
    * last '/', or after ']' at the datastore root, must be <vmName>.vmdk, <vmName>-<digits>.vmdk
    * or replica-*.vmdk, where vmName is the last segment of the VM path. Example: with VM path
    * "/dc/vm/desk1", "[ds1] desk1/desk1-000002.vmdk" matches the second pattern. A null file
    * returns false.
    */
   private boolean isLogDisk(String diskFile) {
      if (diskFile == null)
         return false;
      int i = diskFile.lastIndexOf("/");
      if (i == -1) // no folder part, the name follows the datastore name
         i = diskFile.indexOf("]");
      String diskName = diskFile.substring(i+1).trim();
      String vmPath = vmController.getVmPath();
      String vmName = vmPath.substring(vmPath.lastIndexOf("/")+1); 
      if (!diskName.equals(vmName + VMDK_SUFFIX) // vmdk file
          &&
          !diskName.matches(vmName + "-[0-9]*\\.vmdk")
          &&
          !diskName.matches("replica-.*\\.vmdk"))
         return false;
      return true;
   }
   /**
    * Maps each inherited OS disk key to every file in its layout chain, using one property read
    * per key. Keys whose layout lists no files are left out, so the map can be smaller than
    * inheritedDiskKeys. A null key list gives an empty map.
    */
   private HashMap<Integer, ArrayList<String>> getLogDiskKeys() throws ManagedObjectNotFound, 
                                                       InvalidProperty, VmException25 {
      HashMap<Integer, ArrayList<String>> diskKeyMap = new HashMap<Integer, ArrayList<String>>();
      if (inheritedDiskKeys == null) 
         return diskKeyMap;
      Object p;
      for (Integer diskKey: inheritedDiskKeys) {
         p = serviceConnection.getProperty(vmRef, "layout.disk[" + diskKey + "]");
         VirtualMachineFileLayoutDiskLayout diskLayout = (VirtualMachineFileLayoutDiskLayout)p;
         String filePathArray[] = diskLayout.getDiskFile();
         ArrayList<String> logFiles = new ArrayList<String>();
         for (String filePath: filePathArray)
            logFiles.add(filePath);
         if (logFiles.size() > 0)
            diskKeyMap.put(diskKey, logFiles);
      }
      return diskKeyMap;
   }
   /**
    * Instance shortcut that supplies this object's service connection to the static search.
    */
   private long sizeOfThinDisk(String diskFileNameOnVMFS, String dsName, ManagedObjectReference datastoreRef) 
                                    throws FileNotFound, InvalidDatastore, VmException25 {
      return sizeOfThinDiskStatic(diskFileNameOnVMFS, dsName, datastoreRef, serviceConnection);
   }
   /**
    * Searches one datastore folder through the datastore browser and returns the matching file's
    * size in bytes. It returns -1 when the search cannot run or gives no answer: null input, a
    * failed task, null info or result, a null file list, or a missing managed object. It returns 0
    * when the file count is not exactly one. Other faults are rethrown as VmException25.
    */
   public static long sizeOfThinDiskStatic(String diskFileNameOnVMFS, String dsName, ManagedObjectReference datastoreRef, ServiceConnection25 serviceConnection) 
   throws FileNotFound, InvalidDatastore, VmException25 {

		log.trace("Finding size of thin disk with diskName:" + diskFileNameOnVMFS + " on datastore " + dsName);

		long sizeOnError = -1;
		long actualSize = 0;

		if (diskFileNameOnVMFS == null || dsName == null) {
			log.debug("Input diskName or dsName is null");
			return sizeOnError;
		}

		// Setup search spec
		VmDiskFileQueryFilter vdiskFilter = new VmDiskFileQueryFilter();
		VmDiskFileQuery diskQuery = new VmDiskFileQuery();
		diskQuery.setFilter(vdiskFilter);

		// Requests file size and type but not owner. The match pattern is the exact file name
		// passed in, so only that name, or names matching it as a pattern, come back.
		HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
		FileQueryFlags flags = new FileQueryFlags();
		flags.setFileSize(true);
		flags.setFileType(true);
		flags.setFileOwner(false);
		searchSpec.setDetails(flags);
		searchSpec.setQuery(new FileQuery[]{new FileQuery()});
		searchSpec.setMatchPattern(new String[]{diskFileNameOnVMFS});

		try {
			// The browser belongs to the datastore. The search runs as a task, and a null from
			// waitForTask is treated as failure.
			ManagedObjectReference dsBrowser = (ManagedObjectReference) serviceConnection.getProperty(datastoreRef, "browser");

			ManagedObjectReference taskRef = serviceConnection.searchDatastore(dsBrowser, dsName, searchSpec);
			Object taskFinished = serviceConnection.waitForTask(taskRef);
			if (taskFinished == null) {
				log.debug("Searching disk in datastore task failed");
				return sizeOnError;
			}

			// The search results are read from the finished task's info property, not from the
			// value waitForTask returned.
			TaskInfo info = (TaskInfo) serviceConnection.getProperty(taskRef, "info");
			if (info == null) {
				log.debug("Task Info object returned for search datastore task is null");
				return sizeOnError;
			}
			Object result = info.getResult();
			if (result == null) {
				log.debug("Search Result for finding sizeOfThinDisk is null");
				log.debug("Error:" + info.getError());
				log.debug("Reason:" + info.getReason());
				log.debug("Task completion time:" + info.getCompleteTime());
				return sizeOnError;
			}
			HostDatastoreBrowserSearchResults searchResults = (HostDatastoreBrowserSearchResults) result;
			if (log.isTraceEnabled()) {
				log.trace("Search Result:" + searchResults.getFolderPath());
				log.trace("Search Result:" + searchResults.getDatastore());
			}
			FileInfo[] fileArray = searchResults.getFile();
			if (fileArray == null) {
				log.debug("Search returned no files");
				return sizeOnError;
			}
			// Any count other than one leaves actualSize at 0, so zero or several matches return 0
			// rather than -1. Only a single match reports a size.
			if (fileArray.length != 1) {
				log.debug("Search result for thin disk returned more than one hit");
				for (int i = 0; i < fileArray.length; i++) {
					log.debug("File description:" + fileArray[i].getFileSize() + " " + fileArray[i].getPath());
				}
			} else if (fileArray.length == 1) {
				actualSize = fileArray[0].getFileSize();
				log.debug("File size of disk:" + diskFileNameOnVMFS + " is:" + actualSize);
			}
			return actualSize;
		} catch (InvalidProperty ip) {
			log.debug("Invalid Property Fault in sizeOfThinDisk. Message:" + ip.getLocalizedMessage());
			throw new VmException25(ip.getLocalizedMessage());
		} catch (ManagedObjectNotFound mo) {
			// A missing datastore or browser object is reported as -1, like the other lookup
			// failures, instead of being thrown.
			log.debug("ManagedObjectNotFound Fault in sizeOfThinDisk. Message:" + mo.getMessage());
			return sizeOnError;
		} catch (InvalidArgument ia) {
			log.debug("Invalid Argument Fault in sizeOfThinDisk. Message:" + ia.getLocalizedMessage());
			throw new VmException25(ia.getLocalizedMessage());
		} catch (TaskInProgress ti) {
			log.debug("TaskInProgress Exception in sizeOfThinDisk. Message:" + ti.getLocalizedMessage());
			throw new VmException25(ti.getLocalizedMessage());
		} catch (FileNotFound fnf) {
			log.error(fnf.getLocalizedMessage());
			throw new VmException25(fnf.getLocalizedMessage());
		} catch (FileFault f) {
			log.error(f.getLocalizedMessage());
			throw new VmException25(f.getLocalizedMessage());
		} catch (InvalidDatastore invalid) {
			log.error(invalid.getLocalizedMessage());
			throw new VmException25(invalid.getLocalizedMessage());
		} catch (VmException25 v) {
			throw v;
		}
   }
   /**
    * Returns one disk's capacity in GB. It retrieves the VM's config.hardware in one property call
    * and scans the devices for a VirtualDisk with the given key. Dividing capacityInKB by 1024²
    * converts KB to GB: 20971520 KB gives 20.0. It returns -1 when the VM path is null, the result
    * is not exactly one object, the key is not found, or a fault is caught.
    */
   private double maxSizeOfThinDisk(VmController25 vmController, int diskKey) throws VmException25 {
      double onErrorVMSize = -1;
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(vmController.getReference());
      objectSpec.setSkip(Boolean.FALSE);
      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(Boolean.FALSE);
      vmPS.setPathSet(new String[] { "config.hardware" });
      TraversalSpec spec = new TraversalSpec();
      spec.setType(vmController.getReference().getType());
      spec.setPath("VirtualMachine");
     
      PropertyFilterSpec pFS = new PropertyFilterSpec();
      pFS.setObjectSet(new ObjectSpec[]{objectSpec});
      pFS.setPropSet(new PropertySpec[]{vmPS});
      
      String vmPath = vmController.getVmPath();
      if (vmPath == null) {
         return onErrorVMSize;
      }
      try {
         ObjectContent[] objectContents = serviceConnection.retrieveProperties(new PropertyFilterSpec[]{pFS});
         if (objectContents == null) {
            log.warn("Unable to find the disk size for VM: "+vmPath);
            return onErrorVMSize;
         }
         if (objectContents.length != 1) {
            log.warn("Unable to query disk info for "+vmPath);
            return onErrorVMSize;
         }
         DynamicProperty dProps[] = objectContents[0].getPropSet();
         for (int i = 0 ; i < dProps.length; i++) {
            if("config.hardware".equals(dProps[i].getName())) {
               VirtualHardware hardware = (VirtualHardware)dProps[i].getVal();
               VirtualDevice devices[] = hardware.getDevice();
               if (devices.length > 0) {
                  for (int z = 0; z < devices.length; z++) {
                     if (devices[z] instanceof VirtualDisk) {
                        VirtualDisk disk = (VirtualDisk)devices[z];
                        if (diskKey == disk.getKey()) {
                           return disk.getCapacityInKB()/(1024.0 * 1024.0);
                         }
                     }
                  }
               }
            }
         }
         return onErrorVMSize;
      } catch (VmException25 ve) {
         log.warn("Unable to query disk info for vm" + vmPath + " -- Message:" + 
               ve.getMessage());
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault while retreiving size of vm: " 
               + vmPath);
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault while retreiving size of vm: "
               + vmPath);
      } 
      return onErrorVMSize;      
   }
   /**
    * Returns the OS disks' current size as a percentage of their total capacity. Storage info is
    * refreshed first so the per-disk byte counts are current. Capacity comes back in GB from
    * maxSizeOfThinDisk and is scaled to bytes in the final division. Example: one 20 GB disk
    * holding 5368709120 bytes gives 5368709120 × 100 / (20 × 1073741824) = 25.0.
    */
   public Double getOSDiskUsage() throws ManagedObjectNotFound, 
                                         InvalidProperty, VmException25,
                                           FileNotFound, InvalidDatastore {
      Double usage = new Double(0);
      Double cumulativeMax = new Double(0);
      Long cumulativeCurrent = new Long(0);
      serviceConnection.refreshVMStorageInfo(vmController.getReference());
      HashMap<Integer, ArrayList<String>> diskKeyMap = getLogDiskKeys();
      // Long may be null if disk file lives on other datastore
      Map<Integer, Long> childDisksUsage = 
            vmController.getVmHypervisorDisksSpaceAmount(true);

      // Capacity is summed for every OS disk that has layout files, but bytes are added only where
      // the hypervisor map has an entry. A disk whose files live on another datastore therefore
      // adds capacity without adding usage.
      for (Map.Entry<Integer, ArrayList<String>> entry: diskKeyMap.entrySet()) {
         Long curSize = 0L;
         Integer diskKey = entry.getKey();
         Double maxSize = maxSizeOfThinDisk(vmController, diskKey);
         cumulativeMax += maxSize;
         
         curSize = childDisksUsage.get(diskKey);
         if (curSize != null) {
            cumulativeCurrent += curSize;
            if (log.isDebugEnabled())
               log.debug("Max size of thin disk: "
                  + maxSize + "; Current size of thin disk: " + curSize
                  + "; disk key:" + diskKey);
         }
      }
      usage = (cumulativeCurrent  * 100)/(cumulativeMax * 1024.0 * 1024.0 * 1024.0);
      log.debug("Cumulative max: " + cumulativeMax + "; cumulative current: "
               + cumulativeCurrent + "; usage: " + usage);
      return usage;
   }
   
   
   /**
    * Reports which datastores hold the OS and primary user disks and how many bytes each uses.
    * System bytes are the sizes of the delta files for each non-replica file in each OS disk
    * chain, each searched in its own folder. User bytes come from the hypervisor utilization of
    * the primary user disk. Any exception stops the scan and is only logged, so the returned
    * totals and references may be partial.
    */
   public DatastoreSelectorCached25.CurrentDatastoreAllocation getCurrentDSAllocation() {
      long systemDSBytes = 0; 
      long userDSBytes = 0;
      ManagedObjectReference systemDSMoRef = null;
      ManagedObjectReference userDSMoRef = null;
      try {
         systemDSMoRef = getLogDiskDatastoreMoRef();
         HashMap<Integer, ArrayList<String>> diskKeyMap = getLogDiskKeys();
         for (Map.Entry<Integer, ArrayList<String>> entry: diskKeyMap.entrySet()) {
            Integer diskKey = entry.getKey();
            ManagedObjectReference datastoreMoRef = getDatastoreMoRef(diskKey);
            for (String filePath : entry.getValue()) {
               String dsPath = makeDatastorePath(filePath);
               String fileName = new File(filePath).getName();
               if (fileName == null)
                  continue;
               // Files named replica-*.vmdk are skipped. Every other chain file is measured
               // through its -delta.vmdk sibling, for example desk1-000001.vmdk through
               // desk1-000001-delta.vmdk.
               if (fileName.matches("replica-.*\\.vmdk"))
                  continue;
               long size = sizeOfThinDisk(appendDeltaToFileName(fileName), dsPath, datastoreMoRef);
               // A -1 marks a failed search and is not added; a 0 from a search that matched zero
               // or several files adds nothing.
               if (size != -1)
                  systemDSBytes += size;
            }
         }
         int userDiskKey = getUserDiskDeviceId();
         if (userDiskKey != -1) {
            userDSMoRef = getDatastoreMoRef(userDiskKey);
            List<Integer> userDiskKeys = Arrays.asList(userDiskKey);
            userDSBytes =  vmController.getVmHypervisorDiskSpaceUtilization(userDiskKeys, null, false);
         }
      } catch (Exception e) {
         if (log.isDebugEnabled())
            log.debug("Error while calculating the current disk sizes: " + e.getMessage());
      }
      return new DatastoreSelectorCached25.CurrentDatastoreAllocation(systemDSMoRef, userDSMoRef, 
                                                   systemDSBytes, userDSBytes);
   }
   /**
    * Resolves a datastore path to its managed object through a new controller built from the
    * connection alone.
    */
   private ManagedObjectReference getDSMoRef(String path) throws VmException25 {
      VmController25 controller = new VmController25(serviceConnection);
      return controller.findDatastoreByPath(path);
   }
   
   /**
    * Relocates the VM only if something changes. A change is a datastore (when newDSPath is
    * non-null and resolves), a resource pool (when the configured pool resolves and differs from
    * the current one), or a user disk locator. With none of these it logs and returns without
    * starting a task. The sparse transform is set on every relocation, and the call blocks until
    * the task ends.
    */
   private void moveVmOld(
         String newDSPath, VirtualMachineRelocateSpecDiskLocator userDiskSpec) throws VmException25, RemoteException {
      boolean needRelocate = false;
      ManagedObjectReference vmMoRef = vmController.getReference();
      ManagedObjectReference dsMoRef = null;
      if (newDSPath != null)
         dsMoRef = getDSMoRef(newDSPath);
      ManagedObjectReference rpMoRef = serviceConnection.findManagedObject(resourcePoolPath);
      VirtualMachineRelocateSpec vmRelocateSpec = new VirtualMachineRelocateSpec();
      if (dsMoRef != null) {
         vmRelocateSpec.setDatastore(dsMoRef);
         needRelocate = true;
      }
      if (rpMoRef != null) {
         ManagedObjectReference currentResourcePool = (ManagedObjectReference)serviceConnection.getProperty(
               vmController.getReference(), "resourcePool");
         if (currentResourcePool != null && !currentResourcePool.equals(rpMoRef)) {
            vmRelocateSpec.setPool(rpMoRef);
            needRelocate = true;
         }
      }
      if (userDiskSpec != null) {
         vmRelocateSpec.setDisk(new VirtualMachineRelocateSpecDiskLocator[] {userDiskSpec});
         needRelocate = true;
      }

      if (needRelocate == false) {
        if (log.isDebugEnabled())
           log.debug("Skipped VM relocation: No modification on OS and/or user disk datastore(s) and resource pool");
        return;
      }

      vmRelocateSpec.setTransform(VirtualMachineRelocateTransformation.sparse);

      ManagedObjectReference relocateTaskMoRef;
      relocateTaskMoRef = this.serviceConnection.relocateVM_Task(vmMoRef, vmRelocateSpec);

      this.serviceConnection.waitForTask(relocateTaskMoRef);
   }
   
   /**
    * Makes the same relocate decision and handles the task the same way as moveVmOld, but takes an
    * already resolved datastore and any number of disk locators. A null datastore leaves the VM's
    * home where it is, while the listed disks can still move.
    */
   private void moveVmNew(
         ManagedObjectReference dsMoRef, List<VirtualMachineRelocateSpecDiskLocator> vmRelocateSpecDiskLocatorList) throws VmException25, RemoteException {
      boolean needRelocate = false;
      ManagedObjectReference vmMoRef = vmController.getReference();
      VirtualMachineRelocateSpec vmRelocateSpec = new VirtualMachineRelocateSpec();
      if (dsMoRef != null) {
         vmRelocateSpec.setDatastore(dsMoRef);
         needRelocate = true;
      }
      ManagedObjectReference rpMoRef = serviceConnection.findManagedObject(resourcePoolPath);
      if (rpMoRef != null) {
         ManagedObjectReference currentResourcePool = (ManagedObjectReference)serviceConnection.getProperty(
               vmController.getReference(), "resourcePool");
         if (currentResourcePool != null && !currentResourcePool.equals(rpMoRef)) {
            vmRelocateSpec.setPool(rpMoRef);
            needRelocate = true;
         }
      }
      if (vmRelocateSpecDiskLocatorList != null && !vmRelocateSpecDiskLocatorList.isEmpty()) {
         vmRelocateSpec.setDisk(vmRelocateSpecDiskLocatorList.toArray(new VirtualMachineRelocateSpecDiskLocator[vmRelocateSpecDiskLocatorList.size()]));
         needRelocate = true;
      }

      if (needRelocate == false) {
        if (log.isDebugEnabled())
           log.debug("Skipped VM relocation for "
                 + vmController.getVmPath()
                 + ": No modification on OS and/or user disk datastore(s) and resource pool");
        return;
      }

      vmRelocateSpec.setTransform(VirtualMachineRelocateTransformation.sparse);
      ManagedObjectReference relocateTaskMoRef = serviceConnection.relocateVM_Task(vmMoRef, vmRelocateSpec);
      serviceConnection.waitForTask(relocateTaskMoRef);
      
   }
   /**
    * Sends every given device change in one reconfigure task and waits for it, so removes or adds
    * of several disks take effect together. Trace logging casts each device's backing to a file
    * backing.
    */
   private void reconfigureDisks(ArrayList<VirtualDeviceConfigSpec> deviceConfigSpecs) throws VmException25,
                                                               InvalidName, VmConfigFault, DuplicateName,
                                                               TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, 
                                                               InsufficientResourcesFault, ManagedObjectNotFound, InvalidProperty {
      VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
      vmConfigSpec.setDeviceChange(deviceConfigSpecs.toArray(
            new VirtualDeviceConfigSpec[deviceConfigSpecs.size()]));
      
      if (log.isTraceEnabled()) {
         for (VirtualDeviceConfigSpec virtualDeviceConfigSpec : deviceConfigSpecs) {
            VirtualDevice virtualDevice = virtualDeviceConfigSpec.getDevice();
            VirtualDeviceFileBackingInfo b = (VirtualDeviceFileBackingInfo)virtualDevice.getBacking();
            log.trace("Reconfiguring disk file: " + b.getFileName() + "; operation: " + virtualDeviceConfigSpec.getOperation());
         }
      }
      
      ManagedObjectReference reconfigTaskMoRef = serviceConnection.reconfigVM_Task(
            vmController.getReference(), vmConfigSpec);
      serviceConnection.waitForTask(reconfigTaskMoRef);
   }
   /**
    * attachDisks and unattachDisks both pass the specs straight to reconfigureDisks. Whether a
    * disk is added or removed is decided by the operation stored in each spec, not by which
    * wrapper is called.
    */
   private void attachDisks(ArrayList<VirtualDeviceConfigSpec> deviceConfigSpecs)
   throws InvalidName, VmConfigFault, DuplicateName,
   TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, 
   InsufficientResourcesFault, ManagedObjectNotFound, InvalidProperty, VmException25 {
      reconfigureDisks(deviceConfigSpecs);
   }
   private void unattachDisks(ArrayList<VirtualDeviceConfigSpec> deviceConfigSpecs)
   throws InvalidName, VmConfigFault, DuplicateName,
   TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, 
   InsufficientResourcesFault, ManagedObjectNotFound, InvalidProperty, VmException25 {
      reconfigureDisks(deviceConfigSpecs);
   }
   /**
    * Reads the current device objects for the primary user disk, the secondary data disks named in
    * disks, and the inherited OS disks. For each group it returns a remove list and an add list
    * built over the same device objects. All six keys are always present, with empty lists for
    * absent groups. Disks outside these groups are gathered for logging only.
    */
   private HashMap<ReconfigSpecType,ArrayList<VirtualDeviceConfigSpec>> prepareToRelocate(
         List<DataDisk> disks) 
            throws VmException25, InvalidName,
                    VmConfigFault, DuplicateName, TaskInProgress, FileFault,
                    InvalidState,
                    ConcurrentAccess, InvalidDatastore,
                    InsufficientResourcesFault, ManagedObjectNotFound, InvalidProperty {
      Object o = serviceConnection.getProperty(vmController.getReference(), "layout.disk");
      VirtualMachineFileLayoutDiskLayout diskLayoutArray[] = 
         ((ArrayOfVirtualMachineFileLayoutDiskLayout)o).getVirtualMachineFileLayoutDiskLayout();

      ArrayList<Integer> userDiskKeys = new ArrayList<Integer>();
      if (userProfileDiskKey != -1)
         userDiskKeys.add(userProfileDiskKey);
      StringBuffer userDiskKeysAsString = new StringBuffer();
      ArrayList<VirtualDevice> userDiskVirtualDevices = new ArrayList<VirtualDevice>();
      for (Integer i: userDiskKeys) {
         userDiskKeysAsString.append("["+i+"]");
         o = serviceConnection.getProperty(vmController.getReference(), 
               "config.hardware.device[" + i + "]");
         userDiskVirtualDevices.add((VirtualDevice)o);
         if (log.isTraceEnabled()) {
            VirtualDeviceFileBackingInfo b = (VirtualDeviceFileBackingInfo)((VirtualDevice)o).getBacking();
            log.trace("User device: " + i + " \"" + b.getFileName() + "\"");
         }
      }
      
      StringBuffer userDiskSecKeysAsString = new StringBuffer();
      ArrayList<VirtualDevice> userDiskSecVirtualDevices = new ArrayList<VirtualDevice>();
      List<Integer> userDiskSecKeys = null;
      // Secondary disks are matched by datastore path, and a path the VM does not know (-1) is
      // skipped. userDiskSecKeys stays null when disks is null or empty.
      if (disks != null && !disks.isEmpty()) {
         userDiskSecKeys = new ArrayList<Integer>();
         for (DataDisk disk : disks) {
            if (disk.getDiskType() == DataDisk.DataDiskType.SECONDARY) {
               int i = vmController.getDiskKeyByFilename(disk.getDatastorePath());
               if (i == -1)
                  continue;
               userDiskSecKeys.add(i);
               userDiskSecKeysAsString.append("["+i+"]");
               o = serviceConnection.getProperty(vmController.getReference(),
                     "config.hardware.device[" + i + "]");
               userDiskSecVirtualDevices.add((VirtualDevice) o);
               if (log.isTraceEnabled()) {
                  VirtualDeviceFileBackingInfo b = (VirtualDeviceFileBackingInfo) ((VirtualDevice) o).getBacking();
                  log.trace("User device Secondary: " + i + " \"" + b.getFileName() + "\"");
               }
            }
         }
      }

      StringBuffer osDiskKeysAsString = new StringBuffer(0);
      ArrayList<VirtualDevice> osDiskVirtualDevices = new ArrayList<VirtualDevice>();
      if (inheritedDiskKeys != null) {
         for (Integer i: inheritedDiskKeys) {
            osDiskKeysAsString.append("["+i+"]");
            o = serviceConnection.getProperty(vmController.getReference(), 
                  "config.hardware.device[" + i + "]");
            osDiskVirtualDevices.add((VirtualDevice)o);
            if (log.isTraceEnabled()) {
               VirtualDeviceFileBackingInfo b = (VirtualDeviceFileBackingInfo)((VirtualDevice)o).getBacking();
               log.trace("OS device: " + i + " \"" + b.getFileName() + "\"");
            }
         }
      }
      StringBuffer otherDiskKeysAsString = new StringBuffer(0);
      ArrayList<VirtualDevice> otherDiskVirtualDevices = new ArrayList<VirtualDevice>();
      for (VirtualMachineFileLayoutDiskLayout diskLayout: diskLayoutArray) {
         int i = diskLayout.getKey();
         // A disk counts as "other" only when both inheritedDiskKeys and userDiskSecKeys are
         // non-null and neither holds its key. With no data disks passed, no disk is listed here.
         if (i != userProfileDiskKey
             && 
             (inheritedDiskKeys != null && !inheritedDiskKeys.contains(i))
             && 
             (userDiskSecKeys != null && !userDiskSecKeys.contains(i))) {
            otherDiskKeysAsString.append("["+i+"]");
            o = serviceConnection.getProperty(vmController.getReference(), 
                  "config.hardware.device[" + i + "]");
            otherDiskVirtualDevices.add((VirtualDevice)o);
            if (log.isTraceEnabled()) {
               VirtualDeviceFileBackingInfo b = (VirtualDeviceFileBackingInfo)((VirtualDevice)o).getBacking();
               log.trace("Other disk device: " + i + " \"" + b.getFileName() + "\"");
            }
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("User disk key(s) (primary): "+userDiskKeysAsString + ";"
                + "User disk key(s) (secondary): "+userDiskSecKeysAsString + "; "
                + "OS disk key(s): "+osDiskKeysAsString + "; "
                + "other disk key(s): " + otherDiskKeysAsString);
      }
      
      HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>> specMap = 
         new HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>>();
      
      ArrayList<VirtualDeviceConfigSpec> osDiskToAddConfigSpecList = new
                                             ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> osDiskToRemoveConfigSpecList = new
                                             ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskToAddConfigSpecList = new
                                             ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskToRemoveConfigSpecList = new
                                             ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskSecToAddConfigSpecList = new 
                                             ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskSecToRemoveConfigSpecList = new 
                                             ArrayList<VirtualDeviceConfigSpec>();

      //setup remove and add specs for user disk
      for (VirtualDevice uvd: userDiskVirtualDevices) {
         // Each add spec shares its VirtualDevice with the matching remove spec. relocateVmOld
         // edits the add spec's backing after moving the file, and the re-attach then uses that
         // edited device.
         VirtualDeviceConfigSpec uvdRemoveSpec = new VirtualDeviceConfigSpec();
         uvdRemoveSpec.setDevice(uvd);
         uvdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.remove);
         userDiskToRemoveConfigSpecList.add(uvdRemoveSpec);
         VirtualDeviceConfigSpec uvdAddSpec = new VirtualDeviceConfigSpec();
         uvdAddSpec.setDevice(uvd);
         uvdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.add);
         userDiskToAddConfigSpecList.add(uvdAddSpec);
      }
      specMap.put(ReconfigSpecType.USER_DISK_TO_ADD, userDiskToAddConfigSpecList);
      specMap.put(ReconfigSpecType.USER_DISK_TO_REMOVE, userDiskToRemoveConfigSpecList);

      //setup remove and add specs for user disk (secondary)
      for (VirtualDevice uvd: userDiskSecVirtualDevices) {
         VirtualDeviceConfigSpec uvdRemoveSpec = new VirtualDeviceConfigSpec();
         uvdRemoveSpec.setDevice(uvd);
         uvdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.remove);
         userDiskSecToRemoveConfigSpecList.add(uvdRemoveSpec);
         VirtualDeviceConfigSpec uvdAddSpec = new VirtualDeviceConfigSpec();
         uvdAddSpec.setDevice(uvd);
         uvdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.add);
         userDiskSecToAddConfigSpecList.add(uvdAddSpec);
      }
      specMap.put(ReconfigSpecType.USER_DISK_SEC_TO_ADD, userDiskSecToAddConfigSpecList);
      specMap.put(ReconfigSpecType.USER_DISK_SEC_TO_REMOVE, userDiskSecToRemoveConfigSpecList);

      //setup remove and add ConfigSpecs for os disk
      for (VirtualDevice ovd: osDiskVirtualDevices) {
         VirtualDeviceConfigSpec ovdRemoveSpec = new VirtualDeviceConfigSpec();
         ovdRemoveSpec.setDevice(ovd);
         ovdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.remove);
         osDiskToRemoveConfigSpecList.add(ovdRemoveSpec);
         
         VirtualDeviceConfigSpec ovdAddSpec = new VirtualDeviceConfigSpec();
         ovdAddSpec.setDevice(ovd);
         ovdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.add);
         osDiskToAddConfigSpecList.add(ovdAddSpec);
      }
      specMap.put(ReconfigSpecType.OS_DISK_TO_ADD, osDiskToAddConfigSpecList);
      specMap.put(ReconfigSpecType.OS_DISK_TO_REMOVE, osDiskToRemoveConfigSpecList);
      return specMap;
   }
   
   /** Moves VM to the destination directory with disk(s) files residing on newSystemDSPath and newUserDataDSPath datastore.
    @param newSystemDSPath datastore path for system disk
    @param newUserDataDSPath datastore path for user disk
    @param newUserDataSpbmProfileId storage policy id for the user disk, may be null
    @param disks data disks of the VM
    @throws Exception Any VC operation failed 
    */
   public void relocateVm(String newSystemDSPath, String newUserDataDSPath, 
                                       String newUserDataSpbmProfileId, List<DataDisk> disks) throws Exception {
      // vCenter 5.5 U1 or later takes relocateVmNew, which keeps disks attached where it can by
      // pinning them with disk locators. Older servers take relocateVmOld, which detaches the OS
      // and secondary disks around the move.
      boolean useNewRelocate = serviceConnection.isAtLeastVCenter_5_5_U1();

      if (useNewRelocate) {
        log.debug("vSphere 5.5 U1 or greater. Calling new relocate logic.");
        relocateVmNew(newSystemDSPath, newUserDataDSPath, newUserDataSpbmProfileId, disks);
      } else {
        relocateVmOld(newSystemDSPath, newUserDataDSPath, newUserDataSpbmProfileId, disks);
      }
   }
   
   /** Relocation by detaching the disks, moving the VM and re-attaching the disks. */
   @SuppressWarnings("unused")
   public void relocateVmOld(String newSystemDSPath, String newUserDataDSPath, 
         String newUserDataSpbmProfileId, List<DataDisk> disks) throws Exception {

      // This flag starts true. Its final value decides whether the user disk is carried, moved on
      // its own, or detached and re-attached in place.
      boolean userDiskRequiresRelocation = true;
      ManagedObjectReference currentSystemDSMoRef = getLogDiskDatastoreMoRef();
      ManagedObjectReference currentUserDSMoRef = getUserDiskDatastoreMoRef(); //null if there is no user disk
      
      if (currentSystemDSMoRef == null) {
        if (log.isDebugEnabled())
          log.debug("Current os disk MoRef is null for "
            + vmController.getVmPath()
            + ". Cannot perform relocation operation");
        throw new VmException25("Failed to query current OS disk datastore");
      }

      ManagedObjectReference newSystemDSMoRef = vmController.findDatastoreByPath(newSystemDSPath);
      ManagedObjectReference newUserDSMoRef = vmController.findDatastoreByPath(newUserDataDSPath);
      
      if (log.isDebugEnabled()) {
        log.debug("Current OS dsMoRef:" + currentSystemDSMoRef + "; new OS dsMoRef:"
              + newSystemDSMoRef);
        log.debug("Current User dsMoRef:" + currentUserDSMoRef + "; new OS dsMoRef:"
              + newUserDSMoRef);        
      }
      
      // Computed before anything is detached, so the VSAN profile choice can look at both the
      // current and the target user datastore.
      boolean uddOnVsan = isCurrentOrOldUddOnVsan(currentUserDSMoRef, newUserDSMoRef);

      // This block only writes a log line; it changes no state.
      if (currentSystemDSMoRef.equals(currentUserDSMoRef)
          || currentUserDSMoRef == null) {
         if (currentSystemDSMoRef.equals(newSystemDSMoRef)) {
           if (log.isDebugEnabled())
              log.debug("VM should stay on current datastore:" + newSystemDSPath);
        }
      }
      
      // The flag can change only when the OS and user disks are on different datastores (which
      // includes having no user disk). If neither datastore changes, the flag stays true and only
      // a log line is written. Otherwise it becomes true exactly when a user disk exists and its
      // datastore changes. When both disks share a datastore, the flag stays true.
      if (currentSystemDSMoRef.equals(currentUserDSMoRef) == false) {
        if (currentSystemDSMoRef.equals(newSystemDSMoRef)
            && 
            (currentUserDSMoRef == null 
             || 
             currentUserDSMoRef.equals(newUserDSMoRef))) {
           if (log.isDebugEnabled())
              log.debug("There is no need for a OS disk relocation."
                            +" VM should stay on current datastore(s):"
                            +newSystemDSPath + "(system disk) " 
                            + "and" + newUserDataDSPath + "(user disk)");
        } else {
           if (currentUserDSMoRef != null 
               && currentUserDSMoRef.equals(newUserDSMoRef) == false)
              userDiskRequiresRelocation = true; 
           else
              userDiskRequiresRelocation = false;
        }
     }

     boolean moveUddSeparately = false;
     HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>> vdSpecMap = new HashMap<ReconfigSpecType,ArrayList<VirtualDeviceConfigSpec>>();
     vdSpecMap = prepareToRelocate(disks); 
     //detach os and user disks to move VM
     ArrayList<VirtualDeviceConfigSpec> toRemoveDisks = new ArrayList<VirtualDeviceConfigSpec>();
     VirtualMachineRelocateSpecDiskLocator newUserDiskLocatorSpec = null;
     // For a user disk that must move there are two cases. If it sits on the datastore the OS disk
     // is going to, it is detached and its file is moved on its own. Otherwise it stays attached
     // and a locator carries it, with a VSAN profile when either user datastore is VSAN. In every
     // other case the user disk's remove list joins the detach list; that list is empty when there
     // is no user disk.
     if (userDiskRequiresRelocation && getUserDiskDeviceId() != -1) {
        if (currentUserDSMoRef != null
            && currentUserDSMoRef.equals(newSystemDSMoRef)) {
           //can not relocate user disk with os disk together -- detach it and move it separately
           moveUddSeparately = true;
           toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_REMOVE));
        } else { 
           //need create user disk locator for vm relocation API call
           newUserDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
           newUserDiskLocatorSpec.setDiskId(getUserDiskDeviceId());
           newUserDiskLocatorSpec.setDatastore(newUserDSMoRef);
           if (uddOnVsan) {
              setVsanProfileForRelocatingUdd(newUserDataSpbmProfileId,
                    newUserDiskLocatorSpec);
           }
        }
     } else {
        toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_REMOVE));
     }
     // Secondary and OS disks are always detached in this strategy, in the same reconfigure task
     // as any user disk being detached.
     toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_SEC_TO_REMOVE));
     toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.OS_DISK_TO_REMOVE));
     
     unattachDisks(toRemoveDisks); //OS Disk will be last
     Exception moveException = null;
     //move VM main vm disk(s) from old to new datastore
     try {
        // A null path makes moveVmOld skip the datastore change, leaving only a pool change or the
        // user disk locator.
        if (currentSystemDSMoRef.equals(newSystemDSMoRef)) {
           // OS disk no longer needs relocation
           newSystemDSPath = null;
        }
        // The VM is moved first without a user disk locator. The detached user disk file is then
        // moved to the root of the new user datastore under its own file name, so "[old]
        // udd/user.vmdk" becomes "[new] user.vmdk". The add spec's backing is then pointed at the
        // new file and datastore, so the re-attach finds the disk.
        if (moveUddSeparately) {
           moveVmOld(newSystemDSPath, null); //move vm without user disk

           //move user disk separately
           VirtualDeviceConfigSpec spec = vdSpecMap.get(
                 ReconfigSpecType.USER_DISK_TO_ADD).get(0);
           //spec can not be null -- to add/remove user disk lists have same size
           VirtualDeviceFileBackingInfo backing = (VirtualDeviceFileBackingInfo)spec.getDevice().getBacking();
           int i = backing.getFileName().indexOf('/');
           if (i == -1)
              i = backing.getFileName().indexOf("]");
           String uddLocalFileName = backing.getFileName().substring(i+1).trim();
           String newUserDsName = (String)serviceConnection.getProperty(newUserDSMoRef, "name");
           String newUddPath = "[" + newUserDsName + "] " + uddLocalFileName;
           vmController.moveVirtualDisk(backing.getFileName(), newUddPath);
           backing.setDatastore(newUserDSMoRef);
           backing.setFileName(newUddPath);
           spec.getDevice().setBacking(backing);
        } else {
           moveVmOld(newSystemDSPath, newUserDiskLocatorSpec); //move vm together with the user disk locator
        }
     } catch (Exception ex) {
        // A move failure is held here so the disks detached above are still re-attached before the
        // failure is rethrown.
        moveException = ex;
        log.error("Failed to move VM, trying to re-attach: " + ex.getMessage());
     }
     //Attach all disks.
     ArrayList<VirtualDeviceConfigSpec> toAddDisks = new ArrayList<VirtualDeviceConfigSpec>();
     toAddDisks.addAll(vdSpecMap.get(ReconfigSpecType.OS_DISK_TO_ADD));
     // The user disk is re-added exactly when it was detached: when its remove list went into the
     // detach, or when its file was moved separately. A user disk carried by a locator was never
     // detached.
     if (!userDiskRequiresRelocation || moveUddSeparately) {
        //if the user disk was detached, re-attach it using its (possibly updated) spec
        toAddDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_ADD));
     }
     toAddDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_SEC_TO_ADD));
     attachDisks(toAddDisks);
     // rethrow the exception after re-attaching all the disks back
     if (moveException != null)
        throw moveException;
   }
   
   /**
    * Moves the VM while leaving disks attached wherever possible. OS disks are pinned to their
    * current datastore with moveChildMostDiskBacking, secondary disks are pinned to theirs, and
    * the primary user disk gets a locator to its target datastore. A disk whose file lies at the
    * root of the datastore the VM moves to is instead detached around the move. A primary user
    * disk in that position that also moves is relocated by an earlier, separate task.
    */
   public void relocateVmNew(String newSystemDSPath, String newUserDataDSPath,
                                       String newUserDataSpbmProfileId, List<DataDisk> disks) throws Exception {
      boolean userDiskRequiresRelocation = true;
      boolean isVmMoving = true;
      boolean movePrimaryUDDSeparately = false;
      ManagedObjectReference currentSystemDSMoRef = getLogDiskDatastoreMoRef();
      ManagedObjectReference currentUserDSMoRef = getUserDiskDatastoreMoRef();
      if (currentSystemDSMoRef == null) {
        if (log.isDebugEnabled())
          log.debug("Current os disk MoRef is null for "
            + vmController.getVmPath()
            + ". Cannot perform relocation operation");
        throw new VmException25("Failed to query current OS disk datastore");
      }

      ManagedObjectReference newSystemDSMoRef = vmController.findDatastoreByPath(newSystemDSPath);
      ManagedObjectReference newUserDSMoRef = vmController.findDatastoreByPath(newUserDataDSPath);
      
      if (log.isDebugEnabled()) {
        log.debug("Current OS dsMoRef:" + currentSystemDSMoRef + "; new OS dsMoRef:"
              + newSystemDSMoRef);
        log.debug("Current User dsMoRef:" + currentUserDSMoRef + "; new OS dsMoRef:"
              + newUserDSMoRef);        
      }

      // No user disk, or a user datastore that stays the same, means no user disk move is needed.
      if ((currentUserDSMoRef == null) || (currentUserDSMoRef.equals(newUserDSMoRef)))
         userDiskRequiresRelocation = false;
      
      // Nulling the target makes moveVmNew leave the VM's home datastore alone. It also makes
      // every later comparison against newSystemDSMoRef fail, so no root-folder handling applies.
      if (currentSystemDSMoRef.equals(newSystemDSMoRef)) {
         isVmMoving = false;
         newSystemDSMoRef = null;
      }
      
      boolean uddOnVsan = isCurrentOrOldUddOnVsan(currentUserDSMoRef, newUserDSMoRef);

      List<VirtualMachineRelocateSpecDiskLocator> vmRelocateSpecDiskLocatorList = new ArrayList<VirtualMachineRelocateSpecDiskLocator>();
      VirtualMachineRelocateSpecDiskLocator newDiskLocatorSpec = null;
      VirtualMachineRelocateSpecDiskLocator moveUddSeparatelyDiskLocatorSpec = null;
      
      ArrayList<VirtualDeviceConfigSpec> toRemoveDisks = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> toAddDisks = new ArrayList<VirtualDeviceConfigSpec>();

      // If the VM is moving or the Primary UDD needs to move,
      // the Primary UDD gets its own disk locator
      if (((currentUserDSMoRef != null) && isVmMoving) || (userDiskRequiresRelocation)) {
         boolean isDiskRemovalNeeded = false;

         // Special handling when the Primary UDD disk is stored at the root of
         // the datastore the VM moves to
         if ((currentUserDSMoRef != null) && (newSystemDSMoRef != null) && (newSystemDSMoRef.equals(currentUserDSMoRef))) {
            
            VirtualDevice uvd = getPrimaryDiskVirtualDevice();
            if (isDiskAtRoot(uvd)) {
               log.debug("Primary UDD present at the root of the datastore");
               // If the Primary UDD also needs a move, do it separately of all the
               // other disks, otherwise the disk needs to be detached and re-attached
               if (userDiskRequiresRelocation) {
                  log.debug("Primary UDD needs moving separately");
                  moveUddSeparatelyDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
                  moveUddSeparatelyDiskLocatorSpec.setDiskId(getUserDiskDeviceId());
                  moveUddSeparatelyDiskLocatorSpec.setDatastore(newUserDSMoRef);

                  if (uddOnVsan) {
                     setVsanProfileForRelocatingUdd(newUserDataSpbmProfileId,
                           moveUddSeparatelyDiskLocatorSpec);
                  }
                  // When the separate move is chosen, isDiskRemovalNeeded stays false, so the main
                  // relocation also carries a locator for this disk to the same target datastore.
                  movePrimaryUDDSeparately = true;
               }
               else {
                  log.debug("Primary UDD will be detached and re-attached");
                  populateDeviceSpecForRemoveAndAdd(uvd, toRemoveDisks, toAddDisks);
                  isDiskRemovalNeeded = true;
               }
            }
         }

         // If disk removal is not needed, the disk can just be moved to the new datastore
         if (!isDiskRemovalNeeded) {
            newDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
            newDiskLocatorSpec.setDiskId(getUserDiskDeviceId());
            newDiskLocatorSpec.setDatastore(newUserDSMoRef);
            if (uddOnVsan) {
               setVsanProfileForRelocatingUdd(newUserDataSpbmProfileId,
                     newDiskLocatorSpec);
            }
            vmRelocateSpecDiskLocatorList.add(newDiskLocatorSpec);
         } 
      }

      if (isVmMoving) {

         log.debug("The VM needs moving");
         // The OS disks keep their current datastore, only the child-most backing is moved
         if (inheritedDiskKeys != null)
         for(Integer integer: inheritedDiskKeys) {
            // Skipped when inheritedDiskKeys is null; those disks then get no locator.
            int diskKey = integer.intValue();
            newDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
            newDiskLocatorSpec.setDiskId(diskKey);
            newDiskLocatorSpec.setDatastore(currentSystemDSMoRef);
            newDiskLocatorSpec
                  .setDiskMoveType("moveChildMostDiskBacking");
            vmRelocateSpecDiskLocatorList.add(newDiskLocatorSpec);
         }

         // Get an up2date view of the Secondary Disk
         Map<Integer, VirtualDevice> userDiskSecMap = getSecondaryDiskMap(disks);

         // Keep the secondary disks on their current datastore
         if (userDiskSecMap != null && !userDiskSecMap.isEmpty()) {
            // Secondary disks whose datastore cannot be read are skipped and get neither a locator
            // nor a detach.
            for (Integer integer: userDiskSecMap.keySet()) {
               int diskKey = integer.intValue();
         
               ManagedObjectReference currentSecUDDMoRef = getDatastoreMoRef(diskKey);
            
               if (currentSecUDDMoRef == null)
                  continue;
                  
               boolean isDiskRemovalNeeded = false;
                  
               // A secondary disk at the root of the datastore the VM moves to is detached and
               // re-attached. Every other secondary disk is pinned to its current datastore.
               if ((newSystemDSMoRef != null) && (newSystemDSMoRef.equals(currentSecUDDMoRef))) {
                  VirtualDevice uvd = userDiskSecMap.get(diskKey);
                  if (isDiskAtRoot(uvd)) {
                     log.debug("Secondary disk needs to be detached and re-attached");
                     populateDeviceSpecForRemoveAndAdd(uvd, toRemoveDisks, toAddDisks);
                     isDiskRemovalNeeded = true;
                  }
               }

               if (!isDiskRemovalNeeded) {
                  newDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
                  newDiskLocatorSpec.setDiskId(diskKey);
                  newDiskLocatorSpec.setDatastore(currentSecUDDMoRef);
                  vmRelocateSpecDiskLocatorList.add(newDiskLocatorSpec);
               }
            }
         }
      }

      // Detaching happens only when some root-level disk needs it, and all such disks go into one
      // reconfigure task.
      if (!toRemoveDisks.isEmpty())
         unattachDisks(toRemoveDisks);

      Exception moveException = null;
      //move VM main vm disk(s) from old to new datastore
      try {

         // If a separate move is needed for the Primary UDD disk, do it first
         if (movePrimaryUDDSeparately) {
            log.debug("Moving primary UDD separately");
            // This first relocate keeps the VM's home (null datastore) and carries only the
            // primary user disk.
            moveVmNew(null, Arrays.asList(moveUddSeparatelyDiskLocatorSpec));
         }

         // Move the VM
         moveVmNew(newSystemDSMoRef, vmRelocateSpecDiskLocatorList);
      
      } catch (Exception ex) {
        // A failure of either relocate is held so the detached disks are re-attached first.
        // moveVmNew skips the task on its own when nothing would change.
        moveException = ex;
        log.error("Failed to move VM, trying to re-attach: "+ex.getMessage());
      }
    
      //Attach all disks.
      if (!toAddDisks.isEmpty()) 
         attachDisks(toAddDisks);
      // rethrow the exception after re-attaching all the disks back
      if (moveException != null)
       throw moveException;
   }


   
   /**
    * Checks if the virtual disk backing is present at the root folder
    * of the datastore.
    * Virtual disks at the root of the datastore don't have a slash letter
    * for example: [datastore1] foo.vmdk is at the root of the datastore
    * while  [datastore1] somefolder/foo.vmdk is in a subfolder of the datastore
    */
   private boolean isDiskAtRoot(VirtualDevice vDevice) {
      if (vDevice == null)
         return false;
        
      VirtualDeviceBackingInfo bi = vDevice.getBacking();
      if (bi == null || !(bi instanceof VirtualDeviceFileBackingInfo))
         return false;    

      VirtualDeviceFileBackingInfo backing = (VirtualDeviceFileBackingInfo) bi;

      // Only the presence of '/' is checked, so "[ds1] foo.vmdk" is at the root and "[ds1]
      // a/foo.vmdk" is not. Null devices and backings that are not file backings count as not at
      // the root.
      int i = backing.getFileName().indexOf('/');
      if (i == -1)
         return true;
      
      return false;
   }
   
   /**
    * Adds to the respective lists device configuration specifications
    * for the removal and addition of a certain device.
    * @param uvd Virtual device to be added to each of the lists
    * @param toRemoveDisks The container of removal device specs
    * @param toAddDisks The container of addition device specs
    */
   void populateDeviceSpecForRemoveAndAdd(VirtualDevice uvd, ArrayList<VirtualDeviceConfigSpec> toRemoveDisks, ArrayList<VirtualDeviceConfigSpec> toAddDisks) {
     
      // Both specs hold the same device object, so the re-add restores exactly the device that was
      // removed, key and backing included.
      VirtualDeviceConfigSpec uvdRemoveSpec = new VirtualDeviceConfigSpec();
      uvdRemoveSpec.setDevice(uvd);
      uvdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.remove);
      toRemoveDisks.add(uvdRemoveSpec);
         
      VirtualDeviceConfigSpec uvdAddSpec = new VirtualDeviceConfigSpec();
      uvdAddSpec.setDevice(uvd);
      uvdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.add);
      toAddDisks.add(uvdAddSpec);
   }
   
   /**
    * Obtains the virtual device for the primary UDD disk of the Vm.
    * @return Primary UDD Disk object, null if there is no primary UDD
    * @throws ManagedObjectNotFound
    * @throws InvalidProperty
    * @throws VmException25
    */
   private VirtualDevice getPrimaryDiskVirtualDevice() throws ManagedObjectNotFound, InvalidProperty, VmException25 {
      // With no primary user disk (-1) this returns null without a server call; otherwise the
      // device is read fresh by key.
      if (userProfileDiskKey == -1)
         return null;

      Object o = serviceConnection.getProperty(vmController.getReference(), 
                                    "config.hardware.device[" + userProfileDiskKey + "]");
      return (VirtualDevice) o;
   }
   
   /**
    *  Obtains a map containing the virtual devices for the Secondary
    *  disk objects.
    * @return Map with key disk key and value virtual disk, null if no disks are given.
    * @throws ManagedObjectNotFound
    * @throws InvalidProperty
    * @throws VmException25
    */
   private Map<Integer, VirtualDevice> getSecondaryDiskMap(List<DataDisk> disks) throws ManagedObjectNotFound, InvalidProperty, VmException25 {
      Map<Integer, VirtualDevice> userDiskSecMap = null;
      if (disks != null && !disks.isEmpty()) {
         userDiskSecMap = new HashMap<Integer, VirtualDevice>();
        
         for (DataDisk disk : disks) {
            if (disk.getDiskType() == DataDisk.DataDiskType.SECONDARY) {
               // Disks are matched by datastore path. Unknown paths (-1) and disks that are not
               // secondary are left out, so the map can be empty while still non-null.
               int i = vmController.getDiskKeyByFilename(disk.getDatastorePath());
               
               if (i == -1) 
                  continue;

               Object o = serviceConnection.getProperty(vmController.getReference(), 
                        "config.hardware.device[" + i + "]");
               userDiskSecMap.put(i, (VirtualDevice)o);
            }
         }
      }
      
      return userDiskSecMap;
   }

   /** 
    * Gets datastoreMoref of the os disk(s)
   */
   private ManagedObjectReference getLogDiskDatastoreMoRef() 
         throws VmException25, ManagedObjectNotFound, InvalidProperty {
      // With known OS disk keys, the first key's datastore stands for all OS disks. Otherwise
      // layout.disk is scanned, and the datastore of the first disk with a file that isLogDisk
      // accepts is returned, or null if none qualifies.
      if (inheritedDiskKeys != null && inheritedDiskKeys.isEmpty() == false)
         return getDatastoreMoRef(inheritedDiskKeys.get(0));
      ManagedObjectReference result = null;
      // no disk key known; find the os disk by its file name
      Object[] objArray = serviceConnection.getProperties(vmController.getReference(), 
                                         new String[] {"layout.disk"});
      for (Object o: objArray) {
         VirtualMachineFileLayoutDiskLayout[] layoutArray = 
                  ((ArrayOfVirtualMachineFileLayoutDiskLayout)o).getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l: layoutArray) {
            int diskKey = l.getKey();
            String[] filePathArray = l.getDiskFile();
            for (String filePath : filePathArray)
               if (isLogDisk(filePath)) {
                  return getDatastoreMoRef(diskKey);
               }
         }
      }
      return result;
   }
   
   /**
    * Get Datastore Moref of the user disk
    *
    */
   private ManagedObjectReference getUserDiskDatastoreMoRef() 
            throws VmException25, ManagedObjectNotFound, InvalidProperty {
      ManagedObjectReference result = null;
      // getUserDiskDeviceId returns userProfileDiskKey, so -1 yields null without a server call.
      int diskKey = getUserDiskDeviceId();
      if (diskKey != -1)
         result = getDatastoreMoRef(diskKey);
      return result;
   }
   
   /**
    * Sets VSAN related UDD specific relocation spec fields
    * newUserDataSpbmProfileId is the DS level storage policy ID to be used. If non-NULL, it uses a
    * Defined DataStore Spec, otherwise it uses an Empty DS Spec.
    * 
    * @param newUserDataSpbmProfileId
    * @param userDiskLocatorSpec
    */
   private void setVsanProfileForRelocatingUdd(String newUserDataSpbmProfileId,
         VirtualMachineRelocateSpecDiskLocator userDiskLocatorSpec) {
      // When the connection reports no VSAN support, the locator is left without a profile.
      if (serviceConnection.supportsVSAN()) {
         VirtualMachineProfileSpec uddProfileSpec = null;
         if (newUserDataSpbmProfileId != null) {
            // Defined DataStore Spec
            VirtualMachineDefinedProfileSpec uddProfileDefSpec = new VirtualMachineDefinedProfileSpec();
            uddProfileDefSpec.setProfileId(newUserDataSpbmProfileId);
            uddProfileSpec = uddProfileDefSpec;
         } else {
            // Empty DataStore Spec
            uddProfileSpec = new VirtualMachineEmptyProfileSpec();
         }
         VirtualMachineProfileSpec[] uddProfile = {uddProfileSpec};
         userDiskLocatorSpec.setProfile(uddProfile);
      }
   }


   /**
    * Checks whether the currentUserDSMoRef or the newUserDSMoRef point to VSAN
    * datastores
    * 
    * @param currentUserDSMoRef
    * @param newUserDSMoRef
    * @return true if either datastore is VSAN
    */
   private boolean isCurrentOrOldUddOnVsan(
         ManagedObjectReference currentUserDSMoRef,
         ManagedObjectReference newUserDSMoRef) {
      // The new datastore is queried only if the current one is not VSAN, since || short-circuits.
      // A null reference counts as non-VSAN.
      boolean uddOnVsan = isVSanDatastore(currentUserDSMoRef)
            || isVSanDatastore(newUserDSMoRef);
      return uddOnVsan;
   }
   
   /**
    * Queries the datastore type
    * 
    * @param dsMoRef
    * @return true iff the specified datastore is VSAN
    *         false otherwise
    */
   private boolean isVSanDatastore(ManagedObjectReference dsMoRef) {
      if (dsMoRef == null)
         return false;
      try {
         // Any failure, missing value or non-string value counts as non-VSAN, so this check never
         // makes a relocation fail.
         Object[] objArray = serviceConnection.getProperties(dsMoRef, DATASTORE_TYPE);
         if (objArray == null || objArray.length == 0 || (! (objArray[0] instanceof String)))
            return false;
         String type = (String)objArray[0];
         return "vsan".equalsIgnoreCase(type);
      } catch (Exception e) {
         if (log.isDebugEnabled())
            log.debug("Cannot get " + Arrays.toString(DATASTORE_TYPE) 
                  + " for " + dsMoRef.get_value() + ". Assuming non-vsan.");
         return false;
      }
   }

   private int getUserDiskDeviceId() throws VmException25,
         ManagedObjectNotFound, InvalidProperty {
      // Returns the constructor's key unchanged; no server call is made.
      return userProfileDiskKey;
   }
   
   /**
    * Reads layout.disk and maps each disk key to the first file listed in its chain, trimmed.
    */
   public Map<Integer, String> getVmDiskIdFileMap() throws VmException25, 
                                              ManagedObjectNotFound, InvalidProperty {
      HashMap<Integer, String> map = new HashMap<Integer, String>();
      Object[] objArray = serviceConnection.getProperties(
            vmController.getReference(), new String[]{"layout.disk"});
      for (Object o: objArray) {
         VirtualMachineFileLayoutDiskLayout[] layoutArray = 
            ((ArrayOfVirtualMachineFileLayoutDiskLayout)o).getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l: layoutArray)
             map.put(new Integer(l.getKey()), l.getDiskFile(0).trim());
      }
      return map;
   }
   /**
    * Inverse of getVmDiskIdFileMap. If two disks list the same first file, the later key
    * overwrites the earlier one.
    */
   public Map<String, Integer> getVmDiskFileIdMap() throws VmException25, 
                                           ManagedObjectNotFound, InvalidProperty {
      HashMap<String, Integer> map = new HashMap<String, Integer>();
      Object[] objArray = serviceConnection.getProperties(
            vmController.getReference(), new String[]{"layout.disk"});
      for (Object o: objArray) {
         VirtualMachineFileLayoutDiskLayout[] layoutArray = 
            ((ArrayOfVirtualMachineFileLayoutDiskLayout)o).getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l: layoutArray)
             map.put(l.getDiskFile(0).trim(), new Integer(l.getKey()));
      }
      return map;
   }
}
