package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS has been disabled in a cluster.
 * 
 * <p>Java class for DrsDisabledEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsDisabledEvent">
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
@XmlType(name = "DrsDisabledEvent")
public class DrsDisabledEvent
    extends ClusterEvent
    implements Serializable
{


}
