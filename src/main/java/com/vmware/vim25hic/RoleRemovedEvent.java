/*
 * Gives a removed role its own XML type, adding no fields, so all its data comes from RoleEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleRemovedEvent")
public class RoleRemovedEvent
    extends RoleEvent
    implements Serializable
{


}
