package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>HostHostBusAdapter</code> data object type represents a model common to all Host Bus Adapters that may be available for use on an ESX Server system.
 * 
 *  
 * @see HostHostBusAdapter
 * @see ScsiLun
 * @see HostScsiDisk
 * @see HostInternetScsiHba
 * @see HostFibreChannelHba
 * @see HostBlockHba
 * @see HostIdeBlockHba
 * @see HostParallelScsiHba
 * @see HostFibreChannelTargetTransport
 * @see HostInternetScsiTargetTransport
 * @see HostTargetTransport
 * 
 * 
 * 
 * <p>Java class for HostParallelScsiHba complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostParallelScsiHba">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostHostBusAdapter">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostParallelScsiHba")
public class HostParallelScsiHba
    extends HostHostBusAdapter
    implements Serializable
{


}
