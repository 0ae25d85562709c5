package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *          OVF Manager common arguments that is passed to its methods
 *        
 * 
 * <p>Java class for OvfValidateHostParams complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfValidateHostParams">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfManagerCommonParams">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfValidateHostParams")
public class OvfValidateHostParams
    extends OvfManagerCommonParams
    implements Serializable
{


}
