/*
 * Fieldless JAXB root element for the DeleteNamespace reply; an instance has nothing to read
 * beyond its own arrival.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteNamespaceResponse")
public class DeleteNamespaceResponse
    implements Serializable
{


}
