package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that the vSphere HA agent on a host has been disabled.
 * 
 * 
 * <p>Java class for DasDisabledEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DasDisabledEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ClusterEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DasDisabledEvent")
public class DasDisabledEvent
    extends ClusterEvent
    implements Serializable
{

}
