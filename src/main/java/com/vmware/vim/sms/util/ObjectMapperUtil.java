package com.vmware.vim.sms.util;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.vmware.vim.binding.impl.sms.provider.AlarmResultImpl;
import com.vmware.vim.binding.impl.sms.storage.FcStoragePortImpl;
import com.vmware.vim.binding.impl.sms.storage.FcoeStoragePortImpl;
import com.vmware.vim.binding.impl.sms.storage.IscsiStoragePortImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.FailoverSuccessResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.GroupErrorResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.GroupOperationResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.QueryPointInTimeReplicaSuccessResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.QueryPointInTimeReplicaSummaryResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.QueryReplicationGroupSuccessResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.QueryReplicationPeerResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.ReverseReplicationSuccessResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.SyncReplicationGroupSuccessResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.TargetGroupInfoImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.storage.AlarmType;
import com.vmware.vim.binding.sms.storage.EntityType;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.binding.vim.fault.ReplicationFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.client.stub.ObjectMapper;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.query.VcDataRetriever;
import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.xsd.ContainerId;
import com.vmware.vim.vasa.data.policy.xsd.DatastoreId;
import com.vmware.vim.vasa.data.policy.xsd.VASAContainerId;
import com.vmware.vim.vasa.data.replication.xsd.FailoverParam;
import com.vmware.vim.vasa.data.replication.xsd.FailoverSuccessResult;
import com.vmware.vim.vasa.data.replication.xsd.GroupErrorResult;
import com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult;
import com.vmware.vim.vasa.data.replication.xsd.GroupOperationResultArray;
import com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaSuccessResult;
import com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaSummaryResult;
import com.vmware.vim.vasa.data.replication.xsd.QueryReplicationGroupSuccessResult;
import com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult;
import com.vmware.vim.vasa.data.replication.xsd.ReverseReplicationSuccessResult;
import com.vmware.vim.vasa.data.replication.xsd.SyncReplicationGroupSuccessResult;
import com.vmware.vim.vasa.data.replication.xsd.TargetGroupInfo;
import com.vmware.vim.vasa.data.replication.xsd.TargetGroupMemberInfo;
import com.vmware.vim.vasa.data.xsd.AlarmFilter;
import com.vmware.vim.vasa.data.xsd.AlarmResult;
import com.vmware.vim.vasa.data.xsd.AlarmTypeEnum;
import com.vmware.vim.vasa.data.xsd.ComplianceAlarm;
import com.vmware.vim.vasa.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa.data.xsd.StorageAlarm;
import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible to perform the mapping between SMS & VASA specific
 * VLODL objects
 */
public final class ObjectMapperUtil {

   private static final Logger log = LoggerFactory.getLogger(ObjectMapperUtil.class);

   /**
    * One shared mapper instance serves every caller of these static methods.
    */
   private static ObjectMapper mapper = new ObjectMapper();

   //Map to store evdatix and vasa equivalent alarm type(simple)
   private static BiMap<String, String> alarmTypeEvdatixToVasaMap = HashBiMap.create();

   //Map to store evdatix and vasa equivalent Entity type(complex)
   private static BiMap<String, String> entityTypeEvdatixToVasaMap = HashBiMap.create();

   /**
    * Prevent instantiation of this class
    */
   private ObjectMapperUtil() {
   }

   static {
      // Both maps are already created by their field initializers, which run before this block.
      // Filling them here means every public method sees complete maps.
      initAlarmTypeMap();
      initEnitytTypeMap();
   }

   private static void initAlarmTypeMap() {
      // HashBiMap.put throws IllegalArgumentException if a VASA value is already bound to another
      // key. A repeated value here would therefore fail the static initializer and make the whole
      // class unusable.
      alarmTypeEvdatixToVasaMap.put(AlarmType.CapabilityAlarm.toString(),
            AlarmTypeEnum.Capability.toString());
      alarmTypeEvdatixToVasaMap.put(AlarmType.ComplianceAlarm.toString(),
            AlarmTypeEnum.Compliance.toString());
      alarmTypeEvdatixToVasaMap.put(AlarmType.ManageabilityAlarm.toString(),
            AlarmTypeEnum.Manageability.toString());
      alarmTypeEvdatixToVasaMap
            .put(AlarmType.ObjectAlarm.toString(), AlarmTypeEnum.Object.toString());
      alarmTypeEvdatixToVasaMap.put(AlarmType.SpaceCapacityAlarm.toString(),
            AlarmTypeEnum.SpaceCapacity.toString());
      alarmTypeEvdatixToVasaMap.put(AlarmType.StorageObjectAlarm.toString(),
            AlarmTypeEnum.StorageObject.toString());
      alarmTypeEvdatixToVasaMap
            .put(AlarmType.ReplicationAlarm.toString(), AlarmTypeEnum.Replication.toString());
   }

