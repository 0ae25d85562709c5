/*
 * JAXB request bean laid out like AcquireLeaseExtRequestType except that a datastore reference
 * takes the snapshot's place: _this, datastore, diskPath, then readOnly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireLeaseForVStorageObjectRequestType", propOrder = {
		"_this",
		"datastore",
		"diskPath",
		"readOnly"
})
public class AcquireLeaseForVStorageObjectRequestType implements Serializable
{
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Required in the schema, like _this and diskPath; the setters store any value, null included.
	@XmlElement(required = true)
	protected ManagedObjectReference datastore;
	@XmlElement(required = true)
	protected String diskPath;
	// Primitive boolean defaulting to false; it is always marshalled, and an absent element on
	// input leaves it false.
	protected boolean readOnly;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}

	public ManagedObjectReference getDatastore() {
		return this.datastore;
	}

	public void setDatastore(ManagedObjectReference value) {
		this.datastore = value;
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
