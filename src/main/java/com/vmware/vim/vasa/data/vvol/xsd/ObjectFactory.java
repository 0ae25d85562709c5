package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vim.vasa.data.vvol.xsd package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.vvol.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TaskInfo }
     * 
     */
    public TaskInfo createTaskInfo() {
        // A JAXBContext created from this package name loads this registry, and only classes
        // reachable from these create methods are bound. A new schema type in this package also
        // needs a method here, or contexts built from the package will not recognise it.
        return new TaskInfo();
    }

    /**
     * Create an instance of {@link VirtualVolumeInfo }
     * 
     */
    public VirtualVolumeInfo createVirtualVolumeInfo() {
        return new VirtualVolumeInfo();
    }

    /**
     * Create an instance of {@link ProtocolEndpoint }
     * 
     */
    public ProtocolEndpoint createProtocolEndpoint() {
        return new ProtocolEndpoint();
    }

    /**
     * Create an instance of {@link VirtualVolumeUnsharedChunksResult }
     * 
     */
    public VirtualVolumeUnsharedChunksResult createVirtualVolumeUnsharedChunksResult() {
        return new VirtualVolumeUnsharedChunksResult();
    }

    /**
     * Create an instance of {@link QueryConstraint }
     * 
     */
    public QueryConstraint createQueryConstraint() {
        return new QueryConstraint();
    }

    /**
     * Create an instance of {@link VirtualVolumeHandle }
     * 
     */
    public VirtualVolumeHandle createVirtualVolumeHandle() {
        return new VirtualVolumeHandle();
    }

    /**
     * Create an instance of {@link BatchReturnStatus }
     * 
     */
    public BatchReturnStatus createBatchReturnStatus() {
        return new BatchReturnStatus();
    }

    /**
     * Create an instance of {@link VirtualVolumeBitmapResult }
     * 
     */
    public VirtualVolumeBitmapResult createVirtualVolumeBitmapResult() {
        return new VirtualVolumeBitmapResult();
    }

    /**
     * Create an instance of {@link ContainerSpaceStats }
     * 
     */
    public ContainerSpaceStats createContainerSpaceStats() {
        return new ContainerSpaceStats();
    }

    /**
     * Create an instance of {@link BatchVirtualVolumeHandleResult }
     * 
     */
    public BatchVirtualVolumeHandleResult createBatchVirtualVolumeHandleResult() {
        return new BatchVirtualVolumeHandleResult();
    }

    /**
     * Create an instance of {@link SpaceStats }
     * 
     */
    public SpaceStats createSpaceStats() {
        return new SpaceStats();
    }

    /**
     * Create an instance of {@link ProtocolEndpointInbandId }
     * 
     */
    public ProtocolEndpointInbandId createProtocolEndpointInbandId() {
        return new ProtocolEndpointInbandId();
    }

    /**
     * Create an instance of {@link BatchErrorResult }
     * 
     */
    public BatchErrorResult createBatchErrorResult() {
        // Entries of BatchErrorResult's Object-typed error list can only be marshalled if their
        // classes are known to the context. Listing a type here is one way it becomes known.
        return new BatchErrorResult();
    }

    /**
     * Create an instance of {@link BatchReturnStatusArray }
     * 
     */
    public BatchReturnStatusArray createBatchReturnStatusArray() {
        return new BatchReturnStatusArray();
    }

    /**
     * Create an instance of {@link PrepareSnapshotResult }
     * 
     */
    public PrepareSnapshotResult createPrepareSnapshotResult() {
        return new PrepareSnapshotResult();
    }

    /**
     * Create an instance of {@link RebindEvent }
     * 
     */
    public RebindEvent createRebindEvent() {
        // RebindEvent extends StorageEvent from another package. Binding it here also binds that
        // base class, whose properties are written before vvolId.
        return new RebindEvent();
    }

}
