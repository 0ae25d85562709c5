/*
 * Answers inventory, health and certificate queries about a VC server, turning the connection's
 * cached CP* objects into the service-layer Vc* objects that callers receive. Most public queries
 * follow one path: validate the root spec, get a connection through getVcConnection, read CP*
 * objects from that connection, convert each one with the mapper from VcInventoryMapperFactory,
 * and wrap any exception in InventoryServiceFault. The composite queries (datacenter lists and
 * views, golden images) make several connection calls for each element and reuse shared helpers
 * such as the snapshot-tree flattener, getClusterView and getVmFoldersInDatacenter. The health and
 * certificate checks never throw. They report failure inside the object they return.
 */
package com.vmware.daas.cloneprep.vcinventory;

import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatacenter;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPNetwork;
import com.vmware.daas.cloneprep.cache.CPResourcePool;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.VcInventoryMapper;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
import com.vmware.daas.cloneprep.common.CPVcInvalidCertificateException;
import com.vmware.daas.cloneprep.common.FolderType;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.service.InventoryInputValidator;
import com.vmware.daas.cloneprep.service.InventoryRootSpec;
import com.vmware.daas.cloneprep.service.InventoryServiceFault;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.service.VcInventory;
import com.vmware.daas.cloneprep.service.vcobject.SystemHealth;
import com.vmware.daas.cloneprep.service.vcobject.VcCertificate;
import com.vmware.daas.cloneprep.service.vcobject.VcComputeResource;
import com.vmware.daas.cloneprep.service.vcobject.VcComputeResourceView;
import com.vmware.daas.cloneprep.service.vcobject.VcCustomizationSpec;
import com.vmware.daas.cloneprep.service.vcobject.VcDataCenter;
import com.vmware.daas.cloneprep.service.vcobject.VcDatacenterView;
import com.vmware.daas.cloneprep.service.vcobject.VcDatastore;
import com.vmware.daas.cloneprep.service.vcobject.VcDesktop;
import com.vmware.daas.cloneprep.service.vcobject.VcGoldenImage;
import com.vmware.daas.cloneprep.service.vcobject.VcHealth;
import com.vmware.daas.cloneprep.service.vcobject.VcNetwork;
import com.vmware.daas.cloneprep.service.vcobject.VcResourcePool;
import com.vmware.daas.cloneprep.service.vcobject.VcSnapshot;
import com.vmware.daas.cloneprep.service.vcobject.VcVm;
import com.vmware.daas.cloneprep.service.vcobject.VcVmFolder;
import com.vmware.daas.cloneprep.service.vcobject.VcVmInfoEx;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConnectionFactory;
import com.vmware.daas.vimclient.VcVersion;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.vim25hic.CustomizationSpecInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Hex;

/**
 * Holds no per-instance state. Each call builds its connection from the spec it is given, so the
 * class can serve any number of VC servers.
 */
public class VcInventoryImpl implements VcInventory {
  private static final CPLogger logger = new CPLogger(VcInventoryImpl.class);

  /**
   * Converts the caller's connection spec into a VimClientConfig and lets the factory singleton
   * supply the connection. The fourth argument is fixed at true. A null parentsDisabled becomes
   * false through Boolean.TRUE.equals, so a spec that omits it never causes an unboxing failure.
   */
  private static IVcConnection getVcConnection(VcConfig.VcConnectionSpec vcSpec) throws CPException {
    VimClientConfig vcConfig = new VimClientConfig(vcSpec.vcConnId.urlEndPoint, vcSpec.vcConnId.userName, vcSpec.password, true,
        vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, 
        vcSpec.computePolicies, vcSpec.featureSet, Boolean.TRUE.equals(vcSpec.parentsDisabled));
    IVcConnection vcConnection = VcConnectionFactory.getInstance().getVcConnection(vcConfig);
    return vcConnection;
  }

