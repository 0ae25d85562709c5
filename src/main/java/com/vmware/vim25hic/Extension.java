package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Extension", propOrder = {
    "description",
    "key",
    "company",
    "type",
    "version",
    "subjectName",
    "taskList",
    "eventList",
    "faultList",
    "lastHeartbeatTime",
    "extendedProductInfo",
    "shownInSolutionManager",
    "solutionManagerInfo"
})
public class Extension
    extends DynamicData
{

    @XmlElement(required = true)
    protected Description description;
    @XmlElement(required = true)
    protected String key;
    protected String company;
    protected String type;
    @XmlElement(required = true)
    protected String version;
    protected String subjectName;
    protected List<ExtensionTaskTypeInfo> taskList;
    protected List<ExtensionEventTypeInfo> eventList;
    protected List<ExtensionFaultTypeInfo> faultList;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastHeartbeatTime;
    protected ExtExtendedProductInfo extendedProductInfo;
    protected Boolean shownInSolutionManager;
    protected ExtSolutionManagerInfo solutionManagerInfo;

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description value) {
        this.description = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String value) {
        this.company = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String value) {
        this.subjectName = value;
    }

    public List<ExtensionTaskTypeInfo> getTaskList() {
        if (taskList == null) {
            taskList = new ArrayList<ExtensionTaskTypeInfo>();
        }
        return this.taskList;
    }

    public List<ExtensionEventTypeInfo> getEventList() {
        if (eventList == null) {
            eventList = new ArrayList<ExtensionEventTypeInfo>();
        }
        return this.eventList;
    }

    public List<ExtensionFaultTypeInfo> getFaultList() {
        if (faultList == null) {
            faultList = new ArrayList<ExtensionFaultTypeInfo>();
        }
        return this.faultList;
    }

    public XMLGregorianCalendar getLastHeartbeatTime() {
        return lastHeartbeatTime;
    }

    public void setLastHeartbeatTime(XMLGregorianCalendar value) {
        this.lastHeartbeatTime = value;
    }

    public ExtExtendedProductInfo getExtendedProductInfo() {
        return extendedProductInfo;
    }

    public void setExtendedProductInfo(ExtExtendedProductInfo value) {
        this.extendedProductInfo = value;
    }

    public Boolean isShownInSolutionManager() {
        return shownInSolutionManager;
    }

    public void setShownInSolutionManager(Boolean value) {
        this.shownInSolutionManager = value;
    }

    public ExtSolutionManagerInfo getSolutionManagerInfo() {
        return solutionManagerInfo;
    }

    public void setSolutionManagerInfo(ExtSolutionManagerInfo value) {
        this.solutionManagerInfo = value;
    }

}
