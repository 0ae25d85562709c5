/*
 * Names a HostEvent subtype for XML binding that adds no fields, so all its mapped content comes
 * from HostEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnteringMaintenanceModeEvent")
public class EnteringMaintenanceModeEvent
			extends HostEvent
			implements Serializable
{


}
