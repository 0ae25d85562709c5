/*
 * Gives a failed short-name lookup on a host its own event type, and adds no fields to HostEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostGetShortNameFailedEvent")
public class HostGetShortNameFailedEvent
    extends HostEvent
    implements Serializable
{


}
