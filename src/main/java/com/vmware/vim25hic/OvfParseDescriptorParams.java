/*
 * JAXB type bound to the XML name OvfParseDescriptorParams; it adds no fields, so all its data
 * comes from OvfManagerCommonParams.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfParseDescriptorParams")
public class OvfParseDescriptorParams
    extends OvfManagerCommonParams
    implements Serializable
{


}
