/*
 * RuntimeFault subclass with no fields of its own, identified in XML only by its type name
 * RequestCanceled.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestCanceled")
public class RequestCanceled
    extends RuntimeFault
    implements Serializable
{


}
