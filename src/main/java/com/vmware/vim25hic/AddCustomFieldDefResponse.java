/*
 * Holds one custom field definition returned under this root element; the type name is empty, so
 * the type is anonymous inside it.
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
@XmlRootElement (name = "AddCustomFieldDefResponse")
public class AddCustomFieldDefResponse implements Serializable {
  // Required in the XML type, yet unchecked here.
  @XmlElement(required = true)
	protected CustomFieldDef returnval;

	
	public CustomFieldDef getReturnval() {
		return returnval;
	}
	
	public void setReturnval(CustomFieldDef value) {
		this.returnval = value;
	}
}
