/*
 * Field-less JAXB subtype of OvfImport, bound to the XML type OvfHardwareCheck with field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfHardwareCheck")
public class OvfHardwareCheck
    extends OvfImport
    implements Serializable
{


}
