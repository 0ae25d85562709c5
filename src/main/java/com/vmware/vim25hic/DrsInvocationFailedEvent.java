package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS calculation invocation has failed.
 * This event provides a general indication of the symptom that was found,
 * more detailed events are used to provide specific diagnostic information.
 * 
 * <p>Java class for DrsInvocationFailedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsInvocationFailedEvent">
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
@XmlType(name = "DrsInvocationFailedEvent")
public class DrsInvocationFailedEvent
    extends ClusterEvent
    implements Serializable
{


}
