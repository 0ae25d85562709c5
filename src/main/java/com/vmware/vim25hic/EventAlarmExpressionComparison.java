package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventAlarmExpressionComparison", propOrder = {
    "attributeName",
    "operator",
    "value"
})
public class EventAlarmExpressionComparison
    extends DynamicData
{

    @XmlElement(required = true)
    protected String attributeName;
    @XmlElement(required = true)
    protected String operator;
    @XmlElement(required = true)
    protected String value;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String value) {
        this.operator = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
