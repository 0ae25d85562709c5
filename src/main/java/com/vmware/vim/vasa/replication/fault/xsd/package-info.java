/**
 * Maps this package's JAXB types to the replication fault namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "http://fault.replication.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
