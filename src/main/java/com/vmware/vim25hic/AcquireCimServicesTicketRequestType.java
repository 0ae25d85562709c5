/*
 * JAXB request bean whose only content is one required ManagedObjectReference element named _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireCimServicesTicketRequestType", propOrder = {
		"_this"
})
public class AcquireCimServicesTicketRequestType implements Serializable
{
	// The leading underscore avoids the Java keyword this; the getter and setter drop it as
	// getThis and setThis.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
}
