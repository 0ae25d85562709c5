/*
 * Holds a weekly schedule as seven independent day flags on top of the settings inherited from
 * DailyTaskScheduler, mapped to XML through JAXB. Each day has a plain getter and setter with no
 * validation, so any combination of days, including none or all, can be stored.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the protected fields directly rather than the accessors, and
 * propOrder fixes the day elements in order from Sunday to Saturday.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeeklyTaskScheduler", propOrder = {
    "sunday",
    "monday",
    "tuesday",
    "wednesday",
    "thursday",
    "friday",
    "saturday"
})
public class WeeklyTaskScheduler
    extends DailyTaskScheduler
{

    // Primitive flags default to false, so a day that is never set reads as not selected.
    protected boolean sunday;
    protected boolean monday;
    protected boolean tuesday;
    protected boolean wednesday;
    protected boolean thursday;
    protected boolean friday;
    protected boolean saturday;

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean value) {
        this.sunday = value;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean value) {
        this.monday = value;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean value) {
        this.tuesday = value;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean value) {
        this.wednesday = value;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean value) {
        this.thursday = value;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean value) {
        this.friday = value;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean value) {
        this.saturday = value;
    }

}