   private static void initEnitytTypeMap() {
      // Each VASA entity value must stay unique across this map, because getEvdatixEntityType reads
      // it through inverse(). A duplicate value would throw during class initialization.
      entityTypeEvdatixToVasaMap.put(EntityType.StorageArrayEntity.toString(),
            EntityTypeEnum.StorageArray.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StorageProcessorEntity.toString(),
            EntityTypeEnum.StorageProcessor.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StoragePortEntity.toString(),
            EntityTypeEnum.StoragePort.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StorageLunEntity.toString(),
            EntityTypeEnum.StorageLun.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StorageFileSystemEntity.toString(),
            EntityTypeEnum.StorageFileSystem.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StorageCapabilityEntity.toString(),
            EntityTypeEnum.StorageCapability.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.CapabilitySchemaEntity.toString(),
            EntityTypeEnum.CapabilitySchema.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.CapabilityProfileEntity.toString(),
            EntityTypeEnum.CapabilityProfile.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.DefaultProfileEntity.toString(),
            EntityTypeEnum.DefaultProfile.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.ResourceAssociationEntity.toString(),
            EntityTypeEnum.ResourceAssociation.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StorageContainerEntity.toString(),
            EntityTypeEnum.StorageContainer.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.StorageObjectEntity.toString(),
            EntityTypeEnum.StorageObject.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.MessageCatalogEntity.toString(),
            EntityTypeEnum.MessageCatalog.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.ProtocolEndpointEntity.toString(),
            EntityTypeEnum.ProtocolEndpoint.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.VirtualVolumeInfoEntity.toString(),
            EntityTypeEnum.VirtualVolumeInfo.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.BackingStoragePoolEntity.toString(),
            EntityTypeEnum.BackingStoragePool.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.FaultDomainEntity.toString(),
            EntityTypeEnum.FaultDomain.toString());
      entityTypeEvdatixToVasaMap.put(EntityType.ReplicationGroupEntity.toString(),
            EntityTypeEnum.ReplicationGroup.toString());
   }

   /*----------------------------------------------------
    * SMS API specific mapping methods
    -----------------------------------------------------*/

   /**
    * Map the Vasa StoragePort object to SMS StoragePort object
    *
    * @param source
    *           domain StoragePort object
    * @return EVDATIX StoragePort object
    */
   public static StoragePort mapStoragePort(
         com.vmware.vim.sms.domain.storage.StoragePort source) {
      if (source == null) {
         log.debug("No StoragePort found to map!");
         return null;
      }
      StoragePort storagePort = null;
      String portType = source.getPortType();
      // Matching ignores case, so "ISCSI" and "iscsi" pick the same mapping. getPortType() must be
      // non-null. A port type other than iscsi, fc or fcoe leaves the result null.
      if (portType.toLowerCase().equals("iscsi")) {
         storagePort = mapper.map(source, IscsiStoragePortImpl.class,
               "StoragePort-IsciStoragePortMapping");
      } else if (portType.toLowerCase().equals("fc")) {
         storagePort = mapper.map(source, FcStoragePortImpl.class, "StoragePort-FCStoragePortMapping");
      } else if (portType.toLowerCase().equals("fcoe")) {
         storagePort = mapper.map(source, FcoeStoragePortImpl.class, "StoragePort-FCOEStoragePortMapping");
      }
      return storagePort;
   }

