/*
 * Binds the CreateNamespaceResponse XML element through JAXB to an anonymous schema type with no
 * fields, so the element has no content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CreateNamespaceResponse")
public class CreateNamespaceResponse implements Serializable
{


}
