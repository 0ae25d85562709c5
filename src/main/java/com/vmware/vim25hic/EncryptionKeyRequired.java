package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The elements inherited from InvalidState are written before requiredKey, which this type
 * appends.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncryptionKeyRequired", propOrder = {
		"requiredKey"
})
public class EncryptionKeyRequired
			extends InvalidState
			implements Serializable
{

	protected List<CryptoKeyId> requiredKey;

	/**
	 * Gets the value of the requiredKey property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the requiredKey property.</p>
	 * 
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getRequiredKey().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link CryptoKeyId }
	 * 
	 * 
	 */
	public List<CryptoKeyId> getRequiredKey() {
		// Created on first use, so callers never see null. No requiredKey elements and an empty
		// list come out the same.
		if (requiredKey == null) {
			requiredKey = new ArrayList<CryptoKeyId>();
		}
		return this.requiredKey;
	}

}