   /**
    * Map the Vasa StoragePort objects array to SMS StoragePort objects array
    *
    * @param storagePorts
    *           domain StoragePort object array
    * @return EVDATIX StoragePort object array
    */
   public static StoragePort[] mapStoragePorts(Object[] storagePorts) {
      if (storagePorts == null || storagePorts.length == 0) {
         log.debug("No StoragePort(s) found to map!");
         return null;
      }
      List<StoragePort> result = new ArrayList<StoragePort>();
      for (Object source : storagePorts) {
         StoragePort port = mapStoragePort(
               (com.vmware.vim.sms.domain.storage.StoragePort) source);
         if (port != null) {
            result.add(port);
         }
      }
      if (!result.isEmpty()) {
         // If the filtering of previous loop has resulted in non-empty result
         // list, convert result to an array of StoragePort objects.
         return result.toArray(new StoragePort[0]);
      }
      // Reached when every port was dropped, so callers get null rather than an empty array.
      log.debug("Invalid Storage ports found!");
      return null;
   }

   /*----------------------------------------------------
    * Methods to Map XSD VasaAlarm to VMOD VasaAlarm 
    *-----------------------------------------------------*/

   /**
    * Map VasaAlarm xsd Object to EvdatixVasaAlarm
    *
    * @param source
    *           xsd storage alarm object
    * @return domain VasaAlarm object
    */
   public static VasaAlarm mapVasaAlarm(StorageAlarm source) {
      if (source == null) {
         return null;
      }

      String alarmType = source.getAlarmType();
      // The ComplianceAlarm subclass is tested before the alarm type string, so it uses its own
      // mapping. A plain StorageAlarm whose type is Compliance uses a different one. For other
      // alarms, getAlarmType() must be non-null.
      if (source instanceof ComplianceAlarm) {
         return mapper.map(source, com.vmware.vim.sms.domain.ComplianceAlarm.class,
               "ComplianceAlarmVasa-ComplianceAlarm");
      } else if (alarmType.equals(AlarmTypeEnum.Compliance.toString())) {
         return mapper.map(source, com.vmware.vim.sms.domain.ComplianceAlarm.class,
               "StorageAlarm-ComplianceAlarm");
      } else {
         return mapper.map(source, VasaAlarm.class, "StorageAlarm-VasaAlarm");
      }
   }

   /**
    * Map the VMOD Vasa StorageAlarm object to SMS Alarm StorageAlarm object
    *
    * @param source
    *           evdatix alarm object object
    * @return EVDATIX Vasa alarm object
    */
   public static VasaAlarm mapEvdatixVasaAlarm(
         com.vmware.vim.binding.sms.storage.StorageAlarm source) {
      if (source == null) {
         log.debug("No VasaAlarms found to map!");
         return null;
      }
      String alarmType = source.getAlarmType();
      // Same precedence as mapVasaAlarm: the ComplianceAlarm subtype wins over the Compliance type
      // string. The last two cases use the mapper's default mapping.
      if (source instanceof com.vmware.vim.binding.vasa.data.notification.ComplianceAlarm) {
         return mapper.map(source, com.vmware.vim.sms.domain.ComplianceAlarm.class,
               "ComplianceAlarmEvdatixVasa-ComplianceAlarm");
      } else if (alarmType.equals(AlarmTypeEnum.Compliance.toString())) {
         return mapper.map(source, com.vmware.vim.sms.domain.ComplianceAlarm.class);
      }
      return mapper.map(source, VasaAlarm.class);
   }

   /**
    * Map the Vasa StorageAlarm objects array to VASA StorageAlarm objects array
    *
    * @param sourceArray
    *           xsd Vasa alarm object array
    * @return EVDATIX VasaAlarm object array
    */
   public static VasaAlarm[] mapVasaAlarm(Object[] sourceArray) {
      if (sourceArray == null || sourceArray.length == 0) {
         // for non-existing alarms, provider will return an empty array, and in
         // that case do not log a debug message for normal scenario.
         return null;
      }
      log.debug("{} StorageAlarms(s) found to map!", sourceArray.length);
      List<VasaAlarm> result = new ArrayList<VasaAlarm>();
      for (Object source : sourceArray) {
         VasaAlarm alarm = null;
         // Both XSD and EVDATIX storage alarms are accepted in one array. Elements of any other type
         // are skipped.
         if (source instanceof StorageAlarm) {
            alarm = mapVasaAlarm((StorageAlarm) source);
         } else if (source instanceof com.vmware.vim.binding.sms.storage.StorageAlarm) {
            alarm = mapEvdatixVasaAlarm((com.vmware.vim.binding.sms.storage.StorageAlarm) source);
         } else {
            log.debug("Invalid Storage Alarm type!");
            continue;
         }
         if (alarm != null) {
            result.add(alarm);
         }
      }
      // An all-invalid input gives null, the same as an empty one.
      if (!result.isEmpty()) {
         return result.toArray(new VasaAlarm[0]);
      }
      log.debug("Invalid Storage alarms found!");
      return null;
   }

