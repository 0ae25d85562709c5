package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Teaming misconfiguration between vCenter Server and underlying physical switch.
 * 
 * <p>Java class for TeamingMisMatchEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TeamingMisMatchEvent">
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
@XmlType(name = "TeamingMisMatchEvent")
public class TeamingMisMatchEvent
    extends DvsHealthStatusChangeEvent
    implements Serializable
{


}
