package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The CustomizationIpGenerator data object type is an abstract type that is used to create specific
 *       IP generators. An IP generator is an object that produces an IP address and a subnet mask.
 *      
 * 
 * 
 * <p>Java class for CustomizationIpGenerator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationIpGenerator">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationIpGenerator")
@XmlSeeAlso({
    // The base carries no fields. These registrations are what let JAXB unmarshal the concrete
    // generator named by xsi:type.
    CustomizationCustomIpGenerator.class,
    CustomizationDhcpIpGenerator.class,
    CustomizationFixedIp.class,
    CustomizationUnknownIpGenerator.class
})
public class CustomizationIpGenerator
    extends DynamicData
    implements Serializable
{


}
