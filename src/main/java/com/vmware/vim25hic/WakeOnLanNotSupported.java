package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WakeOnLanNotSupported complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WakeOnLanNotSupported">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VirtualHardwareCompatibilityIssue">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WakeOnLanNotSupported")
public class WakeOnLanNotSupported
    extends VirtualHardwareCompatibilityIssue
    implements Serializable
{


}
