package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * VMware Host Agent cannot be reached over the network.
 * 
 *  
 * @see ManagedEntity#reconfigureEntity
 * @see DistributedVirtualSwitch#reconfigure
 * 
 * <p>Java class for HostNotReachable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNotReachable">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostCommunication">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNotReachable")
public class HostNotReachable
    extends HostCommunication
    implements Serializable
{


}
