/*
 * Gives the changed-profile event its own XML type. It adds no fields and carries only what
 * ProfileEvent holds.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileChangedEvent")
public class ProfileChangedEvent
    extends ProfileEvent
    implements Serializable
{


}
