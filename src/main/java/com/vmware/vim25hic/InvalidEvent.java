/*
 * Fault bean with no fields of its own; it only gives JAXB a distinct InvalidEvent type under
 * VimFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidEvent")
public class InvalidEvent
    extends VimFault
    implements Serializable
{


}
