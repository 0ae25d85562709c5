/*
 * A base type with no fields of its own for five naming subclasses. XmlSeeAlso adds each one to
 * the JAXB context, so an element typed CustomizationName can unmarshal as the right subclass.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationName")
@XmlSeeAlso({
    CustomizationFixedName.class,
    CustomizationPrefixName.class,
    CustomizationVirtualMachineName.class,
    CustomizationUnknownName.class,
    CustomizationCustomName.class
})
public class CustomizationName
    extends DynamicData
    implements Serializable
{


}
