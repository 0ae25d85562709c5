/*
 * Holds the license info returned under this root element, in an anonymous type that JAXB binds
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
@XmlRootElement (name = "AddLicenseResponse")
public class AddLicenseResponse implements Serializable {
  // Declared required, but the setter stores null without complaint.
  @XmlElement(required = true)
	protected LicenseManagerLicenseInfo returnval;

	
	public LicenseManagerLicenseInfo getReturnval() {
		return returnval;
	}
	
	public void setReturnval(LicenseManagerLicenseInfo value) {
		this.returnval = value;
	}
}
