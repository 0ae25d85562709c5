/**
 * JAX-WS client of the clone-provisioning SOAP service: elements are qualified in its namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://vmware.com/SviService",
      elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.vmware.sviservice;
