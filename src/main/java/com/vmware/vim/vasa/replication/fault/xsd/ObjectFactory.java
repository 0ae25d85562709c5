package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.vmware.vim.vasa.replication.fault.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReplicationFault }
     * 
     */
    public ReplicationFault createReplicationFault() {
        // Every method returns a new instance on each call with all fields unset. The XmlRegistry
        // annotation lets a JAXB context built from this package name find these types.
        return new ReplicationFault();
    }

    /**
     * Create an instance of {@link NoReplicationTarget }
     * 
     */
    public NoReplicationTarget createNoReplicationTarget() {
        return new NoReplicationTarget();
    }

    /**
     * Create an instance of {@link PeerNotReachable }
     * 
     */
    public PeerNotReachable createPeerNotReachable() {
        return new PeerNotReachable();
    }

    /**
     * Create an instance of {@link InvalidReplicationState }
     * 
     */
    public InvalidReplicationState createInvalidReplicationState() {
        // currentState starts null here although the schema requires it, so set it before
        // marshalling.
        return new InvalidReplicationState();
    }

    /**
     * Create an instance of {@link AlreadyDone }
     * 
     */
    public AlreadyDone createAlreadyDone() {
        return new AlreadyDone();
    }

    /**
     * Create an instance of {@link NoValidReplica }
     * 
     */
    public NoValidReplica createNoValidReplica() {
        return new NoValidReplica();
    }

    /**
     * Create an instance of {@link SyncOngoing }
     * 
     */
    public SyncOngoing createSyncOngoing() {
        // taskId is also required by the schema but starts null.
        return new SyncOngoing();
    }

    /**
     * Create an instance of {@link InvalidFunctionTarget }
     * 
     */
    public InvalidFunctionTarget createInvalidFunctionTarget() {
        return new InvalidFunctionTarget();
    }

}
