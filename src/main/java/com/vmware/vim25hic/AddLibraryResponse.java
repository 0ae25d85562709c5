/*
 * Holds one string returned under this root element, in an anonymous type bound by field.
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
@XmlRootElement (name = "AddLibraryResponse")
public class AddLibraryResponse implements Serializable {
  // Required in the XML type only; a null set here is kept as is.
  @XmlElement(required = true)
	protected String returnval;

	
	public String getReturnval() {
		return returnval;
	}
	
	public void setReturnval(String value) {
		this.returnval = value;
	}
}
