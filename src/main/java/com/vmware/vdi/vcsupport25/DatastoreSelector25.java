/*
 * Chooses the datastore with the most free space for a new clone and checks it against an estimate
 * of the source VM's disk size. selectDatastoreToClone drives the work. getAvailableFreeSpace
 * resolves each configured path through the VM controller and asks the service connection to
 * refresh each datastore. It then reads every datastore summary in one property query and converts
 * free bytes to gigabytes, rounded up to two decimals. findApproximateVMSize then sums the VM's
 * virtual disk capacities. The free space seen for each configured path is kept in
 * datastoreFreeSpace, which getStateXml reports, so that report only holds numbers after a
 * selection has run.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Select a datastore to put new clones on. Parameters required:
 * serviceConnection, list of datastores.
 */
public class DatastoreSelector25 {
    /**
     * Configured datastore paths; the constructor replaces this list with the caller's own list,
     * and both selection and the XML report walk it in this order.
     */
    List<String> datastores = new ArrayList<String>();
    ServiceConnection25 serviceConnection = null;
    String desktopName = null;
    /**
     * Supplies the path-to-reference lookup for datastores and the reference and path of the VM
     * whose size is estimated.
     */
    VmController25 vmController = null;

    private static Logger log = Logger.getLogger(DatastoreSelector25.class);

    // datastore name to its last known free space (GB)
    Map<String, Double> datastoreFreeSpace = new HashMap<String, Double>();

    /**
     * Stores the given list itself, so later changes the caller makes to it change what is
     * selected and reported.
     */
    public DatastoreSelector25(List<String> datastores, String desktopName,
            ServiceConnection25 serviceConnection, VmController25 vmController) {
        this.datastores = datastores;
        this.desktopName = desktopName;
        this.serviceConnection = serviceConnection;
        this.vmController = vmController;
    }

