package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Additional network information relevant to a cloned virtual machine.
 * 
 *  
 * @see VirtualMachineCloneSpec
 * 
 * <p>Java class for HostNewNetworkConnectInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNewNetworkConnectInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostConnectInfoNetworkInfo">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNewNetworkConnectInfo")
public class HostNewNetworkConnectInfo
    extends HostConnectInfoNetworkInfo
    implements Serializable
{


}
