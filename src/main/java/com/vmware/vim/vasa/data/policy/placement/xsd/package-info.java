/**
 * Maps this package's JAXB types to the placement schema namespace, so their XML elements are
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://placement.policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.placement.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
