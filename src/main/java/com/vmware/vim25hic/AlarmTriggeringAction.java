/*
 * Holds an alarm action plus the color transitions that trigger it, as a JAXB-bound object whose
 * fields are marshalled in the propOrder sequence.
 */
package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, bypassing the getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmTriggeringAction", propOrder = {
    "action",
    "transitionSpecs",
    "green2yellow",
    "yellow2red",
    "red2yellow",
    "yellow2green"
})
public class AlarmTriggeringAction
    extends AlarmAction
{

    // required=true marks the element mandatory in the schema, but setAction stores null without
    // complaint.
    @XmlElement(required = true)
    protected Action action;
    // No setter exists: the getter lazily creates an empty list and returns it live, so callers
    // edit it directly and never get null.
    protected List<AlarmTriggeringActionTransitionSpec> transitionSpecs;
    // Primitive flags default to false and, unlike nullable fields, are always written out.
    protected boolean green2yellow;
    protected boolean yellow2red;
    protected boolean red2yellow;
    protected boolean yellow2green;

    public Action getAction() {
        return action;
    }

    public void setAction(Action value) {
        this.action = value;
    }

    public List<AlarmTriggeringActionTransitionSpec> getTransitionSpecs() {
        if (transitionSpecs == null) {
            transitionSpecs = new ArrayList<AlarmTriggeringActionTransitionSpec>();
        }
        return this.transitionSpecs;
    }

    public boolean isGreen2Yellow() {
        return green2yellow;
    }

    public void setGreen2Yellow(boolean value) {
        this.green2yellow = value;
    }

    public boolean isYellow2Red() {
        return yellow2red;
    }

    public void setYellow2Red(boolean value) {
        this.yellow2red = value;
    }

    public boolean isRed2Yellow() {
        return red2yellow;
    }

    public void setRed2Yellow(boolean value) {
        this.red2yellow = value;
    }

    public boolean isYellow2Green() {
        return yellow2green;
    }

    public void setYellow2Green(boolean value) {
        this.yellow2green = value;
    }

}
