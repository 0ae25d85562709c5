package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a parallel SCSI specific transport information.
 * 
 *  
 * @see HostTargetTransport
 * @see HostBlockAdapterTarget
 * 
 * <p>Java class for HostParallelScsiTargetTransport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostParallelScsiTargetTransport">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostTargetTransport">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostParallelScsiTargetTransport")
public class HostParallelScsiTargetTransport
    extends HostTargetTransport
    implements Serializable
{


}
