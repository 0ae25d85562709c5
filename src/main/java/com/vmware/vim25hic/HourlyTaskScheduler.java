package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HourlyTaskScheduler complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HourlyTaskScheduler">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}RecurrentTaskScheduler">
 *       &lt;sequence>
 *         &lt;element name="minute" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HourlyTaskScheduler", propOrder = {
    "minute"
})
@XmlSeeAlso({
    // Listed so the JAXB context also knows this subclass and can read and write it through
    // xsi:type where this type is declared.
    DailyTaskScheduler.class
})
public class HourlyTaskScheduler
    extends RecurrentTaskScheduler
    implements Serializable
{

    // This is a primitive int, so an unset minute reads as 0 and is always written. An absent
    // minute and a zero minute cannot be told apart.
    protected int minute;

    /**
     * Gets the value of the minute property.
     * 
     */
    public int getMinute() {
        return minute;
    }

    /**
     * Sets the value of the minute property.
     * 
     */
    public void setMinute(int value) {
        this.minute = value;
    }

}
