/**
 * JAXB reads and writes this package's local elements qualified by the namespace given here.
 */
@XmlSchema(namespace = "http://types.capability.policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.capability.types.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
