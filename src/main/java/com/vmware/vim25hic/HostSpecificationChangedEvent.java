package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when the HostSpec of a host is changed.
 * 
 * <pre>
 * &lt;complexType name="HostSpecificationChangedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSpecificationChangedEvent")
public class HostSpecificationChangedEvent
    extends HostEvent
    implements Serializable
{


}
