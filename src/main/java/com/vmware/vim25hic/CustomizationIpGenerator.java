/*
 * A base type with no fields of its own for four IP generator subclasses. XmlSeeAlso adds each one
 * to the JAXB context, so an element typed CustomizationIpGenerator can unmarshal as the right
 * subclass.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationIpGenerator")
@XmlSeeAlso({
    CustomizationDhcpIpGenerator.class,
    CustomizationFixedIp.class,
    CustomizationUnknownIpGenerator.class,
    CustomizationCustomIpGenerator.class
})
public class CustomizationIpGenerator
    extends DynamicData
    implements Serializable
{


}
