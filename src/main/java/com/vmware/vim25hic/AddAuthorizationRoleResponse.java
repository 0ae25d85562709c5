/*
 * Response element whose single int return value JAXB binds by field, under an anonymous type.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", propOrder = {	"returnval"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement (name = "AddAuthorizationRoleResponse")
public class AddAuthorizationRoleResponse implements Serializable {
    // A primitive, so a reply lacking the value reads back as 0, not as absent.
    protected int returnval;

	
	public int getReturnval() {
		return returnval;
	}
	
	public void setReturnval(int value) {
		this.returnval = value;
	}
}
