package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VchaClusterHealth", propOrder = {
    "healthMessages",
    "additionalInformation"
})
public class VchaClusterHealth
    extends DynamicData
{

    protected List<LocalizableMessage> healthMessages;
    protected List<LocalizableMessage> additionalInformation;

    public List<LocalizableMessage> getHealthMessages() {
        if (healthMessages == null) {
            healthMessages = new ArrayList<LocalizableMessage>();
        }
        return this.healthMessages;
    }

    public List<LocalizableMessage> getAdditionalInformation() {
        if (additionalInformation == null) {
            additionalInformation = new ArrayList<LocalizableMessage>();
        }
        return this.additionalInformation;
    }

}
