/*
 * An empty root element that answers CreateNvmeOverRdmaAdapter. It has no fields, so the reply
 * element carries no value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CreateNvmeOverRdmaAdapterResponse")
public class CreateNvmeOverRdmaAdapterResponse
    implements Serializable
{


}
