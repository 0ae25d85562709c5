/*
 * Fault type that declares no fields, bound by JAXB to the UnableToPlacePrerequisiteGroup schema
 * type, so it holds only what VimFault holds.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnableToPlacePrerequisiteGroup")
public class UnableToPlacePrerequisiteGroup
    extends VimFault
    implements Serializable
{


}