   /**
    * Map the EVDATIX XSD AlarmFilter type object to VASA XSD AlarmFilter type object.
    * The API mapper alone cannot be used, as the alarmType and entityType
    * strings in the EVDATIX interfaces have to be mapped to the corresponding
    * VASA enum values.
    *
    * @param evdatixAlarmFilter
    * @return xsdAlarmFilter
    */
   public static AlarmFilter mapAlarmFilterEvdatixToVasa(
            com.vmware.vim.binding.sms.provider.AlarmFilter evdatixAlarmFilter) {

      AlarmFilter xsdAlarmFilter = null;

      if (evdatixAlarmFilter == null) {
         log.trace("[mapAlarmFilterEvdatixToVasa] AlarmFilter object is null.");
         return xsdAlarmFilter;
      }

      // Create the corresponding VASA XSD object (types)
      xsdAlarmFilter = mapper.map(evdatixAlarmFilter, AlarmFilter.class);

      // set the alarmType and entityType by mapping the strings from evdatix
      // to their VASA equivalents

      xsdAlarmFilter.setAlarmType(getVasaAlarmType(evdatixAlarmFilter.getAlarmType()));
      // Strings with no entry in the maps become null on the XSD filter. A null alarm or entity
      // type stays null.
      xsdAlarmFilter.setEntityType(getVasaEntityType(evdatixAlarmFilter.getEntityType()));

      return xsdAlarmFilter;
   }

   /**
    * Map the VASA XSD AlarmResult type object to EVDATIX XSD AlarmResult type object.
    * The API mapper alone cannot be used, as the VASA alarmType and objectType
    * enum values have to be transformed to the corresponding EVDATIX strings.
    *
    * @param vasaAlarmResult
    * @return evdatixAlarmResult
    */
   public static AlarmResultImpl mapAlarmResultVasaToEvdatix(
            AlarmResult vasaAlarmResult) {
      AlarmResultImpl evdatixAlarmResult = null;

      if (vasaAlarmResult == null) {
         log.trace("[mapAlarmResultVasaToEvdatix] AlarmResult object is null.");
         return evdatixAlarmResult;
      }
      evdatixAlarmResult = mapper.map(vasaAlarmResult, AlarmResultImpl.class);

      // The mapped storage alarms are updated by index. This assumes the mapper keeps the same
      // count and order as the VASA array. Types with no map entry become null.
      if (vasaAlarmResult.getStorageAlarm() != null) {
         for (int i = 0; i < vasaAlarmResult.getStorageAlarm().size(); i++) {
            // The mapper copies the enum value string unchanged, so it is replaced here with the
            // EVDATIX name from the inverse map.
            String evdatixAlarmType = getEvdatixAlarmType(vasaAlarmResult.getStorageAlarm().get(i).getAlarmType());
            evdatixAlarmResult.getStorageAlarm()[i].setAlarmType(evdatixAlarmType);

            String evdatixEntityType = getEvdatixEntityType(vasaAlarmResult.getStorageAlarm().get(i).getObjectType());
            evdatixAlarmResult.getStorageAlarm()[i].setObjectType(evdatixEntityType);
         }
      }

      return evdatixAlarmResult;
   }

   private static String getVasaAlarmType(String evdatixAlarmType) {
      if (evdatixAlarmType == null) {
         log.trace("[getVasaAlarmType] Null input AlarmType.");
         return null;
      }
      return alarmTypeEvdatixToVasaMap.get(evdatixAlarmType);
   }

