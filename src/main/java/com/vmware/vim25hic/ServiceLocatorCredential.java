package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceLocatorCredential complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceLocatorCredential">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic:vim25}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceLocatorCredential")
@XmlSeeAlso({
    // XmlSeeAlso adds these subclasses to the JAXB context. Values declared as this base type can
    // then be read and written as the subtypes.
    ServiceLocatorNamePassword.class,
    ServiceLocatorSAMLCredential.class
})
public class ServiceLocatorCredential
    extends DynamicData
    implements Serializable
{


}
