package com.vmware.vim25hic;

import java.io.Serializable;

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
 * &lt;complexType name="HostPowerOpFailed"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VimFault"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPowerOpFailed")
@XmlSeeAlso({
    // This type adds no fields. These subclasses are listed so a fault of any of them can be bound
    // where this type is expected.
    WakeOnLanNotSupportedByVmotionNIC.class,
    NoPeerHostFound.class,
    VmotionInterfaceNotEnabled.class
})
public class HostPowerOpFailed
    extends VimFault
    implements Serializable
{


}
