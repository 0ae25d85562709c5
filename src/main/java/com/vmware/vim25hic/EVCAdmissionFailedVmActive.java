package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when a virtual machine is found to be active after the EVC mode of
 *             its host cluster is down graded.
 *          
 * 
 * <p>Java class for EVCAdmissionFailedVmActive complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EVCAdmissionFailedVmActive">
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
@XmlType(name = "EVCAdmissionFailedVmActive")
public class EVCAdmissionFailedVmActive
    extends EVCAdmissionFailed
    implements Serializable
{


}
