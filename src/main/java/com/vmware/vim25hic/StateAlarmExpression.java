/*
 * Describes a state-based alarm expression as a JAXB value object: two required strings, type and
 * statePath, and optional yellow and red strings, written in propOrder sequence.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateAlarmExpression", propOrder = {
    "type",
    "statePath",
    "yellow",
    "red"
})
public class StateAlarmExpression
    extends AlarmExpression
{

    // Setters store values as given; required=true only affects the schema.
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String statePath;
    // Optional elements stay null when absent on unmarshalling, and a null value is omitted on
    // marshalling.
    protected String yellow;
    protected String red;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getStatePath() {
        return statePath;
    }

    public void setStatePath(String value) {
        this.statePath = value;
    }

    public String getYellow() {
        return yellow;
    }

    public void setYellow(String value) {
        this.yellow = value;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String value) {
        this.red = value;
    }

}
