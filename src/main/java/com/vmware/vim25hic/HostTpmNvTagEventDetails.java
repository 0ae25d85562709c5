package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *               TPM non-volatile tag event details.
 *             
 * 
 * <p>Java class for HostTpmNvTagEventDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostTpmNvTagEventDetails">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostTpmBootSecurityOptionEventDetails">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmNvTagEventDetails")
public class HostTpmNvTagEventDetails
    extends HostTpmBootSecurityOptionEventDetails
    implements Serializable
{

}