   private static String getEvdatixAlarmType(String vasaAlarmType) {
      if (vasaAlarmType == null) {
         log.trace("[getEvdatixAlarmType] Null input AlarmType.");
         return null;
      }

      // Reverse lookup through the inverse view. It relies on every VASA value being bound to
      // exactly one EVDATIX key, and HashBiMap enforces that by throwing on a duplicate value. An
      // unknown VASA string returns null.
      return alarmTypeEvdatixToVasaMap.inverse().get(vasaAlarmType);
   }

   private static String getVasaEntityType(String evdatixEntityType) {
      if (evdatixEntityType == null) {
         log.trace("[getVasaEntityType] Null input EntityType.");
         return null;
      }
      return entityTypeEvdatixToVasaMap.get(evdatixEntityType);
   }

   private static String getEvdatixEntityType(String vasaEntityType) {
      if (vasaEntityType == null) {
         log.trace("[getEvdatixEntityType] Null input EntityType.");
         return null;
      }
      return entityTypeEvdatixToVasaMap.inverse().get(vasaEntityType);
   }

   /*--------------------------------------------------------------
    * Replication methods specific mapping methods
    -----------------------------------------------------------------*/

   public static <T extends MethodFault> GroupOperationResultImpl[] mapGroupOperationResult(
         GroupOperationResult[] src, Class<T> defaultFaultType) {
      // Convenience overload with no provider namespace. A null namespace is what
      // VasaProviderUtils.getCanonicalUuid will receive for any VASAContainerId in the results.
      return mapGroupOperationResult(src, defaultFaultType, null);
   }

   /**
    * Map the xsd VASA GroupOperartionResult object array to EVDATIX
    * GroupOperartionResult object array
    *
    * @param src
    *           GroupOperartionResult xsd object array
    * @param defaultFaultType
    *           EVDATIX fault to set if only generic fault is available.
    * @return EVDATIX GroupOperartionResult object array
    */
   public static <T extends MethodFault> GroupOperationResultImpl[] mapGroupOperationResult(
         GroupOperationResult[] src, Class<T> defaultFaultType, String providerNamespace) {

      // A null or empty input gives null, not an empty array. Otherwise the output has one entry
      // per input, in the same order.
      if (src == null || src.length < 1) {
         return null;
      }
      int len = src.length;
      GroupOperationResultImpl[] trgt = new GroupOperationResultImpl[len];
      for (int i = 0; i < len; i++) {
         trgt[i] = mapGroupOperationResult(src[i], defaultFaultType, providerNamespace);
      }
      return trgt;
   }

