/*
 * Request body carrying a required target reference and a list of plain crypto keys, the reference
 * written first.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AddKeysRequestType", propOrder = {	"_this",	"keys"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AddKeysRequestType implements Serializable {
  @XmlElement(required = true)
	protected ManagedObjectReference _this;
	// No setter exists; getKeys creates the list on first call and returns the live list, so keys
	// are added through it.
	protected List<CryptoKeyPlain> keys;

	
	public ManagedObjectReference getThis() {
		return _this;
	}
	
	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
	public List<CryptoKeyPlain> getKeys() {
        if (keys == null) {
			keys = new ArrayList<CryptoKeyPlain>();
		}
		return this.keys;
	}
}
