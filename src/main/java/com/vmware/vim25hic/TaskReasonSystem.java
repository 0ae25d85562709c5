package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The task reason issued by system.
 * 
 *                 
 * <p>Java class for TaskReasonSystem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskReasonSystem">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}TaskReason">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskReasonSystem")
public class TaskReasonSystem
    extends TaskReason
    implements Serializable
{


}
