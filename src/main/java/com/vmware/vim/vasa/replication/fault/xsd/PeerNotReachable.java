package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Indicates that the peer site of replication provider is not reachable
 *         at the moment.
 *       
 * 
 * <p>Java class for PeerNotReachable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PeerNotReachable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://fault.replication.vasa.vim.vmware.com/xsd}ReplicationFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PeerNotReachable")
public class PeerNotReachable
    extends ReplicationFault
{


}
