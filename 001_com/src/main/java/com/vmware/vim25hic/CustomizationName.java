package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The CustomizationName data object type is the base type for all name generators. A name generator
 *       is an object that generates a name. Names are used to name the guest operating system at the end
 *       of a guest customization process.
 *      
 * 
 * 
 * <p>Java class for CustomizationName complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationName">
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
@XmlType(name = "CustomizationName")
@XmlSeeAlso({
    // These registrations let a name generator given by xsi:type unmarshal into the matching
    // subclass, since this base has no content of its own.
    CustomizationVirtualMachineName.class,
    CustomizationFixedName.class,
    CustomizationCustomName.class,
    CustomizationUnknownName.class,
    CustomizationPrefixName.class
})
public class CustomizationName
    extends DynamicData
    implements Serializable
{


}
