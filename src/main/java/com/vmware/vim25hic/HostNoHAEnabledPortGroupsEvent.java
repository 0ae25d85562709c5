package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that the vNics in the host are connected to port groups that are not enabled for fault tolerance compatibility.
 * 
 *  
 * @see HostDasEvent
 * 
 * <p>Java class for HostNoHAEnabledPortGroupsEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNoHAEnabledPortGroupsEvent">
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
@XmlType(name = "HostNoHAEnabledPortGroupsEvent")
public class HostNoHAEnabledPortGroupsEvent
    extends HostDasEvent
    implements Serializable
{


}
