/*
 * Request body with four elements in order: target reference, service URL string, library name and
 * SSL thumbprint; the first three are marked required.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AddLibraryRequestType", propOrder = {	"_this",
	"serviceUrl",
	"libName",
	"sslThumbprint"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AddLibraryRequestType implements Serializable {
  // The accessors are getThis and setThis; the XML name stays the field name, since binding is by
  // field.
  @XmlElement(required = true)
	protected ManagedObjectReference _this;
  @XmlElement(required = true)
	protected String serviceUrl;
  @XmlElement(required = true)
	protected String libName;
    // The only element not marked required, so a null thumbprint is left out of the XML.
    protected String sslThumbprint;

	
	public ManagedObjectReference getThis() {
		return _this;
	}
	
	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
	public String getServiceUrl() {
		return serviceUrl;
	}
	
	public void setServiceUrl(String value) {
		this.serviceUrl = value;
	}
	public String getLibName() {
		return libName;
	}
	
	public void setLibName(String value) {
		this.libName = value;
	}
	public String getSslThumbprint() {
		return sslThumbprint;
	}
	
	public void setSslThumbprint(String value) {
		this.sslThumbprint = value;
	}
}
