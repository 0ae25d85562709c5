/*
 * Bound to an empty root element, it is the virtual NIC update reply and carries no fields or
 * data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateVirtualNicResponse")
public class UpdateVirtualNicResponse
    implements Serializable
{


}
