/*
 * Measures and moves the disks of one virtual machine through a vSphere service connection. Usage
 * figures come from the VM's disk layout and device backings: delta file sizes are found with
 * datastore browser searches, capacities are read from the hardware config, and current usage
 * comes from the VM controller. Relocation first decides which disks must move, stay pinned or be
 * detached. It then removes the detached ones with a reconfigure task, runs one or two relocate
 * tasks, re-attaches the same device objects and rethrows any move failure. The OS disk keys and
 * the primary user disk key given to the constructor are what both usage and relocation are
 * computed from.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.ConcurrentAccessFaultMsg;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.FileNotFoundFaultMsg;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.InvalidStateFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.TaskInProgressFaultMsg;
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
import com.vmware.vim25.VirtualMachineRelocateDiskMoveOptions;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.vim25.VirtualMachineRelocateTransformation;
import com.vmware.vim25.VmConfigFaultFaultMsg;
import com.vmware.vim25.VmDiskFileQuery;
import com.vmware.vim25.VmDiskFileQueryFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Thin disk utility class
 */
public class VmThinDiskUtil25 {

   /**
    * Connection through which property reads, datastore searches and relocate and reconfigure
    * tasks are issued; it is also handed to the VM controller built in the constructor.
    */
   private final ServiceConnection25 serviceConnection;
   /**
    * Controller for the VM named by the constructor's moid and path; its reference and path feed
    * the property reads, and it resolves datastores by path and disk keys by file name.
    */
   private final VmController25 vmController;
   /**
    * Inventory path of the resource pool the VM should end up in; both move helpers look it up and
    * put it on the relocate spec only when it differs from the VM's current pool.
    */
   private final String resourcePoolPath;

   //////////////////////////////////////////////////////////////////////////////
   // Private constants
   //////////////////////////////////////////////////////////////////////////////

   private static final String DELTA_SUFFIX = "-delta";
   /**
    * Extension used to recognize disk file names and to splice in the delta suffix.
    */
   private static final String VMDK_SUFFIX = ".vmdk";
   /**
    * Closing bracket of the "[datastore] path" form, used to find where the datastore name ends
    * when a path has no folder separator.
    */
   private static final String DATASTORE_NAME_SEPARATOR = "]";
   /**
    * Property path read by isVSanDatastore; its first element is also printed in that method's
    * debug message.
    */
   private static final String[] DATASTORE_TYPE = new String[] {
      "summary.type" };

   // Set up the logger for this class
   private static Logger log = Logger.getLogger(VmThinDiskUtil25.class);

   //////////////////////////////////////////////////////////////////////////////
   // Private member variables
   //////////////////////////////////////////////////////////////////////////////

   private List<Integer> inheritedDiskKeys = null;
   /**
    * Device key of the primary user data disk, or -1 when the VM has none; getUserDiskDeviceId
    * returns it unchanged.
    */
   private int userProfileDiskKey = -1;
   /**
    * Reference assembled from the moid with type VirtualMachine; getLogDiskKeys reads through it,
    * while the other property reads go through vmController.getReference().
    */
   private ManagedObjectReference vmRef = null;

   /**
    * Keys of the spec map built by prepareToRelocate: for each disk group (OS, primary user,
    * secondary user) there is one list of ADD specs and one list of REMOVE specs over the same
    * device objects.
    */
   private enum ReconfigSpecType {
      OS_DISK_TO_ADD,
      OS_DISK_TO_REMOVE,
      USER_DISK_TO_ADD,
      USER_DISK_TO_REMOVE,
      USER_DISK_SEC_TO_ADD,
      USER_DISK_SEC_TO_REMOVE
   };

   //////////////////////////////////////////////////////////////////////////////
   // Helper methods
   //////////////////////////////////////////////////////////////////////////////

   private String makeDatastorePath(String diskFileName) {
      // Turns a disk file path into the datastore path of its folder and drops the one character
      // after the closing bracket. For "[ds1] folder/X.vmdk" the parent is "[ds1] folder", and the
      // result is "[ds1]" plus "folder", i.e. "[ds1]folder". The path must contain both a folder
      // and a closing bracket, because getParent and the substrings depend on them.
      File f = new File(diskFileName);

      // parent of the disk file is the folder name
      String parent = f.getParent();

      StringBuilder sb = new StringBuilder();
      sb.append(parent.substring(0, parent.indexOf("]")+1));
      sb.append(parent.substring(parent.indexOf("]")+2));
      return sb.toString();
   }

   /**
    * Reads the backing of the device with the given key and returns the datastore it names, or
    * null when the device has no backing. The backing is cast to file backing, so the key must
    * belong to a file-backed device such as a disk.
    */
   private ManagedObjectReference getDatastoreMoRef(Integer diskKey)
         throws InvalidPropertyFaultMsg, VmException25
   {
      ManagedObjectReference datastoreMoRef = null;
      Object obj = serviceConnection.getProperty(vmController.getReference(), "config.hardware.device[" + diskKey + "].backing");
      VirtualDeviceFileBackingInfo i = (VirtualDeviceFileBackingInfo) obj;
      if (i != null) {
          datastoreMoRef = i.getDatastore();
      }
      return datastoreMoRef;
   }

   /**
    * Inserts the delta suffix before the first ".vmdk", so "X-000001.vmdk" becomes
    * "X-000001-delta.vmdk". The name must contain ".vmdk"; otherwise substring receives -1 and
    * throws.
    */
   private String appendDeltaToFileName(String fileName) {
      StringBuffer sb = new StringBuffer();
      sb.append(fileName.substring(0, fileName.indexOf(VMDK_SUFFIX)));
      sb.append(DELTA_SUFFIX);
      sb.append(VMDK_SUFFIX);
      return sb.toString();
   }

   //////////////////////////////////////////////////////////////////////////////
   // Constructors
   //////////////////////////////////////////////////////////////////////////////

   public VmThinDiskUtil25(String moid, String vmPath, String resourcePoolPath,
         ServiceConnection25 serviceConnection, List<Integer> inheritedDiskKeys,
         int userProfileDiskKey) throws VmException25 {
      // The disk keys are stored as given. A null inheritedDiskKeys means no OS disks are known,
      // and a userProfileDiskKey of -1 means there is no primary user disk; the methods below
      // treat those values as absent.
      this.serviceConnection = serviceConnection;
      this.resourcePoolPath = resourcePoolPath;
      vmController = new VmController25(moid, vmPath, serviceConnection);
      this.inheritedDiskKeys = inheritedDiskKeys;
      this.userProfileDiskKey = userProfileDiskKey;
      // A second reference to the same VM is assembled here from the moid instead of being taken
      // from the controller.
      vmRef = new ManagedObjectReference();
      vmRef.setValue(moid);
      vmRef.setType("VirtualMachine");
   }

   //////////////////////////////////////////////////////////////////////////////
   // Helper methods to retrieve vmdk disk space utilization
   //////////////////////////////////////////////////////////////////////////////
   private boolean isLogDisk(String diskFile) {
      // Decides whether a disk file path names one of the VM's own system disk files. That covers
      // the base "<vm>.vmdk", a numbered child "<vm>-<digits>.vmdk", or any "replica-*.vmdk". A
      // null path never qualifies.
      if (diskFile == null) {
         return false;
      }

      // extract the disk file name
      int i = diskFile.lastIndexOf("/");
      // Without a folder separator the name starts after the datastore bracket, so "[ds1]
      // desk1.vmdk" yields "desk1.vmdk" after trimming.
      if (i == -1) {
         i = diskFile.indexOf("]");
      }
      String diskName = diskFile.substring(i+1).trim();

      // extract the vm name
      String vmPath = vmController.getVmPath();
      // The VM name is the last segment of the VM path: for "/dc/vm/Pool/desk1" it is "desk1", so
      // "[ds1] desk1/desk1-000001.vmdk" matches the child pattern.
      String vmName = vmPath.substring(vmPath.lastIndexOf("/")+1);

      // The child pattern allows an empty digit run, so "desk1-.vmdk" also counts as a system disk
      // file.
      if (!diskName.equals(vmName + VMDK_SUFFIX) &&
          !diskName.matches(vmName + "-[0-9]*\\" + VMDK_SUFFIX) &&
          !diskName.matches("replica-.*\\" + VMDK_SUFFIX)) {
         return false;
      }
      return true;
   }

