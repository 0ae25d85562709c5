/*
 * Empty JAXB root-element class: it marshals to a bare ChangeFileAttributesInGuestResponse element
 * with no children, and unmarshalling that element gives a stateless instance.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ChangeFileAttributesInGuestResponse")
public class ChangeFileAttributesInGuestResponse  implements Serializable
{


}
