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
@XmlType(name = "ClusterRecommendation", propOrder = {
    "key",
    "type",
    "time",
    "rating",
    "reason",
    "reasonText",
    "warningText",
    "warningDetails",
    "prerequisite",
    "target"
})
public class ClusterRecommendation
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;
    protected int rating;
    @XmlElement(required = true)
    protected String reason;
    @XmlElement(required = true)
    protected String reasonText;
    protected String warningText;
    protected LocalizableMessage warningDetails;
    protected List<String> prerequisite;
    protected ManagedObjectReference target;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int value) {
        this.rating = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public String getReasonText() {
        return reasonText;
    }

    public void setReasonText(String value) {
        this.reasonText = value;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(String value) {
        this.warningText = value;
    }

    public LocalizableMessage getWarningDetails() {
        return warningDetails;
    }

    public void setWarningDetails(LocalizableMessage value) {
        this.warningDetails = value;
    }

    public List<String> getPrerequisite() {
        if (prerequisite == null) {
            prerequisite = new ArrayList<String>();
        }
        return this.prerequisite;
    }

    public ManagedObjectReference getTarget() {
        return target;
    }

    public void setTarget(ManagedObjectReference value) {
        this.target = value;
    }

}
