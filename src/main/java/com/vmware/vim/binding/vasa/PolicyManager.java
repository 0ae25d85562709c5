package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.data.policy.QueryPolicyResult;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedObject;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedObjectResult;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedObjectSpec;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicy;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicyBatchSize;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicyResult;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicySpec;
import com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult;
import com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceSubject;
import com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.binding.vasa.data.policy.placement.MatchingSubject;
import com.vmware.vim.binding.vasa.data.policy.placement.ProvisioningResource;
import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.vasa.version.vsanAssociation;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* <code>PolicyManager<../code> provide API to manage Policy in VASA provider(SPS).
*/
/**
 * Managed class that extends from {@link ManagedObject}
 */
@managed
@internal
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vasa.PolicyManager")
@wsdlName("VasaPolicyManager")
public interface PolicyManager extends
   com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * This manages the capability metadata in VASA provider.
    *
    * @param schemaId (optional) A list of capability metadata identifiers (schemaId) for which
    * capability metadata has to be retrieved. If not specified, all the
    * capability metadata schemas would be returned.
    * @param return (AsyncMethod) List of CapabilityBundle details.
    * @exception NotFound Throw if the metadata not found against the provided schemaId
    * list. Result details will be returned only for the found property
    * metadata.
    * @exception ProviderBusy If the provider is too busy to serve the request.
    * @exception VasaStorageFault For any storage fault from provider. See
    * details for more information on the fault.
    */
   @internal
   @wsdlName("VasaQueryCapabilityMetadata")
   @versionClass(version1.class)
   @list
   @faults({
      "NotFound",
      "ProviderBusy",
      "VasaStorageFault"
   })
   void queryCapabilityMetadata(
      @optional
      @versionClass(version1.class)
      @map
      @name("schemaId")
      String[] schemaId,
      @optional
      @list
      Future<CapabilityObjectSchema[]> _returnval);

   /**
    * This manages the compliance result in VASA provider. This retrieves the
    * compliance result for the specified attached objects (devices).
    *
    * @param complianceSubject (optional) A list of devices for which compliance result has to be
    * retrieved and the policy to be used for this retrieval.
    * @param containerId (optional) container (datastore) identifier for which all the
    * device compliance results will be retrieved
    * @param skipRecompute (optional) flag to indicate whether compliance check has to be
    * recomputed before retrieving the compliance results. By default, it
    * will be false.
    * @param return (AsyncMethod) Compliance check result for each device in complianceSubject
    * list
    * @exception NotFound Throw if the compliance result not found against the provided
    * deviceId list. Result details will be returned only for the found
    * property metadata.
    * @exception ProviderBusy If the provider is too busy to serve the request.
    * @exception VasaStorageFault For any storage fault from provider. See
    * details for more information on the fault.
    */
   @internal
   @wsdlName("VasaQueryComplianceResult")
   @versionClass(version1.class)
   @list
   @faults({
      "NotFound",
      "ProviderBusy",
      "VasaStorageFault"
   })
   void queryComplianceResult(
      @optional
      @versionClass(version1.class)
      @list
      @name("complianceSubject")
      ComplianceSubject[] complianceSubject,
      @optional
      @versionClass(version1.class)
      @name("containerId")
      ContainerId containerId,
      @optional
      @versionClass(version1.class)
      @name("skipRecompute")
      Boolean skipRecompute,
      @optional
      @list
      Future<ComplianceResult[]> _returnval);

   /**
    * This retrieves the used policy for every storage object (VM and its
    * descendants, not only VMDKs) provisioned on the given datastore. A storage
    * object could be a normal file, virtual disk or vm cloning. It also
    * retrieves the used policy for disks, participating in a replication group
    * and policies associated with HA and Auto coredump VMDKs.
    *
    * @param deviceId (optional) A list of device ids for all the devices which are part of
    * replication group. When null (not provided), then return active policy
    * associated with automated fileIds.
    * @param containerId (optional) A list of all devices on this datastore will be scanned and
    * associated policy will be retrieved.
    * @param return (AsyncMethod) List of policy details for each device or containerId
    * @exception VasaStorageFault for any storage fault from provider. See details
    * for more information on the fault.
    * @exception ProviderBusy If the provider is too busy to serve the request.
    */
   @internal
   @wsdlName("VasaQueryPolicy")
   @versionClass(version1.class)
   @list
   @faults({
      "VasaStorageFault",
      "ProviderBusy"
   })
   void queryPolicy(
      @optional
      @versionClass(version1.class)
      @list
      @name("deviceId")
      DeviceId[] deviceId,
      @optional
      @versionClass(version1.class)
      @name("containerId")
      ContainerId containerId,
      @optional
      @list
      Future<QueryPolicyResult[]> _returnval);

   /**
    * This manages the list of containers which matches the profile compatibility
    * with this provider and satisfies the criteria specified for placing disks
    * As a part compatibility details, the SPS will return itsproviderId which
    * can be used provisioningManager for further details.
    *
    * @param profile Profile based on which the container list has to be computed.
    * @param subject List of specs for which compliance check has to be done.
    * @param container (optional) optional list of containers for which compliance check has to be computed
    * @param return (AsyncMethod) List of compatibility info for the profile and containers for each
    * disk passed in diskSpec list
    * @exception VasaStorageFault For any storage fault from provider. See
    * details for more information on the fault.
    * @exception ProviderBusy If the provider is too busy to serve the request.
    * @exception VasaInvalidProfile If profile is malformed like rules and rule names are not
    * properly set.
    */
   @internal
   @wsdlName("VasaQueryMatchingContainer")
   @versionClass(version1.class)
   @list
   @faults({
      "VasaStorageFault",
      "ProviderBusy",
      "VasaInvalidProfile"
   })
   void queryMatchingContainer(
      @name("profile")
      @versionClass(version1.class)
      StorageProfile profile,
      @name("subject")
      @versionClass(version1.class)
      MatchingSubject subject,
      @optional
      @list
      @name("container")
      @versionClass(version1.class)
      ContainerId[] container,
      @optional
      @list
      Future<MatchingContainerInfo[]> _returnval);

   /**
    * This retrieves list of properties that are used in policy definition.
    *
    * @param return (AsyncMethod) List of property details
    * @exception VasaStorageFault For any storage fault from provider. See
    * details for more information on the fault.
    * @exception ProviderBusy If the provider is too busy to serve the request.
    */
   @internal
   @wsdlName("VasaQueryResourceMetadata")
   @versionClass(version1.class)
   @list
   @faults({
      "VasaStorageFault",
      "ProviderBusy"
   })
   void queryResourceMetadata(
      @optional
      @list
      Future<ProvisioningResource[]> _returnval);

   /**
    * This is to notify the SPBM that storage policy reconfiguring is complete
    * for specific stable VVols.
    *
    * @param reconfigDetails (optional) ReconfigureDetails is a list of objects, one per stable VVol.
    * Objects will be uniquely identified by VvolId and profile will be
    * identified by operation and generationNumber.
    * @param userAuth (optional) For normal operation, userAuth is null. However, since VASA
    * Provider caches login session to VC, some
    * notification calls may occur when VVol DS is mounted on a
    * different VC. In such scenario, VASA Provider recreate VC session
    * and will pass the same to SPS so that it can be used for invocation
    * of test storage policy calls
    * @param This api returns nothing on its success.
    * @exception VasaStorageFault for any storage fault from provider. See details
    * for more information on the fault.
    */
   @internal
   @wsdlName("VasaPostPolicyReconfigureNotify")
   @versionClass(v7_0.class)
   @faults({
      "VasaStorageFault"
   })
   void postPolicyReconfigureNotify(
      @optional
      @versionClass(v7_0.class)
      @list
      @name("reconfigDetails")
      ReconfiguredObjectInfo[] reconfigDetails,
      @optional
      @versionClass(v7_0.class)
      @name("userAuth")
      UserAuth userAuth,
      Future<Void> _returnval);

   /**
    * This retrieves a list of objects (Virtual Machine MORef value) associated
    * with a given SPBM policy Id and generation number eg, VMs , VM disks, etc
    * Inputs include:
    *
    * spbmPolicyId: uniquely identifies the SPBM policy for one or more objects
    * which are associated with the policy eg: files, vmdk, vvols
    *
    * spbmGenerationNumber (optional) : identifies the generation of the SPBM
    * policy. If not provided, by default, the latest generation of the SPBM
    * policy is provided.
    *
    * containerId (optional) : identifies the container which contains the objects that the
    * SPBM policy is assiciated with.
    *
    * offset (optional): identifies the list offset within a sublist of
    * associated objects for the policy.This is either set to '0' or to the value
    * returned by nextIndex from an earlier call to Policy Mgr APIs.(when PageOut
    * request id provided).
    *
    * limit (optional): identified the number of associated object that can be
    * returned in the list.
    *
    * @param spbmPolicyId Required parameter: Provider SPBM policy ID
    * @param spbmGenerationNumber Optional parameter: SPBM generation number to identify the
    * generation of Provider SPBM policy.
    * @param containerId (optional) Optional parameter: Provider generated unique container Id.
    * @param offset (optional) Optional parameter: Offset of the first entry of
    * associated objects to be returned. Default=0.
    * @param limit (optional) Optional parameter: Maximum number of associated objects
    * returned. Default must be the maximum number allowed
    * by the provider.
    * @param return (AsyncMethod) ArrayList of <code>associatedObject<../code>s
    * @exception NotFound when the specified <code>spbmPolicyId, spbmGenerationNumber<../code>
    * pair can not be found
    * @exception VasaStorageFault for any storage fault from provider. See details
    * for more information on the fault.
    */
   @internal
   @wsdlName("VasaGetAssociatedObjects")
   @versionClass(vsanAssociation.class)
   @list
   @faults({
      "NotFound",
      "VasaStorageFault"
   })
   void getAssociatedObjects(
      @versionClass(vsanAssociation.class)
      @name("spbmPolicyId")
      String spbmPolicyId,
      @optional
      @versionClass(vsanAssociation.class)
      @name("spbmGenerationNumber")
      Long spbmGenerationNumber,
      @optional
      @versionClass(vsanAssociation.class)
      @name("containerId")
      ContainerId containerId,
      @optional
      @versionClass(vsanAssociation.class)
      @name("offset")
      Integer offset,
      @optional
      @versionClass(vsanAssociation.class)
      @name("limit")
      Integer limit,
      @optional
      @list
      Future<AssociatedObject[]> _returnval);

   /**
    * This retrieves a list of objects (Virtual Machine MORef value) associated
    * with a given SPBM policy Id and generation number eg, VMs , VM disks, etc
    * By default, all objects using the SPBM policy and M generation are
    * retrieved unless an optional filter object <code>associatedObjectSpec<../code> is
    * used
    *
    * Inputs include:
    *
    * spbmPolicyId: uniquely identifies the SPBM policy for one or more objects
    * which are associated with the policy eg: files, vmdk, vvols
    *
    * spbmGenerationNumber (optional) : identifies the generation of the SPBM
    * policy. If not provided, by default, the latest generation of the SPBM
    * policy is provided.
    *
    * associatedObjectSpec[] (optional): An optional filtering mechanism to query
    * an associated object by other properties containerId vsan DS, vvol DS,
    * vmfs, etc
    *
    * @param spbmPolicyId Required parameter: Provider SPBM policy ID
    * @param spbmGenerationNumber Optional parameter: SPBM generation number to identify the
    * generation of Provider SPBM policy.
    * @param associatedObjectSpec (optional) Optional parameter: A filter object to query an associated object 
    * by other optional properties eg containerId vsan DS, vvol DS, VMFS, etc
    * @param return (AsyncMethod) ArrayList of <code>associatedObjectResult<../code>s
    * @exception VasaStorageFault for any storage fault from provider. See details
    * for more information on the fault.
    */
   @internal
   @wsdlName("VasaGetAssociatedObjectsV2")
   @versionClass(v7_0.class)
   @list
   @faults({
      "VasaStorageFault"
   })
   void getAssociatedObjectsV2(
      @versionClass(v7_0.class)
      @name("spbmPolicyId")
      String spbmPolicyId,
      @optional
      @versionClass(v7_0.class)
      @name("spbmGenerationNumber")
      Long spbmGenerationNumber,
      @optional
      @versionClass(v7_0.class)
      @name("associatedObjectSpec")
      @list
      AssociatedObjectSpec[] associatedObjectSpec,
      @optional
      @list
      Future<AssociatedObjectResult[]> _returnval);

   /**
    * This retrieves the SPBM policy associated with the disks, which form a VMs
    * configuration or VM Disk ex: vmx, nvram, swap, delta, vmdk by object
    * uuid.
    *
    * @param objectUuids (optional) list of unique uuids for a file/objects
    * @param containerId Required parameter: container Id at file objects may be
    * provisioned
    * @param return (MethodReturnMap) arrayList of <code>associatedPolicy<../code>s,where mapKey matches
    * object uuid
    * @exception TooMany VASAonly One policy expected in Dev target
    * @exception NotFound when the specified object uuid can not be found
    * @exception VasaStorageFault for any storage fault from provider. See details
    * for more information on the fault.
    */
   @internal
   @wsdlName("VasaGetAssociatedPolicy")
   @versionClass(vsanAssociation.class)
   @map
   @faults({
      "TooMany",
      "NotFound",
      "VasaStorageFault"
   })
   void getAssociatedPolicy(
      @optional
      @versionClass(vsanAssociation.class)
      @map
      @name("objectUuids")
      String[] objectUuids,
      @versionClass(vsanAssociation.class)
      @name("containerId")
      ContainerId containerId,
      @optional
      @map
      Future<AssociatedPolicy[]> _returnval);

   /**
    * This retrieves the SPBM policy associated with the disks, which form a VMs
    * configuration or VM Disk ex: vmx, nvram, swap, delta, vmdk by filter object
    * <code>associatedPolicySpec<../code>
    *
    * @param associatedPolicySpec[] (optional) a list of  AssociatedPolicySpec[] filter object of objects
    * @param return (AsyncMethod) arrayList of <code>associatedPolicyResult<../code>s
    * @exception TooMany when too many policies are associated
    * @exception VasaStorageFault for any storage fault from provider. See details
    * for more information on the fault.
    */
   @internal
   @wsdlName("VasaGetAssociatedPolicyV2")
   @versionClass(v7_0.class)
   @list
   @faults({
      "TooMany",
      "VasaStorageFault"
   })
   void getAssociatedPolicyV2(
      @optional
      @versionClass(v7_0.class)
      @list
      @name("associatedPolicySpec")
      AssociatedPolicySpec[] associatedPolicySpec,
      @optional
      @list
      Future<AssociatedPolicyResult[]> _returnval);

   /**
    * This retrieves the maximum number of objects supported for a batch
    * operation on the given container.
    *
    * @param containerId Required parameter: A unique container Id
    * @param return (AsyncMethod) The maximum number of objects supported for the batch
    * operation
    * @exception NotFound when specified batch size can not be found
    */
   @internal
   @wsdlName("VasaGetAssociatedPolicyBatchSize")
   @versionClass(vsanAssociation.class)
   @faults({
      "NotFound"
   })
   void getAssociatedPolicyBatchSize(
      @versionClass(vsanAssociation.class)
      @name("containerId")
      ContainerId containerId,
      Future<Integer> _returnval);

   /**
    * This retrieves a list of maximum number of objects supported for a batch
    * operation eg GetAssociatedPolicy, for a given object type eg; filexs, vvols
    *
    * @param objectTypes (optional) which could be "file" or "vvol" or "pvDisk"
    * @param return (AsyncMethod) A list of AssociatedPolicyBatchSize, each one represents maximum
    * number of objects supported for a batch operation for corresponding
    * objectTypes, requested above
    */
   @internal
   @wsdlName("VasaGetAssociatedPolicyBatchSizeV2")
   @versionClass(v7_0.class)
   @map
   void getAssociatedPolicyBatchSizeV2(
      @optional
      @versionClass(v7_0.class)
      @map
      @name("objectTypes")
      String[] objectTypes,
      @optional
      @map
      Future<AssociatedPolicyBatchSize[]> _returnval);
}
