/*
 * Chooses the datastore with the most free space as the target of a clone. getAvailableFreeSpace
 * resolves each configured path through the VM controller and asks the server to refresh it. It
 * then fetches the "summary" property of all resolved datastores in one batched retrieval and
 * turns free bytes into gigabytes, rounded up to two decimals. selectDatastoreToClone takes the
 * largest value, records every value in datastoreFreeSpace for getStateXml, and compares the
 * winner against findApproximateVMSize, which sums the capacities of the source VM's virtual
 * disks. Most per-datastore failures are logged and skipped; other VmException25 failures are
 * rethrown to the caller.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class DatastoreSelector25 {

   /**
    * Configured datastore paths; selection and the state XML both walk them in this order.
    */
   List<String> datastores = new ArrayList<String>();
   ServiceConnection25 serviceConnection = null;
   String desktopName = null;
   VmController25 vmController = null;
   
   private static Logger log = Logger.getLogger(DatastoreSelector25.class);
   /**
    * Free space in GB per datastore from the latest selection; entries are overwritten on each
    * selection but never removed.
    */
   Map<String , Double>  datastoreFreeSpace = new HashMap<String, Double>();
   
   public DatastoreSelector25(List<String> datastores, String desktopName,
         ServiceConnection25 serviceConnection,VmController25 vmController) {
      super();
      this.datastores = datastores;
      this.desktopName = desktopName;
      this.serviceConnection = serviceConnection;
      this.vmController = vmController;
   }

   /**
    * The result holds only datastores that resolved, were accessible and reported free space above
    * zero, so a missing name means unknown, inaccessible or full. A null list throws
    * IllegalArgumentException.
    */
   public HashMap<String, Double> getAvailableFreeSpace (List<String> datastores)
         throws VmException25 {
      // each host can have access to a list of datastores such as Datastore1,
      // Datastore2, etc
      if (datastores == null) {
         log.debug("Input datastore list is not valid");
         throw new IllegalArgumentException();
      }
      HashMap<String, Double> resultMap = new HashMap<String, Double>();
      HashMap<String, ManagedObjectReference> datastoreNameMap = new HashMap<String, ManagedObjectReference>();
      HashMap<ManagedObjectReference, String> datastoreRefMap = new HashMap<ManagedObjectReference, String>();
      
      for (String datastore : datastores) {
         ManagedObjectReference datastoreRef = null;
         try {

            // A null reference is logged and the datastore is left out of the batch query.
            datastoreRef = vmController
                  .findDatastoreByPath(datastore);
            if (datastoreRef != null && datastore != null) {
               datastoreNameMap.put(datastore, datastoreRef);
               datastoreRefMap.put(datastoreRef, datastore);
               // A failed refresh only logs a warning; the summary read later is whatever the
               // server currently holds.
               try {
               serviceConnection.refreshDatastore(datastoreRef);
               }catch(VmException25 ignore){
                  log.warn("Failed to refresh datastore: " + datastore +" to obtain free space");
               }
            } else {
               log.debug("Error in retrieving object reference for datastore: "
                     + datastore);
            }

         } catch (VmConfigException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: "
                  + datastore + " Message: " + ignore.getMessage());
         } catch (VmDiskException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: "
                  + datastore + " Message: " + ignore.getMessage());
         } catch (VmResourceException25 ignore) {
            log.debug("Error occured while retrieving free space on datastore: "
                  + datastore + " Message: " + ignore.getMessage());
         } catch (VmException25 e) {
            log.debug("Error occured while retrieving free space on datastore: "
                  + datastore + " Message: " + e.getMessage());
            throw e;
         }

      }

      List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
      // Keying by name means a path listed twice is queried only once.
      for (String datastore : datastoreNameMap.keySet()) {
         ManagedObjectReference datastoreRef = datastoreNameMap.get(datastore);
         if (datastoreRef != null) {
            ObjectSpec ospec = new ObjectSpec();
            ospec.setObj(datastoreRef);
            ospec.setSkip(Boolean.FALSE);
            objectSpecs.add(ospec);
         }
      }

      // With nothing resolved, an empty map is returned without calling the server.
      if (objectSpecs == null || objectSpecs.size() == 0) {
         return resultMap;
      }
      ObjectContent[] objectContents = null;
      try {
         PropertySpec pspec = new PropertySpec();
         pspec.setType("Datastore");
         pspec.setAll(Boolean.FALSE);
         pspec.getPathSet().addAll(
               Arrays.asList(new String[] { "summary",}));

         PropertyFilterSpec pfSpec = new PropertyFilterSpec();

         pfSpec.getPropSet().add(pspec);
         pfSpec.getObjectSet().addAll(objectSpecs);

         PropertyFilterSpec[] pfSpecs = new PropertyFilterSpec[] { pfSpec };

         objectContents = serviceConnection
               .retrieveProperties(pfSpecs);

         if (objectContents != null) {
            for (int i = 0; i < objectContents.length; i++) {
               ManagedObjectReference moRef = objectContents[i].getObj();
              
               List<DynamicProperty> dProps = objectContents[i].getPropSet();
               DatastoreSummary summary = null;
               if (dProps != null) {
                  for (DynamicProperty dProp : dProps) {
                     if ("summary".equals(dProp.getName())) {
                        summary = (DatastoreSummary) dProp.getVal();
                        break;
                     }
                  }
               }
               // Each returned object is mapped back to its configured name; an object not found
               // in datastoreRefMap is ignored.
               String datastore = datastoreRefMap.get(moRef);
               if (datastore != null) {
                  long freeSpace = 0;
                  if (summary != null) {
                     boolean accessible = summary.isAccessible();
                     if (!accessible) {
                        log.warn("Datastore: " + datastore
                              + " is not accessible. "
                              + "It is not available for provisioning new virtual machines");
                        // An inaccessible datastore is skipped entirely, so it gets no entry even
                        // if it reports free space.
                        continue;
                     }
                     freeSpace = summary.getFreeSpace();
                     log.trace("Datastore:" + datastore
                           + "size is :" + freeSpace + " (in bytes)");
                     if (freeSpace > 0) {
                        // For example, 5368709120 bytes gives 5.0 GB, and 1073741825 bytes gives
                        // about 1.0000000009 GB, which rounds up to 1.01.
                        resultMap.put(datastore, roundDouble(bytesToGB(freeSpace)));
                     }
                  }
               }

            }
         }

      } catch (InvalidPropertyFaultMsg e) {
         log.debug("Invalid property fault while retrieving free space for datastores: ");
      } catch (VmDiskException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores: "
               + " Message: " + ignore.getMessage());
      } catch (VmResourceException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores "
               + " Message: " + ignore.getMessage());
      } catch(VmException25 vme){
         if(vme.isMoNotFound()){
            log.debug("Managed Object Not Found fault while retrieving free space for datastores ");
         }else{
            log.warn("Failed to retrieve free available space for datastores " + " Message:" + vme.getMessage());
            throw vme;
         }
      } 
      return resultMap;
   }

   /**
    * Divides by 2^30. For example, 2147483648 bytes gives 2.0 GB.
    */
   private double bytesToGB(long bytes) {
      // one gigabyte = 2^30 bytes = 1073741824.0 Bytes
      return bytes / 1073741824.0;
   }
   
   private double roundDouble(double input) {
      int decimalPlace = 2;
      BigDecimal decimal =  new BigDecimal(input);
      // ROUND_UP rounds away from zero at two decimals, so 2.341 becomes 2.35 and -1.0 stays -1.0.
      decimal = decimal.setScale(decimalPlace, BigDecimal.ROUND_UP);
      return decimal.doubleValue();
   }
   
   /**
    * Throws AllDatastoresFullException25 when no datastore reports free space, or when the largest
    * free space is below the VM's approximate size.
    */
   public String selectDatastoreToClone() throws AllDatastoresFullException25,
         VmException25 {
      log.trace("Selecting datastore for new clone operation");
      String selectedDatastore = null;
      double max = 0; // in gigabytes
      HashMap<String, Double> sizeMap = new HashMap<String, Double>();
      try {
         sizeMap = getAvailableFreeSpace(datastores);
      } catch (VmException25 e) {
         log.error("Failed to find the best datastore for cloning. Reason:"
               + e.getMessage());
          throw e;
      }
     
      // A strict greater-than comparison means that, on a tie, the earlier datastore in the
      // configured list wins.
      for (String s : datastores) {
         double size = 0;
         if(s != null){
            Double freeSpace = sizeMap.get(s);
            if(freeSpace != null){
               size = freeSpace;
            }else{
               size = 0;
            }
            
         }
         log.debug("Available free space on datastore:" + s + "is: " + size + " (GB)");
         // Recorded for every configured entry, including zero sizes and a null path, so
         // getStateXml can report them.
         datastoreFreeSpace.put(s, size);
         if (size > 0) { // do not want to consider drives with no free space
            if (size > max) {
               max = size;
               selectedDatastore = s;
            }
         }
      }
      // No datastore had positive space, so the VM size is never queried.
      if (selectedDatastore == null) {
         throw new AllDatastoresFullException25("Insufficient disk space");
      }
      
      double requiredSpace = 0; // in gigabytes
      try{
         // findApproximateVMSize returns -1 on most failures. In that case requiredSpace is not
         // positive and the check below always passes.
         requiredSpace = roundDouble(findApproximateVMSize(vmController));
      }catch(VmException25 e){
         log.warn("Unable to find the size of the virtual machine"
               + vmController.getVmPath() + " for clone operation");
      }
      if(requiredSpace > 0){
         log.debug("Approximate space required to clone VM: "
               + vmController.getVmPath() + "is : " + requiredSpace + " (GB)");
      }
      // Only the largest datastore is compared. For example, with 40.5 GB free, a 38.2 GB VM
      // selects it, while a 41 GB VM throws.
      if (max < requiredSpace) {
         throw new AllDatastoresFullException25("Insufficient disk space");
      }
    
      log.info("Pool control for desktop "+ desktopName +" - Datastore "+ selectedDatastore +
            " selected for cloning (current free space "+ max +" Gb)");
      return selectedDatastore;
   }

   /**
    * Approximates the size of the virtual disks of a VM, in GB
    */
   public double findApproximateVMSize(VmController25 controller)
         throws VmException25 {

      // Returned whenever the size cannot be determined.
      double onErrorVMSize = -1; 
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(controller.getReference());
      objectSpec.setSkip(Boolean.FALSE);
      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(Boolean.FALSE);
      vmPS.getPathSet().add("config.hardware");

      TraversalSpec spec = new TraversalSpec();
      spec.setType(controller.getReference().getType());
      spec.setPath("VirtualMachine");

      PropertyFilterSpec pFS = new PropertyFilterSpec();
      pFS.getObjectSet().add(objectSpec);
      pFS.getPropSet().add(vmPS);
     
      String vmPath = controller.getVmPath() ;
      // The path is used only in log messages, but a null path still ends the call with -1 before
      // any server query.
      if(vmPath == null){
         return onErrorVMSize;
      }
      
      try {
         ObjectContent[] objectContents = serviceConnection
               .retrieveProperties(new PropertyFilterSpec[] { pFS });
         if (objectContents == null) {
            log.warn("Unable to find the disk size for VM: " + vmPath);
            return onErrorVMSize;
         }
         // Exactly one object is expected because the filter names a single VM.
         if (objectContents.length != 1) {
            log.warn("Unable to query disk info for " + vmPath);
            return onErrorVMSize;
         }
         List<DynamicProperty> dProps = objectContents[0].getPropSet();
         // Capacities are summed in KB and divided by 1048576 (KB per GB); for example, disks of
         // 20971520 KB and 10485760 KB give 30.0.
         for (DynamicProperty dProp : dProps) {
            if ("config.hardware".equals(dProp.getName())) {
               VirtualHardware hardware = (VirtualHardware) dProp.getVal();
               List<VirtualDevice> devices = hardware.getDevice();
               // With no device list, the loop keeps searching and the method ends with -1.
               if (devices != null) {
                  long size = 0;
                  for (VirtualDevice device : devices) {
                     if (device instanceof VirtualDisk) {
                        VirtualDisk disk = (VirtualDisk) device;
                        size = size + disk.getCapacityInKB();
                     }
                  }
                  // convert KB to GB
                  return size / 1048576.0;
               }
            }
         }
      } catch (VmException25 e) {
         if (e.isMoNotFound()) {
            log.debug("Managed Object Not Found fault while retreiving size of vm: " + vmPath);
            return onErrorVMSize;
         } else {
            log.warn("Unable to query disk info for vm" + vmPath + " -- Message:" + e.getMessage());
            return onErrorVMSize;
         }
      } catch (InvalidPropertyFaultMsg e) {
         log.debug("Invalid property fault while retreiving size of vm: " + vmPath);
         return onErrorVMSize;
      } 
      
      // Reached when no config.hardware property came back.
      return onErrorVMSize;
   }
   /**
    * Reports the sizes from the last selection; a datastore with no recorded size, such as before
    * any selection, shows ":NULL".
    */
   public Element getStateXml() {
      Element element = new Element("DatastoreSelector");
      Element datastoresElement = new Element("datastores");
      for (String s : datastores) {
         Element datastoreElement = new Element("datastore");
         Double freeSpace = datastoreFreeSpace.get(s);
         if (freeSpace == null)
            datastoreElement.setText(s + ":NULL");
         else
            datastoreElement.setText(s + ":" + freeSpace.doubleValue());
         datastoresElement.addContent(datastoreElement);
      }
      element.addContent(datastoresElement);
      return element;
   }
}
