/*
 * Maps the root element RebootGuestResponse to a class with no fields, so a reply of this kind
 * unmarshals into an instance that carries no data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RebootGuestResponse")
public class RebootGuestResponse
    implements Serializable
{


}
