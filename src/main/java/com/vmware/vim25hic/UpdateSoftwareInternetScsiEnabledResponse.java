package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Change whether iScsi software is enabled on the system.
 * 
 *      This change has no immediate effect on active software iSCSI state
 *      (a host reboot will bring the state into alignment with
 *      the request).
 *      This command must be run on the system for which the enable state
 *      changes, otherwise an InvalidState fault is returned. Call this method
 *      with enabled set to false before using the 'drop' firewall rule
 *      in shutdown or standby mode of the system.
 *      
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateSoftwareInternetScsiEnabledResponse")
public class UpdateSoftwareInternetScsiEnabledResponse
    implements Serializable
{

}
