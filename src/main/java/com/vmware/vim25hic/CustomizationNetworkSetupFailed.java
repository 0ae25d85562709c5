package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *        This fault type occurs as a result of a failure to configure the networking for
 *        the operating system on the VM during customization.
 *      
 * 
 * 
 * <p>Java class for CustomizationNetworkSetupFailed complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationNetworkSetupFailed">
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
@XmlType(name = "CustomizationNetworkSetupFailed")
public class CustomizationNetworkSetupFailed
    extends CustomizationFailed
    implements Serializable
{


}
