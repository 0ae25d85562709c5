package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsTrafficRuleset", propOrder = {
    "key",
    "enabled",
    "precedence"
})
public class DvsTrafficRuleset
    extends DynamicData
{

    protected String key;
    protected Boolean enabled;
    protected Integer precedence;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Integer getPrecedence() {
        return precedence;
    }

    public void setPrecedence(Integer value) {
        this.precedence = value;
    }

}
