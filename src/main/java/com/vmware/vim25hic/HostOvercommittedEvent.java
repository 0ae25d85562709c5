package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A cluster will be in overcommitted state when vSphere HA capacity available on good hosts is less than the sum of all configured resources belonging to running virtual machines.
 * 
 *  
 * @see HostDasEvent
 * 
 * <p>Java class for HostOvercommittedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostOvercommittedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}ClusterOvercommittedEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostOvercommittedEvent")
public class HostOvercommittedEvent
    extends ClusterOvercommittedEvent
    implements Serializable
{


}
