package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostHppPathSelectionPolicyOptionHppPspParameterInfo", propOrder = {
    "paramDescription",
    "paramType",
    "paramMapping",
    "defaultValue",
    "minValue",
    "maxValue"
})
public class HostHppPathSelectionPolicyOptionHppPspParameterInfo
    extends DynamicData
{

    protected ExtendedElementDescription paramDescription;
    @XmlElement(required = true)
    protected String paramType;
    @XmlElement(required = true)
    protected String paramMapping;
    protected Object defaultValue;
    protected Long minValue;
    protected Long maxValue;

    public ExtendedElementDescription getParamDescription() {
        return paramDescription;
    }

    public void setParamDescription(ExtendedElementDescription value) {
        this.paramDescription = value;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String value) {
        this.paramType = value;
    }

    public String getParamMapping() {
        return paramMapping;
    }

    public void setParamMapping(String value) {
        this.paramMapping = value;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object value) {
        this.defaultValue = value;
    }

    public Long getMinValue() {
        return minValue;
    }

    public void setMinValue(Long value) {
        this.minValue = value;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Long value) {
        this.maxValue = value;
    }

}
