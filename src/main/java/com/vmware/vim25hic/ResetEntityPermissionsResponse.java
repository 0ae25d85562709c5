/*
 * Empty reply bound to root element ResetEntityPermissionsResponse; with no fields, the class only
 * gives that element a Java type.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ResetEntityPermissionsResponse")
public class ResetEntityPermissionsResponse
    implements Serializable
{


}
