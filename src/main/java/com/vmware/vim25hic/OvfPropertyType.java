package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfPropertyType is fault thrown during parsing
 *             for invalid types or subtypes for product properties.
 *             
 *          
 * 
 * <p>Java class for OvfPropertyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfPropertyType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfProperty">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfPropertyType")
public class OvfPropertyType
    extends OvfProperty
    implements Serializable
{


}
