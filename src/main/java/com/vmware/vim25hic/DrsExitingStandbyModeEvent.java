package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS has begun bringing a host out of standby mode,
 * and back into ready use for the cluster.
 * 
 * <p>Java class for DrsExitingStandbyModeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsExitingStandbyModeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ExitingStandbyModeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsExitingStandbyModeEvent")
public class DrsExitingStandbyModeEvent
    extends ExitingStandbyModeEvent
    implements Serializable
{


}
