package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The base class of all customization-related faults.
 *       
 * 
 * 
 * <p>Java class for CustomizationFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationFault")
@XmlSeeAlso({
    // Registers every listed fault subtype with JAXB, so a fault detail naming one of them
    // unmarshals as that class. A subtype not listed here must be reachable some other way, or it
    // binds as this base type.
    VolumeEditorError.class,
    NoDisksToCustomize.class,
    LinuxVolumeNotClean.class,
    UncustomizableGuest.class,
    UnexpectedCustomizationFault.class,
    MissingLinuxCustResources.class,
    IpHostnameGeneratorError.class,
    NicSettingMismatch.class,
    MountError.class,
    CustomizationPending.class,
    CannotDecryptPasswords.class,
    MissingWindowsCustResources.class
})
public class CustomizationFault
    extends VimFault
    implements Serializable
{


}
