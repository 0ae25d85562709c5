/*
 * A JAXB type that adds no elements to LicenseEvent. LicenseEvent lists it in @XmlSeeAlso, so
 * xsi:type LicenseRestrictedEvent unmarshals here.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseRestrictedEvent")
public class LicenseRestrictedEvent
    extends LicenseEvent
    implements Serializable
{


}
