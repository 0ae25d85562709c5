package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostPowerOpFailed complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostPowerOpFailed">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPowerOpFailed")
@XmlSeeAlso({
    // Registers the subclass faults so JAXB can resolve them by xsi:type when the declared type is
    // HostPowerOpFailed. This class adds no elements of its own.
    WakeOnLanNotSupportedByVmotionNIC.class,
    NoPeerHostFound.class,
    VmotionInterfaceNotEnabled.class
})
public class HostPowerOpFailed
    extends VimFault
{


}
