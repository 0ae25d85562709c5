/**
 * Wrapper and fault elements of the 2.0 service; every element is qualified with this namespace.
 */
@XmlSchema(namespace = "http://com.vmware.vim.vasa/2.0/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
