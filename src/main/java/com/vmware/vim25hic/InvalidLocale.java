/*
 * Fault bean with no fields of its own; it only gives JAXB a distinct InvalidLocale type under
 * VimFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidLocale")
public class InvalidLocale
    extends VimFault
    implements Serializable
{


}
