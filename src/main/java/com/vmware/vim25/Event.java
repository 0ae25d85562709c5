package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", propOrder = {
    "key",
    "chainId",
    "createdTime",
    "userName",
    "fullFormattedMessage",
    "changeTag"
})
public class Event
    extends DynamicData
{

    protected int key;
    protected int chainId;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTime;
    @XmlElement(required = true)
    protected String userName;
    protected String fullFormattedMessage;
    protected String changeTag;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int value) {
        this.chainId = value;
    }

    public XMLGregorianCalendar getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(XMLGregorianCalendar value) {
        this.createdTime = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getFullFormattedMessage() {
        return fullFormattedMessage;
    }

    public void setFullFormattedMessage(String value) {
        this.fullFormattedMessage = value;
    }

    public String getChangeTag() {
        return changeTag;
    }

    public void setChangeTag(String value) {
        this.changeTag = value;
    }

}
