package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This the subset of states already defined by 
 *         SPBM's ReplicationStates.
 *         
 * <p>Java class for ReplicationStateEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ReplicationStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SOURCE"/>
 *     &lt;enumeration value="TARGET"/>
 *     &lt;enumeration value="FAILEDOVER"/>
 *     &lt;enumeration value="INTEST"/>
 *     &lt;enumeration value="REMOTE_FAILEDOVER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ReplicationStateEnum")
@XmlEnum
public enum ReplicationStateEnum {


    /**
     * Defines this vvol/vvol group is replicated into others in failover zones.
     *       
     * 
     */
    SOURCE,

    /**
     * Defines this vvol/vvol group is a target of from other vvol or vvol group
     *       
     * 
     */
    TARGET,

    /**
     * Once a successful failover of a vvol/group occurs. 
     * 
     * 
     */
    FAILEDOVER,

    /**
     * A failover operation was initiated via test failover.
     * 
     * 
     */
    INTEST,

    /**
     * The middle state of a remote failure.
     * 
     * 
     */
    REMOTE_FAILEDOVER;

    /**
     * The constant names are the XML strings. Renaming a constant changes the value sent on the
     * wire.
     */
    public String value() {
        return name();
    }

    public static ReplicationStateEnum fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown string and
        // NullPointerException for null.
        return valueOf(v);
    }

}
