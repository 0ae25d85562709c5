/*
 * Binds a HostEvent subtype that adds no fields of its own to XML for JAXB.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExitStandbyModeFailedEvent")
@XmlSeeAlso({
    // JAXB also binds this listed subclass, so its XML can be read where the parent is expected.
    DrsExitStandbyModeFailedEvent.class
})
public class ExitStandbyModeFailedEvent
    extends HostEvent
    implements Serializable
{


}