   /**
    * Map the xsd VASA GroupOperartionResult object, which is the base class for
    * all the result objects, to the corresponding result EVDATIX object. This method
    * identifies the object type and make the mapping call to the corresponding
    * object similar to the super class logic. It also takes care of mapping
    * common fault type to the corresponding EVDATIX fault type.
    *
    * @param src
    *           GroupOperartionResult xsd object
    * @param defaultFaultType
    *           EVDATIX fault to set if only generic fault is available.
    * @return EVDATIX GroupOperartionResult object
    */
   public static <T extends MethodFault> GroupOperationResultImpl mapGroupOperationResult(
         GroupOperationResult src, Class<T> defaultFaultType, String providerNamespace) {
      // Whatever branch runs, the warning is set on dest after the switch on type. Each branch
      // must therefore leave a non-null dest.
      GroupOperationResultImpl dest = null;

      // Known result subtypes are tested one by one. The plain mapping of GroupOperationResultImpl
      // is only the fallback, so new result subtypes must be added above the final else. If one
      // listed type ever extended another, the subtype's branch would have to come first.
      if (src instanceof GroupErrorResult) {
         GroupErrorResult srcError = (GroupErrorResult) src;
         GroupErrorResultImpl destError = mapper.map(src, GroupErrorResultImpl.class);
         destError.setError(VasaFaultMapper.getEvdatixMethodFault(srcError.getError(),
               defaultFaultType));
         dest = destError;
      } else if (src instanceof QueryReplicationGroupSuccessResult) {
         // resolve the target datastore of each member device of a target group
         QueryReplicationGroupSuccessResult vasaRgResult = (QueryReplicationGroupSuccessResult) src;
         QueryReplicationGroupSuccessResultImpl evdatixRgResult =
               mapper.map(vasaRgResult, QueryReplicationGroupSuccessResultImpl.class);

         // The cast of the mapped rgInfo assumes the mapper turns a VASA TargetGroupInfo into a
         // TargetGroupInfoImpl.
         if (vasaRgResult.getRgInfo() instanceof TargetGroupInfo) {
            TargetGroupInfoImpl evdatixTargetGroupInfo =
                  (TargetGroupInfoImpl) evdatixRgResult.getRgInfo();
            TargetGroupInfo vasaTargetGroupInfo =
                  (TargetGroupInfo) vasaRgResult.getRgInfo();
            TargetGroupMemberInfo[] memberDevices = vasaTargetGroupInfo.getDevices().toArray(new TargetGroupMemberInfo[0]);
            if (memberDevices != null && memberDevices.length > 0) {
               // Devices are paired by index. This assumes the mapped device array has the same
               // length and order as the VASA one. If any member's container cannot be resolved, a
               // VasaServiceException is thrown and the whole result fails.
               for (int i = 0; i < memberDevices.length; ++i) {
                  evdatixTargetGroupInfo.getDevices()[i]
                        .setTargetDatastore(
                              getDatastoreFromContainerId(
                                    memberDevices[i].getTargetContainerId(),
                                    providerNamespace));
               }
            }
         }

         dest = evdatixRgResult;
      } else if (src instanceof QueryPointInTimeReplicaSuccessResult) {
         QueryPointInTimeReplicaSuccessResult pitResult = (QueryPointInTimeReplicaSuccessResult) src;
         dest = mapper.map(pitResult, QueryPointInTimeReplicaSuccessResultImpl.class);
      } else if (src instanceof QueryPointInTimeReplicaSummaryResult) {
         QueryPointInTimeReplicaSummaryResult pitResult = (QueryPointInTimeReplicaSummaryResult) src;
         dest = mapper.map(pitResult, QueryPointInTimeReplicaSummaryResultImpl.class);
      } else if (src instanceof SyncReplicationGroupSuccessResult) {
         SyncReplicationGroupSuccessResult syncResult = (SyncReplicationGroupSuccessResult) src;
         dest = mapper.map(syncResult, SyncReplicationGroupSuccessResultImpl.class);
      } else if (src instanceof FailoverSuccessResult) {
         FailoverSuccessResult failoverResult = (FailoverSuccessResult) src;
         FailoverSuccessResultImpl evdatixFailoverResult =
               mapper.map(failoverResult, FailoverSuccessResultImpl.class);
         com.vmware.vim.binding.sms.storage.replication.FailoverSuccessResult.RecoveredDevice[] deviceInfoList =
               evdatixFailoverResult.getRecoveredDeviceInfo();
         // Recovered devices are paired by index with the VASA array. Both must be non-null, and
         // they are assumed to have the same length and order. Errors and warnings use
         // defaultFaultType when only a generic fault is available. An unresolved container throws
         // and aborts the mapping.
         if (deviceInfoList != null && failoverResult.getRecoveredDeviceInfo() != null) {
            for (int i = 0; i < deviceInfoList.length; i++) {
               deviceInfoList[i].setError(VasaFaultMapper
                     .getEvdatixMethodFault(failoverResult
                           .getRecoveredDeviceInfo().get(i).getError(),
                           defaultFaultType));
               deviceInfoList[i].setWarnings(VasaFaultMapper
                     .getEvdatixMethodFault(failoverResult
                           .getRecoveredDeviceInfo().get(i).getWarnings(),
                           defaultFaultType));
               deviceInfoList[i].setDatastore(getDatastoreFromContainerId(
                     failoverResult.getRecoveredDeviceInfo().get(i)
                           .getContainerId(), providerNamespace));
            }
         }
         dest = evdatixFailoverResult;
      } else if (src instanceof ReverseReplicationSuccessResult) {
         ReverseReplicationSuccessResult reverseResult = (ReverseReplicationSuccessResult) src;
         dest = mapper.map(reverseResult, ReverseReplicationSuccessResultImpl.class);
      } else {
         dest = mapper.map(src, GroupOperationResultImpl.class);
      }

      // Important:- Only the warning and not the error fault has to be used in child class.
      //Set the fault type after obtaining the object type.
      dest.setWarning(VasaFaultMapper.getEvdatixMethodFault(src.getWarning(), defaultFaultType));
      return dest;
   }

