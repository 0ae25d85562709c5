/*
 * Fault bean adding no fields to ActiveDirectoryFault, bound by field access to the XML type
 * NoPermissionOnAD.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoPermissionOnAD")
public class NoPermissionOnAD
    extends ActiveDirectoryFault
    implements Serializable
{

}
