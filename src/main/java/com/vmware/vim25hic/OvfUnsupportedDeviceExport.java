package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfUnsupportedDeviceExport is fault thrown during evaluation
 *             when a device type is not supported for export.
 *             
 *          
 * 
 * <p>Java class for OvfUnsupportedDeviceExport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfUnsupportedDeviceExport">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfHardwareExport">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnsupportedDeviceExport")
public class OvfUnsupportedDeviceExport
    extends OvfHardwareExport
    implements Serializable
{


}