   // create a disk key to a list of disk file paths map
   private HashMap<Integer, ArrayList<String>> getLogDiskKeys()
         throws InvalidPropertyFaultMsg, VmException25 {
      // Maps each OS disk key to a copy of the file paths in its layout entry. Keys whose layout
      // lists no file are left out, and a null key list gives an empty map. getOSDiskUsage uses
      // only the keys, while getCurrentDSAllocation also walks the file lists.
      HashMap<Integer, ArrayList<String>> diskKeyMap =
            new HashMap<Integer, ArrayList<String>>();

      if (inheritedDiskKeys == null) {
         return diskKeyMap;
      }
      for (Integer diskKey : inheritedDiskKeys) {
         // Reads one disk's layout through vmRef with a property path indexed by the disk key.
         Object prop = serviceConnection.getProperty(vmRef,
               "layout.disk" + "[" + diskKey + "]");
         VirtualMachineFileLayoutDiskLayout diskLayout =
               (VirtualMachineFileLayoutDiskLayout) prop;
         List<String> filePathArray = diskLayout.getDiskFile();
         ArrayList<String> logFiles = new ArrayList<String>();
         for (String filePath : filePathArray) {
            logFiles.add(filePath);
         }
         if (logFiles.size() > 0) {
            diskKeyMap.put(diskKey, logFiles);
         }
      }
      return diskKeyMap;
   }

   /**
    * Instance shortcut that passes this object's connection to the static size lookup.
    */
   private long sizeOfThinDisk(String diskFileNameOnVMFS, String dsName, ManagedObjectReference datastoreRef)
         throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, VmException25 {
      return sizeOfThinDiskStatic(diskFileNameOnVMFS, dsName, datastoreRef,
            serviceConnection);
   }


   /**
    * Returns the size in bytes of the single file a datastore browser search finds. It returns -1
    * when an input is null, the task or its info or result is missing, the file list is null, or
    * the managed object is no longer found. Exactly one hit gives that hit's size, and any other
    * count leaves the result at 0 and logs each hit. Other faults are rethrown as VmException25.
    */
   public static long sizeOfThinDiskStatic(String diskFileNameOnVMFS, String dsName,
         ManagedObjectReference datastoreRef, ServiceConnection25 serviceConnection)
         throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, VmException25
   {
      log.trace("Finding size of thin disk with diskName:"
            + diskFileNameOnVMFS + " on datastore " + dsName);

      long sizeOnError = -1;
      long actualSize = 0;

      if (diskFileNameOnVMFS == null || dsName == null) {
         log.debug("Input diskName or dsName is null");
         return sizeOnError;
      }

      // the files of interest
      VmDiskFileQueryFilter vdiskFilter = new VmDiskFileQueryFilter();
      VmDiskFileQuery diskQuery = new VmDiskFileQuery();
      diskQuery.setFilter(vdiskFilter);
      HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
      FileQueryFlags flags = new FileQueryFlags();
      // Size must be requested in the details flags for FileInfo.getFileSize to carry a value; the
      // owner is not needed.
      flags.setFileSize(true);
      flags.setFileType(true);
      flags.setFileOwner(false);
      searchSpec.setDetails(flags);
      searchSpec.getQuery().clear();
      searchSpec.getQuery().add(new FileQuery());
      searchSpec.getMatchPattern().clear();
      // The match pattern is the bare file name, so the search covers only the folder passed as
      // dsName, e.g. "X-000001-delta.vmdk" inside "[ds1]folder".
      searchSpec.getMatchPattern().add(diskFileNameOnVMFS);

      try {
         ManagedObjectReference dsBrowser = (ManagedObjectReference)
               serviceConnection.getProperty(datastoreRef, "browser");
         ManagedObjectReference taskRef = serviceConnection.searchDatastore(dsBrowser, dsName, searchSpec);
         // Blocks until the search task ends; a null result from waitForTask is treated as a
         // failed search.
         Object taskFinished = serviceConnection.waitForTask(taskRef);
         if (taskFinished == null) {
            log.debug("Searching disk in datastore task failed");
            return sizeOnError;
         }

         // The search result is read from the task's info property after the wait.
         TaskInfo info =
            (TaskInfo) serviceConnection.getProperty(taskRef, "info");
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
         log.trace("Search Result:" + searchResults.getFolderPath());
         log.trace("Search Result:" + searchResults.getDatastore());

         List<FileInfo> fileArray = searchResults.getFile();
         if (fileArray == null) {
            log.debug("Search returned no files");
            return sizeOnError;
         } else if (fileArray.size() != 1) {
            log.debug("Search result for thin disk returned more than one hit");
            for (int i = 0; i < fileArray.size(); i++) {
               log.debug("File description:"
                     + fileArray.get(i).getFileSize() + " "
                     + fileArray.get(i).getPath());
            }
         } else if (fileArray.size() == 1) {
            actualSize = fileArray.get(0).getFileSize();
            log.debug("File size of disk:" + diskFileNameOnVMFS + " is:" + actualSize);
         }
      } catch (InvalidPropertyFaultMsg e) {
         log.debug("Invalid Property Fault in sizeOfThinDisk. Message:"
               + e.getLocalizedMessage());
         throw new VmException25(e.getLocalizedMessage());
      } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
         log.error(e.getLocalizedMessage());
         throw new VmException25(e.getLocalizedMessage());
      } catch (VmException25 e) {
         // A vanished managed object yields -1 like the other soft failures. Invalid argument,
         // task in progress and file not found each become a new VmException25 with the same
         // message, and any other case is rethrown unchanged.
         if (e.isMoNotFound()) {
            log.debug("ManagedObjectNotFoundFaultMsg Fault in sizeOfThinDisk. Message:"
                  + e.getMessage());
            return sizeOnError;
         } else if (e.isInvalidArgumentFault()) {
               log.debug("Invalid Argument Fault in sizeOfThinDisk. Message:"
                     + e.getLocalizedMessage());
               throw new VmException25(e.getLocalizedMessage());
         } else if (e.isTaskInProgressFault()) {
               log.debug("TaskInProgressFaultMsg Exception in sizeOfThinDisk. Message:"
                     + e.getLocalizedMessage());
               throw new VmException25(e.getLocalizedMessage());
         } else if (e.isFileNotFound()) {
            log.error(e.getLocalizedMessage());
            throw new VmException25(e.getLocalizedMessage());
         } else {
            throw e;
         }
      }

