/*
 * JAXB request bean with three required elements in fixed order: the target reference, a snapshot
 * reference and a disk path; unlike the Ext variant it has no read-only flag.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireLeaseRequestType", propOrder = {
		"_this",
		"snapshot",
		"diskPath"
})
public class AcquireLeaseRequestType implements Serializable
{
	// All three fields start null and stay null until set; required=true shapes the schema but is
	// not checked by these accessors.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	@XmlElement(required = true)
	protected ManagedObjectReference snapshot;
	@XmlElement(required = true)
	protected String diskPath;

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
}
