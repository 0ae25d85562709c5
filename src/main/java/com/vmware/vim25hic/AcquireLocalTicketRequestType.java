/*
 * JAXB request bean with two required elements, the _this reference followed by a userName string,
 * in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireLocalTicketRequestType", propOrder = {
		"_this",
		"userName"
})
public class AcquireLocalTicketRequestType implements Serializable
{
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Required in the schema, but the setter takes any string, null or empty included, without
	// checking.
	@XmlElement(required = true)
	protected String userName;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String value) {
		this.userName = value;
	}
}
