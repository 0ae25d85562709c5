package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfo", propOrder = {
    "key",
    "task",
    "description",
    "name",
    "descriptionId",
    "entity",
    "entityName",
    "locked",
    "state",
    "cancelled",
    "cancelable",
    "error",
    "result",
    "progress",
    "progressDetails",
    "queueTime",
    "startTime",
    "completeTime",
    "eventChainId",
    "changeTag",
    "parentTaskKey",
    "rootTaskKey",
    "activationId",
    "reason"
})
public class TaskInfo
    extends DynamicData
{

    protected TaskReason reason;

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected ManagedObjectReference task;
    protected LocalizableMessage description;
    protected String name;
    @XmlElement(required = true)
    protected String descriptionId;
    protected ManagedObjectReference entity;
    protected String entityName;
    protected List<ManagedObjectReference> locked;
    @XmlElement(required = true)
    protected TaskInfoState state;
    protected boolean cancelled;
    protected boolean cancelable;
    protected Object error;
    protected Object result;
    protected Integer progress;
    protected List<KeyAnyValue> progressDetails;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar queueTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar completeTime;
    protected int eventChainId;
    protected String changeTag;
    protected String parentTaskKey;
    protected String rootTaskKey;
    protected String activationId;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public ManagedObjectReference getTask() {
        return task;
    }

    public void setTask(ManagedObjectReference value) {
        this.task = value;
    }

    public LocalizableMessage getDescription() {
        return description;
    }

    public void setDescription(LocalizableMessage value) {
        this.description = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public void setDescriptionId(String value) {
        this.descriptionId = value;
    }

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String value) {
        this.entityName = value;
    }

    public List<ManagedObjectReference> getLocked() {
        if (locked == null) {
            locked = new ArrayList<ManagedObjectReference>();
        }
        return this.locked;
    }

    public TaskInfoState getState() {
        return state;
    }

    public void setState(TaskInfoState value) {
        this.state = value;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean value) {
        this.cancelled = value;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean value) {
        this.cancelable = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        this.result = value;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer value) {
        this.progress = value;
    }

    public List<KeyAnyValue> getProgressDetails() {
        if (progressDetails == null) {
            progressDetails = new ArrayList<KeyAnyValue>();
        }
        return this.progressDetails;
    }

    public XMLGregorianCalendar getQueueTime() {
        return queueTime;
    }

    public void setQueueTime(XMLGregorianCalendar value) {
        this.queueTime = value;
    }

    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    public XMLGregorianCalendar getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(XMLGregorianCalendar value) {
        this.completeTime = value;
    }

    public int getEventChainId() {
        return eventChainId;
    }

    public void setEventChainId(int value) {
        this.eventChainId = value;
    }

    public String getChangeTag() {
        return changeTag;
    }

    public void setChangeTag(String value) {
        this.changeTag = value;
    }

    public String getParentTaskKey() {
        return parentTaskKey;
    }

    public void setParentTaskKey(String value) {
        this.parentTaskKey = value;
    }

    public String getRootTaskKey() {
        return rootTaskKey;
    }

    public void setRootTaskKey(String value) {
        this.rootTaskKey = value;
    }

    public String getActivationId() {
        return activationId;
    }

    public void setActivationId(String value) {
        this.activationId = value;
    }


    public TaskReason getReason() {
        return reason;
    }

    public void setReason(TaskReason value) {
        this.reason = value;
    }

}
