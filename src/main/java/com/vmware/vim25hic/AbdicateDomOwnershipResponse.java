/*
 * Root XML element holding a repeated list of strings as the returned value of a response.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "AbdicateDomOwnershipResponse")
public class AbdicateDomOwnershipResponse implements Serializable
{
	protected List<String> returnval;

	// Creates the list on first call and returns that same live instance, so callers add items to
	// it directly; there is no setter.
	public List<String> getReturnval() {
		if (this.returnval == null) {
			this.returnval = new ArrayList<String>();
		}
		return this.returnval;
	}
}
