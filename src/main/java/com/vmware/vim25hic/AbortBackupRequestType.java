/*
 * Plain JAXB bean carrying a target object reference and an optional message, written as XML
 * elements in the order _this then msg.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbortBackupRequestType", propOrder = {
		"_this",
		"msg"
})
public class AbortBackupRequestType implements Serializable
{
	// Named _this because this is a Java keyword; required=true marks it mandatory in the schema,
	// while msg carries no such flag.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	protected String msg;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}

	public String getMsg() {
		return this.msg;
	}

	public void setMsg(String value) {
		this.msg = value;
	}
}
