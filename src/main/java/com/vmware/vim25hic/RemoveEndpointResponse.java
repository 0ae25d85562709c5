/*
 * Maps the RemoveEndpointResponse root element; the class declares no fields, so it carries no
 * result data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = ""
)
@XmlRootElement(
   name = "RemoveEndpointResponse"
)
public class RemoveEndpointResponse implements Serializable {
}
