/*
 * Maps the RemoveGuestAliasByCertResponse root element, which has no fields, so an instance only
 * shows the element was received.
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
   name = "RemoveGuestAliasByCertResponse"
)
public class RemoveGuestAliasByCertResponse implements Serializable {
}
