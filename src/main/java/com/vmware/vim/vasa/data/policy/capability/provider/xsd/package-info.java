/**
 * Puts this package's JAXB-mapped elements, local ones included, into the namespace declared here.
 */
@XmlSchema(namespace = "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.capability.provider.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
