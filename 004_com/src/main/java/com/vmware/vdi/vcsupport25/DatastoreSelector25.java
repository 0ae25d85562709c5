package com.vmware.vdi.vcsupport25;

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
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * The Class DatastoreSelector.
 */
public class DatastoreSelector25 {

   /** The datastores. */
   List<String> datastores = new ArrayList<String>();

   ServiceConnection25 serviceConnection = null;

   String desktopName = null;

   VmController25 vmController = null;

   /** The log. */
   private static Logger log = Logger.getLogger(DatastoreSelector25.class);

   /*
    * Datastore names should be unique. Stores the free space available on the
    * datastores
    */
   Map<String, Double> datastoreFreeSpace = new HashMap<String, Double>();

   /**
    * The list is kept as given, not copied, so later changes by the caller are seen by every call
    * here.
    */
   public DatastoreSelector25(List<String> datastores, String desktopName,
         ServiceConnection25 serviceConnection, VmController25 vmController) {
      this.datastores = datastores;
      this.desktopName = desktopName;
      this.serviceConnection = serviceConnection;
      this.vmController = vmController;
   }

   /**
    * Fill the Hashmap with free space values for data stores in the list.
    * If size > 0 put in hashMap otherwise do not put
    * 
    * @param datastores
    * 
    * @return Map of free space on the specified data stores
    * @throws VmException25
    * 
    */
   public HashMap<String, Double> getAvailableFreeSpace(List<String> datastores)
      throws VmException25 {
      // This is unchecked, so selectDatastoreToClone does not catch it when its list is null.
      if (datastores == null) {
         log.debug("Input datastore list is not valid");
         throw new IllegalArgumentException();
      }
      HashMap<String, Double> resultMap = new HashMap<String, Double>();
      HashMap<String, ManagedObjectReference> datastoreNameMap = new HashMap<String, ManagedObjectReference>();
      HashMap<ManagedObjectReference, String> datastoreRefMap = new HashMap<ManagedObjectReference, String>();
      /*
       * Refresh each of the datastores from the input list and then retrieve
       * the space accordingly.
       */
      for (String datastore : datastores) {
         ManagedObjectReference datastoreRef = null;
         try {
            /*
             * Find the datastore reference for the datastore and then do a refresh on
             * specified datastore.
             */
            datastoreRef = vmController.findDatastoreByPath(datastore);
            // Names that do not resolve are skipped, so they get no entry in the result.
            if (datastoreRef == null || datastore == null) {
               log.debug("Error in retrieving object reference for datastore: "
                     + datastore);
               continue;
            }
            /*
                 * Add the datastore and its reference to corresponding maps to fetch
                 * consolidated the property.
                 */
            datastoreNameMap.put(datastore, datastoreRef);
            // The reverse map turns the references in the batched reply back into names. Duplicate
            // names in the input collapse into one entry.
            datastoreRefMap.put(datastoreRef, datastore);
            /* Refresh datastore */
            try {
               // A failed refresh is only logged, so the summary read below may be stale.
               serviceConnection.refreshDatastore(datastoreRef);
            } catch(VmException25 ignore) {
               log.warn("Failed to refresh datastore: " + datastore
                     + " to obtain free space");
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
      } /* End of datastores for loop */

      List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
      /* Populate ObjectSpec/PropertySpec/PropertyFilterSpec */
      for (String datastore : datastoreNameMap.keySet()) {
         ManagedObjectReference datastoreRef = datastoreNameMap.get(datastore);
         if (datastoreRef == null) {
            continue;
         }
         ObjectSpec ospec = new ObjectSpec();
         ospec.setObj(datastoreRef);
         ospec.setSkip(Boolean.FALSE);
         objectSpecs.add(ospec);
      }
      // objectSpecs is never null here. It is empty when no name resolved.
      if (objectSpecs == null || objectSpecs.size() == 0) {
         /*
          * No datastore reference was found. Returning an empty map.
          */
         return resultMap;
      }
      ObjectContent[] objectContents = null;
      try {
         PropertySpec pspec = new PropertySpec();
         pspec.setType("Datastore");
         pspec.setAll(Boolean.FALSE);
         pspec.setPathSet(new String[] { Constants25.PROP_DATASTORE_SUMMARY });

         //construct objectspecArray, propertyspec and set it to propertyFilterspec
         ObjectSpec[] objectSpecArray = new ObjectSpec[objectSpecs.size()];
         int index = 0;
         for (ObjectSpec spec : objectSpecs) {
            objectSpecArray[index++] = spec;
         }
         PropertyFilterSpec pfSpec = new PropertyFilterSpec();
         pfSpec.setPropSet(new PropertySpec[] { pspec });
         pfSpec.setObjectSet(objectSpecArray);

         PropertyFilterSpec[] pfSpecs = { pfSpec };
         /*
          * Retrieve the summary property of all datastores at once.
          */
         objectContents = serviceConnection.retrieveProperties(pfSpecs);
         if (objectContents == null) {
            return resultMap;
         }
         DynamicProperty[] dProps = null;
         /*
          * For each datastore, look up its summary among the returned properties.
          */
         int i;
         for (i = 0; i < objectContents.length; i++) {
            ManagedObjectReference moRef = objectContents[i].getObj();
            dProps = objectContents[i].getPropSet();
            DatastoreSummary summary = null;
            for (int j = 0; j < dProps.length; j++) {

               if (Constants25.PROP_DATASTORE_SUMMARY.equals(dProps[j].getName())) {
                  summary = (DatastoreSummary) dProps[j].getVal();
                  break;
               }

            }
            // Objects in the reply that were not requested are ignored.
            String datastore = datastoreRefMap.get(moRef);
            if (datastore  == null) {
               continue;
            }
            long freeSpace = 0;
            if (summary != null) {
               boolean accessible = summary.isAccessible();
               if (!accessible) {
                  /* Cannot inspect this datastore */
                  log.warn("Datastore: " + datastore + " " +
                        "is not accessible. It is not available for provisioning " +
                        "new virtual machines");
                  // Inaccessible datastores are left out, so callers see them the same as full
                  // ones.
                  continue;
               } else {
                  freeSpace = summary.getFreeSpace();
               }
               log.trace("Datastore:" + datastore + "size is :" + freeSpace
                     + " (in bytes)");
               // Zero or negative space is not stored. Callers treat a missing entry as 0.
               if (freeSpace > 0) {
                  // For example, 1,500,000,000 bytes is 1.39698 GB and is stored as 1.40.
                  resultMap.put(datastore, roundDouble(bytesToGB(freeSpace)));
               }
            }
         } /* End of looking through all specified datastores */
      } catch (InvalidProperty e) {
         log.debug("Invalid property fault while retrieving "
            + "free space for datastores: ");
      } catch (ManagedObjectNotFound e) {
         log.debug("Managed Object Not Found fault while retrieving free space for datastores ");
      } catch (VmDiskException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores: "
            + " Message: " + ignore.getMessage());
      } catch (VmResourceException25 ignore) {
         log.debug("Error occured while retrieving free space on datastores "
            + " Message: " + ignore.getMessage());
      } catch (VmException25 vme) {
         log.warn("Failed to retrieve free available space for datastores "
            + " Message:" + vme.getMessage());
         throw vme;
      }
      /* returning with the available free space on datastores specified */
      return resultMap;
   }

   /**
    * Bytes to gb.
    * 
    * @param bytes
    *            the bytes
    * 
    * @return the double
    */
   private double bytesToGB(long bytes) {
      // Binary gigabytes: 1024^3 = 1,073,741,824, which still fits in an int.
      return (double) bytes / (1024 * 1024 * 1024);
   }

   /**
    * Round double.
    * 
    * @param input
    *            the input
    * 
    * @return the double
    */
   private double roundDouble(double input) {

      final int decimalPlace = 2;
      BigDecimal decimal = new BigDecimal(input);
      // ROUND_UP rounds away from zero. new BigDecimal(double) takes the exact binary value, so
      // 1.1 (really 1.10000000000000008...) becomes 1.11.
      decimal = decimal.setScale(decimalPlace, BigDecimal.ROUND_UP);
      return decimal.doubleValue();

   }

   /**
    * Select datastore to clone.
    * 
    * @return the string
    * 
    * Exceptions: In case of provision exception the exception is thrown to
    * caller(Task). It is not directly retried here but retried by task. This
    * method could be called from respawn thread if a provisioning task fails.
    * (task based retry).
    * @throws AllDatastoresFullException25
    *            All of the specified datastores are Full
    * @throws VmException25
    *            Cannot find surrogate for VC exceptions on retrieving
    *            DataStoreSummary.
    * 
    */
   public String selectDatastoreToClone() throws AllDatastoresFullException25,
   VmException25 {

      log.trace("Selecting datastore for new clone operation");

      String selectedDatastore = null;
      double max = 0.0;
      HashMap<String, Double> sizeMap = new HashMap<String, Double>();
      try {
         sizeMap = getAvailableFreeSpace(datastores);
      } catch (VmException25 e) {
         log.error("Failed to find the best datastore for cloning. " +
               "Reason:" + e.getMessage());
         throw e;
      }
      /*
       * Loop through the datastores to record each of them with its available
       * free space and pick the one with the most free space. The actual VM
       * size is found outside this loop
       */
      for (String s : datastores) {
         // A null name counts as 0 GB and can never be selected.
         double size = 0.0;
         if (s != null) {
            Double freeSpace = sizeMap.get(s);
            if (freeSpace != null) {
               size = freeSpace;
            } else {
               size = 0.0;
            }
         }
         log.debug("Available free space on datastore:" + s + "is: " + size + " (GB)");
         // Every listed name is recorded, including those with 0, so getStateXml can report the
         // latest figures.
         datastoreFreeSpace.put(s, size);
         if (size <= 0.0) {
            /*
             * Cannot find free space on this datastore.
             */
            //continue to refer to other datastores
            continue;
         }
         // The strict comparison keeps the earliest datastore in list order when free space is
         // tied.
         if (size > max) {
            max = size;
            selectedDatastore = s;
         }
      }
      // Reached only when every datastore has 0 or no entry.
      if (selectedDatastore == null) {
         throw new AllDatastoresFullException25("Insufficient disk space");
      }
      /*
       * Round the approximate VM size to two decimals.
       */
      double requiredSpace = 0.0;
      try {
         // On failure requiredSpace stays 0, and findApproximateVMSize returns -1 on its own
         // errors. Either way the size check below passes, and cloning goes ahead without a size
         // check.
         requiredSpace = roundDouble(findApproximateVMSize(vmController));
      } catch(VmException25 e) {
         log.warn("Unable to find the size of the virtual machine"
               + vmController.getVmPath()
               + " for clone operation");
      }
      if (requiredSpace > 0.0) {
         log.debug("Approximate space required to clone VM: " +
               vmController.getVmPath() + "is : " + requiredSpace + " (GB)");
      }
      // Only the largest datastore is compared. If it is too small, every other datastore is
      // smaller still.
      if (max < requiredSpace) {
         throw new AllDatastoresFullException25("Insufficient disk space");
      }
      log.info("Pool control for desktop " + desktopName + " - "
            + "Datastore " + selectedDatastore + " selected " +
            "for cloning (current free space " + max + " Gb)");
      return selectedDatastore;
   }

   public double findApproximateVMSize(VmController25 controller) throws VmException25 {
      // Being negative, this value never fails the max < requiredSpace check in
      // selectDatastoreToClone.
      double onErrorVMSize = -1.0; // return this if vm disk size is not found
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(controller.getReference());
      objectSpec.setSkip(Boolean.FALSE);
      PropertySpec vmPS = new PropertySpec();
      vmPS.setType(Constants25.VIRTUAL_MACHINE);
      vmPS.setAll(Boolean.FALSE);
      vmPS.setPathSet(new String[] { Constants25.PROP_VM_CONFIG_HARDWARE });

      /* Traversal spec for the virtual machine type */
      TraversalSpec spec = new TraversalSpec();
      spec.setType(controller.getReference().getType());
      spec.setPath(Constants25.VIRTUAL_MACHINE);

      //create property filter spec
      PropertyFilterSpec pFS = new PropertyFilterSpec();
      /*
       * Build with the populated ObjectSpec
       */
      pFS.setObjectSet(new ObjectSpec[] {objectSpec});
      /*
       * Build with the propertySpec
       */
      pFS.setPropSet(new PropertySpec[] {vmPS});
      String vmPath = controller.getVmPath();
      // With no path, -1 is returned before any query is made.
      if (vmPath == null) {
         return onErrorVMSize;
      }
      try {
         ObjectContent[] objectContents = serviceConnection.retrieveProperties(
               new PropertyFilterSpec[] {pFS});
         if (objectContents == null) {
            log.warn("Unable to find the disk size for VM: " + vmPath);
            return onErrorVMSize;
         }
         // A single ObjectSpec is sent, so exactly one result is expected.
         if (objectContents.length != 1) {
            log.warn("Unable to query disk info for " + vmPath);
            return onErrorVMSize;
         }
         VirtualDevice[] devices =  null;
         VirtualHardware hardware = null;
         DynamicProperty[] dProps = objectContents[0].getPropSet();
         for (int i=0; i<dProps.length; i++) {
            if (Constants25.PROP_VM_CONFIG_HARDWARE.equals(dProps[i].getName())) {
               hardware = (VirtualHardware) dProps[i].getVal();
               devices = hardware.getDevice();
               // A VM with an empty device list falls through and returns -1.
               if (devices.length > 0) {
                  long size = 0;
                  for (int z=0; z<devices.length; z++) {
                     if (devices[z] instanceof VirtualDisk) {
                        VirtualDisk disk = (VirtualDisk) devices[z];
                        size = size + disk.getCapacityInKB();
                     }
                  }
                  // Only disk capacities are summed, so memory and snapshot files are not counted.
                  // KB to GB: 41,943,040 KB / 1,048,576 = 40.0.
                  return ((double) size)/(1024*1024);
               }
            }
         }
      } catch (VmException25 e) {
         log.warn ("Unable to query disk info for vm" + vmPath +
                   " -- Message:" + e.getMessage());
         return onErrorVMSize;
      } catch (ManagedObjectNotFound e) {
         log.debug ("Managed Object Not Found fault while retreiving size of vm: " +
                   vmPath);
         return onErrorVMSize;
      } catch (InvalidProperty e) {
         log.debug ("Invalid property fault while retreiving size of vm: " +
               vmPath);
         return onErrorVMSize;
      }
      return onErrorVMSize;
   }
   /**
    * Adds datastore information (free space) to XML
    *
    * @return - XML version of datastore free space
    *
    */
   public Element getStateXml()
   {
      Element element = new Element("DatastoreSelector");
      Element datastoresElement = new Element("datastores");

      // The figures come from the last selectDatastoreToClone call. Before that call, every entry
      // shows NULL.
      for (String s : datastores)
      {

         Element datastoreElement = new Element("datastore");
         // NULL means this name has not been recorded by a selection yet.
         Double freeSpace = datastoreFreeSpace.get(s);
         if (freeSpace == null)
         {
            datastoreElement.setText(s + ":" + "NULL");
         }
         else
         {
            datastoreElement.setText(s + ":" + freeSpace);
         }
         datastoresElement.addContent(datastoreElement);
      }

      element.addContent(datastoresElement);
      return element;
   }
}
