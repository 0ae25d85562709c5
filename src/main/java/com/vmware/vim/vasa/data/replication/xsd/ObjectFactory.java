package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB scans this registry to find the types of this package. Each create method returns a new
 * instance whose lists are unset until their getters are first called.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.replication.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReplicationGroupId }
     * 
     */
    public ReplicationGroupId createReplicationGroupId() {
        // Base id type. MatchingRemoteTargetInfo extends it.
        return new ReplicationGroupId();
    }

    /**
     * Create an instance of {@link DeviceGroupId }
     * 
     */
    public DeviceGroupId createDeviceGroupId() {
        return new DeviceGroupId();
    }

    /**
     * Create an instance of {@link FaultDomainId }
     * 
     */
    public FaultDomainId createFaultDomainId() {
        return new FaultDomainId();
    }

    /**
     * Create an instance of {@link FailoverParam }
     * 
     */
    public FailoverParam createFailoverParam() {
        // A new FailoverParam has both flags false, since they are primitive, and all three lists
        // null until first accessed.
        return new FailoverParam();
    }

    /**
     * Create an instance of {@link FailoverPolicyAssociation }
     * 
     */
    public FailoverPolicyAssociation createFailoverPolicyAssociation() {
        // Both fields start as null and must be set before the object meets the schema.
        return new FailoverPolicyAssociation();
    }

    /**
     * Create an instance of {@link ReplicationGroupFailoverData }
     * 
     */
    public ReplicationGroupFailoverData createReplicationGroupFailoverData() {
        return new ReplicationGroupFailoverData();
    }

    /**
     * Create an instance of {@link PointInTimeReplicaId }
     * 
     */
    public PointInTimeReplicaId createPointInTimeReplicaId() {
        return new PointInTimeReplicaId();
    }

    /**
     * Create an instance of {@link ReplicaId }
     * 
     */
    public ReplicaId createReplicaId() {
        return new ReplicaId();
    }

    /**
     * Create an instance of {@link PromoteParam }
     * 
     */
    public PromoteParam createPromoteParam() {
        // isPlanned starts as false.
        return new PromoteParam();
    }

    /**
     * Create an instance of {@link GroupOperationResult }
     * 
     */
    public GroupOperationResult createGroupOperationResult() {
        // The base result type. A bare instance marshals with only groupId and warnings.
        return new GroupOperationResult();
    }

    /**
     * Create an instance of {@link QueryPointInTimeReplicaParam }
     * 
     */
    public QueryPointInTimeReplicaParam createQueryPointInTimeReplicaParam() {
        return new QueryPointInTimeReplicaParam();
    }

    /**
     * Create an instance of {@link ReplicaQueryIntervalParam }
     * 
     */
    public ReplicaQueryIntervalParam createReplicaQueryIntervalParam() {
        return new ReplicaQueryIntervalParam();
    }

    /**
     * Create an instance of {@link GroupErrorResult }
     * 
     */
    public GroupErrorResult createGroupErrorResult() {
        // Its fault list starts empty. The schema expects at least one fault.
        return new GroupErrorResult();
    }

    /**
     * Create an instance of {@link TargetGroupMemberInfo }
     * 
     */
    public TargetGroupMemberInfo createTargetGroupMemberInfo() {
        return new TargetGroupMemberInfo();
    }

    /**
     * Create an instance of {@link RecoveredTargetGroupMemberInfo }
     * 
     */
    public RecoveredTargetGroupMemberInfo createRecoveredTargetGroupMemberInfo() {
        return new RecoveredTargetGroupMemberInfo();
    }

    /**
     * Create an instance of {@link FaultDomainInfo }
     * 
     */
    public FaultDomainInfo createFaultDomainInfo() {
        return new FaultDomainInfo();
    }

    /**
     * Create an instance of {@link TargetToSourceInfo }
     * 
     */
    public TargetToSourceInfo createTargetToSourceInfo() {
        return new TargetToSourceInfo();
    }

    /**
     * Create an instance of {@link TargetDeviceId }
     * 
     */
    public TargetDeviceId createTargetDeviceId() {
        return new TargetDeviceId();
    }

    /**
     * Create an instance of {@link GroupInfo }
     * 
     */
    public GroupInfo createGroupInfo() {
        // A plain GroupInfo carries only groupId. Use the subclass factories for the source or
        // target details.
        return new GroupInfo();
    }

    /**
     * Create an instance of {@link TargetGroupInfo }
     * 
     */
    public TargetGroupInfo createTargetGroupInfo() {
        return new TargetGroupInfo();
    }

    /**
     * Create an instance of {@link QueryReplicationGroupSuccessResult }
     * 
     */
    public QueryReplicationGroupSuccessResult createQueryReplicationGroupSuccessResult() {
        return new QueryReplicationGroupSuccessResult();
    }

    /**
     * Create an instance of {@link FailoverSuccessResult }
     * 
     */
    public FailoverSuccessResult createFailoverSuccessResult() {
        // Every field starts as null, including newState, which the schema requires.
        return new FailoverSuccessResult();
    }

    /**
     * Create an instance of {@link RecoveredDevice }
     * 
     */
    public RecoveredDevice createRecoveredDevice() {
        return new RecoveredDevice();
    }

    /**
     * Create an instance of {@link RecoveredDiskInfo }
     * 
     */
    public RecoveredDiskInfo createRecoveredDiskInfo() {
        return new RecoveredDiskInfo();
    }

    /**
     * Create an instance of {@link ReplicationSpec }
     * 
     */
    public ReplicationSpec createReplicationSpec() {
        return new ReplicationSpec();
    }

    /**
     * Create an instance of {@link PointInTimeReplicaInfo }
     * 
     */
    public PointInTimeReplicaInfo createPointInTimeReplicaInfo() {
        // id, pitName and timeStamp start as null and are required by the schema.
        return new PointInTimeReplicaInfo();
    }

    /**
     * Create an instance of {@link SourceGroupInfo }
     * 
     */
    public SourceGroupInfo createSourceGroupInfo() {
        return new SourceGroupInfo();
    }

    /**
     * Create an instance of {@link SourceGroupMemberInfo }
     * 
     */
    public SourceGroupMemberInfo createSourceGroupMemberInfo() {
        return new SourceGroupMemberInfo();
    }

    /**
     * Create an instance of {@link ReplicationTargetInfo }
     * 
     */
    public ReplicationTargetInfo createReplicationTargetInfo() {
        return new ReplicationTargetInfo();
    }

    /**
     * Create an instance of {@link QueryFaultDomainResult }
     * 
     */
    public QueryFaultDomainResult createQueryFaultDomainResult() {
        return new QueryFaultDomainResult();
    }

    /**
     * Create an instance of {@link SyncReplicationGroupSuccessResult }
     * 
     */
    public SyncReplicationGroupSuccessResult createSyncReplicationGroupSuccessResult() {
        return new SyncReplicationGroupSuccessResult();
    }

    /**
     * Create an instance of {@link GroupOperationResultArray }
     * 
     */
    public GroupOperationResultArray createGroupOperationResultArray() {
        // The result list starts empty. Add entries through getResultArray.
        return new GroupOperationResultArray();
    }

    /**
     * Create an instance of {@link MatchingRemoteTargetInfo }
     * 
     */
    public MatchingRemoteTargetInfo createMatchingRemoteTargetInfo() {
        // Its fault domain list starts empty and must be filled through the getter.
        return new MatchingRemoteTargetInfo();
    }

    /**
     * Create an instance of {@link ReplicaIntervalQueryResult }
     * 
     */
    public ReplicaIntervalQueryResult createReplicaIntervalQueryResult() {
        return new ReplicaIntervalQueryResult();
    }

    /**
     * Create an instance of {@link ReverseReplicationSuccessResult }
     * 
     */
    public ReverseReplicationSuccessResult createReverseReplicationSuccessResult() {
        return new ReverseReplicationSuccessResult();
    }

    /**
     * Create an instance of {@link QueryReplicationPeerResult }
     * 
     */
    public QueryReplicationPeerResult createQueryReplicationPeerResult() {
        return new QueryReplicationPeerResult();
    }

    /**
     * Create an instance of {@link QueryPointInTimeReplicaSummaryResult }
     * 
     */
    public QueryPointInTimeReplicaSummaryResult createQueryPointInTimeReplicaSummaryResult() {
        return new QueryPointInTimeReplicaSummaryResult();
    }

    /**
     * Create an instance of {@link TestFailoverParam }
     * 
     */
    public TestFailoverParam createTestFailoverParam() {
        // A subclass of FailoverParam, so it inherits the flags and lists.
        return new TestFailoverParam();
    }

    /**
     * Create an instance of {@link QueryPointInTimeReplicaSuccessResult }
     * 
     */
    public QueryPointInTimeReplicaSuccessResult createQueryPointInTimeReplicaSuccessResult() {
        return new QueryPointInTimeReplicaSuccessResult();
    }

}