    /**
     * Method to return available free space in Double format on the datastores passed in input parameter.
     * @param datastores - datastore paths to query
     * @return free space in GB keyed by datastore path
     * @throws VmException25 
     */
    public HashMap<String, Double> getAvailableFreeSpace(List<String> datastores) throws VmException25 {

        // A null list is rejected, while an empty list falls through and yields an empty map at
        // the check after the query specs are built.
        if (datastores == null) {
            log.debug("Input datastore list is not valid");
            throw new IllegalArgumentException();
        }
        // free space in GB per datastore name
        HashMap<String, Double> resultMap = new HashMap<String, Double>();
        // create map for datastore name vs its mo ref.
        HashMap<String, ManagedObjectReference> datastoreNameMap = new HashMap<String, ManagedObjectReference>(); 
        HashMap<ManagedObjectReference, String> datastoreRefMap = new HashMap<ManagedObjectReference, String>();

        // Get managed object references for all datastores and create a map of
        // datastore name and datastore mo ref.
        for (String datastore : datastores) {
            ManagedObjectReference datastoreRef = null;
            try {
                // Lookup failures of the config, disk or resource exception types only drop this
                // datastore; any other VmException25 is logged and rethrown, ending the whole
                // call.
                datastoreRef = vmController.findDatastoreByPath(datastore);
                if (datastoreRef == null || (datastore == null)) {
                    log.debug("Error in retrieving object reference for datastore: " + datastore);
                } else {
                    datastoreNameMap.put(datastore, datastoreRef);
                    datastoreRefMap.put(datastoreRef, datastore);
                    // force a refresh of the summary
                    try {
                        // Refreshing first lets the summary read below reflect current free space;
                        // a failed refresh only logs a warning and the datastore stays in the
                        // query.
                        serviceConnection.refreshDatastore(datastoreRef);
                    } catch (VmException25 ignore) {
                        // ignore if the refresh fails -
                        // but log a warning
                        log
                                .warn("Failed to refresh datastore: " + datastore
                                        + " to obtain free space");
                    }
                }
            } catch (VmConfigException25 ignore) {
                // ignored; this datastore is left out
                log.debug("Error occured while retrieving free space on datastore: " + datastore
                        + " Message: " + ignore.getMessage());
            } catch (VmDiskException25 ignore) {
                // ignored; this datastore is left out
                log.debug("Error occured while retrieving free space on datastore: " + datastore
                        + " Message: " + ignore.getMessage());
            } catch (VmResourceException25 ignore) {
                // ignored; this datastore is left out
                log.debug("Error occured while retrieving free space on datastore: " + datastore
                        + " Message: " + ignore.getMessage());
            } catch (VmException25 e) {
                log.debug("Error occured while retrieving free space on datastore: " + datastore
                        + " Message: " + e.getMessage());
                throw e;
            }
        }

        // Now, get details of all datastores in datastoreNameMap in a single query
        List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
        // Keys are the input paths, so a path listed twice is queried once.
        for (String datastore : datastoreNameMap.keySet()) {
            ManagedObjectReference datastoreRef = datastoreNameMap.get(datastore);
            if (datastoreRef != null) {
                ObjectSpec ospec = new ObjectSpec();
                ospec.setObj(datastoreRef);
                ospec.setSkip(false);
                objectSpecs.add(ospec);
            }
        }

        // Nothing resolved, so no server query is made and the empty map is returned.
        if (objectSpecs == null || objectSpecs.size() == 0) {
            return resultMap;
        }

        ObjectContent[] objectContents = null;
        // Faults from the batched query are handled by type: invalid property, disk and resource
        // errors, and a managed-object-not-found fault, are logged and the map built so far is
        // returned, possibly only partly filled; any other VmException25 is rethrown.
        try {
            PropertySpec pspec = new PropertySpec();
            pspec.setType(MoConstants.DATASTORE_TYPE);
            pspec.setAll(false);
            // Only the summary property is fetched; it carries both the accessible flag and the
            // free space in bytes.
            pspec.getPathSet().addAll(Arrays.asList(new String[] { "summary" }));

            PropertyFilterSpec pfSpec = new PropertyFilterSpec();
            pfSpec.getPropSet().add(pspec);
            pfSpec.getObjectSet().addAll(objectSpecs);

            PropertyFilterSpec[] pfSpecs = { pfSpec };
            // All resolved datastores go in one filter, so a single round trip returns one
            // ObjectContent per datastore the server finds.
            objectContents = serviceConnection.retrieveProperties(pfSpecs);
            if(objectContents != null) {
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
                    // Maps the returned reference back to the input path, so result keys match the
                    // names callers passed in.
                    String datastore = datastoreRefMap.get(moRef);
                    if (datastore != null) {
                        long freeSpace = 0;
                        if (summary != null) {
                            boolean accessible = summary.isAccessible();
                            // An inaccessible datastore is left out of the result, which
                            // selectDatastoreToClone then treats as zero free space.
                            if (!accessible) {
                                log.warn("Datastore: " + datastore
                                        + " is not accessible. It is not available for provisioning new "
                                        + "virtual machines");
                                continue;
                            }
                            freeSpace = summary.getFreeSpace();
                            log.trace("Datastore:" + datastore + "size is :" + freeSpace + " (in bytes)");
        
                            // Zero free space is also left out; for example, 1610612736 bytes
                            // becomes 1.5 in the map.
                            if (freeSpace > 0) {
                                resultMap.put(datastore, roundDouble(bytesToGB(freeSpace)));
                            }
        
                        }
                    }
                }
            }
        } catch (InvalidPropertyFaultMsg e) {
            log.debug("Invalid property fault while retrieving free space for datastores: ");
        } catch (VmDiskException25 ignore) {
            // ignored
            log.debug("Error occured while retrieving free space on datastores: " + " Message: "
                    + ignore.getMessage());
        } catch (VmResourceException25 ignore) {
            // ignored
            log.debug("Error occured while retrieving free space on datastores " + " Message: "
                    + ignore.getMessage());
        } catch (VmException25 vme) {
            if(!vme.isMoNotFound()) {
                log.warn("Failed to retrieve free available space for datastores " + " Message:" + vme.getMessage());
                throw vme;            
            } 
            log.debug("Managed Object Not Found fault while retrieving free space for datastores ");
        }

