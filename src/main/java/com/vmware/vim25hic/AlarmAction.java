package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Data object type for action field of Alarm.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmAction">
 *   &lt;complexContent>
 *     &lt;extension base="DynamicData">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmAction")
@XmlSeeAlso({
    // These subtypes must be registered here for JAXB to resolve an xsi:type on an AlarmAction.
    // Dropping one stops that subtype from being read.
    AlarmTriggeringAction.class,
    GroupAlarmAction.class
})
public class AlarmAction
    extends DynamicData
    implements Serializable
{


}
