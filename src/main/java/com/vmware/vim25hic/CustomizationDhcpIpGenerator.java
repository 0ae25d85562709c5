package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *       Specify an IP address be generated from a DHCP server.
 *      
 * 
 * 
 * <p>Java class for CustomizationDhcpIpGenerator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationDhcpIpGenerator">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CustomizationIpGenerator">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationDhcpIpGenerator")
public class CustomizationDhcpIpGenerator
    extends CustomizationIpGenerator
    implements Serializable
{


}
