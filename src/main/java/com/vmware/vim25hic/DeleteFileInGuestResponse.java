/*
 * Empty JAXB root element for the DeleteFileInGuest reply; with no fields, the XML element itself
 * is the whole answer.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteFileInGuestResponse")
public class DeleteFileInGuestResponse
    implements Serializable
{


}
