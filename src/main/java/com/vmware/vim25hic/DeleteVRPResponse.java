/*
 * Empty JAXB root element for the DeleteVRP reply; it carries no fields, so success is shown by
 * its presence alone.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteVRPResponse")
public class DeleteVRPResponse
    implements Serializable
{


}
