/*
 * JAXB fault type adding no fields to OvfFault; it lists eight types in XmlSeeAlso, so a JAXB
 * context that knows OvfImport also knows them and can bind any of them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfImport")
@XmlSeeAlso({
    OvfUnsupportedDiskProvisioning.class,
    OvfImportFailed.class,
    OvfNetworkMappingNotSupported.class,
    OvfMissingHardware.class,
    OvfHardwareCheck.class,
    OvfMappedOsId.class,
    OvfCpuCompatibility.class,
    OvfCpuCompatibilityCheckNotSupported.class
})
public class OvfImport
    extends OvfFault
    implements Serializable
{


}
