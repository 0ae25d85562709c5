/*
 * Root XML element wrapping one HostDiskManagerLeaseInfo as a response's returned value, bound
 * through its field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "AcquireLeaseForVStorageObjectResponse")
public class AcquireLeaseForVStorageObjectResponse implements Serializable
{
	// Marked required for the schema; the getter returns null until set or unmarshalled from a
	// document that has the element.
	@XmlElement(required = true)
	protected HostDiskManagerLeaseInfo returnval;

	public HostDiskManagerLeaseInfo getReturnval() {
		return this.returnval;
	}

	public void setReturnval(HostDiskManagerLeaseInfo value) {
		this.returnval = value;
	}
}
