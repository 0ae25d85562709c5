package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the password of the specified user.
 * 
 *      You can use this method to change the local user password on an ESXi host.
 *      ESXi hosts allow user password on the default, root user. Creating
 *      local users or adding child local groups on an ESXi host is not
 *      allowed.
 *      
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateSystemUsersResponse")
public class UpdateSystemUsersResponse
    implements Serializable
{

}
