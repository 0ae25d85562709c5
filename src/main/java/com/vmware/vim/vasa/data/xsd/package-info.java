/**
 * Binds this package's JAXB types to the data XSD namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
