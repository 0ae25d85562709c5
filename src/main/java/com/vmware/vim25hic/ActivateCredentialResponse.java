/*
 * Holds the byte array returned under this root element, in an anonymous XML type that JAXB binds
 * straight to the field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", propOrder = {	"returnval"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement (name = "ActivateCredentialResponse")
public class ActivateCredentialResponse implements Serializable {
  // Marked required in the XML type, but the setter accepts null and nothing here checks it.
  @XmlElement(required = true)
	protected byte[] returnval;

	
	public byte[] getReturnval() {
		return returnval;
	}
	
	public void setReturnval(byte[] value) {
		this.returnval = value;
	}
}
