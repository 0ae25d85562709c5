/*
 * Empty JAXB root element for the DeleteScsiLunState reply; without fields, unmarshalling produces
 * an instance with nothing to read.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteScsiLunStateResponse")
public class DeleteScsiLunStateResponse
    implements Serializable
{


}
