/*
 * JAXB binding for a fault that carries one extra value, a namespace string, written after any
 * inherited content.
 */
package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerNamespaceMismatch", propOrder = { "namespace" })
public class ContainerNamespaceMismatch extends vasa.vim.vmware.com._2_0.xsd.Exception {

    // Bound directly through field access; when left null, the element is omitted from the
    // marshalled XML.
    protected String namespace;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }

}