        return resultMap;
    }
    
    /**
     * Divides by 2^30, so 5368709120 bytes gives 5.0.
     */
    private double bytesToGB(long bytes) {
        return (bytes / (1024.0 * 1024 * 1024));
    }



    /**
     * Rounds away from zero at two decimals, so 12.341 gives 12.35 and a -1 failure marker stays
     * -1.0.
     */
    private double roundDouble(double input) {
        int decimalPlace = 2;
        BigDecimal decimal = new BigDecimal(input);
        decimal = decimal.setScale(decimalPlace, BigDecimal.ROUND_UP);
        return decimal.doubleValue();
    }

    /**
     * Get the free space of the configured datastores and select one to
     * deploy the new clone.
     * @return the selected datastore
     * @throws AllDatastoresFullException25 
     * @throws VmException25 
     */
    public String selectDatastoreToClone() throws AllDatastoresFullException25, VmException25 {
        log.trace("Selecting datastore for new clone operation");
        String selectedDatastore = null;
        // Starts at zero so only a datastore with positive free space can be picked.
        double max = 0;

        // get the free space of each datastore
        HashMap<String, Double> sizeMap = new HashMap<String, Double>();
        try {
            // Any VmException25 that getAvailableFreeSpace lets through aborts selection; the
            // datastores it skips simply have no entry in sizeMap.
            sizeMap = getAvailableFreeSpace(datastores);
        } catch(VmException25 e) {
            log.error("Failed to find the best datastore for cloning. Reason:" + e.getMessage());
            throw e;
        }
        
        // Walks the configured order rather than the map, so a datastore missing from sizeMap is
        // recorded as 0 and reported rather than omitted.
        for (String s : datastores) {
            double size = 0;
            if (s != null) {
                Double freeSpace = sizeMap.get(s);
                if (freeSpace != null) {
                    size = freeSpace.doubleValue();
                } else {
                    size = 0;
                }
            }
            log.debug("Available free space on datastore:" + s + "is: "
                    + size + " (GB)");
            // Records every configured path, including null ones, for getStateXml to report.
            datastoreFreeSpace.put(s, size);
            // Strictly greater wins, so on a tie the earlier datastore is kept; for example, sizes
            // 50, 80, 80 select the second.
            if ((size > 0) && (size > max)) {
                max = size;
                selectedDatastore = s;
            }
        } // finish reading through list of datastores.

        // Reached when no configured datastore reported positive free space.
        if (selectedDatastore == null) {
            throw new AllDatastoresFullException25("Insufficient disk space");
        }

        // find clone size: -1 if failure.

        double requiredSpace = 0;
        try { 
            // A failure here only logs a warning and leaves requiredSpace at 0, letting the
            // selection stand.
            requiredSpace = roundDouble(findApproximateVMSize(vmController));
        } catch(VmException25 e) {
            log
                    .warn("Unable to find the size of the virtual machine"
                            + vmController.getVmPath() + " for clone operation");
        }
        
        if (requiredSpace > 0) {
            log.debug("Approximate space required to clone VM: "
                    + vmController.getVmPath() + "is : " + requiredSpace
                    + " (GB)");
        }

        // The estimate is compared with the chosen datastore's free space only; a -1 estimate
        // never exceeds max, which is above zero here, so an unknown VM size does not block
        // cloning.
        if (max < requiredSpace) {
            throw new AllDatastoresFullException25("Insufficient disk space");
        }
        log.info("Pool control for desktop " + desktopName + " - Datastore "
                + selectedDatastore + " selected for cloning (current free space " + max
                + " Gb)");
        return selectedDatastore;
    }
    


    /**
     * Estimates the size of a virtual machine as the total capacity of its
     * virtual disks.
     * 
     * @param controller
     *            : controller of the virtual machine to measure
     * @return size in GB, or -1 if it could not be determined
     * @throws VmException25 
     */
    public double findApproximateVMSize(VmController25 controller) throws VmException25 {

        // Returned on every failure path instead of throwing for query faults;
        // selectDatastoreToClone treats it as no space requirement.
        double onErrorVMSize = -1;

        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(controller.getReference());
        objectSpec.setSkip(false);

        PropertySpec vmPS = new PropertySpec();
        vmPS.setType(MoConstants.VM_TYPE);
        vmPS.setAll(false);

        // Only config.hardware is fetched; its device list holds the virtual disks whose
        // capacities are summed.
        vmPS.getPathSet().add("config.hardware");

        TraversalSpec spec = new TraversalSpec();
        spec.setType(controller.getReference().getType());
        spec.setPath("VirtualMachine");

        PropertyFilterSpec pFS = new PropertyFilterSpec();
        pFS.getObjectSet().add(objectSpec);
        pFS.getPropSet().add(vmPS);

        ObjectContent[] objectContents;
        String vmPath = controller.getVmPath();
        
        // Without a VM path the server is not queried at all.
        if (vmPath == null)
                return onErrorVMSize;
        try {            
            objectContents = serviceConnection
                    .retrieveProperties(new PropertyFilterSpec[] { pFS });
            if (objectContents == null) {
                log.warn("Unable to find the disk size for VM: " + vmPath);
                return onErrorVMSize;
            }
            // The filter names exactly one VM, so any other count is treated as failure.
            if (objectContents.length != 1) {
                /*
                 * There should be only one object in the list corresponding to the
                 * VM given.
                 */
                log.warn("Unable to query disk info for " + vmPath);
                return onErrorVMSize;
            }

            List<DynamicProperty> dProps = objectContents[0].getPropSet();
            long size = 0;
            // Returns from inside the loop at the first config.hardware property with a device
            // list; for example, disks of 20971520 KB and 10485760 KB sum to 31457280 KB, which
            // divided by 1048576 gives 30.0 GB.
            for (DynamicProperty dProp : dProps) {
                if ("config.hardware".equals(dProp.getName())) {
                    VirtualHardware hardware = (VirtualHardware) dProp.getVal();
                    List<VirtualDevice> devices = hardware.getDevice();
                    if (devices != null) {
                        for (VirtualDevice device : devices) {
                            if (device instanceof VirtualDisk) {
                                VirtualDisk disk = (VirtualDisk) device;
                                size += disk.getCapacityInKB();
                            }
                        }
                        // KB to GB
                        return (size / (1024.0 * 1024.0));
                    }
                }
            }
            // no hardware device list found
            return onErrorVMSize;

        } catch (VmException25 e) {
            // Query errors of this type, and invalid property faults below, become the -1 result
            // rather than reaching the caller.
            if (e.isMoNotFound()) {
                log.debug("Managed Object Not Found fault while retreiving size of vm: " + vmPath);
            } else {
                log.warn("Unable to query disk info for vm" + vmPath + " -- Message:" + e.getMessage());
            }
            return onErrorVMSize;
        } catch (InvalidPropertyFaultMsg e) {
            log.debug("Invalid property fault while retreiving size of vm: " + vmPath);
            return onErrorVMSize;
        }
    }



    /**
     * Builds a DatastoreSelector element with one datastore child per configured path, with text
     * of the form path:freeGB such as ds1:42.5; paths not yet measured by selectDatastoreToClone
     * show path:NULL.
     */
    public Element getStateXml() {
        Element element = DocumentHelper.createElement("DatastoreSelector");

        Element datastoresElement = DocumentHelper.createElement("datastores");
        for (String s : datastores) {
            Element datastoreElement = DocumentHelper.createElement("datastore");
            Double freeSpace = datastoreFreeSpace.get(s);
            if (freeSpace == null) {
                datastoreElement.setText(s + ":NULL");
            } else {
                datastoreElement.setText(s + ":" + freeSpace.doubleValue());
            }
            datastoresElement.add(datastoreElement);
        }
        element.add(datastoresElement);

        return element;
    }

}
