/*
 * Gives the deploy wizard UI read-only views of the shared context list, plus capability flags for
 * inventory objects. Context getters pick params objects out of commonContext by type. The EULA
 * and network getters also convert them: EULA texts become an array with a checksum, and each
 * stored global CIS target id is resolved through the Network service back into a managed object
 * reference. The reference-based getters answer server version and privilege questions using
 * VcServiceUtil, the data service and the authorization service. The three injected services are
 * the only state, and no call depends on an earlier one.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.inventory.Network;
import com.vmware.vcenter.inventory.NetworkTypes;
import com.vmware.vcenter.ovf.CertificateParams;
import com.vmware.vcenter.ovf.DeploymentOptionParams;
import com.vmware.vcenter.ovf.EulaParams;
import com.vmware.vcenter.ovf.ExtraConfigParams;
import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vcenter.ovf.NameAndProductParams;
import com.vmware.vcenter.ovf.NetworkMappingParams;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vcenter.ovf.SizeParams;
import com.vmware.vcenter.ovf.SourceNetwork;
import com.vmware.vcenter.ovf.VServiceParams;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vsphere.client.provisioning.VServiceInfoFactory;
import com.vmware.vsphere.client.provisioning.spec.EulaInfo;
import com.vmware.vsphere.client.provisioning.spec.NetworkMapping;
import com.vmware.vsphere.client.provisioning.spec.NetworkMappingsSpec;
import com.vmware.vsphere.client.provisioning.spec.ProductDetailsData;
import com.vmware.vsphere.client.provisioning.spec.UserDefinedPropertiesData;
import com.vmware.vsphere.client.provisioning.spec.VServiceInfo;
import com.vmware.vsphere.client.provisioning.util.ProvisioningServiceUtil;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Exposes the deploy wizard's context objects to the UI. Most getters return the object of the
 * requested type from commonContext, or null when it is absent.
 */
public class ProvisioningPropertyProvider implements PropertyProviderBean {
   /**
    * Services set once in the constructor and only read afterwards.
    */
   private DataService _dataService = null;
   private LegacyAuthorizationService _authService = null;
   private Network _network = null;

   private static final String DATACENTER_ROOT_VM_FOLDER_PROPERTY = "vmFolder";
   /**
    * Clusters and hosts both expose their root pool under the same property name, so these two
    * constants hold the same string.
    */
   private static final String CLUSTER_ROOT_RP_PROPERTY = "resourcePool";
   private static final String HOST_ROOT_RP_PROPERTY = "resourcePool";
   /**
    * The single privilege that getDeployFromLibraryAvailable asks the authorization service about.
    */
   private static final String VAPP_IMPORT_PRIVILEGE = "VApp.Import";

   public ProvisioningPropertyProvider(DataService dataService
         , LegacyAuthorizationService authService
         , Network network) {
      _dataService = dataService;
      _authService = authService;
      _network = network;
   }

   @type("com.vmware.vsphere.client.provisioning.Context")
   public EulaInfo getEulaInfo(URI objRef, List<Object> commonContext) {
      // default EULA data
      EulaParams eulaParams =
            CollectionUtil.getObjectByType(commonContext, EulaParams.class);
      // A missing EulaParams and a missing text list are treated alike, so both cases skip the
      // block below.
      List<String> eulas = eulaParams != null ? eulaParams.getEulas() : null;
      EulaInfo nfo = new EulaInfo();
      // With no EulaParams or no EULA list, an EulaInfo with empty fields is returned.
      if (eulas != null) {
         // The array keeps list order, which is also the order the checksum below is computed
         // over.
         nfo.eula = eulas.toArray(new String[eulas.size()]);
         // The MD5 hex is taken over all texts joined in list order with no separator, encoded
         // with the platform default charset.
         nfo.checkSum = DigestUtils.md5Hex(StringUtils.join(eulas, "").getBytes());
      }
      return nfo;
   }
   
   @type("com.vmware.vsphere.client.provisioning.Context")
   public DeploymentOptionParams
      getDeploymentOption(URI objRef, List<Object> commonContext) {
      DeploymentOptionParams deploymentOptionParams = 
            CollectionUtil.getObjectByType(commonContext, 
            DeploymentOptionParams.class);
      
      return deploymentOptionParams;
   }

