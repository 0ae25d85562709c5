/*
 * Maps the ExitedStandbyModeEvent XML type onto a HostEvent subclass without extra fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExitedStandbyModeEvent")
@XmlSeeAlso({
    // Naming the subclass here makes JAXB bind it with this class, so subtype XML can be read.
    DrsExitedStandbyModeEvent.class
})
public class ExitedStandbyModeEvent
    extends HostEvent
    implements Serializable
{


}
