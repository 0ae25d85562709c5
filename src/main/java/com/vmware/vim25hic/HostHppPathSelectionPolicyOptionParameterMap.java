/*
 * Enumerates the five parameter names as constants tied to their camel-case XML strings. JAXB
 * reads and writes them through the XmlEnumValue annotations, and value and fromValue convert
 * between constant and string for code that handles the raw text.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostHppPathSelectionPolicyOptionParameterMap")
@XmlEnum
public enum HostHppPathSelectionPolicyOptionParameterMap {

    @XmlEnumValue("bytes")
    BYTES("bytes"),
    @XmlEnumValue("iops")
    IOPS("iops"),
    @XmlEnumValue("path")
    PATH("path"),
    @XmlEnumValue("latencyEvalTime")
    LATENCY_EVAL_TIME("latencyEvalTime"),
    @XmlEnumValue("samplingIosPerPath")
    SAMPLING_IOS_PER_PATH("samplingIosPerPath");
    private final String value;

    HostHppPathSelectionPolicyOptionParameterMap(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * For "latencyEvalTime" the loop reaches the fourth constant and returns LATENCY_EVAL_TIME;
     * unknown, differently cased or null input throws IllegalArgumentException with that input as
     * its message.
     */
    public static HostHppPathSelectionPolicyOptionParameterMap fromValue(String v) {
        for (HostHppPathSelectionPolicyOptionParameterMap c: HostHppPathSelectionPolicyOptionParameterMap.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
