package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfPropertyNetwork is fault thrown during parsing
 *             if "ovf:Network" attribute in the "ProdcutProperty" is present.
 *             
 *          
 * 
 * <p>Java class for OvfPropertyNetwork complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfPropertyNetwork">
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
@XmlType(name = "OvfPropertyNetwork")
public class OvfPropertyNetwork
    extends OvfProperty
    implements Serializable
{


}
