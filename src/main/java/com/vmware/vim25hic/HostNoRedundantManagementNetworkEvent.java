package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that there is no redundant management network in the host.
 * 
 *  
 * @see HostDasEvent
 * 
 * <p>Java class for HostNoRedundantManagementNetworkEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNoRedundantManagementNetworkEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostDasEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNoRedundantManagementNetworkEvent")
public class HostNoRedundantManagementNetworkEvent
    extends HostDasEvent
    implements Serializable
{


}
