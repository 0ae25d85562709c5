/*
 * Caches vSphere virtual machines built from property-collector results, keeping each VM object
 * under its managed-object id and also indexing it by clone UUID and instance UUID. handleObject
 * turns each ObjectContent into a CPVirtualMachine: it gets or creates the object by moid, copies
 * every known property into its basic or extended part through the VM_PROPS table, then re-indexes
 * it by UUID. Lookups read the caches first and fall back to refreshObject or to the cache manager
 * on a miss. The rest of the class answers cleanup questions about replicas, parents and internal
 * templates, classifying each VM by which caller-supplied folder set holds its parent. The
 * inherited storeReadLock and storeWriteLock guard the maps.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualMachineConfigOption;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VirtualMachineStore extends ObjectStore
{
  /**
   * Value pairing a VM's CPU count with its memory size, so that two VMs with the same sizing
   * compare equal.
   */
  private static class CPUMemory
  {
    private final int numCPUs;
    private final int memoryMB;
    
    private CPUMemory(CPVirtualMachine vm)
    {
      this.numCPUs = vm.getNumOfCpu();
      this.memoryMB = vm.getMemorySizeInMB();
    }

    @Override
    public int hashCode()
    {
      // Example: 2 CPUs and 4096 MB hash to 31 * 4096 + 2 = 126978.
      return 31 * memoryMB + numCPUs;
    }

    @Override
    public boolean equals(Object obj)
    {
      CPUMemory other = (CPUMemory)obj;
      return (memoryMB == other.memoryMB) && (numCPUs == other.numCPUs);
    }
  }
  
  VirtualMachineStore(CacheManager cm)
  {
    super(cm);
  }
  
  /**
   * Primary cache, keyed by VM moid; the enumerations and the unused-VM scans below iterate its
   * values.
   */
  private final Map<String, CPVirtualMachine> moidCache = new HashMap<String, CPVirtualMachine>();
  /**
   * Keyed by clone UUID; it may also hold reservation placeholders whose moid is null (see
   * reserveVmUuid).
   */
  private final Map<String, CPVirtualMachine> cloneGuidCache = new HashMap<String, CPVirtualMachine>();
  /**
   * Keyed by the vCenter instance UUID; filled by handleObject and cleaned up by removeObject.
   */
  private final Map<String, CPVirtualMachine> instanceUuidCache = new HashMap<String, CPVirtualMachine>();
  
  /**
   * Moids of the VMs whose extended properties are requested on refresh; not final because
   * setExtendedVmSet replaces it.
   */
  private Set<String> extendedVmSet = new HashSet<String>();
  /**
   * Config options keyed by environment browser moid; filled lazily by populateConfigOption and
   * never removed in this class.
   */
  private final Map<String, VirtualMachineConfigOption> vmConfigOptionCache = new HashMap<String, VirtualMachineConfigOption>();
  
  private final static Logger logger = Logger.getLogger(VirtualMachineStore.class);
  
  /**
   * Table of the vSphere property paths fetched for a VM. For each path it gives the Java type,
   * the attribute name that setAttribute writes on the cached object, whether the property is
   * basic (always fetched) or extended, and the transform applied to the raw value.
   */
  enum VM_PROPS 
  {
    INSTANCE_UUID("config.instanceUuid", 
                  String.class, "instanceUuid", true),
    BIOS_UUID("config.uuid", 
                  String.class, "biosUuid", true),
    RESYNC_TO_FOLDER("config.extraConfig[\"cloneprep.resync.to.folder\"].value", 
                  String.class, "resyncTargetFolder", true),
    RESYNC_TO_CLONE_NAME("config.extraConfig[\"cloneprep.resync.to.name\"].value", 
                  String.class, "resyncTargetName", true),
    RESYNC_TO_MAC_ADDRESS("config.extraConfig[\"guestinfo.resync.mac.addr\"].value", 
                  String.class, "resyncMacAddress", true),
    RESYNC_TO_BIOS_UUID("config.extraConfig[\"cloneprep.resync.to.bios.uuid\"].value",
                  String.class, "resyncTargetBiosUuid", true),
    CLONE_UUID("config.extraConfig[\"guestinfo.cloneprep.clone.uuid\"].value", 
                  String.class, "cloneUuid", true),
    REPLICA_UUID("config.extraConfig[\"cloneprep.replica.uuid\"].value", 
                 String.class, "replicaUuid", true),
    CLIENT_UUID("config.extraConfig[\"cloneprep.client.uuid\"].value", 
                 String.class, "clientUuid", true),
    COMPUTER_HOST_NAME("config.extraConfig[\"guestinfo.hostName\"].value",
                 String.class, "computerHostName", true),
    NUM_CPU("summary.config.numCpu", Integer.class, "numOfCpu", true),
    MEMORY_SIZE_MB("summary.config.memorySizeMB", Integer.class, "memorySizeInMB", true),
    GUESTINFO("guest", GuestInfo.class, "guestInfo", true, new Util.Transformable<Object, GuestInfo>()
    {
      @Override
      public GuestInfo transform(Object param)
      {
        // Wraps the raw vim25 guest info in this project's GuestInfo type.
        return new GuestInfo((com.vmware.vim25.GuestInfo)param);
      }
    }),
    
    /* Extended Props */
    SNAPSHOT("snapshot", List.class, "snapshots", false,
        new Util.Transformable<Object, List<SnapshotTree>>()
        {
          @Override
          public List<SnapshotTree> transform(Object param)
          {
            // A VM with no snapshot info, or with no root snapshots, yields null rather than an
            // empty list.
            VirtualMachineSnapshotInfo ssInfo = (VirtualMachineSnapshotInfo)param;
            if ((ssInfo != null) && (ssInfo.getRootSnapshotList() != null))
            {
              return SnapshotTree.getSnapshots(ssInfo.getRootSnapshotList());
            }
            return null;
          }
        }),
    DATASTORE("datastore", String[].class, "datastores", false, Util.MOR_ARRAY_TRANSFORM),
    VERSION("config.version", String.class, "version", false),
    HOST("runtime.host", String.class, "host", false, Util.MOID_TRANSFORM),
    DEVICES("config.hardware.device", VirtualDevice[].class, "devices", false, 
        new Util.Transformable<Object, VirtualDevice[]>()
        {
          @Override
          public VirtualDevice[] transform(Object param)
          {
            // Unwraps the vim25 array holder into a plain VirtualDevice array.
            ArrayOfVirtualDevice deviceArray = (ArrayOfVirtualDevice)param;
            return deviceArray.getVirtualDevice();
          }
        }),
    ENVBROWSER("environmentBrowser", String.class, "environmentBrowser", false, Util.MOID_TRANSFORM),
    PRIMED_ID("config.extraConfig[\"cloneprep.primed\"].value", String.class, "primedId", false),
    MASTER_META_DATA("config.extraConfig[\"cloneprep.master.metadata\"].value", String.class, "masterMetaData", false),
    PRIMED_FQDN("config.extraConfig[\"guestinfo.primed.fqdn\"].value", String.class, "primedFqdn", false),
    IT_UUID("config.extraConfig[\"cloneprep.internal.template.uuid\"].value", String.class, "itUuid", false),
    RESOURCEPOOL("resourcePool", String.class, "resourcePool", false, Util.MOID_TRANSFORM);

    /**
     * The property path sent to the property collector and matched against DynamicProperty names
     * in handleObject.
     */
    private String val;
    private Class<?> clazz;
    private String propName;
    private boolean isBasicProp;
    private Util.Transformable<Object, ?> trans;
        
    /**
     * Without an explicit transform the raw value is passed through unchanged (Util.NO_TRANSFORM).
     */
    VM_PROPS(String val, Class<?> clazz, String propName, boolean isBasic)
    {
      this(val, clazz, propName, isBasic, Util.NO_TRANSFORM);
    }

    VM_PROPS(String val, Class<?> clazz, String propName, boolean isBasic, Util.Transformable<Object, ?> tr)
    {
      this.val = val;
      this.clazz = clazz;
      this.propName = propName;
      this.isBasicProp = isBasic;
      this.trans = tr;
    }
    boolean isBasicProp()
    {
      return isBasicProp;
    }
    String getPropName()
    {
      return propName;
    }
  }

  /**
   * Both maps are keyed by property path; their key sets are the lists that getBasicPropsList and
   * getExtendedPropsList return.
   */
  private static final Map<String, VM_PROPS> BASIC_PROPS_MAP = new HashMap<String, VM_PROPS>();
  private static final Map<String, VM_PROPS> EXTENDED_PROPS_MAP = new HashMap<String, VM_PROPS>();
  static
  {
    // Each constant goes into exactly one map, chosen by its basic flag.
    for (VM_PROPS prop : VM_PROPS.values())
    {
      if (prop.isBasicProp)
      {
        BASIC_PROPS_MAP.put(prop.val, prop);
      }
      else
      {
        EXTENDED_PROPS_MAP.put(prop.val, prop);
      }
    }
  }

  @Override
  protected String getType()
  {
    return MoType.VIRTUAL_MACHINE.toString();
  }
  
  @Override
  protected Collection<String> getBasicPropsList()
  {
    // Returns the live key set of the static map, not a copy.
    return BASIC_PROPS_MAP.keySet();
  }

  @Override
  protected Collection<String> getExtendedPropsList()
  {
    return EXTENDED_PROPS_MAP.keySet();
  } 
  
  @Override
  protected CPVirtualMachine handleObject(ObjectContent obj)
  {
    ManagedObjectReference mor = obj.getObj();

    CPVirtualMachine vmCO = null;
    // Get-or-create under the write lock, so concurrent results for one moid share a single
    // CPVirtualMachine instance.
    storeWriteLock.lock();
    try
    {
      vmCO = moidCache.get(mor.get_value());
      if (vmCO == null)
      {
        vmCO = new CPVirtualMachine(this, mor.get_value());
        moidCache.put(vmCO.getMoid(), vmCO);
      }
    }
    finally
    {
      storeWriteLock.unlock();
    }
    
    // Properties are applied outside the lock. A name in neither map is handed to
    // handleParentProperty.
    for (DynamicProperty dProp : obj.getPropSet())
    {
      if (BASIC_PROPS_MAP.containsKey(dProp.getName()))
      {
        VM_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
        setAttribute(vmCO.basic, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
      }
      else if (EXTENDED_PROPS_MAP.containsKey(dProp.getName()))
      {
        // The extended holder is created only when the first extended property arrives, so a
        // non-null ext marks a VM that has extended data.
        if (vmCO.ext == null)
        {
          vmCO.ext = new CPVirtualMachine.ExtendedProperties();
        }
        VM_PROPS prop = EXTENDED_PROPS_MAP.get(dProp.getName());
        setAttribute(vmCO.ext, prop.propName, prop.clazz, prop.trans.transform(dProp.getVal()));
      }
      else
      {
        // check whether this is parent property
        handleParentProperty(vmCO, dProp);
      }  
    } 
    
    // UUID indexing happens after all properties are applied, so it sees this update's clone and
    // instance UUIDs.
    storeWriteLock.lock();
    try
    {
      if (vmCO.getCloneUuid() == null)
      {
        if (logger.isTraceEnabled())
        {
          logger.trace("CloneUUID is not present for VM: " + vmCO.getMoid() + " will not add to GUID cache.");
        }
      }
      else
      {
        CPVirtualMachine existingVm = cloneGuidCache.get(vmCO.getCloneUuid());
        // An existing entry with a different non-null name keeps the UUID, and the new VM is left
        // out of the clone-UUID index. An entry with a null name, or one with the same name, is
        // replaced by this VM.
        if (existingVm != null && existingVm.getName() != null && !vmCO.getName().equals(existingVm.getName()))
        {
          logger.error("CloneUuid collision. CloneUuid=" + vmCO.getCloneUuid() +
            " already exists for vm=" + existingVm.getMoid() + ". This will not be added for new vm=" + 
              vmCO.getMoid());
        }
        else
        {
          cloneGuidCache.put(vmCO.getCloneUuid(), vmCO);
        }
      }
      
      // Unlike the clone-UUID index, an instance UUID simply overwrites any earlier mapping.
      if (vmCO.getInstanceUuid() != null)
      {
        instanceUuidCache.put(vmCO.getInstanceUuid(), vmCO);
      }
      else
      {
        log.warn("null instanceUuid for vm " + vmCO.getMoid());
      }
    }
    finally
    {
      storeWriteLock.unlock();
    }
    
    return vmCO;
  }
  
  /**
   * Claims a clone UUID before any VM carries it. It returns false if the UUID is already mapped,
   * whether to a real VM or to another reservation.
   */
  public boolean reserveVmUuid(String cloneUuid)
  {
    storeWriteLock.lock();
    try
    {
      if (cloneGuidCache.containsKey(cloneUuid))
      {
        return false;
      }
      // Placeholder with a null moid. getVirtualMachineByUUID returns this object for a reserved
      // UUID until handleObject or associateIds replaces it.
      cloneGuidCache.put(cloneUuid, new CPVirtualMachine(this, null));
      return true;
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Releases a reservation. It returns false when the UUID is unknown, or when its entry already
   * has a moid, meaning a real VM now holds it.
   */
  public boolean unreserveVmUuid(String cloneUuid)
  {
    storeWriteLock.lock();
    try
    {
      if (!cloneGuidCache.containsKey(cloneUuid))
      {
        return false;
      }
      CPVirtualMachine vmCO = cloneGuidCache.get(cloneUuid);
      if (vmCO != null && vmCO.getMoid() != null )
      {
        if (vmCO.getMoid() != null)
        {
          log.warn("Cannot unreserve cache for cloneUUID=" + cloneUuid + ". Already " + 
              "assigned vm=" + vmCO.getMoid() + " for this uuid");
        }
        return false;
      }
      cloneGuidCache.remove(cloneUuid);
      return true;
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Installs a fresh object holding only the moid and clone UUID into both caches, replacing any
   * object already cached for either key. Other fields stay empty until the VM is refreshed.
   */
  void associateIds(String vmMoid, String cloneUuid)
  {
    CPVirtualMachine vmCO = new CPVirtualMachine(this, vmMoid);
    vmCO.basic.setCloneUuid(cloneUuid);
    storeWriteLock.lock();
    try
    {
      cloneGuidCache.put(cloneUuid, vmCO);
      moidCache.put(vmMoid, vmCO);
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Cached lookup by moid. On a miss it loads the VM with basic properties only; the read lock is
   * released before that load.
   */
  public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
      throws CPVcSubsystemException, CPVcException
  {
    CPVirtualMachine vmCO;
    storeReadLock.lock();
    try
    {
      vmCO = moidCache.get(vmMoid);
    }
    finally
    {
      storeReadLock.unlock();
    }
    if (vmCO == null)
    {
      vmCO = refreshObject(vmMoid, false);
    }
    return vmCO;
  }

  public CPVirtualMachine getVirtualMachineByUUID(String cloneUUID)
      throws CPVcSubsystemException, CPVcException
  {
    // A reserved-but-unassigned UUID returns its placeholder. Otherwise a miss asks the cache
    // manager for the moid and refreshes that VM.
    CPVirtualMachine vmCO = cloneGuidCache.get(cloneUUID);
    if (vmCO == null)
    {
      String vmMoid = cm.getVirtualMachineByUUID(cloneUUID);
      vmCO = refreshObject(vmMoid, false);
    }
    return vmCO;
  }
  
  public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
      throws CPVcSubsystemException, CPVcException
  {
    CPVirtualMachine vmCO = instanceUuidCache.get(instanceUUID);
    if (vmCO == null)
    {
      // On a miss the instance UUID is resolved to a moid through the cache manager's
      // getVirtualMachineByUUID, then refreshed.
      String vmMoid = cm.getVirtualMachineByUUID(instanceUUID);
      vmCO = refreshObject(vmMoid, false);
    }
    return vmCO;
  }
  
  public Set<CPVirtualMachine> getAllVirtualMachines()
  {
    storeReadLock.lock();
    try
    {
      // The copy is built under the read lock, so callers can iterate it while the cache changes.
      Set<CPVirtualMachine> ret = new HashSet<CPVirtualMachine>();
      Collection<CPVirtualMachine> vms =  moidCache.values();
      for(CPVirtualMachine vm : vms)
      {
        ret.add(vm);
      }
      return ret;
    } 
    finally 
    {
      storeReadLock.unlock();
    }
  }
  
  public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid)
  {
    storeReadLock.lock();
    try
    {
      List<CPVirtualMachine> ret = new ArrayList<CPVirtualMachine>();
      Collection<CPVirtualMachine> vms =  moidCache.values();
      for(CPVirtualMachine vm : vms)
      {
        // StringUtils.equals is null-safe, so a null folderMoid matches VMs whose parent is null.
        if(StringUtils.equals(vm.getParent(), folderMoid))
        {
          ret.add(vm);
        }
      }
      return ret;
    } 
    finally 
    {
      storeReadLock.unlock();
    }
  }
  
  /**
   * Returns cached VMs that sit directly in the folder and whose name starts with the prefix. A
   * null cloneprepUuid skips the client check; otherwise the client UUID must match.
   */
  public List<CPVirtualMachine> getMatchingInternalVirtualMachines(String folderMoid, String prefix, String cloneprepUuid)
  {
    storeReadLock.lock();
    try
    {
      List<CPVirtualMachine> ret = new ArrayList<CPVirtualMachine>();
      Collection<CPVirtualMachine> vms =  moidCache.values();
      for(CPVirtualMachine vm : vms)
      {
        if(StringUtils.equals(vm.getParent(), folderMoid) &&
           vm.getName().startsWith(prefix) &&
           (cloneprepUuid == null || StringUtils.equals(vm.getClientUuid(), cloneprepUuid)))
        {
          ret.add(vm);
        }
      }
      return ret;
    } 
    finally 
    {
      storeReadLock.unlock();
    }
  }
  
  /**
   * Maps each unused, unprimed replica of the client to the parent VMs built from it, and maps the
   * null key to parents whose replica UUID matches no replica. A replica counts as used when any
   * other VM of the client, outside the replica, parent and internal-template folders, names the
   * replica's instance UUID as its replicaUuid. Example: replica R with instance UUID u1, parent P
   * with replicaUuid u1, and no clone naming u1 gives {R: {P}}. Adding a clone with replicaUuid u1
   * gives an empty map.
   */
  public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(
      String clientUuid, Set<String> rFolderMoids, Set<String> pFolderMoids, Set<String> itFolderMoids)
      throws CPVcSubsystemException, CPVcException
  {
    Set<CPVirtualMachine> allParents = new HashSet<CPVirtualMachine>();
    Map<String, CPVirtualMachine> allReplicaUuidMap = new HashMap<String, CPVirtualMachine>();
    Map<String, CPVirtualMachine> unusedReplicaUuidMap = new HashMap<String, CPVirtualMachine>();
    Set<String> usedReplicas = new HashSet<String>();
    Map<CPVirtualMachine, Set<CPVirtualMachine>> unusedReplicaParentGroup =
      new HashMap<CPVirtualMachine, Set<CPVirtualMachine>>();    

    //Find All the parent replicas and figure out which is used and unused
    storeReadLock.lock();
    try
    {
      Collection<CPVirtualMachine> vms =  moidCache.values();
      for(CPVirtualMachine vm : vms)
      {
        // The folder checks run in order, so a folder listed in several sets counts as a replica
        // folder first, then as a parent folder.
        if (clientUuid.equals(vm.getClientUuid()))
        {
          if (rFolderMoids.contains(vm.getParent()))
          {
            allReplicaUuidMap.put(vm.getInstanceUuid(), vm);
          }
          else if (pFolderMoids.contains(vm.getParent()))
          {
            allParents.add(vm); 
          }
          else if (itFolderMoids.contains(vm.getParent()))
          {
            //skip iternal templates
          }
          else
          {
            // If this is the part of group then we find which is used and not.
            if (vm.getReplicaUuid() != null)
            {  
              // Only VMs outside the three internal folder kinds mark replicas as used.
              usedReplicas.add(vm.getReplicaUuid());
            }
          }
        }
      }
    }
    finally 
    {
      storeReadLock.unlock();
    }
    
    // find used/ not used replicas
    for (CPVirtualMachine replica : allReplicaUuidMap.values())
    {
      // Replicas are keyed by instance UUID; primed replicas are never reported.
      if (!usedReplicas.contains(replica.getInstanceUuid()) && !replica.isPrimed())
      {
        unusedReplicaUuidMap.put(replica.getInstanceUuid(), replica);
        unusedReplicaParentGroup.put(replica, new HashSet<CPVirtualMachine>());
      }
      // ignore it if it is primed
    }
     
    //Find the parent of unused Replicas
    HashSet<CPVirtualMachine> orphanedParents = new HashSet<CPVirtualMachine>();
    for (CPVirtualMachine parent : allParents)
    {
      // A parent whose replica exists but is in use is dropped silently. Only a parent with no
      // matching replica at all becomes an orphan.
      if (allReplicaUuidMap.containsKey(parent.getReplicaUuid()))
      {
        CPVirtualMachine unusedReplica = unusedReplicaUuidMap.get(parent.getReplicaUuid());
        if (unusedReplica != null)
        {
          Set<CPVirtualMachine> unusedParents = unusedReplicaParentGroup.get(unusedReplica);
          unusedParents.add(parent);
        }             
      }
      else
      {
        //This should not happen, we have a parent without replica??
        //Delete the parent - count as unused
        orphanedParents.add(parent);
      }
    }

    if (!orphanedParents.isEmpty())
    {
      // The null key holds the orphans, so callers must tolerate a null replica key.
      unusedReplicaParentGroup.put(null, orphanedParents);
    }

    return unusedReplicaParentGroup;
  }
  
  /**
   * Returns the moids of the client's internal templates whose instance UUID no replica of the
   * client names as its itUuid.
   */
  public List<String> findAllUnusedInternalTemplates(
      String clientUuid, Set<String> rFolderMoids,
      Set<String> itFolderMoids)
      throws CPVcSubsystemException, CPVcException
  {
    Set<CPVirtualMachine> allReplicas = new HashSet<CPVirtualMachine>();
    Set<CPVirtualMachine> allInternalTs = new HashSet<CPVirtualMachine>();
    List<String> unusedInternalTMoids = new ArrayList<String>();
    Set<String> usedInternalTUuids = new HashSet<String>();

    //Collect all replicas and internal templates of this client
    storeReadLock.lock();
    try
    {
      Collection<CPVirtualMachine> vms =  moidCache.values();
      for(CPVirtualMachine vm : vms)
      {
        if (clientUuid.equals(vm.getClientUuid()))
        {
          if (rFolderMoids.contains(vm.getParent()))
          {
            allReplicas.add(vm);
          }
          else if (itFolderMoids.contains(vm.getParent()))
          {
            allInternalTs.add(vm);
          }
        }
      }
    }
    finally
    {
      storeReadLock.unlock();
    }

    for (CPVirtualMachine replica : allReplicas)
    {
      // A replica with no itUuid adds null here, which matches no template's instance UUID.
      usedInternalTUuids.add(replica.getItUuid());
    }

    for (CPVirtualMachine it : allInternalTs)
    {
      if (!usedInternalTUuids.contains(it.getInstanceUuid()))
      {
        unusedInternalTMoids.add(it.getMoid());
      }
    }

    return unusedInternalTMoids;
  }
  
  /**
   * True only when the moid is cached, the VM is unprimed, sits in a replica folder, and no other
   * VM of the same client outside the internal folders names its instance UUID as replicaUuid. Any
   * other case, including an uncached moid, returns false.
   */
  public boolean isReplicaUnused(String replicaVmMoid,
    Set<String> rFolderMoids, Set<String> pFolderMoids, Set<String> itFolderMoids)
    throws CPVcSubsystemException, CPVcException
  {
    CPVirtualMachine replicaVm = moidCache.get(replicaVmMoid);
    
    if ((replicaVm != null) && !replicaVm.isPrimed() &&
      rFolderMoids.contains(replicaVm.getParent()))
    {
      //Determine whether this replicaVm is still used
      //Search for any other VM with replicaUuid = this replica uuid
      storeReadLock.lock();
      try
      {
        Collection<CPVirtualMachine> vms =  moidCache.values();
        for(CPVirtualMachine vm : vms)
        {
          if (replicaVm.getClientUuid().equals(vm.getClientUuid()))
          {
            // VMs in the internal folders are skipped, so neither parents nor other replicas count
            // as users of the replica.
            if (rFolderMoids.contains(vm.getParent()) ||
                pFolderMoids.contains(vm.getParent()) ||
                itFolderMoids.contains(vm.getParent()))
            {
              continue;  //Ignoring future states of replica and the parents
            }
            else
            {
              if (replicaVm.getInstanceUuid().equals(vm.getReplicaUuid()))
              {
                //This means that the replica is still used by somebody
                return false;
              }
            }
          }
        }
      }
      finally 
      {
        storeReadLock.unlock();
      }
      return true;
    }
    return false;
  }
  
  /**
   * Decides from the replica's usage, not the parent's own state. It is true when replicaVmMoid is
   * null, or when both VMs are cached in their expected folders, the replica is unprimed and no VM
   * of the client outside the internal folders references the replica.
   */
  public boolean isParentUnused(String parentVmMoid, String replicaVmMoid, 
    Set<String> rFolderMoids, Set<String> pFolderMoids, Set<String> itFolderMoids)
    throws CPVcSubsystemException, CPVcException
  {
    if (replicaVmMoid == null)
    {
      //This means that there is no replica associated with this parent 
      return true;
    }
    CPVirtualMachine replicaVm = moidCache.get(replicaVmMoid);
    CPVirtualMachine parentVm = moidCache.get(parentVmMoid);
    // If either VM is uncached or sits outside its expected folder set, the answer is false.
    if (replicaVm != null && rFolderMoids.contains(replicaVm.getParent()) &&
        parentVm != null && pFolderMoids.contains(parentVm.getParent()))
    {      
      // If this replica itself is primed then the parent would not be
      // deleted
      if (replicaVm.isPrimed())
      {
        return false;
      }
      
      storeReadLock.lock();
      try
      {
        Collection<CPVirtualMachine> vms =  moidCache.values();
        for(CPVirtualMachine vm : vms)
        {
          if (replicaVm.getClientUuid().equals(vm.getClientUuid()))
          {
            if (rFolderMoids.contains(vm.getParent()) ||
              pFolderMoids.contains(vm.getParent()) ||
              itFolderMoids.contains(vm.getParent()))
            {
              continue;  //Ignore the future states of the replica/parent VMs
            }
            else
            {
              // Same usage test as isReplicaUnused: any ordinary VM still naming this replica
              // keeps the parent alive.
              if (replicaVm.getInstanceUuid().equals(vm.getReplicaUuid()))
              {
                //This means that the replica is still used by somebody
                return false;
              }
            }
          }
        }        
      }
      finally 
      {
        storeReadLock.unlock();
      }
      return true;
    }
    return false;
  }
  
  public boolean isInternalTemplateUnused(String internalTemplateMoid, Set<String> rFolderMoids,
    Set<String> itFolderMoids)
      throws CPVcSubsystemException, CPVcException
  {
    //check if this internal template is referenced by some replica
    
    CPVirtualMachine internalTemplateVm = moidCache.get(internalTemplateMoid);
    // False for an uncached moid or a VM outside the internal-template folders. Otherwise it is
    // unused unless some replica of the same client names its instance UUID as itUuid.
    if ((internalTemplateVm != null) &&
      itFolderMoids.contains(internalTemplateVm.getParent()))
    {
      Set<CPVirtualMachine> allReplicas = new HashSet<CPVirtualMachine>();

      //Find all the replicas of this client
      //Check if this template is used by some replica
      storeReadLock.lock();
      try
      {
        Collection<CPVirtualMachine> vms =  moidCache.values();
        for(CPVirtualMachine vm : vms)
        {
          if (internalTemplateVm.getClientUuid().equals(vm.getClientUuid()))
          {
            if (rFolderMoids.contains(vm.getParent()))
            {
              allReplicas.add(vm);
            }
          }
        }
      }
      finally
      {
        storeReadLock.unlock();
      }

      for (CPVirtualMachine replica : allReplicas)
      {
        // The replicas are gathered under the lock and compared after it is released.
        if (internalTemplateVm.getInstanceUuid().equals(replica.getItUuid()))
        {
          //This internal template is used by some replica
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Returns the moids of the client's parent-folder VMs whose host moid matches hostMoid ignoring
   * case.
   */
  public Set<String> findAllParentVmsForHost(String clientUuid, String hostMoid, Set<String> pFolderMoids)
    throws CPVcSubsystemException, CPVcException
  {
    Set<String> parentVms = new HashSet<String>();
    List<CPVirtualMachine> vms;
    
    storeReadLock.lock();
    try
    {
      // The values are copied under the lock and filtered after it is released, so the per-VM
      // getters run without holding the store lock.
      vms = new ArrayList<CPVirtualMachine>(moidCache.values());
    }
    finally
    {
      storeReadLock.unlock();
    }

    for (CPVirtualMachine vm : vms)
    {
      if (clientUuid.equals(vm.getClientUuid()))
      {
        if (pFolderMoids.contains(vm.getParent()))
        {
          if (hostMoid.equalsIgnoreCase(vm.getHost()))
          {
            parentVms.add(vm.getMoid());
          }
        }
      }
    }
    return parentVms;
  }
  
  /**
   * Refreshes one VM by moid and returns the updated cached object from the superclass refresh.
   */
  @Override
  public CPVirtualMachine refreshObject(String vmMoid, boolean extended)
      throws CPVcSubsystemException, CPVcException
  {
    CPVirtualMachine vmCO = moidCache.get(vmMoid);
    // A VM already holding extended data is refreshed with extended properties even when the
    // caller asked for basic ones.
    if (vmCO != null && vmCO.ext != null)
    {
      extended = true;
    }
    
    if (extended)
    {
      storeWriteLock.lock();
      try
      {
        // Records the moid so that it stays in the extended set exposed by getExtendedVmSet.
        extendedVmSet.add(vmMoid);
      }
      finally 
      {
        storeWriteLock.unlock();
      }      
    }
    return (CPVirtualMachine)refreshObject(MoType.VIRTUAL_MACHINE.getMoRef(vmMoid), extended);
  }
  
  void removeObject(String vmMoid) 
  {
    storeWriteLock.lock();
    try
    {
      // After the moid entry is removed, the UUID indexes are cleaned using the removed object's
      // own UUIDs.
      CPVirtualMachine vmCO = moidCache.remove(vmMoid);
      if (vmCO != null)
      {
        if (vmCO.getCloneUuid() != null)
        {
          CPVirtualMachine vmFromGuidCache = cloneGuidCache.get(vmCO.getCloneUuid());
          // The clone-UUID entry is removed only if it still points at this moid (compared
          // ignoring case), so another VM or a reservation holding the same UUID survives.
          if (vmFromGuidCache != null && 
                  vmCO.getMoid().equalsIgnoreCase(vmFromGuidCache.getMoid()))
          {
            cloneGuidCache.remove(vmCO.getCloneUuid());
          }
        }
        if (vmCO.getInstanceUuid() != null)
        {
          instanceUuidCache.remove(vmCO.getInstanceUuid());
        }
      }
      
      // Done even when the moid was not cached.
      extendedVmSet.remove(vmMoid);
    }
    finally 
    {
      storeWriteLock.unlock();
    }
  }
   
  
  /**
   * Sets the clone UUID, name and BIOS UUID on a cached VM and indexes it under the new clone
   * UUID. It throws CPInternalErrorException if the moid is not cached.
   */
  void updateUuidsAndName(String vmMoid, String uuid, String name, String biosUuid)
      throws CPInternalErrorException
  {
    storeWriteLock.lock();
    try
    {
      CPVirtualMachine vmCO = moidCache.get(vmMoid);
      if (vmCO == null)
      {
        throw new CPInternalErrorException(
            "Failed to update cached VM : " + vmMoid +
                " for uuid and name since it is not in cache.");
      }

      if (vmCO != null)
      {
        vmCO.basic.setCloneUuid(uuid);
        vmCO.core.setName(name);
        vmCO.basic.setBiosUuid(biosUuid);
        
        cloneGuidCache.put(uuid, vmCO);
      }
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Stores the primed id on the cached VM. It throws CPInternalErrorException if the moid is not
   * cached.
   */
  void updatePrimeId(String vmMoid, String primedId)
      throws CPVcSubsystemException, CPVcException
  {
    storeWriteLock.lock();
    try
    {
      CPVirtualMachine vmCO = moidCache.get(vmMoid);
      if (vmCO == null)
      {
        throw new CPInternalErrorException(
            "Failed to update cached VM : " + vmMoid +
                " for prime id since it is not in cache.");
      }

      if (vmCO != null)
      {
        vmCO.setPrimedId(primedId);
      }
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Re-parents the cached VM under the given folder, recording the parent's type as FOLDER.
   */
  void updateVmFolder(String vmMoid, String folderMoid)
  {
    storeWriteLock.lock();
    try
    {
      CPVirtualMachine vmCO = moidCache.get(vmMoid);
      if (vmCO == null)
      {
        // updateVmFolder declares no throws clause, so CPInternalErrorException must be unchecked.
        throw new CPInternalErrorException(
            "Failed to update cached VM : " + vmMoid +
                " for folder since it is not in cache.");
      }

      if (vmCO != null)
      {
        vmCO.core.setParentAttr(
            new CachedObject.ParentAttr(folderMoid, MoType.FOLDER.toString()));
      }
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Returns the config option cached for the environment browser, fetching and caching it on a
   * miss.
   */
  protected VirtualMachineConfigOption getVmConfigOption(String envBrowserMoid)
       throws CPVcSubsystemException, CPVcException
  {
    VirtualMachineConfigOption configOption = null;
    
    storeReadLock.lock();
    try
    {
      configOption = vmConfigOptionCache.get(envBrowserMoid);
    }
    finally
    {
      storeReadLock.unlock();
    }
    
    // A miss is filled without holding any lock, so concurrent callers may each fetch the same
    // option.
    if (configOption == null)
    {
      configOption = this.populateConfigOption(envBrowserMoid);
    }
    
    return configOption;
  }
  
  private VirtualMachineConfigOption populateConfigOption(String envBrowserMoid)
      throws CPVcSubsystemException, CPVcException
  {
    // The remote fetch runs outside the lock. The later put wins, and a null result is stored as
    // null, so the next lookup fetches again.
    VirtualMachineConfigOption configOption = 
        cm.getVirtualMachineConfigOption(envBrowserMoid);
    
    storeWriteLock.lock();
    try
    {
      vmConfigOptionCache.put(envBrowserMoid, configOption);
    }
    finally
    {
      storeWriteLock.unlock();
    }    
    return configOption;
  }
  
  /**
   * Returns a copy made under the read lock, so callers' changes do not reach the store.
   */
  Set<String> getExtendedVmSet()
  {
    storeReadLock.lock();
    try
    {
      return new HashSet<String>(extendedVmSet);
    }
    finally
    {
      storeReadLock.unlock();
    }
  }
  
  /**
   * Stores the given set itself, not a copy; later refreshObject and removeExtendedVm calls modify
   * that same set.
   */
  void setExtendedVmSet(Set<String> extendedVmSet)
  {
    storeWriteLock.lock();
    try
    {
      this.extendedVmSet = extendedVmSet;
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  /**
   * Drops the listed moids from the extended set; moids not in it are ignored.
   */
  void removeExtendedVm(List<String> vmMoids)
  {
    storeWriteLock.lock();
    try
    {
      extendedVmSet.removeAll(vmMoids);
    }
    finally
    {
      storeWriteLock.unlock();
    }
  }
  
  boolean isInCache(String vmMoid)
  {
    // Checks only the moid cache; a reservation in the clone-UUID cache does not count.
    if (moidCache.get(vmMoid) != null)
    {
      return true;
    }
    
    return false;
  }
}
