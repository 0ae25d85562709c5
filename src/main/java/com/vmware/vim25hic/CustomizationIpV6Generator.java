package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           The CustomizationIpV6Generator data object type is an abstract
 *           type that is used to create specific IPv6 address generators. An
 *           IP generator is an object that produces an IP address. In IPv6
 *           there is no a separate subnet mask value, the PrefixLength is a
 *           property of the IPv6 address itself.
 *      
 * 
 * 
 * <p>Java class for CustomizationIpV6Generator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationIpV6Generator">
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
@XmlType(name = "CustomizationIpV6Generator")
@XmlSeeAlso({
    // Registers every IPv6 generator subtype with JAXB. A subtype missing from this list would not
    // be found from this class alone when unmarshalling by xsi:type.
    CustomizationCustomIpV6Generator.class,
    CustomizationDhcpIpV6Generator.class,
    CustomizationStatelessIpV6Generator.class,
    CustomizationUnknownIpV6Generator.class,
    CustomizationAutoIpV6Generator.class,
    CustomizationFixedIpV6 .class
})
public class CustomizationIpV6Generator
    extends DynamicData
    implements Serializable
{


}
