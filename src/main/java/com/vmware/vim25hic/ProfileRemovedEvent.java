/*
 * Gives the inherited profile event fields their own XML type name, ProfileRemovedEvent, without
 * adding any field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileRemovedEvent")
public class ProfileRemovedEvent
    extends ProfileEvent
    implements Serializable
{


}
