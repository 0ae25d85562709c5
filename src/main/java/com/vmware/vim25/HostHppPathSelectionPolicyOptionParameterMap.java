package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostHppPathSelectionPolicyOptionParameterMap.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostHppPathSelectionPolicyOptionParameterMap">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="bytes"/>
 *     &lt;enumeration value="iops"/>
 *     &lt;enumeration value="path"/>
 *     &lt;enumeration value="latencyEvalTime"/>
 *     &lt;enumeration value="samplingIosPerPath"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostHppPathSelectionPolicyOptionParameterMap")
@XmlEnum
public enum HostHppPathSelectionPolicyOptionParameterMap {

    /**
     * The annotation value and the constructor argument must stay equal, since JAXB uses one and
     * fromValue the other.
     */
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
    /**
     * value() gives the wire form: LATENCY_EVAL_TIME.value() is "latencyEvalTime".
     */
    private final String value;

    HostHppPathSelectionPolicyOptionParameterMap(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match. Anything else, null included, throws IllegalArgumentException.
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
