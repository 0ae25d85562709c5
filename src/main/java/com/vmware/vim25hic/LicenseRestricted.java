/*
 * A JAXB type that adds no elements to NotEnoughLicenses; its only effect is that xsi:type
 * LicenseRestricted unmarshals to this class.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseRestricted")
public class LicenseRestricted
    extends NotEnoughLicenses
    implements Serializable
{


}
