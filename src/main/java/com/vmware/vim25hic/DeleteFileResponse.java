/*
 * Fieldless JAXB root element for the DeleteFile reply; it exists only so the empty response
 * element can be unmarshalled.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteFileResponse")
public class DeleteFileResponse
    implements Serializable
{


}
