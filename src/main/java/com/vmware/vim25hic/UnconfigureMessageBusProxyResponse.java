/*
 * Field-less JAXB root element for UnconfigureMessageBusProxyResponse, standing for a reply with
 * no value; the empty type name makes its schema type anonymous.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UnconfigureMessageBusProxyResponse")
public class UnconfigureMessageBusProxyResponse
    implements Serializable
{


}
