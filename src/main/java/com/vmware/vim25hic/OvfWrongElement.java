package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfWrongElement is fault thrown during parsing
 *             if OVF has unsupported elements.
 *             
 *          
 * 
 * <p>Java class for OvfWrongElement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfWrongElement">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfElement">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfWrongElement")
public class OvfWrongElement
    extends OvfElement
    implements Serializable
{


}
