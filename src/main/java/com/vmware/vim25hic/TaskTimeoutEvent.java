package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Timeout event fired when a task ends with a timeout.
 * 
 *                 
 * <p>Java class for TaskTimeoutEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskTimeoutEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}TaskEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskTimeoutEvent")
public class TaskTimeoutEvent
    extends TaskEvent
    implements Serializable
{


}
