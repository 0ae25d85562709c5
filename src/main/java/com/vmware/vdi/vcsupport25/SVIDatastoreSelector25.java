/*
 * Chooses vSphere datastores for new desktop clones. For linked clones it picks one datastore for
 * the OS disk and, unless the pool is an automated farm, one for the user-data disk; for full
 * clones it picks the datastore with the most free space and checks that it can hold the source
 * VM's disks. The constructor indexes the supplied SVIDatastore list by path.
 * selectDatastoresForSviClone then calls populateDatastores, which resolves each path to a
 * reference, refreshes it, reads its summary and VM list in one property query, and replaces the
 * map entry with a fresh SVIDatastore whose virtual usage comes from populateVirtualStorageUsage.
 * In a rebalance, getREDODiskDescriptor then measures the VM's replica-named disks so their size
 * can be subtracted from the usage of the datastore holding them. selectDatastoreToCloneFullDisk
 * uses getAvailableFreeSpace and findApproximateVMSize instead, which keep their own local maps.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InvalidPropertyFaultMsg;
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

import org.apache.commons.lang3.StringUtils;

// SVI specific datastore selector class.
public class SVIDatastoreSelector25 {
    // Pattern for the file names of REDO disks
    private final String REDODISK_PATTERN = "(.*[/ ])?replica[^/]*";

    /**
     * The caller's list, stored as given by the constructor; its entries carry the path, intended
     * disk type and overcommit factor that the selection loop reads, while datastoreMap may later
     * hold replacements for them.
     */
    List<SVIDatastore> datastores = new ArrayList<SVIDatastore>();
    /**
     * Used for every vSphere call here: refreshDatastore, retrieveProperties and getProperty.
     */
    ServiceConnection25 serviceConnection = null;
    /**
     * Only used in log messages that name the pool's desktop.
     */
    String desktopName = null;
    /**
     * Resolves datastore paths to references and supplies the reference and path of the VM whose
     * disks are sized or scanned for replica files.
     */
    VmController25 vmController = null;

    private static Logger log = Logger.getLogger(SVIDatastoreSelector25.class);

    /**
     * Enumeration for 'Datastore Selection Algorithm'
     * Following are the possible values that are valid for Algorithm, with Description.
     * maxAvailableSpace : datastore is selected, that has the maximum weighted available space.
     * minPopulationDensity : Datastore is selected, that has the lowest population density.
     */
    public enum Algorithm {
        /**
         * Picks, per disk type, the datastore with the largest weighted available space; only a
         * strictly larger value replaces a choice, so ties keep the earlier datastore.
         */
        maxAvailableSpace,
        /**
         * Picks, per disk type, the datastore with the lowest weighted population density, which
         * must be below 1; this is the default.
         */
        minPopulationDensity
    };

    /**
     * Read only by selectDatastoresForSviClone, where any value other than maxAvailableSpace takes
     * the density branch.
     */
    private Algorithm selection_algorithm = Algorithm.minPopulationDensity;

    /**
     * Sets the (supplied) algorithm name as 'selection_algorithm'
     * @param algorithmName
     */
    public void setAlgorithm (String algorithmName) {
        // A null name restores the default instead of keeping the current choice.
        if (algorithmName == null) {
            selection_algorithm =Algorithm.minPopulationDensity;
            return;
        }
        // Matching is exact and case-sensitive against the constant names, so "maxavailablespace"
        // would not match.
        for (Algorithm alg : Algorithm.values()) {
            if (alg.toString().equals(algorithmName)){
                selection_algorithm = alg;
                return;
            }
        }
        // An unknown name leaves selection_algorithm as it was, which may be an earlier set value
        // rather than the default.
        log.warn("Unknown algorithm " + algorithmName + " is ignored");
    }

    // Provides map from path to the SVI datastore for all the datastores
    Map<String, SVIDatastore> datastoreMap = new HashMap<String, SVIDatastore>();

    /**
     * Path to reference for each datastore that populateDatastores resolved; its key set drives
     * the property query. Entries are only ever added, so a reused selector keeps the earlier
     * ones.
     */
    HashMap<String, ManagedObjectReference> datastoreNameMap =
            new HashMap<String, ManagedObjectReference>();
    /**
     * Reverse of datastoreNameMap, used to turn references returned by vSphere, and the replica
     * disk's datastore, back into configured paths.
     */
    HashMap<ManagedObjectReference, String> datastoreRefMap =
            new HashMap<ManagedObjectReference, String>();

    /**
     * Constructor
     * @param vmController
     */
    public SVIDatastoreSelector25(List<SVIDatastore> datastores, String desktopName,
                                  ServiceConnection25 serviceConnection, VmController25 vmController) {
        // The list must be non-null here, since init iterates over it at once.
        this.datastores = datastores;
        this.desktopName = desktopName;
        this.serviceConnection = serviceConnection;
        this.vmController = vmController;
        log.trace("SVIDatastoreSelector initialized");
        // Builds datastoreMap so lookups by path work before populateDatastores runs; if two
        // entries share a path, the later one wins.
        init();
    }

    /**
     * Initializes the datastoreMap
     */
    private void init() {
        for(SVIDatastore datastore : datastores) {
            datastoreMap.put(datastore.getPath(), datastore);
        }
    }

    /**
     * Finds the best datastores for the OS disk and the user data disk
     * @return map from disk type to the path of the selected datastore
     * @throws VmException25
     */
    public HashMap<SVIDatastore.DiskType, String> selectDatastoresForSviClone(boolean rebalance, boolean isAutomatedLinkedCloneFarm) throws AllDatastoresFullException25, DatastoresReservedException25, VmException25 {
        if (log.isTraceEnabled()) {
            log.trace("Input datastore list for an SVI Clone is: ");
            for (SVIDatastore datastore : datastores) {
                log.trace("Datastore: " + datastore.toString());
            }
        }
        HashMap<SVIDatastore.DiskType, String> result = new HashMap<SVIDatastore.DiskType, String>();
        String selectedSystemDatastore = null;
        String selectedDataDiskDatastore = null;
        // The start values set the thresholds a datastore must beat: weighted space above 0 under
        // maxAvailableSpace, and density below 1 (100%) under the default algorithm.
        double maxSystem = 0;
        double maxData = 0;
        double minDensitySystem = 1;
        double minDensityData = 1;
        // Set when some accessible datastore was skipped because its weighted available space is
        // used up; it selects the reserved-space exception at the end.
        boolean virtualCapacityReached = false;
        // Collects the paths of datastores with no populated entry, for appending to the failure
        // messages.
        String unaccessibleDatastores = "";
        // Stays true until at least one datastore has computed virtual usage; if it is still true
        // at the end, the failure is reported as no accessible datastore.
        boolean noAccessibleDatastores = true;
        try {
            if(rebalance) {
                log.debug("Populating datastores for a rebalance operation");
            }
            // Must run before the loop, because it fills the reference maps and replaces each
            // accessible datastore's map entry with one holding fresh capacity, free space and
            // virtual usage.
            populateDatastores();
            if(rebalance) {
                // Null when the VM's disks could not be read, in which case size 0 leaves all
                // usage unchanged.
                REDODiskDescriptor disks = getREDODiskDescriptor();
                double size = disks != null ? disks.size : 0;
                ManagedObjectReference datastore = disks != null ? disks.datastore : null;
                // Takes the VM's own replica disks off the usage of the datastore holding them, so
                // a rebalance does not count them against it. Example: replica disks of 10485760
                // KB give 10.0 GB, so a virtual usage of 300 becomes 290.
                if(size > 0) {
                    String dsPath = datastoreRefMap.get(datastore);
                    log.debug("Adjusting the virtual usage of datastore:"+dsPath+".Virtual usage of REDO disks is:"+size+" (in GB) ");
                    // Null when the replica datastore is not one of this selector's datastores, so
                    // no adjustment is made.
                    if(dsPath != null) {
                        SVIDatastore ds = datastoreMap.get(dsPath);
                        if(ds != null) {
                            ds.setVirtualUsage(ds.getVirtualUsage() - size);
                        }
                    }
                }
            }
            // Iterates the input list, not the map, so the disk type comes from the caller's entry
            // s; the replacement built in populateDatastores is constructed without a disk type.
            for (SVIDatastore s : datastores) {
                double size = 0;
                // Defaults that qualify under neither algorithm, so a null entry is passed over.
                double density = 1;
                if (s != null) {
                    // Looks up the possibly replaced entry that holds the fresh figures.
                    SVIDatastore sviDatastore = datastoreMap.get(s.getPath());
                    // Entries that fail isPopulated are recorded in the unaccessible list in the
                    // else branch below.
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
                            log.debug("  Capacity Overcommit (weight) Factor  : " + overcommit );
                            log.debug("  Weighted Available Space             : " + weightedAvailableSpace + " (in GB)");
                            log.debug("  Weighted Population Density          : " + (weightedPopulationDensity*100) + "%");
                        }
                        // Datastores without computed virtual usage are skipped and do not count
                        // as accessible.
                        if (sviDatastore.virtualUsageUpdated()) {
                            noAccessibleDatastores = false;
                            // Both the weighted space and the raw free space must be positive, so
                            // a datastore with no free space is skipped even when its weighted
                            // space is still positive.
                            if ((weightedAvailableSpace > 0) && (freeSpace > 0)) {
                                size = weightedAvailableSpace;
                                density = weightedPopulationDensity;
                            } else {
                                log.debug("Datastore: " + s.getPath() + " is not used for clone selection." +
                                                                      "Details: " +sviDatastore.toString());
                                // Only exhausted weighted space, not zero free space, marks the
                                // reserved-capacity failure.
                                if (weightedAvailableSpace <= 0) {
                                    virtualCapacityReached = true;
                                }
                                continue;
                            }
                        } else {
                            log.debug("Datastore: " + s.getPath() + " is not used for clone selection (unaccessible)." +
                                                            "Details: " +sviDatastore.toString());
                            continue;
                        }
                    } else {
                        // sviDatastore can be null when its accessibility could not be determined
                        if (StringUtils.isEmpty(unaccessibleDatastores)) {
                            // The first missing path gets the leading sentence and later ones are
                            // comma-joined, e.g. ". Excluding the following unaccessible
                            // datastores: ds1, ds2".
                            unaccessibleDatastores = ". Excluding the following unaccessible datastores: " + s.getPath();
                        } else {
                            unaccessibleDatastores += ", " + s.getPath();
                        }
                        continue;
                    }
                }
                if (selection_algorithm == Algorithm.maxAvailableSpace) {
                    // The outer test only admits a size that beats at least one current maximum;
                    // the inner tests decide which disk type it wins. For example, an OS datastore
                    // that beats maxData but not maxSystem changes nothing.
                    if (s!= null && size > 0 && (size > maxSystem || size > maxData)) {
                        // A Both datastore replaces each current choice whose maximum it beats.
                        // Ties never replace an earlier choice, so the first datastore in list
                        // order wins.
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
                } else {
                   // Default min population density algorithm
                    if (s != null && density < 1 && (density < minDensitySystem || density < minDensityData)) {
                        // A Both datastore is chosen for each disk type whose current minimum it
                        // beats.
                        if (s.diskType == SVIDatastore.DiskType.Both) {
                            // The comparison is strict, so a later datastore with equal density
                            // never replaces an earlier choice.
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
        } catch (VmException25 e) {
            // Logs and rethrows the same exception, so callers see the original fault from
            // population or the replica scan.
            log.debug("Failed to find the best datastore for new clone operation");
            throw e;
        }
        // An automated linked-clone farm needs only the OS datastore; other pools need both
        // choices, otherwise the whole selection fails.
        if (selectedSystemDatastore != null && (isAutomatedLinkedCloneFarm || selectedDataDiskDatastore != null)) {
            if(log.isDebugEnabled()) {
                if (isAutomatedLinkedCloneFarm) {
                    log.debug("Datastore "+selectedSystemDatastore+" (for OS disk) is selected based on "+selection_algorithm.toString());
                } else {
                    log.debug("Datastores "+selectedSystemDatastore+" (for OS disk) and "+selectedDataDiskDatastore+ " (for data disk) are selected based on "+selection_algorithm.toString());
                }
            }
            result.put(SVIDatastore.DiskType.OS, selectedSystemDatastore);
            // Farm results carry only the OS key, so callers must not expect a UserData entry.
            if (!isAutomatedLinkedCloneFarm) {
                result.put(SVIDatastore.DiskType.UserData, selectedDataDiskDatastore);
            }
        } else {
            // Checked first: when no datastore got its usage computed, capacity reasons are not
            // reported at all.
            if (noAccessibleDatastores) {
                throw new DatastoresReservedException25("None of the specified datastores is accessible from connected hosts.");
            } else {
                log.info("Pool control for desktop " + desktopName + " - No datastores available to accommodate the new virtual machine");
                // Chosen when any datastore was rejected for exhausted weighted space, even if
                // others were rejected only for zero free space; otherwise the datastores are
                // reported as full.
                if (virtualCapacityReached) {
                    if (selectedSystemDatastore == null) {
                        log.info("There is not enough space for provisioning a new OS data disk " + unaccessibleDatastores);
                    }
                    if (!isAutomatedLinkedCloneFarm) {
                        if (selectedDataDiskDatastore == null) {
                            log.info("There is not enough space for provisioning a new User data disk " + unaccessibleDatastores);
                        }
                    }
                    log.info(" Available free space is reserved for the growth/power-on of existing VMs");
                    throw new DatastoresReservedException25("Insufficient disk space to provision new desktops"  + unaccessibleDatastores + ". Available free space is reserved for the growth/power-on of existing VMs. Please increase datastore space or increase the overcommit factor");
                } else {
                    throw new AllDatastoresFullException25("Insufficient disk space "  + unaccessibleDatastores);
                }
            }
        }
        return result;
    }

    /**
     * SVI specific DatastoreInfo
     *  diskType     : OS, UserData, Both
     *  virtualUsage: capacity - freeSpace + memory of powered off VMs
     * this creates a datastore map from its associated SVI datastore (specified by user)
     * and fills the free space and virtual usage (including VMs for that datastore) for
     * each datastore contained in the datastoreMap
     * @throws VmException25
     */
    public void populateDatastores() throws VmException25 {
        // A null list is a caller error and raises IllegalArgumentException before any vSphere
        // call.
        if (datastores == null) {
            log.debug("Input datastore list is not valid");
            throw new IllegalArgumentException();
        }
        for (SVIDatastore datastore : datastores) {
            ManagedObjectReference datastoreRef = null;
            try {
                // Resolves the path; a null reference only logs, leaving this datastore out of
                // both maps and out of the query.
                datastoreRef = vmController.findDatastoreByPath(datastore.getPath());
                if(datastoreRef != null && datastore != null)
                {
                    datastoreNameMap.put(datastore.getPath(), datastoreRef);
                    datastoreRefMap.put(datastoreRef, datastore.getPath());
                    try {
                        // Refreshes the datastore so the summary read below is current; a failure
                        // only logs, and the possibly stale figures are still used.
                        serviceConnection.refreshDatastore(datastoreRef);
                    } catch (VmException25 ignore) {
                        log.warn("Failed to refresh datastore: " + datastore + " to obtain free space");
                    }
                }
                else{
                    log.debug("Error in retrieving object reference for datastore: " +
                                                                                datastore );
                }
            } catch(VmConfigException25 ignore) {
                // Config and resource failures skip just this datastore, which then keeps its
                // original input entry in datastoreMap.
                log.debug("Error occured while retrieving free space on datastore: " +
                                                                           datastore + " Message: "+ignore.getMessage());
            }  catch(VmResourceException25 ignore ) {
                log.debug("Error occured while retrieving free space on datastore: " +
                                                                            datastore + " Message: "+ignore.getMessage());
            }  catch(VmDiskException25 ignore) {
                log.debug("Error occured while retrieving free space on datastore: " +
                                                                           datastore + " Message: "+ignore.getMessage());
                // A disk failure aborts the whole population, rethrown as a plain VmException25
                // with the same message.
                throw new VmException25(ignore.getLocalizedMessage());
            } catch(VmException25 e) {
                log.debug("Error occured while retrieving free space on datastore: " +
                          datastore + " Message: "+e.getMessage());
                // Any other VmException25 also aborts population and is rethrown unchanged.
                throw e;
            }
        }
        // Builds one ObjectSpec per resolved datastore, so a single retrieveProperties call covers
        // all of them.
        List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
        for(String datastore : datastoreNameMap.keySet()) {
            ManagedObjectReference datastoreRef =  datastoreNameMap.get(datastore);
            if(datastoreRef != null) {
                ObjectSpec ospec = new ObjectSpec();
                ospec.setObj(datastoreRef);
                ospec.setSkip(false);
                objectSpecs.add(ospec);
            }
        }

        // When nothing resolved, no query is made and every map entry stays as the caller supplied
        // it.
        if (objectSpecs != null && objectSpecs.size() != 0) {
            ObjectContent[] objectContents = null;
            try {
                // Requests only summary (capacity, free space, accessibility) and the list of VMs
                // on each datastore.
                PropertySpec pspec = new PropertySpec();
                pspec.setType("Datastore");
                pspec.setAll(false);
                // adding vm filter too
                pspec.getPathSet().addAll(Arrays.asList("summary", "vm"));

                PropertyFilterSpec pfSpec = new PropertyFilterSpec();
                pfSpec.getPropSet().add(pspec);
                pfSpec.getObjectSet().addAll(objectSpecs);
                PropertyFilterSpec[] pfSpecs =  {pfSpec};

                objectContents = serviceConnection.retrieveProperties(pfSpecs);

                if(objectContents != null) {
                    for(int i = 0; i < objectContents.length; i++) {
                        ManagedObjectReference moRef = objectContents[i].getObj();
                        DynamicProperty[] dProps = objectContents[i].getPropSet().toArray(new DynamicProperty[0]);
                        DatastoreSummary summary = null;
                        ArrayOfManagedObjectReference vms = null;

                        // Picks out the two requested properties by name; either may be absent,
                        // which leaves its variable null.
                        for (int j = 0; j < dProps.length; j++) {
                            if ("summary".equals(dProps[j].getName())) {
                                summary = (DatastoreSummary) dProps[j].getVal();
                            } else if ("vm".equals(dProps[j].getName())) {
                                vms = (ArrayOfManagedObjectReference) dProps[j].getVal();
                            }
                        }
                        // Maps the returned reference back to the configured path; results for
                        // references not in the map are ignored.
                        String datastore = datastoreRefMap.get(moRef);
                        if(datastore != null) {
                            long freeSpace =0;
                            long capacity=0;
                            if(summary != null) {
                                boolean accessible = summary.isAccessible();
                                // An inaccessible datastore is not replaced in datastoreMap and
                                // gets no virtual usage.
                                if(!accessible) {
                                    log.warn("Datastore: "+ datastore +
                                    " is not accessible and is not used for provisioning new virtual machines");
                                } else {
                                    freeSpace = summary.getFreeSpace();
                                    capacity = summary.getCapacity();
                                    if (log.isDebugEnabled()) {
                                        log.debug("Datastore:" + datastore + " capacity is :" + capacity +
                                                  " and free space is:" + freeSpace + " (in bytes)");
                                    }
                                    List<ManagedObjectReference> vmMoRefs = null;
                                    if (vms != null) {
                                        vmMoRefs = vms.getManagedObjectReference();
                                    }
                                    // Replaces the entry with a fresh object that carries over
                                    // only the overcommit factor, with sizes converted to binary
                                    // GB; the input entry's disk type is not passed on.
                                    SVIDatastore sviDS = new SVIDatastore(datastore,
                                            datastoreMap.get(datastore).getOvercommitFactor(),
                                            bytesToGB(freeSpace), bytesToGB(capacity));
                                    datastoreMap.put(datastore, sviDS);
                                    // Without a VM list from vSphere no virtual usage is computed
                                    // for this datastore; an empty list also makes no call, since
                                    // the loop below does not start.
                                    if (vmMoRefs != null) {
                                        // Copied into a set so that a missing VM can be removed
                                        // and the query retried without it.
                                        Set<ManagedObjectReference> vmSet = new HashSet<ManagedObjectReference>(vmMoRefs);
                                        // Retries until the query succeeds or the set runs out,
                                        // and each retry drops the one VM that vSphere reported
                                        // missing. Example: {vm-1, vm-2, vm-3} with vm-2 deleted
                                        // fails once, then succeeds with two VMs. If every VM is
                                        // gone, the loop ends with usage not set.
                                        while (!vmSet.isEmpty()) {
                                            try {
                                                populateVirtualStorageUsage(vmSet, sviDS);
                                                break;
                                            } catch (VmException25 e) {
                                                // Handle managed object not found exception
                                                if (e.isMoNotFound()) {
                                                    ManagedObjectNotFound mf = (ManagedObjectNotFound)e.getVCFault();
                                                    vmSet.remove(mf.getObj());
                                                    if (log.isDebugEnabled()) {
                                                        log.debug("The VM "+mf.getObj().getValue() + " in the list is not found in VC");
                                                    }
                                                } else {
                                                    // Any other fault stops population for all the
                                                    // remaining datastores.
                                                    throw e;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch(InvalidPropertyFaultMsg e) {
                log.debug("Invalid property fault");
                // Invalid property, disk and resource faults are all rethrown as a plain
                // VmException25 with the same message.
                throw new VmException25(e.getLocalizedMessage());
            } catch(VmDiskException25 e) {
                log.debug("Error occured while retrieving free space on datastores:  Message: "+e.getMessage());
                throw new VmException25(e.getLocalizedMessage());
            } catch(VmResourceException25 e) {
                log.debug("Error occured while retrieving free space on datastores  Message: "+e.getMessage());
                throw new VmException25(e.getLocalizedMessage());
            } catch (VmException25 vme) {
                if (vme.isMoNotFound()) {
                    log.debug("Managed Object Not Found");
                    // A missing-object fault reaching this point, outside the retry loop, is
                    // rewrapped in a new VmException25 built from its message.
                    throw new VmException25(vme.getLocalizedMessage());
                } else {
                    log.warn("Failed to retrieve free available space for datastores" +
                                                          "  Message:"+vme.getMessage());
                    throw vme;
                }
            }
        }
    }

    /**
     * Binary gigabytes: 1073741824 bytes give 1.0, and 53687091200 give 50.0.
     */
    private double bytesToGB(long bytes) {
        return bytes/(1024.0*1024.0*1024.0);
    }

    /**
     * Rounds away from zero to two decimals, so positive estimates never come out smaller: 1.231
     * gives 1.24, and -1 stays -1.0. new BigDecimal(double) keeps the exact binary value, so 1.1,
     * which is stored slightly above 1.1, gives 1.11.
     */
    private double roundDouble(double input) {
        int decimalPlace = 2;
        BigDecimal decimal = new BigDecimal(input);

        decimal = decimal.setScale(decimalPlace, BigDecimal.ROUND_UP);
        return decimal.doubleValue();
    }

    /**
     * Builds a SVIDatastoreSelector element holding one datastore element per input list entry,
     * with text from toString; replacements held in datastoreMap are not shown.
     */
    public org.dom4j.Element getStateXml() {
        org.dom4j.Element element =
                org.dom4j.DocumentHelper.createElement("SVIDatastoreSelector");
        org.dom4j.Element datastoresElement =
                org.dom4j.DocumentHelper.createElement("datastores");
        for (SVIDatastore datastore : datastores) {
            org.dom4j.Element datastoreElement =
                    org.dom4j.DocumentHelper.createElement("datastore");
            datastoreElement.setText(datastore.toString());
            datastoresElement.add(datastoreElement);
        }
        element.add(datastoresElement);

        return element;
    }

    /**
     * Sets sviDS's virtual usage to its used space (capacity minus free space) plus the memory, in
     * GB, of the powered-off VMs in vms. Example: capacity 500, free 200 and powered-off VMs of
     * 4096 MB and 2048 MB give 300 + 6 = 306. A missing-VM fault is rethrown so that
     * populateDatastores can drop that VM and retry.
     */
    public void populateVirtualStorageUsage(Set<ManagedObjectReference> vms, SVIDatastore sviDS )
            throws VmException25 {
        // A null or empty set returns at once and leaves the usage untouched.
        if (vms == null || vms.size() == 0) {
            return;
        }
        List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
        for (ManagedObjectReference vm : vms) {
            ObjectSpec objectSpec = new ObjectSpec();
            objectSpec.setObj(vm);
            objectSpec.setSkip(false);
            objectSpecs.add(objectSpec);
        }
        // One query covers all the VMs, asking only for memory size and power state.
        PropertySpec vmPS = new PropertySpec();
        vmPS.setType("VirtualMachine");
        vmPS.setAll(false);
        // Adding filter to retrieve memory configuration
        // and powerState of the VM
        vmPS.getPathSet().addAll(Arrays.asList("config.hardware.memoryMB", "runtime.powerState"));

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.getPropSet().add(vmPS);
        pfSpec.getObjectSet().addAll(objectSpecs);
        PropertyFilterSpec[] pfSpecs =  {pfSpec};
        try {
            ObjectContent[] objectContents = serviceConnection.retrieveProperties(pfSpecs);
            // A null result only logs and returns without setting the usage.
            if (objectContents == null) {
                log.warn("Unable to compute the virtual storage consumption");
                return;
            }
            double totalHwMemOfPoweredOffVMs = 0.0;
            int totalCountOfPoweredOffVMs = 0;
            for(int i = 0; i < objectContents.length; i++) {
                List<DynamicProperty> dProps = objectContents[i].getPropSet();
                // VMs with no returned properties are not counted at all.
                if(dProps != null && dProps.size() != 0) {
                    int memoryMB = 0;
                    boolean isPoweredOff = false;
                    for(DynamicProperty dProp : dProps ) {
                        // Null properties are skipped, so a powered-off VM with no memory value
                        // adds 0 GB.
                        if (dProp != null && dProp.getVal() != null) {
                            if("runtime.powerState".equals(dProp.getName())) {
                                VirtualMachinePowerState powerState = (VirtualMachinePowerState) dProp.getVal();
                                if (powerState.equals(VirtualMachinePowerState.POWERED_OFF)) {
                                    isPoweredOff = true;
                                }
                            } else if ("config.hardware.memoryMB".equals(dProp.getName())) {
                                // The memory size arrives as a boxed Integer in MB.
                                memoryMB = (Integer) dProp.getVal();
                            }
                        }
                    }
                    // Only powered-off VMs add their memory, converted from MB to GB: 4096 MB adds
                    // 4.0.
                    if (isPoweredOff) {
                        totalCountOfPoweredOffVMs++;
                        totalHwMemOfPoweredOffVMs += (memoryMB/1024.0);
                    }
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("Datastore "+sviDS.getPath()+" has "+vms.size() + " VMs. " +
                          totalCountOfPoweredOffVMs + " VMs (with total memory of " +
                          totalHwMemOfPoweredOffVMs + " Gb) among them are in power off state.");
            }
            // Capacity and free space are the GB figures set when sviDS was built in
            // populateDatastores.
            double virtualUsageGB = sviDS.getCapacity() - sviDS.getFreeSpace() + totalHwMemOfPoweredOffVMs;
            sviDS.setVirtualUsage(virtualUsageGB);
        } catch(VmException25 e) {
            // Logs the missing VM's id and rethrows the same exception, which the retry loop in
            // populateDatastores depends on to drop that VM.
            if (e.isMoNotFound()) {
                log.debug("Managed Object Not Found fault");
                String missingMoid = ((ManagedObjectNotFound)e.getVCFault()).getObj().getValue();
                log.debug ("VC reports that VM no longer exists: " + missingMoid);
            } else {
                log.warn("Unable to query disk info for vms. Message:" + e.getLocalizedMessage());
            }
            throw e;
        } catch(InvalidPropertyFaultMsg e) {
            log.debug("Invalid property fault. Message:"+e.getLocalizedMessage());
            // Invalid property faults become a plain VmException25, which populateDatastores
            // rethrows unless it reports a missing object.
            throw new VmException25(e.getLocalizedMessage());
        }
    }

    /**
     * Finds the best datastore (one with max free space) from the info provided
     * and says yes if there is sufficient space for clone full
     * @return string path of the best datastore
     * @throws VmException25
     */
    public String selectDatastoreToCloneFullDisk(List<String> datastores) throws AllDatastoresFullException25, VmException25 {
        // The datastores parameter shadows the field, so the selector's own list plays no part in
        // full-clone selection.
        log.trace("Selecting datastore for full disk clone selection operation");
        String selectedDatastore = null;
        double max = 0;
        HashMap<String, Double> sizeMap = new HashMap<String, Double>();
        try {
            // Retrieval errors in getAvailableFreeSpace reach this catch as VmException25.
            sizeMap = getAvailableFreeSpace(datastores);
        }
        catch(VmException25 e) {
            log.error("Failed to find the best datastore for cloning. Reason:" +
                      e.getMessage());
            throw e;
        }
        for (String s : datastores ) {
            double size = 0;
            if(s != null) {
                // Datastores absent from sizeMap (unresolved, inaccessible or with zero free
                // space) count as 0 and cannot be chosen.
                Double freeSpace = sizeMap.get(s);
                if(freeSpace != null)
                    size = (double) freeSpace;
                else
                    size = 0;
            }
            log.debug("Available free space on datastore:" + s + "is: " + size + " (GB)");
            // The comparison is strict, so on equal free space the earlier datastore in the list
            // wins.
            if(size > 0 && size > max) {
                max = size;
                selectedDatastore = s;
            }
        }
        if (selectedDatastore == null) {
            //No satisfactory datastore found
            throw new AllDatastoresFullException25("Insufficient disk space");
        } else {
            double requiredSpace = 0;
            try {
                // The source VM's disk capacity in GB, rounded up to two decimals, or -1 when it
                // cannot be determined.
                requiredSpace = roundDouble(findApproximateVMSize(this.vmController));
            } catch(VmException25 e) {
                log.warn("Unable to find the size of the virtual machine" +
                          this.vmController.getVmPath()+" for provisioning operation");
                throw e;
            }
            if(requiredSpace > 0) {
                log.debug("Approximate space required to clone VM: "+vmController.getVmPath()+"is : "+
                          requiredSpace+" (GB)");
            }
            // An unknown size of -1 never fails this check, since max is above 0. Example: 120.5
            // GB free against 40.01 GB required selects the datastore; against 130 GB it fails as
            // insufficient space.
            if (max < requiredSpace) {
                // Remaining space < size of base VM shadow VM can not be provisioned
                throw new AllDatastoresFullException25("Insufficient disk space");
            } else {
                log.info("Pool control for desktop " + desktopName +" - Datastore " +
                        selectedDatastore + " selected for cloning " +
                        "(current free space " + max + " Gb)");
            }
        }
        return selectedDatastore;
    }

    /**
     * Returns free space per path in GB, rounded up to two decimals, for each resolved and
     * accessible datastore with free space above 0; all others are left out. The local maps shadow
     * the fields, so this leaves the selector's state untouched.
     */
    public HashMap<String, Double> getAvailableFreeSpace(List<String> datastores) throws VmException25 {
        if (datastores == null) {
            log.debug("Input datastore list is not valid");
            // A null list raises IllegalArgumentException before any vSphere call.
            throw new IllegalArgumentException();
        }
        HashMap<String, Double> resultMap = new HashMap<String, Double>();
        HashMap<String, ManagedObjectReference> datastoreNameMap =
                                                     new HashMap<String, ManagedObjectReference>();
        HashMap<ManagedObjectReference, String> datastoreRefMap =
                                                    new HashMap<ManagedObjectReference, String>();
        for (String datastore : datastores) {
            ManagedObjectReference datastoreRef = null;
            try {
                // Unlike populateDatastores, a disk failure during lookup only skips this
                // datastore here; other VmException25 faults abort.
                datastoreRef = vmController.findDatastoreByPath(datastore);
                if( datastoreRef != null && datastore != null) {
                    datastoreNameMap.put(datastore, datastoreRef);
                    datastoreRefMap.put(datastoreRef, datastore);
                    try {
                        // A refresh failure only logs, and the possibly stale summary is still
                        // used.
                        serviceConnection.refreshDatastore(datastoreRef);
                    } catch (VmException25 ignore) {
                        log.warn("Failed to refresh datastore: "+datastore +" to obtain free space");
                    }
                } else {
                    log.debug("Error in retrieving object reference for datastore: " +
                              datastore );
                }
            }
            catch(VmConfigException25 ignore) {
                log.debug("Error occured while retrieving free space on datastore: " +
                          datastore + " Message: "+ignore.getMessage());
            }
            catch(VmDiskException25 ignore) {
                log.debug("Error occured while retrieving free space on datastore: " +
                          datastore + " Message: "+ignore.getMessage());
            }
            catch(VmResourceException25 ignore ) {
                log.debug("Error occured while retrieving free space on datastore: " +
                          datastore + " Message: "+ignore.getMessage());
            }
            catch(VmException25 e) {
                log.debug("Error occured while retrieving free space on datastore: " +
                          datastore + " Message: "+e.getMessage());
                throw e;
            }
        }
        List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
        for(String datastore : datastoreNameMap.keySet()) {
            ManagedObjectReference datastoreRef =  datastoreNameMap.get(datastore);
            if(datastoreRef != null) {
                ObjectSpec ospec = new ObjectSpec();
                ospec.setObj(datastoreRef);
                ospec.setSkip(false);
                objectSpecs.add(ospec);
            }
        }

        if (objectSpecs != null && objectSpecs.size() != 0) {
            ObjectContent[] objectContents = null;
            try {
                PropertySpec pspec = new PropertySpec();
                pspec.setType("Datastore");
                pspec.setAll(false);
                // Only the summary is needed here, not the VM list.
                pspec.getPathSet().add("summary");

                PropertyFilterSpec pfSpec = new PropertyFilterSpec();
                pfSpec.getPropSet().add(pspec);
                pfSpec.getObjectSet().addAll(objectSpecs);
                PropertyFilterSpec[] pfSpecs =  {pfSpec};

                objectContents = serviceConnection.retrieveProperties(pfSpecs);
                if(objectContents != null) {
                    for(int i = 0; i < objectContents.length; i++) {
                        ManagedObjectReference moRef = objectContents[i].getObj();
                        List<DynamicProperty> dProps = objectContents[i].getPropSet();
                        DatastoreSummary summary = null;
                        for(DynamicProperty dProp : dProps) {
                            if("summary".equals(dProp.getName()))
                            {
                                summary = (DatastoreSummary)dProp.getVal();
                                // Stops at the first summary property found.
                                break;
                            }
                        }
                        String datastore = datastoreRefMap.get(moRef);
                        if(datastore != null) {
                            long freeSpace =0;
                            if(summary != null) {
                                boolean accessible = summary.isAccessible();
                                if(!accessible) {
                                    log.warn("Datastore: "+ datastore +
                                             " is not accessible. It is not available for provisioning new virtual machines");
                                }
                                else {
                                    freeSpace = summary.getFreeSpace();
                                    log.trace("Datastore:" + datastore + "size is :" + freeSpace + " (in bytes)");
                                    // Zero free space leaves the datastore out of the map.
                                    // Example: 53687091200 bytes become 50.0 GB.
                                    if (freeSpace > 0)
                                        resultMap.put(datastore, roundDouble(bytesToGB(freeSpace)));
                                }
                            }
                        }
                    }
                }
            } catch(InvalidPropertyFaultMsg e) {
                log.debug("Invalid property fault while retrieving free space for datastores: ");
                throw new VmException25(e.getLocalizedMessage());
            } catch(VmDiskException25 ignore) {
                log.debug("Error occured while retrieving free space on datastores:" +
                          "  Message: " + ignore.getMessage());
                throw new VmException25(ignore.getLocalizedMessage());
            }  catch(VmResourceException25 ignore) {
                log.debug("Error occured while retrieving free space on datastores " +
                          " Message: " + ignore.getMessage());
                throw new VmException25(ignore.getLocalizedMessage());
            } catch(VmException25 vme) {
                // A missing-object fault is rewrapped in a new VmException25; any other fault is
                // rethrown unchanged after a warning.
                if (!vme.isMoNotFound()) {
                    log.warn("Failed to retrieve free available space for datastores"+
                             "  Message:"+vme.getMessage());
                    throw vme;
                } else {
                    log.debug("Managed Object Not Found fault while retrieving free space for datastores ");
                    throw new VmException25(vme.getLocalizedMessage());
                }
            }
        }
        return resultMap;
    }

    /**
     * Sums the capacity of every virtual disk on the controller's VM and returns it in GB, with -1
     * meaning it could not be determined. Example: disks of 20971520 KB and 10485760 KB give 30.0.
     */
    public double findApproximateVMSize(VmController25 controller) throws VmException25 {
        double onErrorVMSize = -1;
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(controller.getReference());
        objectSpec.setSkip(false);

        PropertySpec vmPS = new PropertySpec();
        vmPS.setType("VirtualMachine");
        vmPS.setAll(false);
        vmPS.getPathSet().add("config.hardware");

        TraversalSpec spec = new TraversalSpec();
        spec.setType(controller.getReference().getType());
        spec.setPath("VirtualMachine");

        PropertyFilterSpec pFS = new PropertyFilterSpec();
        pFS.getObjectSet().add(objectSpec);
        pFS.getPropSet().add(vmPS);

        String vmPath = controller.getVmPath();
        // A null VM path returns -1 before any query is sent.
        if(vmPath == null) {
            return onErrorVMSize;
        }
        VirtualDevice[] devices;
        VirtualDisk disk;
        ObjectContent[] objectContents  = null;
        long size;
        try {
            objectContents = serviceConnection.retrieveProperties(new PropertyFilterSpec[]{pFS});
            if (objectContents == null) {
                log.warn("Unable to find the disk size for VM: " + vmPath);
                return onErrorVMSize;
            }
            // Exactly one result is expected for the single VM object; anything else gives -1.
            if (objectContents.length != 1) {
                log.warn("Unable to query disk info for " + vmPath);
                return onErrorVMSize;
            }
            List<DynamicProperty> dProps = objectContents[0].getPropSet();
            for (DynamicProperty dProp : dProps) {
                if ("config.hardware".equals(dProp.getName())) {
                    VirtualHardware hardware = (VirtualHardware) dProp.getVal();
                    devices = hardware.getDevice().toArray(new VirtualDevice[0]);
                    // A VM with devices but no disks returns 0.0, not -1.
                    if (devices.length > 0) {
                        size = 0;
                        for (int z = 0; z < devices.length; z++) {
                            if (devices[z] instanceof VirtualDisk) {
                                disk = (VirtualDisk) devices[z];
                                size += disk.getCapacityInKB();
                            }
                        }
                        // Converts KB to GB by dividing by 1024 twice.
                        return size/(1024.0*1024.0);
                    }
                }
            }
            // Reached when config.hardware was absent or listed no devices.
            return onErrorVMSize;
        } catch (VmException25 e) {
            // Faults are logged and turned into -1 rather than thrown.
            if (e.isMoNotFound()) {
                log.debug("Managed Object Not Found fault while retreiving size of vm: " + vmPath);
            } else {
                log.warn("Unable to query disk info for vm"+vmPath +" -- Message:"+ e.getMessage());
            }
            return onErrorVMSize;
        } catch (InvalidPropertyFaultMsg e) {
            log.debug("Invalid property fault while retreiving size of vm: " + vmPath);
            return onErrorVMSize;
        }
    }

    /**
     * Result of a replica-disk scan: matching file names from the VM layout, their total capacity
     * in GB, and the datastore of the last matching disk, which is null when none matched.
     */
    class REDODiskDescriptor{
        List<String> diskLayout;
        double size;
        ManagedObjectReference datastore;
        public REDODiskDescriptor(List<String> diskLayout, double size, ManagedObjectReference datastore) {
            this.diskLayout = diskLayout;
            this.size = size;
            this.datastore = datastore;
        }
    }

    /**
     * Scans the controller's VM for disks whose backing file name matches REDODISK_PATTERN and
     * sums their capacity. It returns null on query faults or unexpected results, and throws only
     * when the VM path is null.
     */
    public REDODiskDescriptor getREDODiskDescriptor() throws VmException25 {
        double sizeOfREDODisks = 0.0;
        ManagedObjectReference systemDatastore = null;

        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(vmController.getReference());
        objectSpec.setSkip(false);

        PropertySpec vmPS = new PropertySpec();
        vmPS.setType("VirtualMachine");
        vmPS.setAll(false);
        vmPS.getPathSet().add("config.hardware");

        TraversalSpec spec = new TraversalSpec();
        spec.setType(vmController.getReference().getType());
        spec.setPath("VirtualMachine");

        PropertyFilterSpec pFS = new PropertyFilterSpec();
        pFS.getObjectSet().add(objectSpec);
        pFS.getPropSet().add(vmPS);

        String vmPath = vmController.getVmPath();
        if (vmPath == null) {
            throw new VmException25("VM path is not valid");
        }
        VirtualDisk disk;
        ObjectContent[] objectContents  = null;
        try {
            objectContents = serviceConnection.retrieveProperties(new PropertyFilterSpec[]{pFS});
            if (objectContents == null) {
                log.warn("Unable to find the disk size for VM: " + vmPath);
                return null;
            }
            if (objectContents.length != 1) {
                log.warn("Unable to query disk info for " + vmPath);
                return null;
            }
            List<DynamicProperty> dProps = objectContents[0].getPropSet();
            for (DynamicProperty dProp : dProps) {
                if ("config.hardware".equals(dProp.getName())) {
                    VirtualHardware hardware = (VirtualHardware) dProp.getVal();
                    List<VirtualDevice> devs = hardware.getDevice();
                    if (devs.size() > 0) {
                        log.trace("Going through virtual disks of VM:" + vmController.getVmPath());
                        for (VirtualDevice dev : devs) {
                            if (dev instanceof VirtualDisk) {
                                disk = (VirtualDisk) dev;
                                VirtualDeviceBackingInfo diskBacking = disk.getBacking();
                                // Only file-backed disks have a file name to test; other disks are
                                // skipped.
                                if (diskBacking instanceof VirtualDeviceFileBackingInfo) {
                                    VirtualDeviceFileBackingInfo fileInfo = (VirtualDeviceFileBackingInfo)diskBacking;
                                    String fileName = fileInfo.getFileName();
                                    log.trace("Disk file name is:" + fileName);
                                    // The whole name must match: an optional prefix ending in / or
                                    // a space, then a last part that starts with replica and
                                    // contains no /. "[ds1] vm/replica-1.vmdk" matches, while
                                    // "[ds1] vm/disk.vmdk" does not.
                                    if (fileName.matches(REDODISK_PATTERN)) {
                                        sizeOfREDODisks += disk.getCapacityInKB();
                                        // Overwritten on each match, so with replica disks on
                                        // several datastores the last matching disk's datastore is
                                        // kept.
                                        systemDatastore = fileInfo.getDatastore();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Also collects the layout's replica file names; a failure there yields an empty list,
            // not an error.
            List<String> diskLayout = getREDODisksFileLayout();
            // Converts KB to GB; with no match the size is 0.0 and the datastore null, which the
            // rebalance code treats as no adjustment.
            return new REDODiskDescriptor(diskLayout, sizeOfREDODisks/(1024.0*1024.0), systemDatastore);
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                log.debug("Managed Object Not Found fault while retreiving size of vm: " + vmPath);
            } else {
                log.warn("Unable to query disk info for vm"+vmPath +" -- Message:"+ e.getMessage());
            }
        } catch (InvalidPropertyFaultMsg e) {
            log.debug("Invalid property fault while retreiving size of vm: " + vmPath);
        }
        // Reached only after a fault was logged above.
        return null;
    }

    /**
     * Reads the VM's layout property and returns every disk file name matching REDODISK_PATTERN
     * across all disks, keeping duplicates; a fault logs and yields an empty list.
     */
    public List<String> getREDODisksFileLayout() {
        List<String> diskLayout = new ArrayList<String>();
        Object property = null;
        try {
            property = serviceConnection.getProperty(vmController.getReference(), "layout");
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                log.debug("Managed Object Not Found fault while retreiving disk layout of vm: " + vmController.getVmPath());
            } else {
                log.warn("Unable to query disk info for vm"+ vmController.getVmPath());
            }
        } catch (InvalidPropertyFaultMsg e) {
            log.debug("Invalid property fault while retreiving size of vm: " + vmController.getVmPath());
        }
        if (property != null) {
            // The property is cast to VirtualMachineFileLayout, whose per-disk file lists are then
            // scanned.
            VirtualMachineFileLayout fileLayout = (VirtualMachineFileLayout) property;
            List<VirtualMachineFileLayoutDiskLayout> disksOnVMFS = fileLayout.getDisk();
            for (VirtualMachineFileLayoutDiskLayout disk : disksOnVMFS) {
                List<String> names = disk.getDiskFile();
                for(String name : names) {
                    log.debug("Disk file is:"+name);
                    if (name.matches(REDODISK_PATTERN)) {
                        log.debug("Disk file is a REDO disk:"+name);
                        diskLayout.add(name);
                    }
                }
            }
        }
        return diskLayout;
    }
}