   /**
    * Map the xsd VASA QueryReplicationPeer result objects to the corresponding
    * EVDATIX objects
    *
    * @param src
    *           QueryReplicationPeer xsd array
    * @return EVDATIX result array
    */
   public static QueryReplicationPeerResultImpl[] mapQueryReplicationPeerResult(
         QueryReplicationPeerResult[] src) {
      if (src == null || src.length < 1) {
         return null;
      }
      int len = src.length;
      QueryReplicationPeerResultImpl[] dest = new QueryReplicationPeerResultImpl[len];
      for (int i = 0; i < len; i++) {
         dest[i] = mapQueryReplicationPeerResult(src[i]);
      }
      return dest;
   }

   /**
    * Map the xsd VASA QueryReplicationPeer result object to EVDATIX object
    *
    * @param src
    *           QueryReplicationPeer xsd object
    * @return EVDATIX object
    */
   public static QueryReplicationPeerResultImpl mapQueryReplicationPeerResult(
         QueryReplicationPeerResult src) {
      QueryReplicationPeerResultImpl dest = mapper.map(src, QueryReplicationPeerResultImpl.class);
      // set faults
      dest.setError(VasaFaultMapper.getEvdatixMethodFault(src.getError(), QueryExecutionFault.class));
      dest.setWarning(VasaFaultMapper.getEvdatixMethodFault(src.getWarning(), QueryExecutionFault.class));
      return dest;
   }

   /**
    * Map the result for task to EVDATIX result object
    * @param src
    *           result of any GetXXXTaskInfo method
    * @return EVDATIX result of any GetXXXTaskInfo method
    */
   public static Object mapTaskResult(Object src, String providerNamespace) {
      if (src == null) {
         return null;
      }
      Object des = null;
      // Only GroupOperationResultArray is understood. Any other type is logged and null is
      // returned.
      if (src instanceof GroupOperationResultArray) {
         // Task results use the vim.fault ReplicationFault as their default fault type.
         // mapTaskError uses the sms replication ReplicationFault instead.
         des = ObjectMapperUtil.mapGroupOperationResult(
               ((GroupOperationResultArray) src).getResultArray().toArray(new GroupOperationResult[0]),
               ReplicationFault.class, providerNamespace);
      } else {
         log.error(
               "[mapTaskResult] Failed to map Task result object. Encountered unexpected type: {}",
               src.getClass());
      }
      return des;
   }

   /**
    * Map the error for task to EVDATIX MethodFault object
    * @param src         error of any GetXXXTaskInfo method
    * @return EVDATIX      MethodFault error
    */
   public static MethodFault mapTaskError(Object src) {
      if (src == null) {
         return null;
      }
      MethodFault des = null;
      // Only VasaFault is translated. Any other error type is logged and null is returned.
      if (src instanceof VasaFault) {
         des = VasaFaultMapper.getEvdatixMethodFault(
               (VasaFault) src,
               com.vmware.vim.binding.sms.fault.replication.ReplicationFault.class);
      } else {
         log.error(
               "[mapTaskError] Failed to map Task error object. Encountered unexpected type: {}",
               src.getClass());
      }
      return des;
   }

   /**
    * Map the {@link com.vmware.vim.binding.sms.storage.replication.FailoverParam} object to FailoverParam xsd object
    * @param failoverParam {@link com.vmware.vim.binding.sms.storage.replication.FailoverParam} object
    * @return {@link FailoverParam} xsd object
    * @throws NotFoundException
    */
   public static FailoverParam mapFailoverParam(
         com.vmware.vim.binding.sms.storage.replication.FailoverParam failoverParam) throws NotFoundException {
      // No need to make explicit call to map PolicyAssociation list.
      FailoverParam xsdFailoverParam = mapper.map(failoverParam, FailoverParam.class);
      // Policy content is filled separately from the plain mapping: each policy id is resolved
      // against its datastore through PBM.
      StorageProfile[] profiles = getStorageProfile(failoverParam.getPolicyAssociations());
      xsdFailoverParam.getPolicyContent().addAll(java.util.Arrays.asList(profiles));
      return xsdFailoverParam;
   }

