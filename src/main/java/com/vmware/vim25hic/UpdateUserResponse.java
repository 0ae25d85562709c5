package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Updates the specified user.
 * 
 * WARNING : This method is not implemented on this version of ESX. A
 * NotImplemented exception will be thrown.
 *      You can use this method to change the local users on an ESX host. On an
 *      ESXi host, however, you can change only password for the default, root
 *      user. On ESXi, creating or updating local users is not allowed.
 *      ESX. 
 *      When this operation is performed against an ESXi host that is managed
 *      by vCenter Server, the vCenter Server creates events of severities
 *      info, warning and error depending on the success/failure of the
 *      operation.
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
@XmlRootElement(name = "UpdateUserResponse")
public class UpdateUserResponse
    implements Serializable
{

}
