package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records a warning during an upgrade.
 * 
 * <p>Java class for WarningUpgradeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WarningUpgradeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}UpgradeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningUpgradeEvent")
public class WarningUpgradeEvent
    extends UpgradeEvent
    implements Serializable
{


}
