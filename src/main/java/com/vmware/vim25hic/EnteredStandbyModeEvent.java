/*
 * Names a HostEvent subtype for XML binding that adds no fields and has a further subclass.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnteredStandbyModeEvent")
@XmlSeeAlso({
		// Listing this subclass makes JAXB load it with this class, so it can be bound too.
		DrsEnteredStandbyModeEvent.class
})
public class EnteredStandbyModeEvent
			extends HostEvent
			implements Serializable
{


}
