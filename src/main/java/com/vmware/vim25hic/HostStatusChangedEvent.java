package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>HostStatusChangedEvent</code> generates if the host's
 * status has changed from one state to another.
 * 
 * <pre>
 * &lt;complexType name="HostStatusChangedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ClusterStatusChangedEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostStatusChangedEvent")
public class HostStatusChangedEvent
    extends ClusterStatusChangedEvent
    implements Serializable
{


}
