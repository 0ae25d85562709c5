/*
 * Root XML element wrapping one HostDiskManagerLeaseInfo as the returned value, the same shape as
 * the other lease responses in this package.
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
@XmlRootElement(name = "AcquireLeaseExtResponse")
public class AcquireLeaseExtResponse implements Serializable
{
	// Required in the schema only; a document lacking the element unmarshals to null here.
	@XmlElement(required = true)
	protected HostDiskManagerLeaseInfo returnval;

	public HostDiskManagerLeaseInfo getReturnval() {
		return this.returnval;
	}

	public void setReturnval(HostDiskManagerLeaseInfo value) {
		this.returnval = value;
	}
}
