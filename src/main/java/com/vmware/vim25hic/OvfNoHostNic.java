/*
 * Field-less JAXB subtype of OvfUnsupportedPackage, bound to the XML type OvfNoHostNic with field
 * access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfNoHostNic")
public class OvfNoHostNic
    extends OvfUnsupportedPackage
    implements Serializable
{


}
