package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventFilterSpec", propOrder = {
    "entity",
    "time",
    "eventChainId",
    "alarm",
    "scheduledTask",
    "disableFullMessage",
    "category",
    "type",
    "tag",
    "eventTypeId",
    "maxCount",
    "order"
})
public class EventFilterSpec
    extends DynamicData
{

    protected EventFilterSpecByEntity entity;
    protected EventFilterSpecByTime time;
    protected Integer eventChainId;
    protected ManagedObjectReference alarm;
    protected ManagedObjectReference scheduledTask;
    protected Boolean disableFullMessage;
    protected List<String> category;
    protected List<String> type;
    protected List<String> tag;
    protected List<String> eventTypeId;
    protected Integer maxCount;
    protected String order;

    public EventFilterSpecByEntity getEntity() {
        return entity;
    }

    public void setEntity(EventFilterSpecByEntity value) {
        this.entity = value;
    }

    public EventFilterSpecByTime getTime() {
        return time;
    }

    public void setTime(EventFilterSpecByTime value) {
        this.time = value;
    }

    public Integer getEventChainId() {
        return eventChainId;
    }

    public void setEventChainId(Integer value) {
        this.eventChainId = value;
    }

    public ManagedObjectReference getAlarm() {
        return alarm;
    }

    public void setAlarm(ManagedObjectReference value) {
        this.alarm = value;
    }

    public ManagedObjectReference getScheduledTask() {
        return scheduledTask;
    }

    public void setScheduledTask(ManagedObjectReference value) {
        this.scheduledTask = value;
    }

    public Boolean isDisableFullMessage() {
        return disableFullMessage;
    }

    public void setDisableFullMessage(Boolean value) {
        this.disableFullMessage = value;
    }

    public List<String> getCategory() {
        if (category == null) {
            category = new ArrayList<String>();
        }
        return this.category;
    }

    public List<String> getType() {
        if (type == null) {
            type = new ArrayList<String>();
        }
        return this.type;
    }

    public List<String> getTag() {
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

    public List<String> getEventTypeId() {
        if (eventTypeId == null) {
            eventTypeId = new ArrayList<String>();
        }
        return this.eventTypeId;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer value) {
        this.maxCount = value;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String value) {
        this.order = value;
    }

}
