/*
 * Request body pairing a managed object reference with an integer timeout, written in propOrder
 * order: the reference first, then the timeout.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActivateRemoteHardEnforcementRequestType", propOrder = {	"_this",
	"remoteHardEnforcementTimeout"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
public class ActivateRemoteHardEnforcementRequestType implements Serializable {
  // The accessors are getThis and setThis, but the element keeps the field name, since binding is
  // by field.
  @XmlElement(required = true)
	protected ManagedObjectReference _this;
	// A primitive, so an unset timeout is written as 0 rather than left out.
	protected int remoteHardEnforcementTimeout;

	
	public ManagedObjectReference getThis() {
		return _this;
	}
	
	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
	public int getRemoteHardEnforcementTimeout() {
		return remoteHardEnforcementTimeout;
	}
	
	public void setRemoteHardEnforcementTimeout(int value) {
		this.remoteHardEnforcementTimeout = value;
	}
}
