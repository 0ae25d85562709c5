package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmTriggeringActionTransitionSpec", propOrder = {
    "startState",
    "finalState",
    "repeats"
})
public class AlarmTriggeringActionTransitionSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedEntityStatus startState;
    @XmlElement(required = true)
    protected ManagedEntityStatus finalState;
    protected boolean repeats;

    public ManagedEntityStatus getStartState() {
        return startState;
    }

    public void setStartState(ManagedEntityStatus value) {
        this.startState = value;
    }

    public ManagedEntityStatus getFinalState() {
        return finalState;
    }

    public void setFinalState(ManagedEntityStatus value) {
        this.finalState = value;
    }

    public boolean isRepeats() {
        return repeats;
    }

    public void setRepeats(boolean value) {
        this.repeats = value;
    }

}
