/**
 * Places the elements of this package's JAXB classes in the migration namespace,
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://migration.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.migration.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
