package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes a task scheduler running daily.
 * 
 * <p>Java class for DailyTaskScheduler complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DailyTaskScheduler">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HourlyTaskScheduler">
 *       &lt;sequence>
 *         &lt;element name="hour" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DailyTaskScheduler", propOrder = {
    "hour"
})
@XmlSeeAlso({
    // Weekly and monthly schedulers extend this class. Naming them here lets JAXB resolve them
    // where this type is declared.
    WeeklyTaskScheduler.class,
    MonthlyTaskScheduler.class
})
public class DailyTaskScheduler
    extends HourlyTaskScheduler
    implements Serializable
{

    // This is a primitive int, so a new instance holds hour 0. The setter accepts any int with no
    // range check.
    protected int hour;

    /**
     * Gets the value of the hour property.
     * 
     */
    public int getHour() {
        return hour;
    }

    /**
     * Sets the value of the hour property.
     * 
     */
    public void setHour(int value) {
        this.hour = value;
    }

}
