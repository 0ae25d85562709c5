/*
 * Declares a JAXB-bound XML type, ExitMaintenanceModeEvent, that adds no fields to those it
 * inherits from HostEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExitMaintenanceModeEvent")
public class ExitMaintenanceModeEvent
    extends HostEvent
    implements Serializable
{


}
