/**
 * Binds this package's JAXB types to the replication XML namespace, with every element qualified
 * by that namespace.
 */
@XmlSchema(namespace = "http://replication.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
