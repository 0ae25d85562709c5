/**
 * Puts this package's JAXB types in the profile schema namespace and namespace-qualifies their
 * local elements.
 */
@XmlSchema(namespace = "http://profile.policy.data.vasa.vim.vmware.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vim.vasa.data.policy.profile.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
