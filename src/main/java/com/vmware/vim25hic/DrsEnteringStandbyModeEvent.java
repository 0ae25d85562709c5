package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS is beginning to place a host into standby mode
 * to save power.
 * 
 * <p>Java class for DrsEnteringStandbyModeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsEnteringStandbyModeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}EnteringStandbyModeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsEnteringStandbyModeEvent")
public class DrsEnteringStandbyModeEvent
    extends EnteringStandbyModeEvent
    implements Serializable
{


}