   /**
    * Returns null rather than an empty spec when the context has no NetworkMappingParams or that
    * params has no source list.
    */
   @type("com.vmware.vsphere.client.provisioning.Context")
   public NetworkMappingsSpec getNetworkMappings(URI objRef,
         List<Object> commonContext) {
      NetworkMappingsSpec result = null;
      NetworkMappingParams networkParams = CollectionUtil.getObjectByType(
            commonContext, NetworkMappingParams.class);
      List<SourceNetwork> sourceNetworks = networkParams != null ? networkParams.getSourceNetworks() : null;
      // A single find call resolves all distinct targets at once. Its map is keyed by the same id
      // strings stored as targets, which is why the lookup below uses target directly.
      if (sourceNetworks != null) {
         // if network mappings are provided, resolve the target networks directly
         Map<String, NetworkTypes.Info> idToNetInfo = _network.find(getUniqueNetworkIds(sourceNetworks));

         result = new NetworkMappingsSpec();
         // Produces one mapping per source network, in source order, including mappings whose
         // target could not be resolved.
         result.networkMappings = new NetworkMapping[sourceNetworks.size()];
         List<NetworkMapping> mappings = new ArrayList<NetworkMapping>();
         for (SourceNetwork source : networkParams.getSourceNetworks()) {
            NetworkMapping mapping = new NetworkMapping();
            mapping.sourceNetworkName = source.getName();
            mapping.sourceNetworkDescription = source.getDescription();
            // This is the global CIS id string written when the mappings step was validated.
            String target = source.getTarget();
            // targetNetworkRef stays null when the target is missing, unknown to find, or has no
            // type. Such a mapping needs a target before it is sent back to
            // ProvisioningMutationProvider, which dereferences it.
            if (target != null && idToNetInfo != null) {
               NetworkTypes.Info networkInfo = idToNetInfo.get(target);
               if (networkInfo != null) {
                  String networkType = networkInfo.getType();
                  if (networkType != null) {
                     // The type reported by find supplies the managed object type needed to
                     // rebuild the reference from the id.
                     mapping.targetNetworkRef =
                           CisIdConverter.fromGlobalCisId(target, networkType);
                  }
               }
            }
            mappings.add(mapping);
         }
         // The array was sized to the source count, so toArray fills it in place. For example,
         // three sources give a length-3 array and a three-element list, and every slot is written
         // in source order.
         mappings.toArray(result.networkMappings);
      }

      return result;
   }

   private List<String> getUniqueNetworkIds(List<SourceNetwork> sourceNetworks) {
      // Null sources and null targets are skipped. Duplicates collapse, and the returned order is
      // unspecified.
      Set<String> networkIds = new HashSet<String>();
      if (sourceNetworks != null) {
         for (SourceNetwork source : sourceNetworks) {
            if (source != null && source.getTarget() != null) {
               networkIds.add(source.getTarget());
            }
         }
      }
      // Copied into a list because find takes a List. Its order follows the set's iteration order.
      List<String> result = new ArrayList<String>();
      result.addAll(networkIds);
      return result;
   }
   
   @type("com.vmware.vsphere.client.provisioning.Context")
   public IpAllocationParams
         getOvfIpAllocationData(Object target, List<Object> commonContext) {
      IpAllocationParams ipAllocationParams = CollectionUtil
            .getObjectByType(commonContext, IpAllocationParams.class);

      return ipAllocationParams;
   }

   @type("com.vmware.vsphere.client.provisioning.Context")
   public ProductDetailsData
      getProductDetails(URI objRef, List<Object> commonContext) {
      // The data object is always returned. Each of its four fields is null when the context lacks
      // that params type.
      ProductDetailsData result = new ProductDetailsData();
      result.certificateParam = CollectionUtil.getObjectByType(
            commonContext, CertificateParams.class);
      result.nameAndProductParams = CollectionUtil.getObjectByType(
            commonContext, NameAndProductParams.class);
      result.sizeParams = CollectionUtil.getObjectByType(
            commonContext, SizeParams.class);
      result.extraConfigParams = CollectionUtil.getObjectByType(
            commonContext, ExtraConfigParams.class);

      return result;
   }
   
