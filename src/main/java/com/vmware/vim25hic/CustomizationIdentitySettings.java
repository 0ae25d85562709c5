package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       This data object type is the base type for the various identity settings that are part
 *       of the guest customization process. A concrete instance of a subclass of this specifies
 *       the Sysprep answer files or the CustomizationLinuxPrep options that VirtualCenter uses to
 *       customized the guest operating system during clone operations.
 *      
 * 
 * 
 * <p>Java class for CustomizationIdentitySettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationIdentitySettings">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationIdentitySettings")
@XmlSeeAlso({
    // Registers the identity subtypes so an xsi:type naming one of them binds to that class rather
    // than to this empty base.
    CustomizationSysprep.class,
    CustomizationLinuxPrep.class,
    CustomizationSysprepText.class
})
public class CustomizationIdentitySettings
    extends DynamicData
    implements Serializable
{


}
