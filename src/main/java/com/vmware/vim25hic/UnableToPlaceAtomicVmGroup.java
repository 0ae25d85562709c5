/*
 * Fault type with no fields of its own, bound by JAXB to the UnableToPlaceAtomicVmGroup schema
 * type; it adds nothing to VimFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnableToPlaceAtomicVmGroup")
public class UnableToPlaceAtomicVmGroup
    extends VimFault
    implements Serializable
{


}
