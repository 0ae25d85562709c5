package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           Specify an IP generator that it will query the OS or gateway to get
 *           a stateless IP v6 address
 *      
 * 
 * 
 * <p>Java class for CustomizationAutoIpV6Generator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationAutoIpV6Generator">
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
@XmlType(name = "CustomizationAutoIpV6Generator")
public class CustomizationAutoIpV6Generator
    extends CustomizationIpV6Generator
    implements Serializable
{


}
