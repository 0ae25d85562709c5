package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfPropertyValue is fault thrown during parsing
 *             for invalid values for product properties.
 *             
 *          
 * 
 * <p>Java class for OvfPropertyValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfPropertyValue">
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
@XmlType(name = "OvfPropertyValue")
public class OvfPropertyValue
    extends OvfProperty
    implements Serializable
{


}
