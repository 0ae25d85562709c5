package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventAlarmExpression", propOrder = {
    "comparisons",
    "eventType",
    "eventTypeId",
    "objectType",
    "status"
})
public class EventAlarmExpression
    extends AlarmExpression
{

    protected List<EventAlarmExpressionComparison> comparisons;
    @XmlElement(required = true)
    protected String eventType;
    protected String eventTypeId;
    protected String objectType;
    protected ManagedEntityStatus status;

    public List<EventAlarmExpressionComparison> getComparisons() {
        if (comparisons == null) {
            comparisons = new ArrayList<EventAlarmExpressionComparison>();
        }
        return this.comparisons;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String value) {
        this.eventType = value;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String value) {
        this.eventTypeId = value;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String value) {
        this.objectType = value;
    }

    public ManagedEntityStatus getStatus() {
        return status;
    }

    public void setStatus(ManagedEntityStatus value) {
        this.status = value;
    }

}
