package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfManagerCommonParams", propOrder = {
    "locale",
    "deploymentOption",
    "msgBundle",
    "importOption"
})
public class OvfManagerCommonParams
    extends DynamicData
{

    @XmlElement(required = true)
    protected String locale;
    @XmlElement(required = true)
    protected String deploymentOption;
    protected List<KeyValue> msgBundle;
    protected List<String> importOption;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getDeploymentOption() {
        return deploymentOption;
    }

    public void setDeploymentOption(String value) {
        this.deploymentOption = value;
    }

    public List<KeyValue> getMsgBundle() {
        if (msgBundle == null) {
            msgBundle = new ArrayList<KeyValue>();
        }
        return this.msgBundle;
    }

    public List<String> getImportOption() {
        if (importOption == null) {
            importOption = new ArrayList<String>();
        }
        return this.importOption;
    }

}
