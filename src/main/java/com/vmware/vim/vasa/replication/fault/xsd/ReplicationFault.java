package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class encapsulates the fault information thrown by
 *         reconfigureReplication profile operation. Please find the detailed
 *         successful and faulted scenarios.
 * 
 *         Scenario 1: Also assume that policy has 1, 2, 3 profiles
 * 
 *         reconfigureReplication([1, 2, 3], []) followed by
 * 
 *         reconfigureReplication([1], []) replication from source storage to 3
 *         - succeeds replication from source storage to 2 - succeeds
 * 
 *         Status: Input profile id - [1, 2, 3], replicated successfully -
 *         [101-updated to -1], success - [201 - updated to -1], success - [301
 *         - updated to -1], Fault id - [] Input profile id - [1], replicated
 *         successfully - [101 - updated to -1, stopped - succeeds], Fault id -
 *         []
 * 
 *         Scenario 2: reconfigureReplication([1, 2, 3], []) - Replication pipe
 *         is reconfigured for 1, 2 and 3 to replicate to replication site.
 * 
 *         reconfigureReplication([], []) - replication for 1, 2, 3 are removed.
 * 
 *         reconfigureReplication([], []) - replication for should be again
 *         removed and it fails with fresh faults.
 * 
 * 
 *       
 * 
 * <p>Java class for ReplicationFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationFault"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://2.0.vim.vmware.com/xsd}Exception"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationFault")
@XmlSeeAlso({
    // These seven subclasses become known to any JAXB context that knows ReplicationFault,
    // including one built for VasaFault. A new subclass must be added to this list, or an xsi:type
    // naming it will not be recognised when unmarshalling.
    NoReplicationTarget.class,
    PeerNotReachable.class,
    InvalidReplicationState.class,
    AlreadyDone.class,
    NoValidReplica.class,
    SyncOngoing.class,
    InvalidFunctionTarget.class
})
public class ReplicationFault
    extends vasa.vim.vmware.com._2_0.xsd.Exception
{


}
