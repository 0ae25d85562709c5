/**
 * Binds this package's JAXB elements to the statistics namespace, qualifying even local elements.
 */
@XmlSchema(namespace = "http://statistics.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.statistics.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
