/**
 * Makes JAXB elements in this package namespace-qualified under urn:pbm.
 */
@XmlSchema(namespace = "urn:pbm", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.pbm;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
