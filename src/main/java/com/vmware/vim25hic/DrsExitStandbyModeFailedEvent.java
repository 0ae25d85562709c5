package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS could not bring a host out of standby mode.
 * 
 * <p>Java class for DrsExitStandbyModeFailedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsExitStandbyModeFailedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ExitStandbyModeFailedEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsExitStandbyModeFailedEvent")
public class DrsExitStandbyModeFailedEvent
    extends ExitStandbyModeFailedEvent
    implements Serializable
{


}
