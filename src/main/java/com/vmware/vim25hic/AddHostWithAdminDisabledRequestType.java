/*
 * Request body with five elements in fixed order: a target reference, a host connect spec, a
 * boolean asConnected, an optional resource pool reference and an optional license string.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AddHostWithAdminDisabledRequestType", propOrder = {	"_this",
	"spec",
	"asConnected",
	"resourcePool",
	"license"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AddHostWithAdminDisabledRequestType implements Serializable {
  @XmlElement(required = true)
	protected ManagedObjectReference _this;
  @XmlElement(required = true)
	protected HostConnectSpec spec;
	// A primitive, so it is written even when unset and then reads false.
	protected boolean asConnected;
	// Not marked required, so a null reference is left out of the XML; the license string below
	// behaves the same way.
	protected ManagedObjectReference resourcePool;
    protected String license;

	
	public ManagedObjectReference getThis() {
		return _this;
	}
	
	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
	public HostConnectSpec getSpec() {
		return spec;
	}
	
	public void setSpec(HostConnectSpec value) {
		this.spec = value;
	}
	public boolean isAsConnected() {
		return asConnected;
	}
	
	public void setAsConnected(boolean value) {
		this.asConnected = value;
	}
	public ManagedObjectReference getResourcePool() {
		return resourcePool;
	}
	
	public void setResourcePool(ManagedObjectReference value) {
		this.resourcePool = value;
	}
	public String getLicense() {
		return license;
	}
	
	public void setLicense(String value) {
		this.license = value;
	}
}
