/*
 * Carries the arguments of one request as a JAXB-bound bean: the target object reference in _this
 * and a list of key-value pairs pairing device URLs with checksum types. JAXB reads the fields
 * directly and writes the elements in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpNfcLeaseSetManifestChecksumTypeRequestType", propOrder = {
    "_this",
    "deviceUrlsToChecksumTypes"
})
public class HttpNfcLeaseSetManifestChecksumTypeRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    protected List<KeyValue> deviceUrlsToChecksumTypes;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference _this) {
        this._this = _this;
    }

    // Creates the list on first call, so callers never get null, and returns the live list;
    // entries are added through it because there is no setter.
    public List<KeyValue> getDeviceUrlsToChecksumTypes() {
        if (deviceUrlsToChecksumTypes == null) {
            deviceUrlsToChecksumTypes = new ArrayList<KeyValue>();
        }
        return this.deviceUrlsToChecksumTypes;
    }

}
