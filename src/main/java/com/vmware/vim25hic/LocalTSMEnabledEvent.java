/*
 * HostEvent subtype with no fields of its own; only its XML type name sets it apart from other
 * host events on the wire.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalTSMEnabledEvent")
public class LocalTSMEnabledEvent
    extends HostEvent
    implements Serializable
{


}
