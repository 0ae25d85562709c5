/**
 * Binds this package's JAXB types and their child elements to the lineofservice namespace,
 * qualified.
 */
@XmlSchema(namespace = "http://lineofservice.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.lineofservice.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
