/*
 * Request body with a managed object reference and a proxy service endpoint spec, both marked
 * required and written in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AddEndpointRequestType", propOrder = {	"_this",
	"endpoint"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AddEndpointRequestType implements Serializable {
  // Bound under the field name _this, while the accessors drop the underscore.
  @XmlElement(required = true)
	protected ManagedObjectReference _this;
  @XmlElement(required = true)
	protected ProxyServiceEndpointSpec endpoint;

	
	public ManagedObjectReference getThis() {
		return _this;
	}
	
	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}
	public ProxyServiceEndpointSpec getEndpoint() {
		return endpoint;
	}
	
	public void setEndpoint(ProxyServiceEndpointSpec value) {
		this.endpoint = value;
	}
}
