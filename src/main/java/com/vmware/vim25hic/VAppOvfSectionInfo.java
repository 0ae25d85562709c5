package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppOvfSectionInfo", propOrder = {
    "key",
    "namespace",
    "type",
    "atEnvelopeLevel",
    "contents"
})
public class VAppOvfSectionInfo
    extends DynamicData
{

    protected Integer key;
    protected String namespace;
    protected String type;
    protected Boolean atEnvelopeLevel;
    protected String contents;

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer value) {
        this.key = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Boolean isAtEnvelopeLevel() {
        return atEnvelopeLevel;
    }

    public void setAtEnvelopeLevel(Boolean value) {
        this.atEnvelopeLevel = value;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String value) {
        this.contents = value;
    }

}
