/*
 * Maps the empty root element DefragmentAllDisksResponse; with an anonymous type and no fields,
 * the reply holds no return value to read.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DefragmentAllDisksResponse")
public class DefragmentAllDisksResponse
    implements Serializable
{


}
