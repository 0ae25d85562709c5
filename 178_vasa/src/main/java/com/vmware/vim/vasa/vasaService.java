/*
 * Declares the remote operations of a storage provider web service as a Java interface, with
 * javax.jws @WebParam fixing the name each argument carries in the service message. A caller
 * presents a user name, password and certificate, sets a usage context, and then queries arrays,
 * processors, ports, LUNs, file systems, capabilities, their associations, events, alarms,
 * profiles, compliance results and containers. Most lookups take arrays of unique identifier
 * strings. The String[] returned by the identifier-listing operations fit those lookups. Every
 * operation except masterMethod2 declares InvalidSession. Two final methods each take one
 * parameter of many model types.
 */
package com.vmware.vim.vasa;

import com.vmware.vim.vasa.data.ActivationSpec;
import com.vmware.vim.vasa.data.AlarmStatusEnum;
import com.vmware.vim.vasa.data.AlarmTypeEnum;
import com.vmware.vim.vasa.data.BaseStorageEntity;
import com.vmware.vim.vasa.data.BlockEnum;
import com.vmware.vim.vasa.data.ComplianceAlarm;
import com.vmware.vim.vasa.data.EntityTypeEnum;
import com.vmware.vim.vasa.data.EventConfigTypeEnum;
import com.vmware.vim.vasa.data.EventPolicyTypeEnum;
import com.vmware.vim.vasa.data.EventTypeEnum;
import com.vmware.vim.vasa.data.FileSystemEnum;
import com.vmware.vim.vasa.data.FileSystemInfo;
import com.vmware.vim.vasa.data.FileSystemVersionEnum;
import com.vmware.vim.vasa.data.HostInitiatorInfo;
import com.vmware.vim.vasa.data.MessageCatalog;
import com.vmware.vim.vasa.data.MountInfo;
import com.vmware.vim.vasa.data.NameValuePair;
import com.vmware.vim.vasa.data.PolicyEnum;
import com.vmware.vim.vasa.data.ProfileEnum;
import com.vmware.vim.vasa.data.ProviderProfileEnum;
import com.vmware.vim.vasa.data.RemoteReplicationEnum;
import com.vmware.vim.vasa.data.StorageAlarm;
import com.vmware.vim.vasa.data.StorageArray;
import com.vmware.vim.vasa.data.StorageCapability;
import com.vmware.vim.vasa.data.StorageCatalogEnum;
import com.vmware.vim.vasa.data.StorageContainer;
import com.vmware.vim.vasa.data.StorageEvent;
import com.vmware.vim.vasa.data.StorageFileSystem;
import com.vmware.vim.vasa.data.StorageLun;
import com.vmware.vim.vasa.data.StoragePort;
import com.vmware.vim.vasa.data.StorageProcessor;
import com.vmware.vim.vasa.data.UsageContext;
import com.vmware.vim.vasa.data.VasaAssociationObject;
import com.vmware.vim.vasa.data.VasaProviderInfo;
import com.vmware.vim.vasa.data.VendorModel;
import com.vmware.vim.vasa.data.policy.ExtendedElementDescription;
import com.vmware.vim.vasa.data.policy.KeyAnyValue;
import com.vmware.vim.vasa.data.policy.LocalizableMessage;
import com.vmware.vim.vasa.data.policy.Resource;
import com.vmware.vim.vasa.data.policy.ResourceAssociation;
import com.vmware.vim.vasa.data.policy.capability.CapabilityId;
import com.vmware.vim.vasa.data.policy.capability.CapabilityInstance;
import com.vmware.vim.vasa.data.policy.capability.CapabilityMetadata;
import com.vmware.vim.vasa.data.policy.capability.ConstraintInstance;
import com.vmware.vim.vasa.data.policy.capability.GenericTypeInfo;
import com.vmware.vim.vasa.data.policy.capability.PropertyInstance;
import com.vmware.vim.vasa.data.policy.capability.PropertyMetadata;
import com.vmware.vim.vasa.data.policy.capability.TypeInfo;
import com.vmware.vim.vasa.data.policy.capability.provider.CapabilityMetadataPerCategory;
import com.vmware.vim.vasa.data.policy.capability.provider.CapabilitySchema;
import com.vmware.vim.vasa.data.policy.capability.provider.NamespaceInfo;
import com.vmware.vim.vasa.data.policy.capability.provider.VendorInfo;
import com.vmware.vim.vasa.data.policy.capability.types.BuiltinGenericTypesEnum;
import com.vmware.vim.vasa.data.policy.capability.types.BuiltinTypesEnum;
import com.vmware.vim.vasa.data.policy.capability.types.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.Range;
import com.vmware.vim.vasa.data.policy.capability.types.TimeSpan;
import com.vmware.vim.vasa.data.policy.capability.types.TimeUnitEnum;
import com.vmware.vim.vasa.data.policy.compliance.ComplianceResult;
import com.vmware.vim.vasa.data.policy.compliance.ComplianceStatusEnum;
import com.vmware.vim.vasa.data.policy.compliance.ComplianceSubject;
import com.vmware.vim.vasa.data.policy.compliance.OperationalStatus;
import com.vmware.vim.vasa.data.policy.compliance.PolicyStatus;
import com.vmware.vim.vasa.data.policy.placement.CapacityMetric;
import com.vmware.vim.vasa.data.policy.placement.ContainerUsage;
import com.vmware.vim.vasa.data.policy.placement.PlacementSolution;
import com.vmware.vim.vasa.data.policy.placement.ProvisioningSubject;
import com.vmware.vim.vasa.data.policy.placement.SubjectAssignment;
import com.vmware.vim.vasa.data.policy.profile.CapabilityConstraints;
import com.vmware.vim.vasa.data.policy.profile.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.StorageProfile;
import com.vmware.vim.vasa.data.policy.profile.SubProfile;
import com.vmware.vim.vasa.data.policy.profile.SubProfileWithCandidates;
import com.vmware.vim.vasa.fault.ActivateProviderFailed;
import com.vmware.vim.vasa.fault.InactiveProvider;
import com.vmware.vim.vasa.fault.InvalidArgument;
import com.vmware.vim.vasa.fault.InvalidCertificate;
import com.vmware.vim.vasa.fault.InvalidLogin;
import com.vmware.vim.vasa.fault.InvalidSession;
import com.vmware.vim.vasa.fault.LostAlarm;
import com.vmware.vim.vasa.fault.LostEvent;
import com.vmware.vim.vasa.fault.NotFound;
import com.vmware.vim.vasa.fault.NotImplemented;
import com.vmware.vim.vasa.fault.NotSupported;
import com.vmware.vim.vasa.fault.StorageFault;
import com.vmware.vim.vasa.fault.VasaProviderBusy;

