package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * LineOfServices refers to filters/appliances and/or services which provide an
 * implementation of the IO stack. Vendor providers, however, may also advertise their
 * camp (local data services) with this data type as well.     
 * 
 * <p>Java class for LineOfServiceEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LineOfServiceEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INSPECTION"/>
 *     &lt;enumeration value="COMPRESSION"/>
 *     &lt;enumeration value="ENCRYPTION"/>
 *     &lt;enumeration value="REPLICATION"/>
 *     &lt;enumeration value="CACHING"/>
 *     &lt;enumeration value="PERSISTENCE"/>
 *     &lt;enumeration value="DATA_PROVIDER"/>
 *     &lt;enumeration value="DATASTORE_IO_CONTROL"/>
 *     &lt;enumeration value="DATA_PROTECTION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LineOfServiceEnum")
@XmlEnum
public enum LineOfServiceEnum {

    /**
     * The constant names are the XML values, so renaming one changes the wire format.
     */
    INSPECTION,
    COMPRESSION,
    ENCRYPTION,
    REPLICATION,
    CACHING,
    PERSISTENCE,
    DATA_PROVIDER,
    DATASTORE_IO_CONTROL,
    DATA_PROTECTION;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive match. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException from valueOf.
     */
    public static LineOfServiceEnum fromValue(String v) {
        return valueOf(v);
    }

}
