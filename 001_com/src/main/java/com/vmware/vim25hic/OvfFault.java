/*
 * JAXB-bound fault type with no fields of its own: it adds nothing to VimFault, and its XmlSeeAlso
 * list lets JAXB bind the six listed types too.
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
    OvfSystemFault.class,
    OvfImport.class,
    OvfConsumerCallbackFault.class,
    OvfInvalidPackage.class,
    OvfUnsupportedPackage.class,
    OvfExport.class
})
public class OvfFault
    extends VimFault
    implements Serializable
{


}
