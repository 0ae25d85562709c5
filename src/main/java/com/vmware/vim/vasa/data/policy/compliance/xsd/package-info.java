/**
 * Maps every JAXB-bound type in this package to the compliance schema namespace, with
 * namespace-qualified elements.
 */
@XmlSchema(namespace = "http://compliance.policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.compliance.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
