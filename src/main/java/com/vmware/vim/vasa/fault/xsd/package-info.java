/**
 * Puts this package's JAXB types in the fault namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://fault.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
