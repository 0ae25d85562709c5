/*
 * Carries the arguments of a RemoveEndpoint request for JAXB field binding: a required object
 * reference followed by a required endpoint specification.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveEndpointRequestType",
   propOrder = {"_this", "endpoint"}
)
public class RemoveEndpointRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // Unlike _this, this field is a structured ProxyServiceEndpointSpec rather than a reference,
   // and it is marshalled as a nested element after _this.
   @XmlElement(
      required = true
   )
   protected ProxyServiceEndpointSpec endpoint;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public ProxyServiceEndpointSpec getEndpoint() {
      return this.endpoint;
   }

   public void setEndpoint(ProxyServiceEndpointSpec value) {
      this.endpoint = value;
   }
}
