package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type represents the serial storage transport for Serial
 * Attached host bus adapters.
 * 
 * <pre>
 * &lt;complexType name="HostSerialAttachedTargetTransport">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostTargetTransport">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSerialAttachedTargetTransport")
public class HostSerialAttachedTargetTransport
    extends HostTargetTransport
    implements Serializable
{


}
