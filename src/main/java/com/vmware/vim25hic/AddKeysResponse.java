/*
 * Response holding a list of crypto key results as its return value, under an anonymous type bound
 * by field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", propOrder = {	"returnval"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement (name = "AddKeysResponse")
public class AddKeysResponse implements Serializable {
  protected List<CryptoKeyResult> returnval;

	
	// Creates the list on first read, so even an empty reply yields an empty list from this getter
	// rather than null.
	public List<CryptoKeyResult> getReturnval() {
        if (returnval == null) {
			returnval = new ArrayList<CryptoKeyResult>();
		}
		return this.returnval;
	}
}
