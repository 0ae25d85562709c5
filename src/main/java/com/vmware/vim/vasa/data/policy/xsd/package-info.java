/**
 * Maps this package's JAXB classes to the policy XML namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
