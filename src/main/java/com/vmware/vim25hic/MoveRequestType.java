/*
 * JAXB-bound request payload for moving from a source path to a destination path, each optionally
 * paired with a datacenter reference, plus a force flag and a file type string. Elements serialize
 * in the propOrder sequence, and each field has a plain getter and setter that does no validation,
 * so values reach the XML exactly as set.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveRequestType", propOrder = {
    "_this",
    "sourceDatacenter",
    "sourcePath",
    "destinationDatacenter",
    "destinationPath",
    "force",
    "fileType"
})
public class MoveRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Not marked required, so it may stay null, and JAXB then leaves the element out of the
    // output; the same holds for destinationDatacenter.
    protected ManagedObjectReference sourceDatacenter;
    @XmlElement(required = true)
    protected String sourcePath;
    protected ManagedObjectReference destinationDatacenter;
    @XmlElement(required = true)
    protected String destinationPath;
    // A primitive boolean, so it cannot be absent: it defaults to false and is written out even
    // when never set.
    protected boolean force;
    // Required by the schema, like _this and both paths, but only annotated; the setter accepts
    // null without complaint.
    @XmlElement(required = true)
    protected String fileType;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getSourceDatacenter() {
        return sourceDatacenter;
    }

    public void setSourceDatacenter(ManagedObjectReference value) {
        this.sourceDatacenter = value;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String value) {
        this.sourcePath = value;
    }

    public ManagedObjectReference getDestinationDatacenter() {
        return destinationDatacenter;
    }

    public void setDestinationDatacenter(ManagedObjectReference value) {
        this.destinationDatacenter = value;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public void setDestinationPath(String value) {
        this.destinationPath = value;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean value) {
        this.force = value;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String value) {
        this.fileType = value;
    }

}