   @type("com.vmware.vsphere.client.provisioning.Context")
   public UserDefinedPropertiesData
         getUserDefinedProperties(URI objRef, List<Object> commonContext) {
      // Packs the context's properties together with its IP allocation params in one view. Either
      // field may be null.
      UserDefinedPropertiesData result = new UserDefinedPropertiesData();
      result.propertyParams = CollectionUtil.getObjectByType(
            commonContext, PropertyParams.class);
      ProvisioningServiceUtil.sortOVFProperties(result.propertyParams);
      
      result.ipAllocationParams = CollectionUtil.getObjectByType(
            commonContext, IpAllocationParams.class);

      return result;
   }
   
   /**
    * Available only on a server reporting 2014 or later, and only when the user holds VApp.Import
    * on the root VM folder of a datacenter or the root resource pool of a cluster or host. Any
    * other object type throws.
    */
   @type("Datacenter,ClusterComputeResource,HostSystem")
   public boolean getDeployFromLibraryAvailable(ManagedObjectReference objectRef) throws Exception {
      // The version check comes first, so an older server returns false without any property query
      // or privilege check.
      if (!VcServiceUtil.is2014VcOrLater(objectRef.getServerGuid())) {
         return false;
      }
      
      String property = null;
      
      // The reference's type string is compared with the simple class names, for example
      // "HostSystem" for a host.
      String objectType = objectRef.getType();
      if (Datacenter.class.getSimpleName().equals(objectType)) {
         property = DATACENTER_ROOT_VM_FOLDER_PROPERTY;
      } else if(ClusterComputeResource.class.getSimpleName().equals(objectType)) {
         property = CLUSTER_ROOT_RP_PROPERTY;
      } else if(HostSystem.class.getSimpleName().equals(objectType)) {
         property = HOST_ROOT_RP_PROPERTY;
      } else {
         // Only the three types in the @type list reach a valid branch. Any other reference fails
         // here before any query.
         throw new IllegalArgumentException(
               "Invalid object type: " + objectType);
      }
      
      // The privilege is checked on this root object, not on objectRef itself.
      ManagedObjectReference permissionCheckTarget = (ManagedObjectReference)
            QueryUtil.getProperty(_dataService, objectRef, property);   
      // One object and one privilege are checked, and the returned boolean is passed straight
      // through as the availability flag.
      boolean result = _authService.checkPrivileges(new ManagedObjectReference[] {
                permissionCheckTarget },
            new String[] { VAPP_IMPORT_PRIVILEGE });
            
      return result;
   }
   
   @type("VirtualMachine,VirtualApp,Folder,Datacenter,ClusterComputeResource,HostSystem,ResourcePool")
   public boolean getIs2014VcOrLater(ManagedObjectReference objectRef) throws Exception {
      // Only the reference's server GUID is used, so the object itself is never queried.
      return VcServiceUtil.is2014VcOrLater(objectRef.getServerGuid());
   }      
   
   @type("Folder")
   public boolean getIsRootFolderOn2014VcOrLater(ManagedObjectReference folderRef) throws Exception {
      // The version check runs only for root folders.
      return ManagedObjectUtil.isRootFolder(folderRef) &&
            VcServiceUtil.is2014VcOrLater(folderRef.getServerGuid());
   }

   /**
    * Unlike the other context getters, this one receives the context as an array. The
    * VServiceParams found there, or null when none is present, is handed to a new factory, which
    * builds the returned info.
    */
   @type("com.vmware.vcenter.VirtualDatacenter,ResourcePool")
   public VServiceInfo getVServiceInfo(Object objRef, Object[] commonContext) {
      VServiceParams params = CollectionUtil.getObjectByType(commonContext,
            VServiceParams.class);
      VServiceInfoFactory factory = new VServiceInfoFactory();
      VServiceInfo vserviceInfo = factory.createVServiceInfo(params);
      return vserviceInfo;
   }
}
