package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when the software of the host is not sufficient to support the
 *             current EVC mode.
 *          
 * 
 * <p>Java class for EVCAdmissionFailedHostSoftwareForMode complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EVCAdmissionFailedHostSoftwareForMode">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}EVCAdmissionFailed">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAdmissionFailedHostSoftwareForMode")
public class EVCAdmissionFailedHostSoftwareForMode
    extends EVCAdmissionFailed
    implements Serializable
{


}
