/*
 * Root XML element wrapping one GuestAuthentication object as the returned value of a response.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "AcquireCredentialsInGuestResponse")
public class AcquireCredentialsInGuestResponse implements Serializable
{
	// Required in the generated schema; unmarshalling a document that lacks the element leaves
	// this null, since JAXB does not validate by default.
	@XmlElement(required = true)
	protected GuestAuthentication returnval;

	public GuestAuthentication getReturnval() {
		return this.returnval;
	}

	public void setReturnval(GuestAuthentication value) {
		this.returnval = value;
	}
}
