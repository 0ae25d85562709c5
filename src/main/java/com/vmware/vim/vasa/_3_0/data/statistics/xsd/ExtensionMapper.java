/*
 * Takes an XML schema type, given as a namespace URI and a local type name, finds the matching
 * data class, and has that class build an object from the XML stream reader. The single static
 * method runs a fixed chain of if tests from top to bottom. The first test whose namespace and
 * name both equal the arguments returns the result of that class's Factory.parse(reader), and no
 * later test runs. The chain covers types from many namespaces, not only the statistics package
 * this class sits in. A pair that no test matches ends in an ADBException, and since the class
 * holds no state, calls need no order.
 */
package com.vmware.vim.vasa._3_0.data.statistics.xsd;

/**
 *  Maps an XML schema type (namespace and name) to the matching ADB class and parses it.
 */
public  class ExtensionMapper{


  /**
   * The return type is Object, so callers cast to the concrete class they expect, and a wrong cast
   * fails only at the caller. The reader is passed on unchanged, with no check of its position.
   * Any exception thrown by a Factory.parse call propagates out through the throws clause. Both
   * string arguments are only compared with equals against literals, so a null in either matches
   * no branch and reaches the final throw. Matching is exact and case sensitive: "storagealarm",
   * or a namespace with an extra trailing slash, finds nothing.
   */
  public static java.lang.Object getTypeObject(java.lang.String namespaceURI,
                                               java.lang.String typeName,
                                               javax.xml.stream.XMLStreamReader reader)
    throws java.lang.Exception{


        // Each test puts the literal on the left of equals, so a null namespaceURI yields false
        // rather than a NullPointerException. The && skips the typeName comparison whenever the
        // namespace differs. Example: the data namespace with typeName "FileSystemInfo" stops here
        // after two comparisons. With typeName "FileSystemEnum" this test fails and the chain
        // continues until the FileSystemEnum branch further down.
        if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FileSystemInfo".equals(typeName)){
            
                // Returning straight out of the if is what makes the first match win. There is no
                // else, so without this return control would run on into the later tests, which
                // fail for this pair, and then into the final throw.
                return  com.vmware.vim.vasa._3_0.data.xsd.FileSystemInfo.Factory.parse(reader);
            

        }


  
            // The namespace host reads fault.replication, while the class sits in the
            // replication.fault package. In every branch of this method the package is the host
            // name read backwards, with _3_0 placed after vasa. Fault types such as this one are
            // returned here as ordinary objects, not thrown.
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PeerNotReachable".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.PeerNotReachable.Factory.parse(reader);
            

        }


  
            // Names ending in Enum are looked up and parsed through Factory.parse in exactly the
            // same way as structured types. The mapper draws no distinction between them.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlarmTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.AlarmTypeEnum.Factory.parse(reader);
            

        }


  
            // First test for the compliance.policy namespace. Its classes live in
            // data.policy.compliance, the host segments in reverse order.
            if (
            "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PolicyStatus".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.compliance.xsd.PolicyStatus.Factory.parse(reader);
            

        }


  
            // The tests are not grouped by namespace. A new pair can go anywhere in the chain, but
            // if an earlier test already claims the same namespace and name, the later one can
            // never run.
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationPrepareSuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationPrepareSuccessResult.Factory.parse(reader);
            

        }


  
            // "VASAContainerId" and "ContainerId" are separate entries. Because equals compares
            // whole strings, neither matches the other's name despite the shared suffix.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VASAContainerId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VASAContainerId.Factory.parse(reader);
            

        }


  
            // "VirtualMachineUUID" is compared with exact case. A typeName of "VirtualMachineUuid"
            // would match neither this test nor the VirtualMachineId test further down.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualMachineUUID".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineUUID.Factory.parse(reader);
            

        }


  
            // Trace for the replication namespace with typeName
            // "SyncReplicationGroupSuccessResult": each of the seven earlier tests fails at its
            // namespace comparison. The typeName is therefore never examined until this branch,
            // which returns.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SyncReplicationGroupSuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.SyncReplicationGroupSuccessResult.Factory.parse(reader);
            

        }


  
            // PolicyReconfigurationOperation and PolicyReconfigurationOperationType are distinct
            // entries. This shorter name is tested first, but exact equality keeps it from
            // intercepting the longer one.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PolicyReconfigurationOperation".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation.Factory.parse(reader);
            

        }


  
            // OperationalStatus is listed only under the compliance.policy namespace. The same
            // name under the plain policy namespace matches no test and ends in the exception.
            if (
            "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "OperationalStatus".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.compliance.xsd.OperationalStatus.Factory.parse(reader);
            

        }


  
            // QueryPointInTimeReplicaSuccessResult, QueryPointInTimeReplicaSummaryResult and
            // QueryPointInTimeReplicaParam share a long prefix. Each needs its own test because
            // only whole-string equality is used.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryPointInTimeReplicaSuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.QueryPointInTimeReplicaSuccessResult.Factory.parse(reader);
            

        }


  
            // FileSystemVersionEnum and FileSystemEnum are both in the data namespace and map to
            // separate classes in data.xsd.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FileSystemVersionEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.FileSystemVersionEnum.Factory.parse(reader);
            

        }


  
            // The policy namespace maps to data.policy.xsd, the reverse of the host
            // policy.data.vasa.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReconfiguredDiskInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredDiskInfo.Factory.parse(reader);
            

        }


  
            // provider.capability.policy.data is the deepest namespace here and maps to
            // data.policy.capability.provider. CapabilityMetadataPerCategory and the shorter
            // CapabilityMetadata further down differ in namespace as well as in name.
            if (
            "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapabilityMetadataPerCategory".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory.Factory.parse(reader);
            

        }


  
            // The vvol namespace maps to data.vvol.xsd. As in every branch, the reader object is
            // handed to the class's parser as it is.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TaskStateEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.TaskStateEnum.Factory.parse(reader);
            

        }


  
            // FailoverPolicyAssociation, FailoverParam and FailoverSuccessResult are three
            // separate replication entries spread through the chain. Their position only changes
            // how many comparisons run before a match.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FailoverPolicyAssociation".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverPolicyAssociation.Factory.parse(reader);
            

        }


  
            // GroupInfo is matched only by its exact name. SourceGroupInfo and TargetGroupInfo end
            // the same way but have their own tests later.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "GroupInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.GroupInfo.Factory.parse(reader);
            

        }


  
            // PolicyEnum lives in the data namespace, not the policy namespace. The pair of the
            // policy namespace and "PolicyEnum" matches no test here and would throw.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PolicyEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.PolicyEnum.Factory.parse(reader);
            

        }


  
            // BuiltinGenericTypesEnum and BuiltinTypesEnum both come from the types.capability
            // namespace and map to data.policy.capability.types.
            if (
            "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BuiltinGenericTypesEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.BuiltinGenericTypesEnum.Factory.parse(reader);
            

        }


  
            // The capability.policy namespace maps to data.policy.capability. CapabilityInstance,
            // ConstraintInstance and PropertyInstance are all listed under it.
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapabilityInstance".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.CapabilityInstance.Factory.parse(reader);
            

        }


  
            // The returned object carries no marker of which branch produced it. Callers tell
            // results apart only by the concrete class.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageDrsMigrationCapabilityResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageDrsMigrationCapabilityResult.Factory.parse(reader);
            

        }


  
            // ReplicationStateEnum is matched in the replication data namespace.
            // InvalidReplicationState, a near name, is a separate entry under fault.replication.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicationStateEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationStateEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryPointInTimeReplicaSummaryResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.QueryPointInTimeReplicaSummaryResult.Factory.parse(reader);
            

        }


  
            // ProtocolEndpoint is a prefix of ProtocolEndpointAuthEnum, ProtocolEndpointTypeEnum
            // and ProtocolEndpointInbandId. This test comes before all three, yet exact equality
            // keeps it from claiming any of them.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProtocolEndpoint".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpoint.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VasaAssociationObject".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.VasaAssociationObject.Factory.parse(reader);
            

        }


  
            // BatchVirtualVolumeHandleResult and VirtualVolumeHandle are separate vvol entries,
            // each with its own class.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BatchVirtualVolumeHandleResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchVirtualVolumeHandleResult.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MatchingRemoteTargetInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.MatchingRemoteTargetInfo.Factory.parse(reader);
            

        }


  
            // First entry for the plain fault namespace, which maps to fault.xsd rather than to
            // anything under data. It differs from the fault.replication namespace only by the
            // extra replication segment, so neither string matches the other.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ResourceInUse".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.ResourceInUse.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "IncompatibleVolume".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.IncompatibleVolume.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicationSpec".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationSpec.Factory.parse(reader);
            

        }


  
            // AlarmStatusEnum, AlarmTypeEnum, AlarmFilter and AlarmResult are all in the data
            // namespace. LostAlarm is in the fault namespace instead.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlarmStatusEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.AlarmStatusEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FailoverParam".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverParam.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TargetToSourceInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.TargetToSourceInfo.Factory.parse(reader);
            

        }


  
            // DeviceGroupId is in the replication namespace, while DeviceId is in the policy
            // namespace. The namespace argument alone decides which of the two similar names can
            // match.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DeviceGroupId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId.Factory.parse(reader);
            

        }


  
            // The placement.policy namespace maps to data.policy.placement.
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MatchingContainerInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.MatchingContainerInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProtocolEndpointAuthEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpointAuthEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageProcessor".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageProcessor.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "RemoteReplicationEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.RemoteReplicationEnum.Factory.parse(reader);
            

        }


  
            // ProvisioningSubject, ProvisioningResource and ProvisioningResourceUsage are three
            // placement entries. The last two share a prefix but are told apart by full-string
            // equality.
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProvisioningSubject".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ProvisioningSubject.Factory.parse(reader);
            

        }


  
            // lineofservice is one segment both in the namespace host and in the package name
            // data.lineofservice.xsd.
            if (
            "http://lineofservice.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VaioDataServiceInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.lineofservice.xsd.VaioDataServiceInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapacityMetric".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.CapacityMetric.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageLun".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageLun.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NoAvailablePaths".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.NoAvailablePaths.Factory.parse(reader);
            

        }


  
            // TargetGroupMemberInfo is tested before RecoveredTargetGroupMemberInfo. Since the
            // whole string must match, neither test can catch the other's name.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TargetGroupMemberInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.TargetGroupMemberInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EntityTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.EntityTypeEnum.Factory.parse(reader);
            

        }


  
            // TaskInfo and TaskStateEnum are separate vvol entries with separate classes.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TaskInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.TaskInfo.Factory.parse(reader);
            

        }


  
            // LineOfServiceEnum is in the data namespace, while LineOfServiceInfo is in the
            // lineofservice namespace, so the two differ in namespace too.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LineOfServiceEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.LineOfServiceEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProviderProfileEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.ProviderProfileEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PromoteParam".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.PromoteParam.Factory.parse(reader);
            

        }


  
            // RecoveredDevice, RecoveredDiskInfo and RecoveredTargetGroupMemberInfo are each
            // matched on their own.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "RecoveredDevice".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDevice.Factory.parse(reader);
            

        }


  
            // The migration namespace maps to data.migration.xsd. MigrationQuerySuccessResult and
            // MigrationPrepareSuccessResult differ only in the middle word, and equals still
            // compares it.
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationQuerySuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationQuerySuccessResult.Factory.parse(reader);
            

        }


  
            // FaultDomainId and FaultDomainInfo share a prefix. The Id variant tested here does
            // not match "FaultDomainInfo", which reaches its own test much later.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FaultDomainId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MountInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.MountInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "KeyAnyValue".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.KeyAnyValue.Factory.parse(reader);
            

        }


  
            // ContainerId here and VASAContainerId earlier both parse through classes in
            // data.policy.xsd.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ContainerId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ActivateProviderFailed".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.ActivateProviderFailed.Factory.parse(reader);
            

        }


  
            // Second fault.replication entry. Every type in that namespace resolves to a class in
            // replication.fault.xsd.
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SyncOngoing".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.SyncOngoing.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EntitySet".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.EntitySet.Factory.parse(reader);
            

        }


  
            // EventConfigTypeEnum, EventTypeEnum and EventPolicyTypeEnum are three distinct
            // data-namespace entries.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EventConfigTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.EventConfigTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ExtendedElementDescription".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription.Factory.parse(reader);
            

        }


  
            // The profile.policy namespace maps to data.policy.profile.
            if (
            "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapabilityConstraints".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.profile.xsd.CapabilityConstraints.Factory.parse(reader);
            

        }


  
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ConstraintInstance".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.ConstraintInstance.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "RecoveredTargetGroupMemberInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredTargetGroupMemberInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryPolicyResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.profile.xsd.QueryPolicyResult.Factory.parse(reader);
            

        }


  
            // TooMany and SnapshotTooMany are both in the fault namespace. A lookup for
            // "SnapshotTooMany" fails this test's typeName comparison and matches only its own
            // branch further down.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TooMany".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.TooMany.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryPointInTimeReplicaParam".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.QueryPointInTimeReplicaParam.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ActivationSpec".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.ActivationSpec.Factory.parse(reader);
            

        }


  
            // EntityStatisticsManifest belongs to the same package as this mapper, yet the call
            // spells out the full class name like every other branch.
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EntityStatisticsManifest".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.EntityStatisticsManifest.Factory.parse(reader);
            

        }


  
            // SubProfile is tested before SubProfileWithCandidates. This order does no harm
            // because matching is on the whole name.
            if (
            "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SubProfile".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.profile.xsd.SubProfile.Factory.parse(reader);
            

        }


  
            // VirtualMachineId, VirtualMachineUUID and VirtualMachineFilePath are three separate
            // policy entries.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualMachineId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineId.Factory.parse(reader);
            

        }


  
            // VirtualDiskKey and VirtualDiskId are separate policy entries.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualDiskKey".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualDiskKey.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VasaProviderBusy".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.VasaProviderBusy.Factory.parse(reader);
            

        }


  
            // PropertyMetadata and PropertyInstance both sit in the capability namespace.
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PropertyMetadata".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.PropertyMetadata.Factory.parse(reader);
            

        }


  
            // TimeUnitEnum and TimeSpan are both in the types.capability namespace.
            if (
            "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TimeUnitEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeUnitEnum.Factory.parse(reader);
            

        }


  
            // A lookup for FileSystemEnum also compares typeName on the earlier data-namespace
            // tests, such as FileSystemInfo and FileSystemVersionEnum. Those share its namespace,
            // so && goes on to the name check before failing.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FileSystemEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.FileSystemEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryReplicationPeerResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.QueryReplicationPeerResult.Factory.parse(reader);
            

        }


  
            // NotImplemented and NotSupported are separate fault entries.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotImplemented".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.NotImplemented.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ContainerNamespaceMismatch".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.ContainerNamespaceMismatch.Factory.parse(reader);
            

        }


  
            // MigrationDeviceError, MigrationErrorResult and MigrationGroupResult are all
            // migration entries with their own classes.
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationDeviceError".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationDeviceError.Factory.parse(reader);
            

        }


  
            // CounterInfo and four counter enums are all in the statistics namespace:
            // CounterNameEnum, CounterUnitEnum, CounterTypeEnum and CounterCollectedTypeEnum.
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CounterInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo.Factory.parse(reader);
            

        }


  
            // BackingStoragePool and BackingStoragePoolTypeEnum share a prefix. This test does not
            // match the enum name.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BackingStoragePool".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.BackingStoragePool.Factory.parse(reader);
            

        }


  
            // GroupOperationResult and GroupOperationResultArray map to separate classes. The
            // array form has its own class, chosen by this method from its name alone.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "GroupOperationResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicationGroupFailoverData".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupFailoverData.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "RebindEvent".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.RebindEvent.Factory.parse(reader);
            

        }


  
            if (
            "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapabilitySchema".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.provider.xsd.CapabilitySchema.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PermissionDenied".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.PermissionDenied.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DuplicateEntry".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.DuplicateEntry.Factory.parse(reader);
            

        }


  
            // VendorInfo in the provider.capability namespace and VendorModel in the data
            // namespace are unrelated entries.
            if (
            "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VendorInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.provider.xsd.VendorInfo.Factory.parse(reader);
            

        }


  
            // DiskStoragePolicyContainerMapping and DiskReplicaMapping are both migration entries.
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DiskStoragePolicyContainerMapping".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping.Factory.parse(reader);
            

        }


  
            if (
            "http://com.vmware.vim.vasa/2.0/xsd".equals(namespaceURI) &&
                  "Exception".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.xsd.Exception.Factory.parse(reader);
            

        }


  
            if (
            "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DefaultProfile".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.profile.xsd.DefaultProfile.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MessageCatalog".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.MessageCatalog.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LocalizableMessage".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.LocalizableMessage.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EventTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.EventTypeEnum.Factory.parse(reader);
            

        }


  
            // NotFound, like every fault entry, yields a parsed object. A caller that wants to
            // raise it must do so itself.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotFound".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.NotFound.Factory.parse(reader);
            

        }


  
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapabilityId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.CapabilityId.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PrepareSnapshotResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.PrepareSnapshotResult.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BackingStoragePoolTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.BackingStoragePoolTypeEnum.Factory.parse(reader);
            

        }


  
            // VirtualMachineFilePath is matched only in the policy namespace.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualMachineFilePath".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineFilePath.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "RecoveredDiskInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDiskInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ParentNotReplicated".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.ParentNotReplicated.Factory.parse(reader);
            

        }


  
            // PlacementSolution is reached only with the placement.policy namespace. The same name
            // under the plain policy namespace falls through to the exception.
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PlacementSolution".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.PlacementSolution.Factory.parse(reader);
            

        }


  
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationGroupResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationGroupResult.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BlockEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.BlockEnum.Factory.parse(reader);
            

        }


  
            // BatchErrorResult, BatchReturnStatus and BatchReturnStatusArray are separate vvol
            // entries.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BatchErrorResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchErrorResult.Factory.parse(reader);
            

        }


  
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CounterNameEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterNameEnum.Factory.parse(reader);
            

        }


  
            // ComplianceSubject, ComplianceResult and ComplianceStatusEnum sit under
            // compliance.policy. ComplianceAlarm shares the prefix but is in the data namespace.
            if (
            "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ComplianceSubject".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.compliance.xsd.ComplianceSubject.Factory.parse(reader);
            

        }


  
            // TestFailoverParam and FailoverParam end alike. Exact equals keeps the earlier,
            // shorter test from catching the longer name.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TestFailoverParam".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.TestFailoverParam.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidSession".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InvalidSession.Factory.parse(reader);
            

        }


  
            // BaseStorageEntity is matched by its exact name only. A document naming a more
            // specific data type, such as StorageArray, reaches that type's own test, because this
            // method picks the class from typeName alone.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BaseStorageEntity".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.BaseStorageEntity.Factory.parse(reader);
            

        }


  
            // ContainerSpaceStats and SpaceStats are separate vvol entries.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ContainerSpaceStats".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.ContainerSpaceStats.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualVolumeHandle".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeHandle.Factory.parse(reader);
            

        }


  
            if (
            "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageProfile".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "GroupOperationResultArray".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResultArray.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidProfile".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InvalidProfile.Factory.parse(reader);
            

        }


  
            // Range and DiscreteSet are types.capability entries that map to
            // data.policy.capability.types.
            if (
            "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "Range".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range.Factory.parse(reader);
            

        }


  
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationErrorResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationErrorResult.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BatchReturnStatus".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchReturnStatus.Factory.parse(reader);
            

        }


  
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProvisioningResource".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ProvisioningResource.Factory.parse(reader);
            

        }


  
            if (
            "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DiscreteSet".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet.Factory.parse(reader);
            

        }


  
            // Trace for the fault namespace with "SnapshotTooMany": at the TooMany test the
            // namespace matches but the typeName comparison fails, so the chain continues to here.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SnapshotTooMany".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.SnapshotTooMany.Factory.parse(reader);
            

        }


  
            // A lookup for "GenericTypeInfo" in the capability namespace compares against
            // "TypeInfo" here and fails, since equals needs the whole string.
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TypeInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.TypeInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TargetDeviceId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.TargetDeviceId.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FailoverSuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverSuccessResult.Factory.parse(reader);
            

        }


  
            // VasaFault, StorageFault and ReplicationFault are separate classes. VasaFault and
            // StorageFault are in the fault namespace; ReplicationFault is in fault.replication.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VasaFault".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.VasaFault.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlarmFilter".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.AlarmFilter.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DeviceId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidCertificate".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InvalidCertificate.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NoReplicationTarget".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.NoReplicationTarget.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PolicyReconfigurationOperationType".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperationType.Factory.parse(reader);
            

        }


  
            // InBandBindCapabilityEnum has a capital B in Band, while ProtocolEndpointInbandId has
            // a lowercase b. Each test demands its own spelling exactly.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InBandBindCapabilityEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.InBandBindCapabilityEnum.Factory.parse(reader);
            

        }


  
            // Resource and ResourceAssociation are policy entries, while ResourceInUse is a fault
            // entry.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ResourceAssociation".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.ResourceAssociation.Factory.parse(reader);
            

        }


  
            // BindContextEnum and UnbindContextEnum are separate vvol entries.
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BindContextEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.BindContextEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EventPolicyTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.EventPolicyTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InactiveProvider".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InactiveProvider.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidFunctionTarget".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.InvalidFunctionTarget.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BatchReturnStatusArray".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchReturnStatusArray.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "Resource".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.Resource.Factory.parse(reader);
            

        }


  
            // OutOfProvisioningResource and OutOfResource are separate fault entries.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "OutOfProvisioningResource".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.OutOfProvisioningResource.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProfileEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.ProfileEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://lineofservice.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LineOfServiceInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.lineofservice.xsd.LineOfServiceInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicationFault".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault.Factory.parse(reader);
            

        }


  
            // PointInTimeReplicaInfo, PointInTimeReplicaId and ReplicaId are separate replication
            // entries.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PointInTimeReplicaInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualVolumeBitmapResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeBitmapResult.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualDiskId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualDiskId.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicationTargetInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationTargetInfo.Factory.parse(reader);
            

        }


  
            // SourceGroupMemberInfo and SourceGroupInfo are separate replication entries.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SourceGroupMemberInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.SourceGroupMemberInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BackingConfig".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.BackingConfig.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PointInTimeReplicaId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProtocolEndpointTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpointTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualVolumeTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PropertyInstance".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.PropertyInstance.Factory.parse(reader);
            

        }


  
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CounterUnitEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterUnitEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "HostInitiatorInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.HostInitiatorInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProtocolEndpointInbandId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.ProtocolEndpointInbandId.Factory.parse(reader);
            

        }


  
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AssociatedStatistics".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.AssociatedStatistics.Factory.parse(reader);
            

        }


  
            // LostAlarm and LostEvent are both fault entries. LostEvent is the last test in the
            // chain.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LostAlarm".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.LostAlarm.Factory.parse(reader);
            

        }


  
            if (
            "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TimeSpan".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan.Factory.parse(reader);
            

        }


  
            // ReplicaIntervalQueryResult and ReplicaQueryIntervalParam swap the order of their
            // middle words. Each test needs its own exact spelling.
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicaIntervalQueryResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaIntervalQueryResult.Factory.parse(reader);
            

        }


  
            // ReconfiguredObjectInfo, ReconfiguredDiskInfo and ReconfiguredVirtualMachineInfo are
            // all policy entries.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReconfiguredObjectInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredObjectInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DiskReplicaMapping".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryConstraint".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.QueryConstraint.Factory.parse(reader);
            

        }


  
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationHostMapping".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationHostMapping.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AdditionalParamSpec".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.AdditionalParamSpec.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NameValuePair".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.NameValuePair.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "OutOfResource".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.OutOfResource.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageFault".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.StorageFault.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "GroupErrorResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.GroupErrorResult.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotCancellable".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.NotCancellable.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageArray".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageArray.Factory.parse(reader);
            

        }


  
            // MatchingSubject, MatchingSubjectType and MatchingContainerInfo are placement
            // entries, while MatchingRemoteTargetInfo belongs to the replication namespace.
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MatchingSubject".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.MatchingSubject.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageContainer".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageContainer.Factory.parse(reader);
            

        }


  
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CounterTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BuiltinTypesEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.BuiltinTypesEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://migration.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MigrationPrepareParam".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationPrepareParam.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NoValidReplica".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.NoValidReplica.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FaultDomainInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainInfo.Factory.parse(reader);
            

        }


  
            // VasaProviderInfo and VasaProviderBusy differ in namespace as well as in name: data
            // versus fault.
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VasaProviderInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.VasaProviderInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SubProfileWithCandidates".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.profile.xsd.SubProfileWithCandidates.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SpaceStats".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.SpaceStats.Factory.parse(reader);
            

        }


  
            if (
            "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ComplianceStatusEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.compliance.xsd.ComplianceStatusEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReverseReplicationSuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReverseReplicationSuccessResult.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryFaultDomainResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.QueryFaultDomainResult.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageCatalogEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageCatalogEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "UsageContext".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.UsageContext.Factory.parse(reader);
            

        }


  
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CounterCollectedTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterCollectedTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProvisioningResourceUsage".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ProvisioningResourceUsage.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidArgument".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InvalidArgument.Factory.parse(reader);
            

        }


  
            if (
            "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ComplianceResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.compliance.xsd.ComplianceResult.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "DatastoreId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.DatastoreId.Factory.parse(reader);
            

        }


  
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SubjectAssignment".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.SubjectAssignment.Factory.parse(reader);
            

        }


  
            // This is the only test using the bare vasa.vim.vmware.com namespace. Its local name
            // starts lowercase, vasaService, while the class is VasaService, so a typeName of
            // "VasaService" would not match.
            if (
            "http://vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "vasaService".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.xsd.VasaService.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageEvent".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageEvent.Factory.parse(reader);
            

        }


  
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ContainerUsage".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.ContainerUsage.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "Timeout".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.Timeout.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicaQueryIntervalParam".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaQueryIntervalParam.Factory.parse(reader);
            

        }


  
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "CapabilityMetadata".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.CapabilityMetadata.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageAlarm".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageAlarm.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SnapTypeEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.SnapTypeEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReconfiguredVirtualMachineInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredVirtualMachineInfo.Factory.parse(reader);
            

        }


  
            // VVolId is capitalised as written, so "VvolId" would not match.
            if (
            "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VVolId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.xsd.VVolId.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageCapability".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageCapability.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlarmResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.AlarmResult.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualVolumeInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeInfo.Factory.parse(reader);
            

        }


  
            // ArrayStatisticsManifest and EntityStatisticsManifest are the two manifest types in
            // the statistics namespace.
            if (
            "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ArrayStatisticsManifest".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.statistics.xsd.ArrayStatisticsManifest.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ComplianceAlarm".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.ComplianceAlarm.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidReplicationState".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.InvalidReplicationState.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VendorModel".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.VendorModel.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidStatisticsContext".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InvalidStatisticsContext.Factory.parse(reader);
            

        }


  
            // NonVaioDataServiceInfo and VaioDataServiceInfo are both lineofservice entries. The
            // Non prefix makes them different strings.
            if (
            "http://lineofservice.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NonVaioDataServiceInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.lineofservice.xsd.NonVaioDataServiceInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MatchingSubjectType".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.placement.xsd.MatchingSubjectType.Factory.parse(reader);
            

        }


  
            if (
            "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "GenericTypeInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.xsd.GenericTypeInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicationGroupId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VirtualVolumeUnsharedChunksResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeUnsharedChunksResult.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidLogin".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.InvalidLogin.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "QueryReplicationGroupSuccessResult".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.QueryReplicationGroupSuccessResult.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ReplicaId".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.replication.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlreadyDone".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.replication.fault.xsd.AlreadyDone.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "SourceGroupInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.SourceGroupInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "PriorSnapshotsNotReplicated".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.PriorSnapshotsNotReplicated.Factory.parse(reader);
            

        }


  
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotSupported".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.NotSupported.Factory.parse(reader);
            

        }


  
            if (
            "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NamespaceInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.policy.capability.provider.xsd.NamespaceInfo.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageFileSystem".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StorageFileSystem.Factory.parse(reader);
            

        }


  
            if (
            "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "UnbindContextEnum".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.vvol.xsd.UnbindContextEnum.Factory.parse(reader);
            

        }


  
            if (
            "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StoragePort".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.xsd.StoragePort.Factory.parse(reader);
            

        }


  
            if (
            "http://replication.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "TargetGroupInfo".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.data.replication.xsd.TargetGroupInfo.Factory.parse(reader);
            

        }


  
            // LostEvent is the last test. A lookup for it, or for any unknown pair, first runs the
            // namespace comparison of every earlier test.
            if (
            "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LostEvent".equals(typeName)){
            
                return  com.vmware.vim.vasa._3_0.fault.xsd.LostEvent.Factory.parse(reader);
            

        }


        throw new org.apache.axis2.databinding.ADBException("Unsupported type " + namespaceURI + " " + typeName);
    }

}
