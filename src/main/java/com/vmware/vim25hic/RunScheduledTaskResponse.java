/*
 * Maps the empty RunScheduledTaskResponse root element, a reply that carries no data, so its
 * arrival alone marks the reply.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RunScheduledTaskResponse")
public class RunScheduledTaskResponse
    implements Serializable
{


}
