package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostService", propOrder = {
    "key",
    "label",
    "required",
    "uninstallable",
    "running",
    "ruleset",
    "policy"
})
public class HostService
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String label;
    protected boolean required;
    protected boolean uninstallable;
    protected boolean running;
    protected List<String> ruleset;
    @XmlElement(required = true)
    protected String policy;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean value) {
        this.required = value;
    }

    public boolean isUninstallable() {
        return uninstallable;
    }

    public void setUninstallable(boolean value) {
        this.uninstallable = value;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean value) {
        this.running = value;
    }

    public List<String> getRuleset() {
        if (ruleset == null) {
            ruleset = new ArrayList<String>();
        }
        return this.ruleset;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String value) {
        this.policy = value;
    }

}
