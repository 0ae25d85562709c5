/*
 * JAXB root element for UndeployVMResponse with no fields, so it marks a reply that carries
 * nothing; the empty type name leaves it anonymous.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UndeployVMResponse")
public class UndeployVMResponse
    implements Serializable
{


}
