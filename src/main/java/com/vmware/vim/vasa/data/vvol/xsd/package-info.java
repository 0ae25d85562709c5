/**
 * Binds the vvol package's JAXB elements to the vvol namespace, qualifying even local elements.
 */
@XmlSchema(namespace = "http://vvol.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
