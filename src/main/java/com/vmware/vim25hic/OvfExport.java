/*
 * JAXB fault type with no fields of its own, extending OvfFault; its XmlSeeAlso names seven types,
 * so a JAXB context built for OvfExport can also bind each of them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfExport")
@XmlSeeAlso({
    OvfExportFailed.class,
    OvfPropertyExport.class,
    ConnectedIso.class,
    OvfHardwareExport.class,
    OvfDuplicatedPropertyIdImport.class,
    OvfPropertyNetworkExport.class,
    OvfDuplicatedPropertyIdExport.class
})
public class OvfExport
    extends OvfFault
    implements Serializable
{


}
