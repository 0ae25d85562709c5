/**
 * Gives this package's JAXB classes their namespace and requires it on local elements as well.
 */
@XmlSchema(namespace = "http://capability.policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.capability.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
