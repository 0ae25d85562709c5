/*
 * JAXB fault type that adds no fields to OvfImport; its XML type name,
 * OvfCpuCompatibilityCheckNotSupported, is all that sets it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfCpuCompatibilityCheckNotSupported")
public class OvfCpuCompatibilityCheckNotSupported
    extends OvfImport
    implements Serializable
{


}
