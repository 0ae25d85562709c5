/*
 * Adds no fields to VimFault. It serves as a common base type for the fault classes listed below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfFault")
@XmlSeeAlso({
    // Through @XmlSeeAlso, a JAXB context built from this class also knows these six subclasses,
    // so it can unmarshal them by type name.
    OvfConsumerCallbackFault.class,
    OvfSystemFault.class,
    OvfExport.class,
    OvfImport.class,
    OvfUnsupportedPackage.class,
    OvfInvalidPackage.class
})
public class OvfFault
    extends VimFault
    implements Serializable
{


}
