/*
 * Extends TaskScheduler with an integer interval. It lists HourlyTaskScheduler in XmlSeeAlso so
 * that JAXB also binds that subclass whenever this type is bound.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurrentTaskScheduler", propOrder = {
    "interval"
})
@XmlSeeAlso({
    HourlyTaskScheduler.class
})
public class RecurrentTaskScheduler
    extends TaskScheduler
    implements Serializable
{

    // As a primitive int it defaults to 0 and is always marshalled, and no range check is made
    // here.
    protected int interval;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int value) {
        this.interval = value;
    }

}
