package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *        This fault type occurs as a result of a failure to set up the identity of
 *        a Linux guest operating system on the VM during customization.
 *      
 * 
 * 
 * <p>Java class for CustomizationLinuxIdentityFailed complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationLinuxIdentityFailed">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CustomizationFailed">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationLinuxIdentityFailed")
public class CustomizationLinuxIdentityFailed
    extends CustomizationFailed
    implements Serializable
{


}
