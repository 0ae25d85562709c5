package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Teaming configuration in vCenter Server matches the physical switch configuration.
 * 
 * <p>Java class for TeamingMatchEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TeamingMatchEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsHealthStatusChangeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TeamingMatchEvent")
public class TeamingMatchEvent
    extends DvsHealthStatusChangeEvent
    implements Serializable
{


}
