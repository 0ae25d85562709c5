/*
 * Field-less JAXB fault bound to the XML type OvfDuplicatedPropertyIdImport; it extends OvfExport
 * and inherits all of its state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfDuplicatedPropertyIdImport")
public class OvfDuplicatedPropertyIdImport
    extends OvfExport
    implements Serializable
{


}