  @Override
  public List<VcComputeResource> getAllClusters(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    try {
      List<VcComputeResource> crList = new ArrayList<>();
      // Validation happens before any connection is requested, so a malformed root spec fails
      // without contacting the server. The catch below turns that failure into an
      // InventoryServiceFault.
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      // Stops the query with an error if the factory returns no connection, so the calls below can
      // assume a non-null connection.
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving clusters for VC {}", vcConnection.getServiceUrl());
      Set<CPComputeResource> clusters = vcConnection.getAllClusterComputeResources();
      // The clusters arrive as a Set, so the order of the returned list follows that set's
      // iteration order and not any order on the server.
      for (CPComputeResource crCO : clusters) {
        crList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPComputeResourceToVcComputeResource(crCO));
      }
      return crList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcResourcePool> getResourcePoolsInCluster(InventoryRootSpec vcRootSpec, String clusterMoid) throws InventoryServiceFault {
    try {
      List<VcResourcePool> rpList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving resource pools for VC {}", vcConnection.getServiceUrl());
      // Only the root spec is validated. clusterMoid goes to the connection unchecked, so the
      // connection alone decides how an unknown or null moid is handled.
      Set<CPResourcePool> resourcePools = vcConnection.getAllResourcePoolsInCluster(clusterMoid);
      for (CPResourcePool rp : resourcePools) {
        rpList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPResourcePoolToVcResourcePool(rp));
      }
      return rpList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcDatastore> getAllDatastores(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    try {
      List<VcDatastore> dsList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Datastores for VC {}", vcConnection.getServiceUrl());
      // Returns every datastore the connection knows for this VC, with no cluster or datacenter
      // filter, unlike the two scoped variants below.
      List<CPDatastore> datastores = vcConnection.getDatastores();
      for (CPDatastore ds : datastores) {
        dsList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPDatastoreToVcDatastore(ds));
      }
      return dsList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcDatastore> getDatastoresInCluster(InventoryRootSpec vcRootSpec, String clusterMoid) throws InventoryServiceFault {
    try {
      List<VcDatastore> dsList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Datastores for VC {} in cluster {}", vcConnection.getServiceUrl(), clusterMoid);
      List<CPDatastore> datastores = vcConnection.getDatastoresInCluster(clusterMoid);
      for (CPDatastore ds : datastores) {
        dsList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPDatastoreToVcDatastore(ds));
      }
      return dsList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcDatastore> getDatastoresInDatacenter(InventoryRootSpec vcRootSpec, String dcMoid) throws InventoryServiceFault {
    try {
      List<VcDatastore> dsList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Datastores for VC {} per datacenter {}", vcConnection.getServiceUrl(), dcMoid);
      List<CPDatastore> datastores = vcConnection.getDatastoresByDatacenter(dcMoid);
      for (CPDatastore ds : datastores) {
        dsList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPDatastoreToVcDatastore(ds));
      }
      return dsList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcSnapshot> getSnapshotsForVM(InventoryRootSpec vcRootSpec, String vmMoid) throws InventoryServiceFault {
    try {
      List<VcSnapshot> snapshotList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving snapshots for VC {} from Virtual Machine {}", vcConnection.getServiceUrl(), vmMoid);
      // The connection returns the snapshot hierarchy as a tree. It is flattened into a list in
      // which each entry carries its full path.
      List<SnapshotTree> snapshotTreeList = vcConnection.getSnapshotsByVmMoid(vmMoid);
      snapshotList = buildVcSnapshotWrapper(snapshotTreeList);
      return snapshotList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  /**
   * Flattens the snapshot tree depth-first in pre-order. Each node is mapped and added before its
   * children, and siblings keep their list order. A null or empty child list ends the recursion
   * for that branch. For example, a root "Base" with child "Patched", which in turn has child
   * "Final", yields "/Base", "/Base/Patched" and "/Base/Patched/Final", in that order.
   */
  private void buildVcSnapshotList(List<VcSnapshot> vcSnapList, List<SnapshotTree> snapshotTreeList, String path)
      throws CPException {
    if (snapshotTreeList != null && !snapshotTreeList.isEmpty()) {
      for (SnapshotTree snapTreeNode : snapshotTreeList) {
        VcSnapshot vcSnap = VcInventoryMapperFactory.getInstance()
            .getVcInventoryMapper().SnapshotTreeToVcSnapshot(snapTreeNode);
        // The path joins the parent's path, a slash and the node name. Because the top level
        // starts from an empty path, every path begins with "/".
        vcSnap.path = path + "/" + snapTreeNode.getName();
        vcSnapList.add(vcSnap);
        // Passes the path just built, so the children's paths extend this node's path and not the
        // original argument.
        buildVcSnapshotList(vcSnapList, snapTreeNode.getChildren(), vcSnap.path);
      }
    }
  }

  /**
   * Always returns a new list and never null, so callers can assign the result straight to a
   * field. A null or empty tree yields an empty list.
   */
  private List<VcSnapshot> buildVcSnapshotWrapper(List<SnapshotTree> snapshotTree) throws CPException {
    List<VcSnapshot> snapshotList = new ArrayList<>();
    if (snapshotTree != null && !snapshotTree.isEmpty()) {
      buildVcSnapshotList(snapshotList, snapshotTree, "");
    }
    return snapshotList;
  }

  /**
   * Returns the union of two lookups: the VMs under every folder whose name matches folderName,
   * and the VMs found for the given tag names. Either filter is skipped when it is null or
   * blank/empty. If both are skipped, the result is an empty list.
   */
  @Override
  public List<VcVmInfoEx> getInfraVms(InventoryRootSpec vcRootSpec, String folderName, Set<String> tagNames)
      throws InventoryServiceFault {
    try {
      List<VcVmInfoEx> vcVmInfoExList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      // A HashSet merges the two lookups. A VM reached both by folder and by tag appears once only
      // if CPVirtualMachine equality treats the two instances as equal.
      Set<CPVirtualMachine> vms = new HashSet<>();
      if (folderName != null && !folderName.isBlank()) {
        logger.debug("Retrieving vms in VC {} under folder {}", vcConnection.getServiceUrl(), folderName);
        List<CPFolder> folders = vcConnection.getAllFoldersByName(folderName);
        vms.addAll(vcConnection.getAllVirtualMachinesForFolders(folders));
      }
      if (tagNames != null && !tagNames.isEmpty()) {
        logger.debug("Retrieving vms in VC {} with tags names: {}", vcConnection.getServiceUrl(), tagNames.toString());
        vms.addAll(vcConnection.getAllVirtualMachinesWithTags(tagNames));
      }
      // The moids are gathered first so that runtime state is fetched for all VMs in one batched
      // request instead of one request per VM.
      Set<String> vmMoids = vms.stream().map( vm -> vm.getMoid()).collect(Collectors.toSet());
      // Only power state and guest network data are requested. These are the runtime properties
      // the mapper receives alongside each VM.
      final String[] properties = { "runtime.powerState", "guest.net" };
      Map<String, CPVirtualMachine.VmRuntimeProperties> runtimeProps = vcConnection.getVmsRuntimePropertiesMap(
          vmMoids, Arrays.asList(properties));
      for (CPVirtualMachine vm : vms) {
        // A VM whose moid is missing from the returned map gets a null runtime value. That null is
        // passed to the mapper unchanged.
        CPVirtualMachine.VmRuntimeProperties runtime = runtimeProps.get(vm.getMoid());
        vcVmInfoExList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper()
            .CPVirtualMachineToVcVmInfoEx(vm, runtime));
      }
      return vcVmInfoExList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcNetwork> getAllNetworks(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      logger.debug("Retrieving Networks for VC {}", vcConnection.getServiceUrl());
      List<VcNetwork> nwList = new ArrayList<>();
      // Each network from the connection is mapped to its full VcNetwork form. getAllDatacenters,
      // by contrast, keeps only basic info for networks.
      for (CPNetwork network : vcConnection.getAllNetworks()) {
        nwList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPNetworkToVcNetwork(network));
      }
      return nwList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcNetwork> getNetworksInCluster(InventoryRootSpec vcRootSpec, String clusterMoid) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      logger.debug("Retrieving Networks for VC {} in cluster {}", vcConnection.getServiceUrl(), clusterMoid);
      List<VcNetwork> nwList = new ArrayList<>();
      for (CPNetwork network : vcConnection.getNetworksInCluster(clusterMoid)) {
        nwList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPNetworkToVcNetwork(network));
      }
      return nwList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcNetwork> getNetworksInDatacenter(InventoryRootSpec vcRootSpec, String dcMoid) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      logger.debug("Retrieving Networks for VC {} in datacenter {}", vcConnection.getServiceUrl(), dcMoid);
      List<VcNetwork> nwList = new ArrayList<>();
      for (CPNetwork network : vcConnection.getNetworksInDatacenter(dcMoid)) {
        nwList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPNetworkToVcNetwork(network));
      }
      return nwList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  /**
   * Picks the first folder of type VM_FOLDER in the datacenter's folder list and ignores any later
   * ones. If there is none, the fault raised here is caught by the catch below and wrapped again
   * in a second InventoryServiceFault.
   */
  @Override
  public VcVmFolder getVmFoldersInDatacenter(InventoryRootSpec vcRootSpec, String dcMoid) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      logger.debug("Retrieving Folders for VC {} in datacenter {}.", vcConnection.getServiceUrl(), dcMoid);
      VcVmFolder vmFolder = null;
      for (CPFolder folder : vcConnection.getFoldersInDatacenter(dcMoid)) {
        if (folder.getFolderType() == FolderType.VM_FOLDER) {
          vmFolder = VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPFolderToVcVmFolder(folder);
          break;
        }
      }
      if (vmFolder == null) {
        throw new InventoryServiceFault("VM folder not found in datacenter");
      }
      return vmFolder;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcCustomizationSpec> getCustomizationSpec(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    try {
      List<VcCustomizationSpec> specList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Customization specs from VC {}", vcConnection.getServiceUrl());
      // Customization specs come back as raw CustomizationSpecInfo objects from the vim25hic
      // client and are mapped directly, without a CP* cache type in between.
      List<CustomizationSpecInfo> custArrInfo = vcConnection.getCustomizationSpecInfo();
      for (CustomizationSpecInfo spec : custArrInfo) {
        specList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CustomizationSpecInfoToVcCustomizationSpec(spec));
      }
      return specList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  /**
   * Builds a summary of each datacenter with basic-info lists of its clusters, datastores and
   * networks. This costs three extra connection calls per datacenter, so the work grows with the
   * number of datacenters.
   */
  @Override
  public List<VcDataCenter> getAllDatacenters(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      logger.debug("Retrieving Datacenters for VC {}.", vcConnection.getServiceUrl());
      VcInventoryMapper mapper = VcInventoryMapperFactory.getInstance().getVcInventoryMapper();
      List<VcDataCenter> datacenterList = new ArrayList<>();
      for (CPDatacenter datacenter : vcConnection.getAllDatacenters()) {
        VcDataCenter vcDc = mapper.CPDatacenterToVcDataCenter(datacenter);
        // Each list is replaced with a new ArrayList before it is filled. Whatever the mapper left
        // in these fields is discarded, so the lists hold only what is added here.
        vcDc.clusters = new ArrayList<>();
        // The lookups use the moid of the mapped object, so they depend on the mapper copying the
        // datacenter moid into vcDc.moid.
        for (CPComputeResource crCO : vcConnection.getClustersInDatacenter(vcDc.moid)) {
          vcDc.clusters.add(mapper.CPComputeResourceToVcBasicInfo(crCO));
        }
        vcDc.datastores = new ArrayList<>();
        for (CPDatastore datastore: vcConnection.getDatastoresByDatacenter(vcDc.moid)) {
          vcDc.datastores.add(mapper.CPDatastoreToVcBasicInfo(datastore));
        }
        vcDc.networks = new ArrayList<>();
        for (CPNetwork network: vcConnection.getNetworksInDatacenter(vcDc.moid)) {
          vcDc.networks.add(mapper.CPNetworkToVcBasicInfo(network));
        }
        datacenterList.add(vcDc);
      }
      return datacenterList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcVm> getAllMasterVirtualMachines(InventoryRootSpec vcRootSpec, Set<String> tagNames) throws InventoryServiceFault {
    try {
      List<VcVm> vmList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Master VMs from VC {}", vcConnection.getServiceUrl());
      // tagNames is passed through as given, including null from the one-argument overload. How a
      // null set is treated is up to the connection.
      Set<CPVirtualMachine> vms = vcConnection.getAllMasterVirtualMachines(tagNames);
      for (CPVirtualMachine vm : vms) {
        vmList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPVirtualMachineToVcVm(vm));
      }
      return vmList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcVm> getAllMasterVirtualMachines(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    // The overload with no tags delegates with a null tag set.
    return getAllMasterVirtualMachines(vcRootSpec, null);
  }

  /**
   * Uses the same master-VM lookup as getAllMasterVirtualMachines and adds each VM's flattened
   * snapshot list. This makes one extra snapshot request per VM.
   */
  @Override
  public List<VcGoldenImage> getGoldenImages(InventoryRootSpec vcRootSpec, Set<String> tagNames) throws InventoryServiceFault {
    try {
      List<VcGoldenImage> imageList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Golden Images from VC {}", vcConnection.getServiceUrl());
      Set<CPVirtualMachine> vms = vcConnection.getAllMasterVirtualMachines(tagNames);
      for (CPVirtualMachine vm : vms) {
        VcGoldenImage image = VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPVirtualMachineToVcGoldenImage(vm);
        List<SnapshotTree> snapshotTreeList = vcConnection.getSnapshotsByVmMoid(vm.getMoid());
        // buildVcSnapshotWrapper never returns null, so a VM with no snapshots gets an empty list
        // rather than null.
        image.snapshots = buildVcSnapshotWrapper(snapshotTreeList);
        imageList.add(image);
      }
      return imageList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcGoldenImage> getGoldenImages(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    return getGoldenImages(vcRootSpec, null);
  }

  @Override
  public List<VcComputeResource> getClustersInDatacenter(InventoryRootSpec vcRootSpec, String dcMoid) throws InventoryServiceFault {
    try {
      List<VcComputeResource> crList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving clusters for datacenter {} in VC {}", dcMoid, vcConnection.getServiceUrl());
      for (CPComputeResource crCO : vcConnection.getClustersInDatacenter(dcMoid)) {
        crList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPComputeResourceToVcComputeResource(crCO));
      }
      return crList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  @Override
  public List<VcDesktop> getAllDesktopsForTemplate(InventoryRootSpec vcRootSpec, String templateId) throws InventoryServiceFault {
    try {
      List<VcDesktop> desktopList = new ArrayList<>();
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving VM(s) with template ID {} from VC {}", templateId, vcConnection.getServiceUrl());
      // templateId is not validated here. Matching VMs to the template is done entirely by the
      // connection.
      Set<CPVirtualMachine> vms = vcConnection.getVirtualMachinesForTemplate(templateId);
      for (CPVirtualMachine vm : vms) {
        desktopList.add(VcInventoryMapperFactory.getInstance().getVcInventoryMapper().CPVirtualMachineToVcDesktop(vm));
      }
      return desktopList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  /**
   * Expands one cluster into a full view. It starts from the cluster's own transformView, then
   * fills datastores and networks by resolving the moid lists the cluster carries, resource pools
   * by cluster moid, and hosts from the cluster object. It validates the spec and fetches the
   * connection again on every call, because getDatacentersView calls it once per cluster.
   */
  private VcComputeResourceView getClusterView(InventoryRootSpec vcRootSpec, CPComputeResource cluster) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving cluster view from VC {}", vcConnection.getServiceUrl());
      VcInventoryMapper inventoryMapper = VcInventoryMapperFactory.getInstance().getVcInventoryMapper();
      VcComputeResourceView clusterView = cluster.transformView();
      // Each list is set fresh before being filled, so anything transformView put in these fields
      // is replaced.
      clusterView.datastores = new ArrayList<>();
      for (CPDatastore ds: vcConnection.getDatastoresByMoids(cluster.getDatastores())) {
        clusterView.datastores.add(inventoryMapper.CPDatastoreToVcDatastore(ds));
      }
      clusterView.resourcePools = new ArrayList<>();
      for (CPResourcePool rp: vcConnection.getAllResourcePoolsInCluster(cluster.getMoid())) {
        clusterView.resourcePools.add(inventoryMapper.CPResourcePoolToVcResourcePool(rp));
      }
      clusterView.networks = new ArrayList<>();
      for (CPNetwork network: vcConnection.getNetworksByMoids(cluster.getNetworks())) {
        clusterView.networks.add(inventoryMapper.CPNetworkToVcNetwork(network));
      }
      clusterView.hosts = new ArrayList<>();
      for (CPHost host: vcConnection.getAllHostsInCluster(cluster)) {
        clusterView.hosts.add(inventoryMapper.CPHostToVcHost(host));
      }
      return clusterView;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  /**
   * Builds the full hierarchy: datacenters, each with expanded cluster views and its VM folder.
   * Datacenters are taken from the keys of the cluster-to-datacenter map produced by the cache
   * manager's CR store, so the result order follows that map's key order. Whether a datacenter
   * without clusters appears depends on mapClustersToDatacenters.
   */
  @Override
  public List<VcDatacenterView> getDatacentersView(InventoryRootSpec vcRootSpec) throws InventoryServiceFault {
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection, "Unable to retrieve IVcConnection from factory.");
      logger.debug("Retrieving Infra Resources from VC {}", vcConnection.getServiceUrl());
      List<String> dcMoids = new ArrayList<>();
      for (CPDatacenter dc: vcConnection.getAllDatacenters()) {
        dcMoids.add(dc.getMoid());
      }
      Map<String, List<CPComputeResource>> map = vcConnection.getCacheManager().getCRStore()
          .mapClustersToDatacenters(dcMoids);
      List<VcDatacenterView> vcDatacenterViewList = new ArrayList<>();
      for (String dcMoid: map.keySet()) {
        // Each key is resolved back to a datacenter through the connection, and its own view type
        // is used instead of the CPDatacenter list fetched above.
        VcDatacenterView dcView = vcConnection.getDatacenterByMoid(dcMoid).transformView();
        dcView.clusters = new ArrayList<>();
        for (CPComputeResource cluster: map.get(dcMoid)) {
          VcComputeResourceView clusterView = getClusterView(vcRootSpec, cluster);
          dcView.clusters.add(clusterView);
        }
        // A datacenter without a VM folder makes getVmFoldersInDatacenter throw, which fails the
        // entire view and not just that datacenter.
        dcView.vmFolder = getVmFoldersInDatacenter(vcRootSpec, dcMoid);
        vcDatacenterViewList.add(dcView);
      }
      return vcDatacenterViewList;
    } catch (Exception e) {
      throw new InventoryServiceFault(e);
    }
  }

  /**
   * Never throws. The returned status is HEALTHY only if validation, connection, version retrieval
   * and the version-support check all succeed. Any exception along the way sets UNHEALTHY with a
   * description.
   */
  @Override
  public VcHealth getVcHealth(InventoryRootSpec vcRootSpec) {
    VcHealth vcHealth = new VcHealth();
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection,
          "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      logger.debug("Retrieving health for VC {}.", vcConnection.getServiceUrl());
      VcVersion version = vcConnection.getVcVersionRealtime();
      // HEALTHY and the version string are set before the support check. If validateVersionSupport
      // throws, the catch resets the status to UNHEALTHY but the version field keeps the value
      // read from the server.
      vcHealth.status = SystemHealth.HealthStatus.HEALTHY;
      vcHealth.version = version.toString();
      version.validateVersionSupport();
    } catch (Exception e) {
      vcHealth.status = SystemHealth.HealthStatus.UNHEALTHY;
      // The cause's message is preferred, so a wrapping exception reports the underlying problem.
      // Without a cause, the exception's own message is used.
      vcHealth.healthDescription = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
      // An unsupported version is logged on its own. All other failures are logged with the
      // description and the exception.
      if (e instanceof CPUnsupportedVcVersionException){
        logger.error(e);
      } else {
        logger.error("Error while determining VC Health: {},", vcHealth.healthDescription, e);
      }
    }
    return vcHealth;
  }

  /**
   * Reports whether a connection could be set up with the given spec. Certificate details are
   * filled in only when the failure's direct cause is CPVcInvalidCertificateException. Other
   * failures leave every field as a new VcCertificate has it. The method returns a result instead
   * of throwing for failures caught here.
   */
  @Override
  public VcCertificate validateVcCertificate(InventoryRootSpec vcRootSpec) {
    VcCertificate cert = new VcCertificate();
    try {
      InventoryInputValidator.validate(vcRootSpec);
      IVcConnection vcConnection = getVcConnection(vcRootSpec.vcConnSpec);
      Assert.notNull(vcConnection,
          "Unable to retrieve IVcConnection for VC " + vcConnection.getServiceUrl() + " from factory.");
      // Getting a connection from the factory is treated as proof that the certificate was
      // accepted.
      cert.connectionSuccessful = true;
    } catch (Exception e) {
      if (e.getCause() instanceof CPVcInvalidCertificateException) {
        CPVcInvalidCertificateException ex = (CPVcInvalidCertificateException) e.getCause();
        // The reads from here to the version field sit outside the inner try. An exception from
        // one of them is not caught in this method and propagates to the caller.
        cert.connectionSuccessful = false;
        cert.reason = ex.getInvalidCertificateReason().toString();
        cert.issuedBy = ex.getCertificate().getIssuerX500Principal().getName();
        cert.validUntil = ex.getCertificate().getNotAfter();
        cert.validAfter = ex.getCertificate().getNotBefore();
        cert.subject = ex.getCertificate().getSubjectX500Principal().toString();
        cert.issuer = ex.getCertificate().getIssuerDN().toString();
        // The serial number is rendered in hexadecimal, so a serial of 255 becomes "ff".
        cert.serialNumber = ex.getCertificate().getSerialNumber().toString(16);
        cert.version = ex.getCertificate().getVersion();
        // Only the reads in this block are protected. If one fails, the fields set before it keep
        // their values and the remaining ones stay unset.
        try {
          cert.signatureAlgorithm = ex.getCertificate().getSigAlgName();
          cert.publicKeyAlgorithm = ex.getCertificate().getPublicKey().getAlgorithm();
          // The DER-encoded public key bytes become a lowercase hex string with two characters per
          // byte.
          cert.publicKey = Hex.encodeHexString(ex.getCertificate().getPublicKey().getEncoded());
          cert.thumbprintAlgorithm = ex.getThumbprintAlgorithm().toString();
          // Keeps both the thumbprint the exception computed for the certificate and the
          // thumbprint it reports from the server, so the caller can compare them.
          cert.thumbprint = ex.getCertificateThumbprint();
          cert.vcThumbprint = ex.getCertificateThumbprintFromServer();
          cert.keyUsage = ex.getCertificate().getExtendedKeyUsage();
          // getSubjectAlternativeNames returns null when the certificate has no such extension.
          // Calling stream on that null throws, the inner catch handles it, and
          // subjectAlternativeNames stays unset.
          List<List<?>> ll = ex.getCertificate().getSubjectAlternativeNames().stream().collect(Collectors.toList());
          cert.subjectAlternativeNames = new ArrayList<>();
          for (List<?> l : ll) {
            // Each entry is a two-element list holding an Integer name type and the value. Keeping
            // only String values drops the type tags and any byte-array values.
            for (Object o: l) {
              if (o instanceof String) {
                cert.subjectAlternativeNames.add((String) o);
              }
            }
          }
        } catch (Exception exception) {
          // Failures while copying optional certificate details are logged at debug level only and
          // do not change connectionSuccessful.
          logger.debug("Error while populating the certificate for VC {} from factory.",
              vcRootSpec.vcConnSpec.vcConnId.urlEndPoint);
        }
      }
      // Logged for every caught failure, whether or not it came from a certificate, and at debug
      // level, so these failures are visible only to callers through the returned object.
      logger.debug("Error while validating a VC certificate for VC {} from factory.",
          vcRootSpec.vcConnSpec.vcConnId.urlEndPoint);
    }
    return cert;
  }
}
