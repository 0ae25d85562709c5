package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileExpressionMetadata", propOrder = {
    "expressionId"
})
public class ProfileExpressionMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected ExtendedElementDescription expressionId;

    public ExtendedElementDescription getExpressionId() {
        return expressionId;
    }

    public void setExpressionId(ExtendedElementDescription value) {
        this.expressionId = value;
    }

}
