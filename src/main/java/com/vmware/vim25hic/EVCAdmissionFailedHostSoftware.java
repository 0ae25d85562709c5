package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when the software of the host to which the virtual machine is being
 *             migrated or powered on does not support EVC.
 *          
 * 
 * <p>Java class for EVCAdmissionFailedHostSoftware complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EVCAdmissionFailedHostSoftware">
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
@XmlType(name = "EVCAdmissionFailedHostSoftware")
public class EVCAdmissionFailedHostSoftware
    extends EVCAdmissionFailed
    implements Serializable
{


}
