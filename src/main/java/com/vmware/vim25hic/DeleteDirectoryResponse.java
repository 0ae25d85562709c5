/*
 * Bodiless JAXB root element for the DeleteDirectory reply; unmarshalling it yields an instance
 * with no state to read.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteDirectoryResponse")
public class DeleteDirectoryResponse
    implements Serializable
{


}
