package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotAddHostWithFTVmToNonHACluster complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotAddHostWithFTVmToNonHACluster"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}HostConnectFault"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAddHostWithFTVmToNonHACluster")
public class CannotAddHostWithFTVmToNonHACluster
    extends HostConnectFault
    implements Serializable
{


}
