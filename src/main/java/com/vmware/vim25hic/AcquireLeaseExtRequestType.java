/*
 * JAXB request bean naming a target object, a snapshot reference, a disk path string and a
 * read-only flag, written as elements in exactly that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireLeaseExtRequestType", propOrder = {
		"_this",
		"snapshot",
		"diskPath",
		"readOnly"
})
public class AcquireLeaseExtRequestType implements Serializable
{
	// The three required elements come first; the getters return whatever was set, null included,
	// as nothing here validates.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	@XmlElement(required = true)
	protected ManagedObjectReference snapshot;
	@XmlElement(required = true)
	protected String diskPath;
	// Primitive and unannotated, so it is always written and defaults to false; leaving
	// setReadOnly uncalled sends false.
	protected boolean readOnly;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}

	public ManagedObjectReference getSnapshot() {
		return this.snapshot;
	}

	public void setSnapshot(ManagedObjectReference value) {
		this.snapshot = value;
	}

	public String getDiskPath() {
		return this.diskPath;
	}

	public void setDiskPath(String value) {
		this.diskPath = value;
	}

	public boolean isReadOnly() {
		return this.readOnly;
	}

	public void setReadOnly(boolean value) {
		this.readOnly = value;
	}
}
