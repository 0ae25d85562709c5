package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Specify an IP address be generated from a DHCP server.
 *      
 * 
 * 
 * <p>Java class for CustomizationDhcpIpV6Generator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationDhcpIpV6Generator">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CustomizationIpV6Generator">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationDhcpIpV6Generator")
public class CustomizationDhcpIpV6Generator
    extends CustomizationIpV6Generator
    implements Serializable
{


}
