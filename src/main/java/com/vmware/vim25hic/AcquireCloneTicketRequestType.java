/*
 * JAXB request bean with a single required ManagedObjectReference element, _this, read and written
 * through getThis and setThis.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireCloneTicketRequestType", propOrder = {
		"_this"
})
public class AcquireCloneTicketRequestType implements Serializable
{
	// propOrder names this field _this, matching the Java field rather than the accessor name,
	// since FIELD access binds fields directly.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
}
