/*
 * Carries a metric-based alarm expression as a JAXB-bound value object: a required type string and
 * metric id, plus four optional Integer values, marshalled in the propOrder sequence.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetricAlarmExpression", propOrder = {
    "type",
    "metric",
    "yellow",
    "yellowInterval",
    "red",
    "redInterval"
})
public class MetricAlarmExpression
    extends AlarmExpression
{

    // required=true marks the element mandatory in the generated schema; the setter accepts null
    // without checking.
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected PerfMetricId metric;
    // Boxed Integer rather than int, so an absent element stays null and a null field is left out
    // on marshalling, keeping unset apart from zero.
    protected Integer yellow;
    protected Integer yellowInterval;
    protected Integer red;
    protected Integer redInterval;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public PerfMetricId getMetric() {
        return metric;
    }

    public void setMetric(PerfMetricId value) {
        this.metric = value;
    }

    public Integer getYellow() {
        return yellow;
    }

    public void setYellow(Integer value) {
        this.yellow = value;
    }

    public Integer getYellowInterval() {
        return yellowInterval;
    }

    public void setYellowInterval(Integer value) {
        this.yellowInterval = value;
    }

    public Integer getRed() {
        return red;
    }

    public void setRed(Integer value) {
        this.red = value;
    }

    public Integer getRedInterval() {
        return redInterval;
    }

    public void setRedInterval(Integer value) {
        this.redInterval = value;
    }

}
