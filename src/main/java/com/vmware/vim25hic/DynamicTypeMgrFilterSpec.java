package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter specification base type.
 * 
 * <p>
 * Java class for DynamicTypeMgrFilterSpec complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrFilterSpec">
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
@XmlType(name = "DynamicTypeMgrFilterSpec", namespace = "urn:internalreflect")
@XmlSeeAlso({
    // Lists both subclasses so that JAXB knows them from this base. A filter spec declared as this
    // type can then be marshalled and read back as either subclass by its xsi:type.
    DynamicTypeMgrTypeFilterSpec.class,
    DynamicTypeMgrMoFilterSpec.class
})
public class DynamicTypeMgrFilterSpec
    extends DynamicData
    implements Serializable
{


}
