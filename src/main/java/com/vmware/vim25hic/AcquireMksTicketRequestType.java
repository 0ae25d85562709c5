/*
 * JAXB request bean whose only element is a required ManagedObjectReference named _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireMksTicketRequestType", propOrder = {
		"_this"
})
public class AcquireMksTicketRequestType implements Serializable
{
	// Starts null; getThis returns null until setThis is called or the element is unmarshalled.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
}
