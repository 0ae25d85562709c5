/*
 * Empty JAXB root element for the DeleteRegistryValueInGuest reply; it has no fields, so the
 * element alone forms the response.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteRegistryValueInGuestResponse")
public class DeleteRegistryValueInGuestResponse
    implements Serializable
{


}
