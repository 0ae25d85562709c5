/*
 * Carries four arguments, written as _this, filePath, timeoutSec, hostForAccess; JAXB uses the
 * fields themselves rather than the accessors. Two references bracket a path string and a timeout
 * count.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NfcRandomAccessFileRequestType", propOrder = {
    "_this",
    "filePath",
    "timeoutSec",
    "hostForAccess"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcRandomAccessFileRequestType
	implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required string; nothing here checks for null or empty.
    @XmlElement(required = true)
    protected String filePath;
    // Primitive, so it is never null and always written: a request built without calling
    // setTimeoutSec sends 0.
    protected int timeoutSec;
    // Optional reference, omitted from the XML when null.
    protected ManagedObjectReference hostForAccess;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String value) {
        this.filePath = value;
    }

    public int getTimeoutSec() {
        return timeoutSec;
    }

    public void setTimeoutSec(int value) {
        this.timeoutSec = value;
    }

    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
