/*
 * Empty JAXB root element for the DeleteRegistryKeyInGuest reply; an instance holds no state,
 * marking only that the call returned.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteRegistryKeyInGuestResponse")
public class DeleteRegistryKeyInGuestResponse
    implements Serializable
{


}
