package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records the restoration of an existing dvPort group according to
 * a backed-up configuration.
 * 
 * <p>Java class for DvpgRestoreEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvpgRestoreEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DVPortgroupEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvpgRestoreEvent")
public class DvpgRestoreEvent
    extends DVPortgroupEvent
    implements Serializable
{


}
