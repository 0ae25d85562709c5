package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * VMware Host Agent could not be contacted.
 * 
 *  
 * @see ManagedEntity#reconfigureEntity
 * @see DistributedVirtualSwitch#reconfigure
 * 
 * <p>Java class for HostNotConnected complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNotConnected">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostCommunication">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNotConnected")
public class HostNotConnected
    extends HostCommunication
    implements Serializable
{


}
