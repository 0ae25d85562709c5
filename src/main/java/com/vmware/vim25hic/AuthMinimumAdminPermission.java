package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Indicates that the client has not assigned at least a minimum
 *             set of Administrator privileges on the host.
 *          
 * 
 * <p>Java class for AuthMinimumAdminPermission complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthMinimumAdminPermission">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthMinimumAdminPermission")
public class AuthMinimumAdminPermission
    extends VimFault
    implements Serializable
{

}
