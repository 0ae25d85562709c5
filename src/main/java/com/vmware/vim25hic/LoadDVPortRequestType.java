/*
 * Named XML type with four required elements, written in the order _this, switchUuid, portKey,
 * filePath. Each is a plain field whose getter and setter store and return the value unchanged,
 * without validation.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadDVPortRequestType", propOrder = {
    "_this",
    "switchUuid",
    "portKey",
    "filePath"
})
public class LoadDVPortRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The three strings below are held as given. Null or empty values pass the setters, and only
    // the required flag in the mapping marks them as mandatory.
    @XmlElement(required = true)
    protected String switchUuid;
    @XmlElement(required = true)
    protected String portKey;
    @XmlElement(required = true)
    protected String filePath;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getSwitchUuid() {
        return switchUuid;
    }

    public void setSwitchUuid(String value) {
        this.switchUuid = value;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String value) {
        this.filePath = value;
    }

}
