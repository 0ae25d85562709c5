/*
 * JAXB bean extending HostEvent with an account spec and a group flag, written after the inherited
 * content in the order spec then group.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountCreatedEvent", propOrder = {
		"spec",
		"group"
})
public class AccountCreatedEvent extends HostEvent implements Serializable
{
	@XmlElement(required = true)
	protected HostAccountSpec spec;
	// Primitive, so it defaults to false and is never null, even when the element is absent on
	// input.
	protected boolean group;

	public HostAccountSpec getSpec() {
		return this.spec;
	}

	public void setSpec(HostAccountSpec value) {
		this.spec = value;
	}

	public boolean isGroup() {
		return this.group;
	}

	public void setGroup(boolean value) {
		this.group = value;
	}
}
