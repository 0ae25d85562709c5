/**
 * The management server's SOAP types and port types, bound with JAXB to the server's namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:lanvolor", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.vmware.vim25hic;
