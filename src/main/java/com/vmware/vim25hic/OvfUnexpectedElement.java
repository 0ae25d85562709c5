package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfUnexpectedElement is fault thrown during parsing
 *             if there is an extra element in the OVF.
 *             
 *          
 * 
 * <p>Java class for OvfUnexpectedElement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfUnexpectedElement">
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
@XmlType(name = "OvfUnexpectedElement")
public class OvfUnexpectedElement
    extends OvfElement
    implements Serializable
{


}