   private static StorageProfile[] getStorageProfile(
         com.vmware.vim.binding.sms.storage.replication.FailoverParam.PolicyAssociation[] policyAssociations)
         throws InvalidArgument {
      // Null associations leave the failover policy content null. An empty array yields an empty
      // profile array.
      if (policyAssociations == null) {
         return null;
      }

      // Profiles are keyed by policyId, so each policy is retrieved only once. Only the datastore
      // of its first association is used. For example, (p1, ds1), (p2, ds2), (p1, ds3) gives two
      // profiles, and p1 is fetched with ds1. The array that comes back follows HashMap order, not
      // input order.
      Map<String, StorageProfile> profileMap = new HashMap<String, StorageProfile>();
      for (com.vmware.vim.binding.sms.storage.replication.FailoverParam.PolicyAssociation policyAssociation :
            policyAssociations) {
         String policyId = policyAssociation.getPolicyId();
         if (!profileMap.containsKey(policyId)) {
            try {
               StorageProfile profileValue = getStorageProfile(policyId, policyAssociation.getDatastore());
               profileMap.put(policyId, profileValue);
            } catch (NotFoundException ex) {
               log.error("[getStorageProfile] Failed to retrieve storage profile for policyId: {}", policyId, ex);
               // The lookup failure is reported as an invalid policyId argument. The
               // NotFoundException is only logged and is not attached as the cause.
               throw new InvalidArgument("failoverParam.PolicyAssociation.policyId");
            }
         }
      }

      return profileMap.values().toArray(new StorageProfile[0]);
   }

   private static StorageProfile getStorageProfile(String policyId, ManagedObjectReference datastore) throws NotFoundException {
      PbmUtil pbmUtil = PbmUtil.getInstance();
      CapabilityBasedProfile profile =
            pbmUtil.retrieveCapabilityBasedProfile(policyId, datastore);

      log.debug("[getStorageProfile] Retrieved storage profile content {} for policyId {} and datastore {}", profile,
              policyId, datastore);

      // A missing profile is an error, not a skipped entry.
      if (profile == null) {
         log.error("Failed to retrieve profile for policyId {} and datastore {}", policyId, datastore);
         throw new NotFoundException("Failed to retrieve profile for policyId " + policyId
               + " and datastore " + datastore.toString());
      }

      StorageProfile storageProfile = mapEvdatixStorageProfile(profile);

      return storageProfile;
   }

   public static StorageProfile mapEvdatixStorageProfile(CapabilityBasedProfile evdatixProfile)  {
      StorageProfile storageProfile = mapper.map(evdatixProfile, StorageProfile.class);
      // The XSD profile id is taken from the EVDATIX ProfileId's unique id. evdatixProfile and its
      // ProfileId must be non-null.
      storageProfile.setProfileId(evdatixProfile.getProfileId().getUniqueId());
      return storageProfile;
   }

   private static ManagedObjectReference getDatastoreFromContainerId(ContainerId containerId, String providerNamespace) {
      // The retriever bean is looked up from the local service on every call.
      VcDataRetriever vcDataRetriever = SmsLocalService.getInstance().getBean("vcDataRetriever", VcDataRetriever.class);

      ManagedObjectReference datastore = null;
      String id = null;

      // Only two container id kinds resolve: DatastoreId by datastore URL, and VASAContainerId by
      // a canonical UUID built with the provider namespace. Any other kind, or null, leaves the
      // datastore null and ends in the exception below.
      if (containerId instanceof DatastoreId) {
         id = ((DatastoreId) containerId).getDsUrl();
         datastore = vcDataRetriever.getDatastoreForDatastoreUrl(id);
      } else if (containerId instanceof VASAContainerId) {
         id = ((VASAContainerId) containerId).getId();
         datastore = vcDataRetriever.getDatastoreForContainer
               (VasaProviderUtils.getCanonicalUuid(id, providerNamespace));
      }

      // Throws instead of returning null, so callers never receive a null datastore.
      if (datastore == null) {
         log.error("[getDatastoreFromContainerId] Failed to find datastore for container id {}", id);
         throw new VasaServiceException("Failed to find datastore for container id " + id);
      }

      return datastore;
   }
}
