/*
 * Adds nothing to InvalidLogin and only supplies the distinct JAXB type name PasswordExpired.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PasswordExpired")
public class PasswordExpired
    extends InvalidLogin
    implements Serializable
{


}
