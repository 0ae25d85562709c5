/*
 * Field-less JAXB subtype of OvfExport, bound to the XML type OvfExportFailed with field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfExportFailed")
public class OvfExportFailed
    extends OvfExport
    implements Serializable
{


}
