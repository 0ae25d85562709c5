package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This data object type contains one property,
 *         CustomizationLinuxOptions.domainName, which
 *         it inherits from its parent. The value of this property, if it is
 *         specified, overrides the value provided by the CustomizationIPSettings
 *         data object type, which is used to specify the domain in
 *         which the guest operating system's virtual NIC should participate.
 *         If the CustomizationLinuxOptions.domainName property is not set,
 *         the domain name specified in the CustomizationIPSettings data object
 *         type is used to create the /etc/hosts entries, and generate an
 *         /etc/resolv.conf file containing a search path and the returned DNS
 *         servers from the NIC configuration.
 *       
 * 
 * 
 * <p>Java class for CustomizationLinuxOptions complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationLinuxOptions">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CustomizationOptions">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationLinuxOptions")
public class CustomizationLinuxOptions
    extends CustomizationOptions
    implements Serializable
{


}
