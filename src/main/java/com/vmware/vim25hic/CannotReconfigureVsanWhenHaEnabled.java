package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The operation is not supported for HA enabled vSAN cluster.
 * 
 * <p>Java class for CannotReconfigureVsanWhenHaEnabled complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotReconfigureVsanWhenHaEnabled">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VsanFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotReconfigureVsanWhenHaEnabled")
public class CannotReconfigureVsanWhenHaEnabled
    extends VsanFault
    implements Serializable
{


}
