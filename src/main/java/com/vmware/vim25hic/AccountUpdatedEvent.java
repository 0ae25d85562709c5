/*
 * JAXB bean extending HostEvent that records an account spec, a group flag and the prior
 * description, in that element order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountUpdatedEvent", propOrder = {
		"spec",
		"group",
		"prevDescription"
})
public class AccountUpdatedEvent extends HostEvent implements Serializable
{
	@XmlElement(required = true)
	protected HostAccountSpec spec;
	// Primitive boolean: false by default and whenever the element is missing, so false cannot be
	// told apart from absent.
	protected boolean group;
	// No required flag, so it may be null after unmarshalling.
	protected String prevDescription;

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

	public String getPrevDescription() {
		return this.prevDescription;
	}

	public void setPrevDescription(String value) {
		this.prevDescription = value;
	}
}
