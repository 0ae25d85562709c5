/*
 * Holds the request body for an upgrade call: a mandatory target reference plus two optional
 * strings. JAXB binds the fields directly and writes them in the propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpgradeRequestType", propOrder = {
    "_this",
    "executable",
    "signatureFile"
})
public class UpgradeRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Not marked required, so when executable or signatureFile is left null JAXB writes no element
    // for it.
    protected String executable;
    protected String signatureFile;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getExecutable() {
        return executable;
    }

    public void setExecutable(String value) {
        this.executable = value;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setSignatureFile(String value) {
        this.signatureFile = value;
    }

}
