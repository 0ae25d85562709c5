package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown if the WakeOnLAN is not supported.
 * 
 * <p>Java class for WakeOnLanNotSupportedByVmotionNIC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WakeOnLanNotSupportedByVmotionNIC">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostPowerOpFailed">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WakeOnLanNotSupportedByVmotionNIC")
public class WakeOnLanNotSupportedByVmotionNIC
    extends HostPowerOpFailed
    implements Serializable
{


}
