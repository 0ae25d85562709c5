package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DrsInjectorWorkloadCorrelationState")
@XmlEnum
public enum DrsInjectorWorkloadCorrelationState {

    @XmlEnumValue("Correlated")
    CORRELATED("Correlated"),
    @XmlEnumValue("Uncorrelated")
    UNCORRELATED("Uncorrelated");
    private final String value;

    DrsInjectorWorkloadCorrelationState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DrsInjectorWorkloadCorrelationState fromValue(String v) {
        for (DrsInjectorWorkloadCorrelationState c: DrsInjectorWorkloadCorrelationState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
