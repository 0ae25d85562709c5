/*
 * Holds the managed object reference returned under the root element AddHost_TaskResponse, whose
 * underscore the class name leaves out.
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
@XmlRootElement (name = "AddHost_TaskResponse")
public class AddHostTaskResponse implements Serializable {
  // Declared required, but the setter stores null without complaint.
  @XmlElement(required = true)
	protected ManagedObjectReference returnval;

	
	public ManagedObjectReference getReturnval() {
		return returnval;
	}
	
	public void setReturnval(ManagedObjectReference value) {
		this.returnval = value;
	}
}
