/*
 * Empty JAXB root element for the DeleteHostSubSpecification reply; with no fields, it maps an
 * element without any child content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteHostSubSpecificationResponse")
public class DeleteHostSubSpecificationResponse
    implements Serializable
{


}
