package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS has placed a host into standby mode to save
 * power.
 * 
 * <p>Java class for DrsEnteredStandbyModeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsEnteredStandbyModeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}EnteredStandbyModeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsEnteredStandbyModeEvent")
public class DrsEnteredStandbyModeEvent
    extends EnteredStandbyModeEvent
    implements Serializable
{


}
