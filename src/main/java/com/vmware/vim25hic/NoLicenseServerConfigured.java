/*
 * Fault bean adding no fields to NotEnoughLicenses, bound by field access to the XML type
 * NoLicenseServerConfigured.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoLicenseServerConfigured")
public class NoLicenseServerConfigured
    extends NotEnoughLicenses
    implements Serializable
{

}
