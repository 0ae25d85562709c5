package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseAssignmentManagerLicenseFileDescriptor", propOrder = {
    "content",
    "name",
    "properties"
})
public class LicenseAssignmentManagerLicenseFileDescriptor
    extends DynamicData
{

    @XmlElement(required = true)
    protected String content;
    protected String name;
    protected List<KeyAnyValue> properties;

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<KeyAnyValue> getProperties() {
        if (properties == null) {
            properties = new ArrayList<KeyAnyValue>();
        }
        return this.properties;
    }

}
