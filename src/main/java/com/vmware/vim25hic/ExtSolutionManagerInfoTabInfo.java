package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtSolutionManagerInfoTabInfo", propOrder = {
    "label",
    "url"
})
public class ExtSolutionManagerInfoTabInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String label;
    @XmlElement(required = true)
    protected String url;

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

}
