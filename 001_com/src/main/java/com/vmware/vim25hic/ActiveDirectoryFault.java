/*
 * Adds an optional integer error code to a fault bound to XML, and names four subclasses so that
 * binding this type also registers them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActiveDirectoryFault", propOrder = {	"errorCode"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlSeeAlso(value = { 	NonADUserRequired.class,
	DomainNotFound.class,
	NoPermissionOnAD.class,
	InvalidCAMServer.class})
public class ActiveDirectoryFault extends VimFault implements Serializable {
    // Boxed rather than int, so an absent code stays null instead of reading as 0.
    protected Integer errorCode;

	
	public Integer getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(Integer value) {
		this.errorCode = value;
	}
}
