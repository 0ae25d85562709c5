/*
 * JAXB root element for UninstallServiceResponse that declares no fields, marking a reply without
 * content; the empty type name keeps its type anonymous.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UninstallServiceResponse")
public class UninstallServiceResponse
    implements Serializable
{


}
