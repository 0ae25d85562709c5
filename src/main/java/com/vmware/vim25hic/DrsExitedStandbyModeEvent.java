package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS has brought a host out of standby mode, to use
 * its resource again.
 * 
 * <p>Java class for DrsExitedStandbyModeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsExitedStandbyModeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ExitedStandbyModeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsExitedStandbyModeEvent")
public class DrsExitedStandbyModeEvent
    extends ExitedStandbyModeEvent
    implements Serializable
{


}
