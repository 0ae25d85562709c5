/**
 * JAX-WS client of the clone-provisioning service's administration port: elements are qualified in
 * its namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://vmware.com/SviService/Admin",
      elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.vmware.sviservice.admin;