      return actualSize;
   }

   /**
    * Returns the configured capacity in GB of the VirtualDisk whose key equals diskKey, read from
    * config.hardware in a single property-collector request. It returns -1 when the VM path is
    * null, the request fails, the result is not exactly one object, or no disk has that key.
    */
   private double maxSizeOfThinDisk(VmController25 vmController, int diskKey)
         throws VmException25 {
      double onErrorVMSize = -1;
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(vmController.getReference());
      objectSpec.setSkip(Boolean.FALSE);

      // Create the PropertySpec
      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(Boolean.FALSE);
      vmPS.getPathSet().add("config.hardware");

      // Create the traversal specification
      TraversalSpec spec = new TraversalSpec();
      spec.setType(vmController.getReference().getType());
      spec.setPath("VirtualMachine");

      //Create a PropertyFilterSpec
      PropertyFilterSpec pFS = new PropertyFilterSpec();
      // The filter names only the VM itself with skip false, so the request returns that one
      // object's config.hardware.
      pFS.getObjectSet().add(objectSpec);
      pFS.getPropSet().add(vmPS);

      String vmPath = vmController.getVmPath();
      if (vmPath == null) {
         return onErrorVMSize;
      }
      try {
        ObjectContent[] objectContents =
            serviceConnection.retrieveProperties( new PropertyFilterSpec[] { pFS } );
         if (objectContents == null) {
            log.warn("Unable to find the disk size for VM: " + vmPath);
            return onErrorVMSize;
         } else {
            if (objectContents.length != 1) {
               log.warn("Unable to query disk info for " + vmPath);
               return onErrorVMSize;
            } else {
               List<DynamicProperty> dProps =
                     objectContents[0].getPropSet();
               for (DynamicProperty dProp : dProps) {
                  if ("config.hardware".equals(dProp.getName())) {
                     VirtualHardware hardware = (VirtualHardware) dProp.getVal();
                     List<VirtualDevice> devices = hardware.getDevice();
                     if (devices.size() > 0) {
                        for (VirtualDevice device : devices) {
                           if (device instanceof VirtualDisk) {
                              VirtualDisk disk = (VirtualDisk) device;
                              // Capacity is in KB, and dividing by 1024*1024.0 gives GB as a
                              // double: 20971520 KB becomes 20.0.
                              if (diskKey == disk.getKey()) {
                                 /*
                                  * disk.capacityInKB returns the size in KB.
                                  * Convert the size to GB and return.
                                  */
                                 return (disk.getCapacityInKB())/ (1024 * 1024.0);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (VmException25 e) {
         // Both VmException25 cases and an invalid property fault give -1; only the log level
         // differs.
         if (e.isMoNotFound()) {
            log.debug("Managed Object Not Found fault while retreiving size of vm: " +
                   vmPath);
         } else {
            log.warn("Unable to query disk info for vm" + vmPath +
                    " -- Message:"+ e.getMessage());
         }
         return onErrorVMSize;
      } catch (InvalidPropertyFaultMsg e) {
         log.debug("Invalid property fault while retreiving size of vm: " +vmPath);
         return onErrorVMSize;
      }

      return onErrorVMSize;
   }

   //////////////////////////////////////////////////////////////////////////////
   // Public API methods
   //////////////////////////////////////////////////////////////////////////////

   /**
    * Get the OS disk usage as a percentage of the maximum disk size.
    * @return the usage in percent
    */
   public Double getOSDiskUsage()
         throws InvalidPropertyFaultMsg, VmException25,
         FileNotFoundFaultMsg, InvalidDatastoreFaultMsg {

      /**
       * In the linked clone envs, the OS disk usage has composite disk usage
       * (child + parent). We need to consider the real usage of VM with respect
       * to the parent disk and delta. The maximum size of the disk is equal to
       * the sum of all the disk size of the individual disk on the ESX.
       *
       * Max size of the disk in GB should reflect the capacities defined in the
       * VM disks (vmx file). The current size reflects the current usage of the
       * disk.
       *
       * The usage should be relative to the disk size defined in the vmx file.
       */
      Double usage = new Double(0);
      // Capacities are summed in GB as doubles and current usage in bytes as a long; both totals
      // cover only the OS disk keys that have layout files.
      Double cumulativeMax = new Double(0);
      Long cumulativeCurrent = new Long(0);

      // Refresh the VM info for storage
      serviceConnection.refreshVMStorageInfo(vmController.getReference());

      // Only the key set of this map is used here; the per-disk file lists are ignored.
      HashMap<Integer, ArrayList<String>> diskKeyMap = getLogDiskKeys();

      /**
       * A typical disk file layout on VMFS can look like ...
       * 1. [<datastore>] folder/X.vmdk (parent)
       * 2. [<datastore>] folder/X-000001.vmdk (child)
       * 3. [<datastore>] folder/X-delta.vmdk (delta disk)
       *
       * We will try to get the sum of the disk usage of individual disk files
       * of a disk.
       */

      Map<Integer, Long> childDisksUsage = vmController.getVmHypervisorDisksSpaceAmount(true);
      // For each OS disk the capacity always joins the total, while the current size joins only
      // when the controller's usage map has an entry for that key.
      for (Map.Entry<Integer, ArrayList<String>> entry : diskKeyMap.entrySet()) {
         Integer diskKey = entry.getKey();
         Double maxSize = maxSizeOfThinDisk(vmController, diskKey);
         cumulativeMax += maxSize;
         Long curSize = childDisksUsage.get(diskKey);
         if(curSize != null){
            cumulativeCurrent += curSize;
            if (log.isDebugEnabled()) {
               log.debug("Max size of thin disk: " + maxSize +
                     "; Current size of thin disk: " + curSize + "; disk key:" + diskKey);
            }
         }
      }

      // Current usage in bytes as a percentage of the max size in GB
      usage = (cumulativeCurrent*100L)/(cumulativeMax*1024*1024*1024);
      log.debug("Cumulative max: " + cumulativeMax +
            "; cumulative current: " + cumulativeCurrent + "; usage: " + usage);

      // The value is a percentage, not a fraction: 2147483648 bytes used against a 20 GB total
      // gives 214748364800 / 21474836480.0 = 10.0.
      return usage;
   }

   /**
    * Get the current usage of OS and user data disks.
    * @return the current datastores and bytes used by the OS and user disks
    */
   public DatastoreSelectorCached25.CurrentDatastoreAllocation getCurrentDSAllocation() {
      // Totals the bytes of the OS disks' delta files and of the primary user disk, together with
      // the datastore each one lives on. Any exception is caught and logged at debug level. The
      // caller then receives whatever was gathered before the failure, with nulls and zeros for
      // the rest.
      long systemDSBytes = 0;
      long userDSBytes = 0;
      ManagedObjectReference systemDSMoRef = null;
      ManagedObjectReference userDSMoRef = null;
      try {
         // The system datastore is that of the first OS disk, or of the first layout file that
         // passes isLogDisk.
         systemDSMoRef = getLogDiskDatastoreMoRef();
         HashMap<Integer, ArrayList<String>> diskKeyMap = getLogDiskKeys();

         for (Map.Entry<Integer, ArrayList<String>> entry : diskKeyMap.entrySet()) {
            long size;
            Integer diskKey = entry.getKey();
            // All files of one disk are sized against the datastore of that disk's backing.
            ManagedObjectReference datastoreMoRef = getDatastoreMoRef(diskKey);
            for (String filePath : entry.getValue()) {
               // Each file is searched for in its own folder, in the bracket form produced by
               // makeDatastorePath.
               String dsPath = makeDatastorePath(filePath);
               String fileName = (new File(filePath)).getName();

               /**
                * Filter out the base replica file.
                */
               if (fileName == null || fileName.matches("replica-.*\\" + VMDK_SUFFIX)) {
                  continue;
               }
               // Get the actual size
               size = sizeOfThinDisk(appendDeltaToFileName(fileName), dsPath, datastoreMoRef);
               // For each non-replica file the search looks for its "-delta" counterpart, e.g.
               // "desk1-000001-delta.vmdk" for "desk1-000001.vmdk", and a -1 result adds nothing.
               // Replica files were skipped above, so their sizes never reach systemDSBytes.
               if (size != -1) {
                  systemDSBytes += size;
               }
            }
         }

         // Get the current user disk space usage
         int userDiskKey = getUserDiskDeviceId();
         if (userDiskKey != -1)
         {
            // The user disk's bytes come from the controller's hypervisor utilization query for
            // that single key, not from a browser search.
            userDSMoRef = getDatastoreMoRef(userDiskKey);
            List<Integer> userDiskKeys = Arrays.asList(new Integer[] { userDiskKey });
            userDSBytes = vmController.getVmHypervisorDiskSpaceUtilization(userDiskKeys, null, false);
         }
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error while calculating the current disk sizes: " + e.getMessage());
         }
      }
      // Built after the try, so an allocation is returned even when a step inside it failed.
      return new DatastoreSelectorCached25.CurrentDatastoreAllocation(systemDSMoRef,
            userDSMoRef, systemDSBytes, userDSBytes);
   }

   /**
    * Resolves a datastore path to its reference through a controller that is not bound to this VM.
    */
   private ManagedObjectReference getDSMoRef(String path) throws VmException25 {
      VmController25 controller = new VmController25(serviceConnection);
      return controller.findDatastoreByPath(path);
   }

   // Used for vCenter versions older than 5.5 U1
   private void moveVmOld(String newDSPath, VirtualMachineRelocateSpecDiskLocator userDiskSpec)
         throws Exception{
      // Issues one relocate task and waits for it, but only when at least one change applies. The
      // change is a new datastore from newDSPath, a resource pool that differs from the VM's
      // current one, or a user disk locator. With a null path, a null locator and an unchanged
      // pool, it returns without any task.
      boolean needRelocate = false;

      ManagedObjectReference vmMoRef = vmController.getReference();
      ManagedObjectReference dsMoRef = null;
      if (newDSPath != null) {
         dsMoRef = getDSMoRef(newDSPath);
      }

      // The pool is looked up on each call; when it cannot be found or matches the current pool,
      // it is left out of the spec.
      ManagedObjectReference rpMoRef = serviceConnection.findManagedObject(resourcePoolPath);
      VirtualMachineRelocateSpec vmRelocateSpec = new VirtualMachineRelocateSpec();

      if (dsMoRef != null) {
         vmRelocateSpec.setDatastore(dsMoRef);
         needRelocate = true;
      }

      if (rpMoRef != null) {
         ManagedObjectReference currentResourcePool = (ManagedObjectReference)
               serviceConnection.getProperty(vmController.getReference(),
                     "resourcePool");
         if (currentResourcePool != null && !currentResourcePool.equals(rpMoRef)) {
            vmRelocateSpec.setPool(rpMoRef);
            needRelocate = true;
         }
      }

      if (userDiskSpec != null) {
         vmRelocateSpec.getDisk().add(userDiskSpec);
         needRelocate = true;
      }

      if (!needRelocate) {
         if (log.isDebugEnabled()) {
            log.debug("Skipped VM relocation: No modification on OS and/or user disk datastore(s) and resource pool");
         }
         return;
      }

      // Disks are relocated with the sparse transformation.
      vmRelocateSpec.setTransform(VirtualMachineRelocateTransformation.SPARSE);
      ManagedObjectReference relocateTaskMoRef;
      relocateTaskMoRef = serviceConnection.relocateVM_Task(vmMoRef, vmRelocateSpec);
      // The call returns only after the relocate task ends, so callers can re-attach disks
      // straight afterwards.
      serviceConnection.waitForTask(relocateTaskMoRef);
   }

   // Used starting with vCenter 5.5 U1
   private void moveVmNew(ManagedObjectReference dsMoRef,
         List<VirtualMachineRelocateSpecDiskLocator> vmRelocateSpecDiskLocatorList)
               throws Exception{
      // Same decision as moveVmOld, but with an already resolved datastore reference and any
      // number of disk locators; a null or empty locator list adds nothing.
      boolean needRelocate = false;
      ManagedObjectReference vmMoRef = vmController.getReference();
      VirtualMachineRelocateSpec vmRelocateSpec = new VirtualMachineRelocateSpec();
      if (dsMoRef != null) {
         vmRelocateSpec.setDatastore(dsMoRef);
         needRelocate = true;
      }
      // The pool is compared with the VM's current pool before it is set, so an unchanged pool
      // alone never triggers a relocation.
      ManagedObjectReference rpMoRef = serviceConnection.findManagedObject(resourcePoolPath);
      if (rpMoRef != null) {
         ManagedObjectReference currentResourcePool = (ManagedObjectReference)
               serviceConnection.getProperty(vmController.getReference(),
                     "resourcePool");
         if (currentResourcePool != null && !currentResourcePool.equals(rpMoRef)) {
            vmRelocateSpec.setPool(rpMoRef);
            needRelocate = true;
         }
      }
      if (vmRelocateSpecDiskLocatorList != null && !vmRelocateSpecDiskLocatorList.isEmpty()) {
         vmRelocateSpec.getDisk().addAll(vmRelocateSpecDiskLocatorList);
         needRelocate = true;
      }
      if (!needRelocate) {
         if (log.isDebugEnabled()) {
            log.debug("Skipped VM relocation for " + vmController.getVmPath() + ": No modification on OS and/or user disk datastore(s) and resource pool");
         }
         return;
      }
      vmRelocateSpec.setTransform(VirtualMachineRelocateTransformation.SPARSE);
      ManagedObjectReference relocateTaskMoRef;
      relocateTaskMoRef = serviceConnection.relocateVM_Task(vmMoRef, vmRelocateSpec);
      serviceConnection.waitForTask(relocateTaskMoRef);
   }

   /**
    * Applies all given device changes in one reconfigure task and waits for it; the ADD or REMOVE
    * operation of each spec decides what happens to its device.
    */
   private void reconfigureDisks(ArrayList<VirtualDeviceConfigSpec> deviceConfigSpecs)
         throws VmException25, InvalidNameFaultMsg, VmConfigFaultFaultMsg,
               DuplicateNameFaultMsg, TaskInProgressFaultMsg, FileFaultFaultMsg,
               InvalidStateFaultMsg, ConcurrentAccessFaultMsg,
               InvalidDatastoreFaultMsg, InsufficientResourcesFaultFaultMsg,
               InvalidPropertyFaultMsg {
      VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
      vmConfigSpec.getDeviceChange().addAll(deviceConfigSpecs);
      if (log.isTraceEnabled()) {
         for (VirtualDeviceConfigSpec virtualDeviceConfigSpec : deviceConfigSpecs) {
            VirtualDevice virtualDevice = virtualDeviceConfigSpec.getDevice();
            VirtualDeviceFileBackingInfo b =
                  (VirtualDeviceFileBackingInfo) virtualDevice.getBacking();
            log.trace("Reconfiguring disk file: " + b.getFileName() +
                  "; operation: " + virtualDeviceConfigSpec.getOperation());
         }
      }
      ManagedObjectReference reconfigTaskMoRef =
            serviceConnection.reconfigVM_Task(vmController.getReference(),
                  vmConfigSpec);
      serviceConnection.waitForTask(reconfigTaskMoRef);
   }

   /**
    * Named wrapper over reconfigureDisks for lists of ADD specs; it neither sets nor checks the
    * operation itself.
    */
   private void attachDisks(ArrayList<VirtualDeviceConfigSpec> deviceConfigSpecs)
         throws InvalidNameFaultMsg, VmConfigFaultFaultMsg,
               DuplicateNameFaultMsg, TaskInProgressFaultMsg, FileFaultFaultMsg,
               InvalidStateFaultMsg, ConcurrentAccessFaultMsg,
               InvalidDatastoreFaultMsg, InsufficientResourcesFaultFaultMsg,
               InvalidPropertyFaultMsg, VmException25 {
      reconfigureDisks(deviceConfigSpecs);
   }

   /**
    * Named wrapper over reconfigureDisks for lists of REMOVE specs; the operation comes from the
    * specs themselves.
    */
   private void unattachDisks(ArrayList<VirtualDeviceConfigSpec> deviceConfigSpecs)
         throws InvalidNameFaultMsg, VmConfigFaultFaultMsg,
               DuplicateNameFaultMsg, TaskInProgressFaultMsg, FileFaultFaultMsg,
               InvalidStateFaultMsg, ConcurrentAccessFaultMsg,
               InvalidDatastoreFaultMsg, InsufficientResourcesFaultFaultMsg,
               InvalidPropertyFaultMsg, VmException25 {
           reconfigureDisks(deviceConfigSpecs);
   }

   /**
    * Reads the current device object of the primary user disk, of each resolvable secondary disk
    * and of each OS disk. For each group it returns a REMOVE list and an ADD list over the same
    * device objects. All six map keys are always present, possibly with empty lists, so the
    * relocation code can call get and addAll on them directly.
    */
   private HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>> prepareToRelocate(
         List<DataDisk> disks)
         throws VmException25, InvalidNameFaultMsg, VmConfigFaultFaultMsg,
         DuplicateNameFaultMsg, TaskInProgressFaultMsg, FileFaultFaultMsg,
         InvalidStateFaultMsg, ConcurrentAccessFaultMsg,
         InvalidDatastoreFaultMsg, InsufficientResourcesFaultFaultMsg,
         InvalidPropertyFaultMsg {

      // Get a list of all disks being used by the VM
      Object o = serviceConnection.getProperty(vmController.getReference(),
            "layout.disk");
      // The full layout is used to find disks that belong to none of the three groups.
      List<VirtualMachineFileLayoutDiskLayout> diskLayoutArray =
            ((ArrayOfVirtualMachineFileLayoutDiskLayout) o).getVirtualMachineFileLayoutDiskLayout();

      // Find all the user disk (primary) devices
      ArrayList<Integer> userDiskKeys = new ArrayList<Integer>();
      // The primary group holds at most the one profile disk key and is empty when that key is -1.
      if (userProfileDiskKey != -1) {
         userDiskKeys.add(userProfileDiskKey);
      }
      StringBuffer userDiskKeysAsString = new StringBuffer();
      ArrayList<VirtualDevice> userDiskVirtualDevices = new ArrayList<VirtualDevice>();
      for (Integer i : userDiskKeys) {
         userDiskKeysAsString.append("[" + i + "]");
         o = serviceConnection.getProperty(vmController.getReference(),
               "config.hardware.device" + "[" + i + "]");
         userDiskVirtualDevices.add((VirtualDevice) o);

         if (log.isTraceEnabled()) {
            VirtualDeviceFileBackingInfo b =
                  (VirtualDeviceFileBackingInfo) ((VirtualDevice) o).getBacking();
            log.trace("User device: " + i + " \"" + b.getFileName() + "\"");
         }
      }

      // Find all the secondary user disk devices
      StringBuffer userDiskSecKeysAsString = new StringBuffer();
      ArrayList<VirtualDevice> userDiskSecVirtualDevices = new ArrayList<VirtualDevice>();
      List<Integer> userDiskSecKeys = null;
      // userDiskSecKeys stays null when no disks are given, and the other-disk filter below then
      // matches nothing.
      if (disks != null && !disks.isEmpty()) {
         userDiskSecKeys = new ArrayList<Integer>();
         for (DataDisk disk : disks) {
            // Only SECONDARY data disks are considered, and their keys come from matching the
            // datastore path against the VM's disks.
            if (disk.getDiskType() == DataDisk.DataDiskType.SECONDARY) {
               // A disk whose path cannot be resolved to a key is left out.
               int i = vmController.getDiskKeyByFilename(
                     disk.getDatastorePath());
               if (i == -1) {
                  continue;
               }
               userDiskSecKeys.add(i);
               userDiskSecKeysAsString.append("[" + i + "]");
               o = serviceConnection.getProperty(vmController.getReference(),
                     "config.hardware.device" + "[" + i + "]");
               userDiskSecVirtualDevices.add((VirtualDevice) o);

               if (log.isTraceEnabled()) {
                  VirtualDeviceFileBackingInfo b =
                        (VirtualDeviceFileBackingInfo) ((VirtualDevice) o).getBacking();
                  log.trace("User device Secondary: " + i + " \"" + b.getFileName() + "\"");
               }
            }
         }
      }

      // Find all the OS disk devices
      StringBuffer osDiskKeysAsString = new StringBuffer(0);
      ArrayList<VirtualDevice> osDiskVirtualDevices = new ArrayList<VirtualDevice>();
      if (inheritedDiskKeys != null) {
         for (Integer i : inheritedDiskKeys) {
            osDiskKeysAsString.append("[" + i + "]");
            o = serviceConnection.getProperty(vmController.getReference(),
                  "config.hardware.device" + "[" + i + "]");
            osDiskVirtualDevices.add((VirtualDevice) o);

            if (log.isTraceEnabled()) {
               VirtualDeviceFileBackingInfo b =
                     (VirtualDeviceFileBackingInfo) ((VirtualDevice) o).getBacking();
               log.trace("OS device: " + i + " \"" + b.getFileName() + "\"");
            }
         }
      }

      // Find all the other disk devices
      StringBuffer otherDiskKeysAsString = new StringBuffer(0);
      ArrayList<VirtualDevice> otherDiskVirtualDevices = new ArrayList<VirtualDevice>();
      for (VirtualMachineFileLayoutDiskLayout diskLayout : diskLayoutArray) {
         int i = diskLayout.getKey();
         // A disk counts as other only when both the OS key list and the secondary key list exist,
         // it is in neither of them, and it is not the primary user disk.
         if (i != userProfileDiskKey &&
               (inheritedDiskKeys != null && !inheritedDiskKeys.contains(i)) &&
               (userDiskSecKeys != null && !userDiskSecKeys.contains(i))) {
            otherDiskKeysAsString.append("[" + i + "]");
            o = serviceConnection.getProperty(vmController.getReference(),
                  "config.hardware.device" + "[" + i + "]");
            otherDiskVirtualDevices.add((VirtualDevice) o);

            if (log.isTraceEnabled()) {
               VirtualDeviceFileBackingInfo b =
                     (VirtualDeviceFileBackingInfo) ((VirtualDevice) o).getBacking();
               log.trace("Other disk device: " + i + " \"" + b.getFileName() + "\"");
            }
         }
      }

      if (log.isDebugEnabled()) {
         log.debug("User disk key(s) (primary): " + userDiskKeysAsString + ";" +
               "User disk key(s) (secondary): " + userDiskSecKeysAsString + "; " +
               "OS disk key(s): " + osDiskKeysAsString + "; " +
               "other disk key(s): " + otherDiskKeysAsString);
      }

      HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>> specMap =
            new HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>>();

      // Build the device add/remove specs
      ArrayList<VirtualDeviceConfigSpec> osDiskToAddConfigSpecList = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> osDiskToRemoveConfigSpecList = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskToAddConfigSpecList = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskToRemoveConfigSpecList = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskSecToAddConfigSpecList = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> userDiskSecToRemoveConfigSpecList = new ArrayList<VirtualDeviceConfigSpec>();

      // Each device object is shared by its REMOVE and its ADD spec, so a later change to its
      // backing shows in both.
      for (VirtualDevice uvd : userDiskVirtualDevices) {
         VirtualDeviceConfigSpec uvdRemoveSpec = new VirtualDeviceConfigSpec();
         uvdRemoveSpec.setDevice(uvd);
         uvdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
         userDiskToRemoveConfigSpecList.add(uvdRemoveSpec);

         VirtualDeviceConfigSpec uvdAddSpec = new VirtualDeviceConfigSpec();
         uvdAddSpec.setDevice(uvd);
         uvdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
         userDiskToAddConfigSpecList.add(uvdAddSpec);
      }
      specMap.put(ReconfigSpecType.USER_DISK_TO_ADD, userDiskToAddConfigSpecList);
      specMap.put(ReconfigSpecType.USER_DISK_TO_REMOVE, userDiskToRemoveConfigSpecList);

      for (VirtualDevice uvd : userDiskSecVirtualDevices) {
         VirtualDeviceConfigSpec uvdRemoveSpec = new VirtualDeviceConfigSpec();
         uvdRemoveSpec.setDevice(uvd);
         uvdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
         userDiskSecToRemoveConfigSpecList.add(uvdRemoveSpec);

         VirtualDeviceConfigSpec uvdAddSpec = new VirtualDeviceConfigSpec();
         uvdAddSpec.setDevice(uvd);
         uvdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
         userDiskSecToAddConfigSpecList.add(uvdAddSpec);
      }
      specMap.put(ReconfigSpecType.USER_DISK_SEC_TO_ADD, userDiskSecToAddConfigSpecList);
      specMap.put(ReconfigSpecType.USER_DISK_SEC_TO_REMOVE, userDiskSecToRemoveConfigSpecList);

      for (VirtualDevice ovd : osDiskVirtualDevices) {
         VirtualDeviceConfigSpec ovdRemoveSpec = new VirtualDeviceConfigSpec();
         ovdRemoveSpec.setDevice(ovd);
         ovdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
         osDiskToRemoveConfigSpecList.add(ovdRemoveSpec);

         VirtualDeviceConfigSpec ovdAddSpec = new VirtualDeviceConfigSpec();
         ovdAddSpec.setDevice(ovd);
         ovdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
         osDiskToAddConfigSpecList.add(ovdAddSpec);
      }
      specMap.put(ReconfigSpecType.OS_DISK_TO_ADD, osDiskToAddConfigSpecList);
      specMap.put(ReconfigSpecType.OS_DISK_TO_REMOVE, osDiskToRemoveConfigSpecList);

      return specMap;
   }

   /**
    * Relocate the VM to a new datastore.
    * @param newSystemDSPath
    * @param newUserDataDSPath
    * @param newUserDataSpbmProfileId
    * @param disks
    * @throws Exception
    */

   public void relocateVm(String newSystemDSPath, String newUserDataDSPath, String newUserDataSpbmProfileId,
                          List<DataDisk> disks)
         throws Exception
   {
      // Chooses between the two relocation strategies by vCenter version. Both detach disks, move
      // the VM, re-attach, and rethrow a move failure only after re-attaching.
      if (serviceConnection.isAtLeastVCenter_5_5_U1())
      {
         log.debug("vSphere 5.5 U1 or greater. Calling new relocate logic.");
         relocateVmNew(newSystemDSPath, newUserDataDSPath, newUserDataSpbmProfileId, disks);
      }
      else
      {
         relocateVmOld(newSystemDSPath, newUserDataDSPath, newUserDataSpbmProfileId, disks);
      }
   }

   /**
    * Relocation for older vCenter. The primary user disk travels with the VM through a locator, is
    * moved separately as a file after the VM move, or is detached and re-attached. OS and
    * secondary disks are detached before the move and re-attached afterwards in every case.
    */
   public void relocateVmOld(String newSystemDSPath, String newUserDataDSPath, String newUserDataSpbmProfileId,
                          List<DataDisk> disks)
      throws Exception
     {
      // Starts true. It is cleared only when the two current datastores differ, the system
      // datastore changes, and the user disk has no datastore or keeps its current one.
      boolean userDiskRequiresRelocation = true;

      // Get the current OS and user disk datastores
      ManagedObjectReference currentSystemDSMoRef = getLogDiskDatastoreMoRef();
      ManagedObjectReference currentUserDSMoRef = getUserDiskDatastoreMoRef();

      if (currentSystemDSMoRef == null) {
         if (log.isDebugEnabled()) {
            log.debug("Current os disk MoRef is null for " + vmController.getVmPath() +
                  ". Cannot perform relocation operation");
         }
         // Without the OS disk's datastore nothing can be compared, so the call fails before
         // anything is detached.
         throw new VmException25("Failed to query current OS disk datastore");
      }

      ManagedObjectReference newSystemDSMoRef = vmController.findDatastoreByPath(newSystemDSPath);
      ManagedObjectReference newUserDSMoRef = vmController.findDatastoreByPath(newUserDataDSPath);
      if (log.isDebugEnabled()) {
         log.debug("Current OS dsMoRef:" + currentSystemDSMoRef + "; new OS dsMoRef:" + newSystemDSMoRef);
         log.debug("Current User dsMoRef:" + currentUserDSMoRef + "; new OS dsMoRef:" + newUserDSMoRef);
      }
      // True when either the current or the target user disk datastore reports type vsan; only
      // then is a storage profile attached to the user disk locator.
      boolean uddOnVsan = isCurrentOrOldUddOnVsan(currentUserDSMoRef, newUserDSMoRef);
      // This check only logs and sets no flag.
      if ((currentSystemDSMoRef.equals(currentUserDSMoRef) ||
            currentUserDSMoRef == null) &&
           currentSystemDSMoRef.equals(newSystemDSMoRef)) {

         if (log.isDebugEnabled()) {
            log.debug("VM should stay on current datastore:" + newSystemDSPath);
         }
      }
      // if log and user disk datastores are different
      if (!currentSystemDSMoRef.equals(currentUserDSMoRef)) {
         // When the system datastore stays and the user disk stays or is absent, this branch only
         // logs and userDiskRequiresRelocation keeps its initial true. With system on A and user
         // on B, targets A and B, the user disk therefore gets a locator to B.
         if (currentSystemDSMoRef.equals(newSystemDSMoRef)
             && (currentUserDSMoRef == null || currentUserDSMoRef.equals(newUserDSMoRef))) {
            if (log.isDebugEnabled()) {
               log.debug("There is no need for a OS disk relocation. VM should stay on current datastore(s):"
                     + newSystemDSPath + "(system disk) and" + newUserDataDSPath + "(user disk)");
            }
         }
         else if (currentUserDSMoRef == null || currentUserDSMoRef.equals(newUserDSMoRef))
         {
            userDiskRequiresRelocation = false;
         }
         else
         {
            userDiskRequiresRelocation = true;
         }
      }

      // Set when the user disk has to be moved apart from the VM relocation
      boolean moveUddSeparately = false;
      // Prepare the device removal list
      HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>> vdSpecMap = new HashMap<ReconfigSpecType, ArrayList<VirtualDeviceConfigSpec>>();
      // All device objects are read now, before anything is detached, so the ADD specs can
      // re-attach the same devices later.
      vdSpecMap = prepareToRelocate(disks);

      ArrayList<VirtualDeviceConfigSpec> toRemoveDisks = new ArrayList<VirtualDeviceConfigSpec>();
      VirtualMachineRelocateSpecDiskLocator newUserDiskLocatorSpec = null;
      // Example: the system disk is on A and the user disk on B, and the targets are B for the
      // system and C for the user disk. The user disk's current datastore B equals the new system
      // datastore, so it is detached and moved on its own instead of through a locator.
      if (userDiskRequiresRelocation && getUserDiskDeviceId() != -1) {
         /* If current user disk datastore is the same as new system disk datastore, user disk
          * should be relocated separately.
          */
         if (currentUserDSMoRef != null && currentUserDSMoRef.equals(newSystemDSMoRef)) {
            moveUddSeparately = true;
            toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_REMOVE));
         } else {
            newUserDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
            newUserDiskLocatorSpec.setDiskId(getUserDiskDeviceId());
            newUserDiskLocatorSpec.setDatastore(newUserDSMoRef);
            if (uddOnVsan)
            {
               setVsanProfileForRelocatingUdd(newUserDataSpbmProfileId, newUserDiskLocatorSpec);
            }
         }
      } else {
         /* If user disk will stay where it is or does not exists, it should be removed from VM,
          * before VM relocation. will re-attach after relocation.
          */
         toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_REMOVE));
      }
      // Secondary and OS disks are detached in every case, in the same reconfigure task as any
      // user disk removal.
      toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_SEC_TO_REMOVE));
      toRemoveDisks.addAll(vdSpecMap.get(ReconfigSpecType.OS_DISK_TO_REMOVE));
      unattachDisks(toRemoveDisks);

      /* A failed move is caught so that the disks can still be re-attached;
       * the exception is rethrown afterwards.
       */
      Exception moveException = null;
      try {
         // Perform VM relocation
        if (currentSystemDSMoRef.equals(newSystemDSMoRef))
        {
           // Clearing the path makes moveVmOld leave the datastore out when the system datastore
           // does not change.
           newSystemDSPath = null;
        }
        if (moveUddSeparately)
        {
           // Move OS disk
           moveVmOld(newSystemDSPath, null);

           // Move UDD
           VirtualDeviceConfigSpec spec = vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_ADD).get(0);
           // The ADD spec is the first primary entry. It exists because moveUddSeparately needs a
           // user disk key other than -1.
           VirtualDeviceFileBackingInfo backing = (VirtualDeviceFileBackingInfo)
                 spec.getDevice().getBacking();
           int i = backing.getFileName().indexOf('/');
           if (i == -1) {
              i = backing.getFileName().indexOf(DATASTORE_NAME_SEPARATOR);
           }
           // Everything up to the first folder separator, or up to the datastore bracket, is
           // dropped. "[B] folder/udd.vmdk" and "[B] udd.vmdk" both give "udd.vmdk", which is then
           // placed at the root of the new datastore as "[C] udd.vmdk".
           String uddLocalFileName = backing.getFileName().substring(i+1).trim();
           String newUserDsName = (String) serviceConnection.getProperty(newUserDSMoRef, "name");
           String newUddPath = "[" + newUserDsName + "] " + uddLocalFileName;
           vmController.moveVirtualDisk(backing.getFileName(), newUddPath);

           // The backing is updated on the shared device object, so the ADD spec re-attaches the
           // disk from its new location.
           backing.setDatastore(newUserDSMoRef);
           backing.setFileName(newUddPath);
           spec.getDevice().setBacking(backing);

        }
        else
        {
           moveVmOld(newSystemDSPath, newUserDiskLocatorSpec);
        }

      } catch (Exception ex) {
         // The failure is held so that the re-attach below still runs; it is rethrown at the end.
         moveException = ex;
         log.error("Failed to move VM, trying to re-attach: " + ex.getMessage());
      }

      // Re-attach the user (if not relocated), OS and other disks
      ArrayList<VirtualDeviceConfigSpec> toAddDisks = new ArrayList<VirtualDeviceConfigSpec>();
      toAddDisks.addAll(vdSpecMap.get(ReconfigSpecType.OS_DISK_TO_ADD));
      // The primary user disk is re-added only when it was detached, that is, when it did not need
      // relocation or was moved separately. When it travelled with the VM through a locator, it
      // was never removed.
      if (!userDiskRequiresRelocation || moveUddSeparately) {
         toAddDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_TO_ADD));
      }
      toAddDisks.addAll(vdSpecMap.get(ReconfigSpecType.USER_DISK_SEC_TO_ADD));

      // Re-attach runs even after a failed move, so a move error does not leave the detached disks
      // off the VM.
      attachDisks(toAddDisks);

      if (moveException != null) {
         throw moveException;
      }
   }

   /**
    * Relocation for vCenter 5.5 U1 and later. Disks stay attached and are steered with per-disk
    * locators. The exception is a primary or secondary disk at the root of the datastore the VM is
    * moving to. Such a disk is detached and re-attached, or, for a primary disk that must move,
    * relocated in its own preceding task.
    */
   public void relocateVmNew(String newSystemDSPath, String newUserDataDSPath, String newUserDataSpbmProfileId,
         List<DataDisk> disks) throws Exception {
      boolean userDiskRequiresRelocation = true;
      boolean isVmMoving = true;
      boolean movePrimaryUDDSeparately = false;

      // Get the current OS and user disk datastores
      ManagedObjectReference currentSystemDSMoRef = getLogDiskDatastoreMoRef();
      ManagedObjectReference currentUserDSMoRef = getUserDiskDatastoreMoRef();

      if (currentSystemDSMoRef == null) {
         if (log.isDebugEnabled()) {
            log.debug("Current os disk MoRef is null for " + vmController.getVmPath() +
                  ". Cannot perform relocation operation");
         }
         throw new VmException25("Failed to query current OS disk datastore");
      }

      ManagedObjectReference newSystemDSMoRef = vmController.findDatastoreByPath(newSystemDSPath);
      ManagedObjectReference newUserDSMoRef = vmController.findDatastoreByPath(newUserDataDSPath);
      if (log.isDebugEnabled()) {
         log.debug("Current OS dsMoRef:" + currentSystemDSMoRef + "; new OS dsMoRef:" + newSystemDSMoRef);
         log.debug("Current User dsMoRef:" + currentUserDSMoRef + "; new OS dsMoRef:" + newUserDSMoRef);
      }
      // The user disk counts as moving only when it has a current datastore that differs from the
      // target one.
      if (currentUserDSMoRef == null ||
            currentUserDSMoRef.equals(newUserDSMoRef)) {
         userDiskRequiresRelocation = false;
      }
      // A null target datastore later tells moveVmNew to leave the VM's datastore out of the spec.
      if (currentSystemDSMoRef.equals(newSystemDSMoRef)) {
         isVmMoving = false;
         newSystemDSMoRef = null;
      }
      boolean uddOnVsan = isCurrentOrOldUddOnVsan(currentUserDSMoRef, newUserDSMoRef);
      List<VirtualMachineRelocateSpecDiskLocator> vmRelocateSpecDiskLocatorList =
            new ArrayList<VirtualMachineRelocateSpecDiskLocator>();
      VirtualMachineRelocateSpecDiskLocator newDiskLocatorSpec = null;
      VirtualMachineRelocateSpecDiskLocator moveUddSeparatelyDiskLocatorSpec = null;
      ArrayList<VirtualDeviceConfigSpec> toRemoveDisks = new ArrayList<VirtualDeviceConfigSpec>();
      ArrayList<VirtualDeviceConfigSpec> toAddDisks = new ArrayList<VirtualDeviceConfigSpec>();
      // A locator for the primary disk is built when the disk exists and the VM moves, so it can
      // be pinned, or when the disk must move itself.
      if ((currentUserDSMoRef != null && isVmMoving) ||
            userDiskRequiresRelocation) {
         boolean isDiskRemovalNeeded = false;
         // Checking if the primary UDD needs to be moved or detached and re-attached
         if (currentUserDSMoRef != null &&
               newSystemDSMoRef != null &&
               newSystemDSMoRef.equals(currentUserDSMoRef)) {
            VirtualDevice uvd = getPrimaryDiskVirtualDevice();
            if (isDiskAtRoot(uvd)) {
               log.debug("Primary UDD present at the root of the datastore");
               if (userDiskRequiresRelocation) {
                  log.debug("Primary UDD needs moving separately");
                  moveUddSeparatelyDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
                  moveUddSeparatelyDiskLocatorSpec.setDiskId(getUserDiskDeviceId());
                  moveUddSeparatelyDiskLocatorSpec.setDatastore(newUserDSMoRef);
                  if (uddOnVsan)
                  {
                     setVsanProfileForRelocatingUdd(newUserDataSpbmProfileId, moveUddSeparatelyDiskLocatorSpec);
                  }
                  movePrimaryUDDSeparately = true;
               } else {
                  log.debug("Primary UDD will be detached and re-attached");
                  populateDeviceSpecForRemoveAndAdd(uvd, toRemoveDisks, toAddDisks); // mark for detach and re-attach
                  isDiskRemovalNeeded = true;
               }
            }
         }
         // The separate-move case leaves isDiskRemovalNeeded false, so the primary disk also gets
         // a locator to the same target datastore in the main relocation.
         if (!isDiskRemovalNeeded) {
            newDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
            newDiskLocatorSpec.setDiskId(getUserDiskDeviceId());
            // When the user disk is not moving, newUserDSMoRef equals its current datastore, so
            // this locator keeps it in place while the VM moves.
            newDiskLocatorSpec.setDatastore(newUserDSMoRef);
            // Only if it's VSAN, set the SPBM profile
            if (uddOnVsan)
            {
               setVsanProfileForRelocatingUdd(newUserDataSpbmProfileId, newDiskLocatorSpec);
            }
            vmRelocateSpecDiskLocatorList.add(newDiskLocatorSpec);
         }
      }
      if (isVmMoving) {
         log.debug("The VM needs moving");
         // When the VM moves, each OS disk gets its own locator that keeps it on the current
         // system datastore with the child-most-backing move type. The relocate spec therefore
         // names every OS disk explicitly. When inheritedDiskKeys is null no OS disk gets a
         // locator.
         if (inheritedDiskKeys != null)
         for (int diskKey : inheritedDiskKeys) {
            newDiskLocatorSpec = new VirtualMachineRelocateSpecDiskLocator();
            newDiskLocatorSpec.setDiskId(diskKey);
            newDiskLocatorSpec.setDatastore(currentSystemDSMoRef);
            newDiskLocatorSpec.setDiskMoveType(VirtualMachineRelocateDiskMoveOptions.MOVE_CHILD_MOST_DISK_BACKING.value());
            vmRelocateSpecDiskLocatorList.add(newDiskLocatorSpec);
         }
         // Secondary disks that resolve to a device key are pinned to their current datastore,
         // except root-level ones on the target datastore, which are detached instead. A disk
         // whose datastore cannot be read gets neither a locator nor a detach.
         Map<Integer, VirtualDevice> userDiskSecMap = getSecondaryDiskMap(disks);
         if (userDiskSecMap != null && !userDiskSecMap.isEmpty()) {
            for (int diskKey : userDiskSecMap.keySet()) {
               ManagedObjectReference currentSecUDDMoRef = getDatastoreMoRef(diskKey);
               if (currentSecUDDMoRef == null) {
                  continue;
               }
               boolean isDiskRemovalNeeded = false;
               if (newSystemDSMoRef != null &&
                     newSystemDSMoRef.equals(currentSecUDDMoRef)) {
                  VirtualDevice uvd = userDiskSecMap.get(diskKey);
                  if (isDiskAtRoot(uvd)) {
                     log.debug("Secondary disk needs to be detached and re-attached");
                     populateDeviceSpecForRemoveAndAdd(uvd, toRemoveDisks, toAddDisks); // mark for detach and re-attach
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

      // Detach happens only when some root-level disk needed it, and before any relocate task.
      if (!toRemoveDisks.isEmpty()) {
         unattachDisks(toRemoveDisks);
      }
      Exception moveException = null;
      try {
         // Perform VM relocation
         if (movePrimaryUDDSeparately) {
            log.debug("Moving primary UDD separately");
            // The separate primary-disk move runs first with no VM datastore, so that disk changes
            // location before the main relocation; the pool may still change here when it differs.
            moveVmNew(null, Arrays.asList(moveUddSeparatelyDiskLocatorSpec));
         }
         moveVmNew(newSystemDSMoRef, vmRelocateSpecDiskLocatorList);
      } catch (Exception ex) {
         moveException = ex;
         log.error("Failed to move VM, trying to re-attach: " + ex.getMessage());
      }
      // Re-attach runs whether or not the move failed; the held failure is rethrown only
      // afterwards.
      if (!toAddDisks.isEmpty()) {
         attachDisks(toAddDisks);
      }
      if (moveException != null) {
         throw moveException;
      }
   }

   // True if the disk file sits at the root of its datastore, i.e. its path
   // contains no folder separator
   private boolean isDiskAtRoot(VirtualDevice vDevice) {
      // A null device, or one without file backing, is never treated as at the root.
      if (vDevice == null) {
         return false;
      }
      VirtualDeviceBackingInfo bi = vDevice.getBacking();
      if (bi != null && bi instanceof VirtualDeviceFileBackingInfo) {
         VirtualDeviceFileBackingInfo backing =
               (VirtualDeviceFileBackingInfo) bi;
         // "[B] udd.vmdk" has no slash and counts as root; "[B] folder/udd.vmdk" does not.
         int i = backing.getFileName().indexOf('/');
         if (i == -1) {
            return true;
         }
      }
      return false;
   }

   /**
    * Appends one REMOVE spec and one ADD spec for the same device object, so the detach and
    * re-attach lists stay paired.
    */
   void populateDeviceSpecForRemoveAndAdd(VirtualDevice uvd,
         ArrayList<VirtualDeviceConfigSpec> toRemoveDisks,
         ArrayList<VirtualDeviceConfigSpec> toAddDisks) {
      VirtualDeviceConfigSpec uvdRemoveSpec = new VirtualDeviceConfigSpec();
      uvdRemoveSpec.setDevice(uvd);
      uvdRemoveSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
      toRemoveDisks.add(uvdRemoveSpec);

      VirtualDeviceConfigSpec uvdAddSpec = new VirtualDeviceConfigSpec();
      uvdAddSpec.setDevice(uvd);
      uvdAddSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
      toAddDisks.add(uvdAddSpec);
   }

   // get the primary user disk device
   private VirtualDevice getPrimaryDiskVirtualDevice()
         throws InvalidPropertyFaultMsg, VmException25 {
      // Returns null when the VM has no primary user disk; isDiskAtRoot then treats it as not at
      // root.
      if (userProfileDiskKey == -1) {
         return null;
      }
      Object o = serviceConnection.getProperty(vmController.getReference(),
            "config.hardware.device" + "[" + userProfileDiskKey + "]");
      return (VirtualDevice) o;
   }

   // get the secondary user disk devices
   private Map<Integer, VirtualDevice> getSecondaryDiskMap(
         List<DataDisk> disks)
         throws InvalidPropertyFaultMsg, VmException25 {
      // Maps the device key of each SECONDARY data disk whose path resolves to a key to its
      // current device object. It returns null rather than an empty map when no disks are given,
      // and duplicate paths collapse to one entry per key.
      Map<Integer, VirtualDevice> userDiskSecMap = null;
      if (disks != null && !disks.isEmpty()) {
         userDiskSecMap = new HashMap<Integer, VirtualDevice>();
         for (DataDisk disk : disks) {
            if (disk.getDiskType() == DataDisk.DataDiskType.SECONDARY) {
               int i = vmController.getDiskKeyByFilename(
                     disk.getDatastorePath());
               if (i != -1) {
                  Object o = serviceConnection.getProperty(vmController.getReference(),
                        "config.hardware.device" + "[" + i + "]" );
                  userDiskSecMap.put(i, (VirtualDevice) o);
               }
            }
         }
      }
      return userDiskSecMap;
   }

   // Get the datastore MoRef of the system disk
   private ManagedObjectReference getLogDiskDatastoreMoRef() throws VmException25, InvalidPropertyFaultMsg {
      // When OS keys are known, the first one decides the system datastore. Otherwise the first
      // disk in layout order with a file passing isLogDisk decides, and null is returned when no
      // disk does.
      if (inheritedDiskKeys != null && !inheritedDiskKeys.isEmpty()) {
         return getDatastoreMoRef(inheritedDiskKeys.get(0));
      }
      ManagedObjectReference result = null;
      // Otherwise use the first disk whose file looks like a system disk
      Object[] objArray = serviceConnection.getProperties(vmController.getReference(),
            new String[] { "layout.disk" });
      for (Object o : objArray) {
         List<VirtualMachineFileLayoutDiskLayout> layoutArray =
               ((ArrayOfVirtualMachineFileLayoutDiskLayout) o).getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l : layoutArray) {
            int diskKey = l.getKey();
            String[] filePathArray =
                  l.getDiskFile().toArray(new String[0]);
            for (String filePath : filePathArray) {
               if (isLogDisk(filePath)) {
                  return getDatastoreMoRef(diskKey);
               }
            }
         }
      }
      return result;
   }

   // Get the datastore MoRef of the user data disk
   private ManagedObjectReference getUserDiskDatastoreMoRef() throws VmException25, InvalidPropertyFaultMsg {
      // Null when there is no primary user disk or its device has no backing.
      ManagedObjectReference result = null;
      int diskKey = getUserDiskDeviceId();
      if (diskKey != -1) {
         result = getDatastoreMoRef(diskKey);
      }
      return result;
   }

   // Sets SPBM profile for UDD in relocate spec if VSAN is used
   private void setVsanProfileForRelocatingUdd(String newUserDataSpbmProfileId,
         VirtualMachineRelocateSpecDiskLocator userDiskLocatorSpec)
   {
      // Nothing is set when the connection does not support VSAN. Otherwise the locator gets
      // exactly one profile: the named SPBM profile, or an empty profile when no id is given.
      // Clearing first replaces any profile added earlier.
      if (serviceConnection.supportsVSAN())
      {
         VirtualMachineProfileSpec uddProfileSpec;
         if (newUserDataSpbmProfileId != null)
         {
            uddProfileSpec = new VirtualMachineDefinedProfileSpec();
            ((VirtualMachineDefinedProfileSpec) uddProfileSpec).setProfileId(newUserDataSpbmProfileId);
         }
         else
         {
            uddProfileSpec = new VirtualMachineEmptyProfileSpec();
         }
         userDiskLocatorSpec.getProfile().clear();
         userDiskLocatorSpec.getProfile().add(uddProfileSpec);
      }
   }

   /**
    * Null references count as non-vsan, so with no current user disk this depends only on the
    * target datastore.
    */
   private boolean isCurrentOrOldUddOnVsan(ManagedObjectReference currentUserDSMoRef,
         ManagedObjectReference newUserDSMoRef)
   {
      return isVSanDatastore(currentUserDSMoRef) || isVSanDatastore(newUserDSMoRef);
   }

   private boolean isVSanDatastore(ManagedObjectReference dsMoRef)
   {
      // Reads summary.type and compares it with "vsan", ignoring case. A missing or non-string
      // value, or any failure while reading it, counts as non-vsan.
      if (dsMoRef == null)
      {
         return false;
      }
      try
      {
         Object[] objArray = serviceConnection.getProperties(dsMoRef, DATASTORE_TYPE);
         if (objArray == null || objArray.length == 0 || !(objArray[0] instanceof String))
         {
            return false;
         }
         String type = (String) objArray[0];
         return "vsan".equalsIgnoreCase(type);
      }
      catch (Exception e)
      {
         // Cannot find out the type; assume non-vsan.
         if (log.isDebugEnabled())
         {
            log.debug("Cannot get " + DATASTORE_TYPE[0] + " for " + dsMoRef.getValue() +
                  ". Assuming non-vsan.");
         }
         return false;
      }
   }

   // Get the user disk device id
   private int getUserDiskDeviceId() throws VmException25, InvalidPropertyFaultMsg {
      // Returns the primary user disk key from the constructor unchanged, or -1 when there is
      // none.
      return userProfileDiskKey;
   }

   // Return a map of disk id to disk file name
   public Map<Integer, String> getVmDiskIdFileMap() throws VmException25, InvalidPropertyFaultMsg {
      // Maps each disk key to the trimmed first file in its layout entry. Every layout entry must
      // list at least one file, since get(0) is read without a check.
      HashMap<Integer, String> map = new HashMap<Integer, String>();
      Object[] objArray = serviceConnection.getProperties(vmController.getReference(),
            new String[] { "layout.disk" });
      for (Object o : objArray) {
         List<VirtualMachineFileLayoutDiskLayout> layoutArray =
               ((ArrayOfVirtualMachineFileLayoutDiskLayout) o).getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l : layoutArray) {
                  map.put(new Integer(l.getKey()), l.getDiskFile().get(0).trim());
         }
      }
      return map;
   }

   // Return a map of disk file name to disk id
   public Map<String, Integer> getVmDiskFileIdMap() throws VmException25, InvalidPropertyFaultMsg {
      // Reverse mapping of getVmDiskIdFileMap; if two disks list the same first file, the later
      // layout entry overwrites the earlier key.
      HashMap<String, Integer> map = new HashMap<String, Integer>();
      Object[] objArray = serviceConnection.getProperties(vmController.getReference(),
            new String[] {  "layout.disk" });
      for (Object o : objArray) {
         List<VirtualMachineFileLayoutDiskLayout> layoutArray =
               ((ArrayOfVirtualMachineFileLayoutDiskLayout) o).getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l : layoutArray) {
            map.put(l.getDiskFile().get(0).trim(), new Integer(l.getKey()));
         }
      }
      return map;
   }
}