import javax.jws.WebParam;

/**
 * vasaService exposed methods 
 */

public interface vasaService {               
   
   /**
    * Takes three strings and returns a VasaProviderInfo, the same type setContext returns. It is
    * the only operation here that takes a user name and password. It is also the only one that
    * declares InvalidLogin besides masterMethod1, so a login failure reaches the caller apart from
    * a certificate or session fault.
    */
   VasaProviderInfo registerVASACertificate(
                                        @WebParam(name="userName")
                                            String userName,
                                        @WebParam(name="password")
                                            String password,
                                        @WebParam(name="newCertificate")
                                            String newCertificate
                                )
      throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault;

   /**
    * Takes a single certificate string and returns nothing. Its only outcomes besides normal
    * return are the three declared faults: InvalidCertificate, InvalidSession and StorageFault.
    */
   void unregisterVASACertificate(
                                        @WebParam(name="existingCertificate")
                                            String existingCertificate
                                )
      throws InvalidCertificate, InvalidSession, StorageFault;

   /**
    * Has no parameters, so there is no argument to validate, and it declares no InvalidArgument.
    * It returns an array of MessageCatalog.
    */
   MessageCatalog[]
      queryCatalog()
      throws InvalidSession, StorageFault;

   /**
    * Passes one UsageContext object under the wire name usageContext and answers with
    * VasaProviderInfo. InvalidArgument is declared, so a rejected context arrives as a checked
    * fault rather than as a return value.
    */
   VasaProviderInfo setContext(
                                        @WebParam(name="usageContext")
                                            UsageContext usageContext
                                )
      throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * Takes the entity type as a free string rather than EntityTypeEnum. A value the implementation
    * does not accept therefore comes back as InvalidArgument, and the count is returned as a plain
    * int.
    */
   int getNumberOfEntities(
                                        @WebParam(name="entityType")
                                            String entityType
                                )
      throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * Uses the same entityType string as getNumberOfEntities but returns the identifiers
    * themselves. Its String[] result has the shape the array-taking query operations below accept.
    */
   String[] queryUniqueIdentifiersForEntity(
                                        @WebParam(name="entityType")
                                            String entityType
                                )
      throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * Takes an array of array identifiers under the wire name arrayUniqueId and returns
    * StorageArray objects. Unlike the processor, port, LUN and file-system lookups, it does not
    * declare NotImplemented.
    */
   StorageArray[] queryArrays(
                                        @WebParam(name="arrayUniqueId")
                                            String[] arrayUniqueId
                                )
      throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * Looks up processors by an array of identifiers sent as spUniqueId. Callers must handle
    * NotImplemented here, in addition to argument, session and storage faults.
    */
   StorageProcessor[] queryStorageProcessors(
                                        @WebParam(name="spUniqueId")
                                            String[] spUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Follows the same pattern as queryStorageProcessors, taking port identifiers under the wire
    * name portUniqueId and returning StoragePort objects.
    */
   StoragePort[] queryStoragePorts(
                                        @WebParam(name="portUniqueId")
                                            String[] portUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Takes one array identifier, not an array of them, and lists LUN identifiers as strings. It
    * declares NotFound, which the array-taking lookups above do not.
    */
   String[] queryUniqueIdentifiersForLuns(
                                        @WebParam(name="arrayUniqueId")
                                            String arrayUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotFound, NotImplemented, StorageFault;

   /**
    * Resolves an array of LUN identifiers, such as those from queryUniqueIdentifiersForLuns, into
    * StorageLun objects. It declares no NotFound.
    */
   StorageLun[] queryStorageLuns(
                                        @WebParam(name="lunUniqueId")
                                            String[] lunUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Takes a single string sent under the wire name fsUniqueId and returns file-system
    * identifiers. Like the LUN listing, it declares NotFound.
    */
   String[] queryUniqueIdentifiersForFileSystems(
                                        @WebParam(name="fsUniqueId")
                                            String fsUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotFound, NotImplemented, StorageFault;

   /**
    * Resolves file-system identifiers, sent as fsUniqueId, into StorageFileSystem objects. It
    * declares the same four faults as queryStorageLuns.
    */
   StorageFileSystem[] queryStorageFileSystems(
                                        @WebParam(name="fsUniqueId")
                                            String[] fsUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Resolves capability identifiers into StorageCapability objects. It declares the same faults
    * as the other array-taking entity lookups.
    */
   StorageCapability[] queryStorageCapabilities(
                                        @WebParam(name="capabilityUniqueId")
                                            String[] capabilityUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Each association query, this one through queryAssociatedCapabilityForFileSystem, takes
    * identifiers of one entity kind and returns VasaAssociationObject entries rather than entity
    * objects. Here the input is array identifiers.
    */
   VasaAssociationObject[] queryAssociatedProcessorsForArray(
                                        @WebParam(name="arrayUniqueId")
                                            String[] arrayUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Returns associations for the processor identifiers sent as spUniqueId. This is the same wire
    * name queryStorageProcessors uses.
    */
   VasaAssociationObject[] queryAssociatedPortsForProcessor(
                                        @WebParam(name="spUniqueId")
                                            String[] spUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Returns associations for the port identifiers sent as portUniqueId.
    */
   VasaAssociationObject[] queryAssociatedLunsForPort(
                                        @WebParam(name="portUniqueId")
                                            String[] portUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Returns associations for the LUN identifiers sent as lunUniqueId, yielding
    * VasaAssociationObject entries as the other association queries do.
    */
   VasaAssociationObject[] queryAssociatedCapabilityForLun(
                                        @WebParam(name="lunUniqueId")
                                            String[] lunUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Returns associations for the file-system identifiers sent as fsUniqueId. It declares the same
    * four faults as the other association queries.
    */
   VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(
                                        @WebParam(name="fsUniqueId")
                                            String[] fsUniqueId
                                )
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

   /**
    * Takes a primitive long, so no null can be passed, under the wire name lastEventId. It
    * declares LostEvent, which no other operation here declares except masterMethod1.
    */
   StorageEvent[] getEvents(
                                        @WebParam(name="lastEventId")
                                            long	lastEventId
                                )
      throws InvalidArgument, InvalidSession, LostEvent, StorageFault;

   /**
    * Mirrors getEvents for alarms: a long lastAlarmId in, StorageAlarm objects out, with LostAlarm
    * declared in place of LostEvent.
    */
   StorageAlarm[] getAlarms(
                                        @WebParam(name="lastAlarmId")
                                            long lastAlarmId
                                )
      throws InvalidArgument, InvalidSession, LostAlarm, StorageFault;

   /**
    * Takes source and destination identifiers plus an entity type string and answers with a
    * primitive boolean. Any identifier the provider cannot resolve can surface as the declared
    * NotFound.
    */
   boolean queryDRSMigrationCapabilityForPerformance(
                                        @WebParam(name="srcUniqueId")
                                            String srcUniqueId,
                                        @WebParam(name="dstUniqueId")
                                            String dstUniqueId,
                                        @WebParam(name="entityType")
                                            String entityType
                                )
      throws InvalidArgument, InvalidSession, NotFound, StorageFault;

   /**
    * Takes schema identifiers and returns CapabilitySchema objects. It declares no InvalidArgument
    * but does declare InactiveProvider and VasaProviderBusy, as the other profile and compliance
    * operations here do.
    */
   CapabilitySchema[] queryCapabilityMetadata(
                                        @WebParam(name="schemaId")
                                            String[] schemaId

                                )
      throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

   @Deprecated
   StorageProfile[] queryCapabilityProfile(
                                        @WebParam(name="profileId")
                                            String[] profileId
                                )
      throws InvalidSession, NotFound,StorageFault, InactiveProvider, VasaProviderBusy;

   /**
    * Takes one container identifier and an array of entity type strings, and returns
    * DefaultProfile objects. It declares six faults, including both InactiveProvider and
    * VasaProviderBusy.
    */
   DefaultProfile[] queryDefaultProfileForStorageContainer(
                                        @WebParam(name="containerId")
                                            String containerId,
                                        @WebParam(name="entityType")
                                            String[] entityType
                                )
      throws InvalidArgument, InvalidSession,NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

   @Deprecated
   ResourceAssociation[] queryCapabilityProfileForResource(
                                        @WebParam(name="resourceId")
                                            String[] resourceId
                                )
      throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;


   /**
    * Takes structured ComplianceSubject objects rather than identifier strings, and returns
    * ComplianceResult objects. It declares the same six faults as the profile operations.
    */
   ComplianceResult[] queryComplianceResult(
                                        @WebParam(name="compliance")
                                            ComplianceSubject[] compliance
                                )
      throws InvalidArgument, InvalidSession,NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

   /**
    * Resolves container identifiers into StorageContainer objects. It declares NotImplemented and
    * VasaProviderBusy but neither InvalidArgument nor InactiveProvider.
    */
   StorageContainer[] queryStorageContainer(
                                        @WebParam(name="containerId")
                                            String[] containerId
                                )
      throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy;

   /**
    * Takes one array identifier and returns container identifiers as strings, which can be passed
    * to queryStorageContainer. It declares seven checked faults, more than any other query here.
    */
   String[] queryStorageContainerForArray(
                                        @WebParam(name="arrayId")
                                            String	arrayId
                                )
      throws InvalidSession, NotFound, StorageFault, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;

   /**
    * Deprecated and void, so success is shown only by returning without a fault. Unlike the
    * profile operations, it declares VasaProviderBusy but not InactiveProvider.
    */
   @Deprecated
   void activateProvider(
                                        @WebParam(name="entityId")
                                            String entityId
                                ) throws InvalidArgument, InvalidSession, StorageFault, VasaProviderBusy;
    /**
     * Master method for model references
     */                         
    int 
    masterMethod1(
                   ProfileEnum p,
                   BaseStorageEntity be,
                   EventConfigTypeEnum em,
                   MountInfo m,
                   VasaAssociationObject a,
                   UsageContext u,
                   StorageEvent s,
                   AlarmTypeEnum at,
                   StorageAlarm as,
                   FileSystemVersionEnum fe,
                   MessageCatalog mc,
                   NameValuePair n,
                   FileSystemEnum fs,
                   StorageLun l,
                   HostInitiatorInfo h,
                   RemoteReplicationEnum re,
                   StorageCapability c,
                   FileSystemInfo i,
                   AlarmStatusEnum ae,
                   EventTypeEnum et,
                   StorageArray sa, 
                   EntityTypeEnum ee, 
                   VendorModel vm, 
                   vasaService ms, 
                   BlockEnum be1,
                   StorageProcessor sp,
                   StorageFileSystem sfs,
                   StoragePort sp1,
                   VasaProviderInfo vpi,
                   StorageCatalogEnum sce
                    )
    throws NotImplemented, InvalidArgument, InvalidCertificate, StorageFault, LostEvent, NotFound, InvalidSession, InvalidLogin, LostAlarm, NotSupported;
    
    /**
     * Master method for model references
     */ 
    int 
    masterMethod2(
                   CapabilityConstraints cc,
                   ExtendedElementDescription eed,
                   CapabilitySchema cs,
                   ComplianceStatusEnum cse,
                   PlacementSolution ps,
                   DiscreteSet ds,
                   PolicyEnum p,
                   SubProfile s,
                   NamespaceInfo n,
                   CapabilityMetadataPerCategory c,
                   VendorInfo v,
                   ResourceAssociation ra,
                   PolicyStatus ps1,
                   ComplianceSubject cs1,
                   BuiltinGenericTypesEnum bg,
                   EventPolicyTypeEnum e,
                   ComplianceAlarm ca,
                   TypeInfo t,
                   ComplianceResult cr,
                   GenericTypeInfo g,
                   CapacityMetric cm,
                   ActivationSpec as,
                   SubjectAssignment sa,
                   ProviderProfileEnum pe,
                   ContainerUsage cu,
                   Resource re,
                   SubProfileWithCandidates sc,
                   TimeUnitEnum te,
                   BuiltinTypesEnum be,
                   CapabilityInstance cinst,
                   CapabilityMetadata cm1,
                   PropertyInstance pt,
                   ProvisioningSubject ps2,
                   ConstraintInstance ci,
                   StorageContainer sc1,
                   TimeSpan ts,
                   StorageProfile sp,
                   LocalizableMessage lm,
                   Range r,
                   OperationalStatus os,
                   KeyAnyValue ka,
                   CapabilityId ci1,
                   DefaultProfile dp,
                   PropertyMetadata pm
                    )
    throws InactiveProvider, ActivateProviderFailed, VasaProviderBusy;                      
}
