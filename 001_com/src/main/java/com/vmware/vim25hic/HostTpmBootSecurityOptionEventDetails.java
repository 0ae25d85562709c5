/*
 * Adds one required string, bootSecurityOption, to the fields inherited from HostTpmEventDetails,
 * bound by field access to the XML type HostTpmBootSecurityOptionEventDetails.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmBootSecurityOptionEventDetails", propOrder = {
    "bootSecurityOption"
})
public class HostTpmBootSecurityOptionEventDetails
    extends HostTpmEventDetails
    implements Serializable
{

    // The required flag only describes the schema; the setter below does no null check, so null
    // can still be stored.
    @XmlElement(required = true)
    protected String bootSecurityOption;

    public String getBootSecurityOption() {
        return bootSecurityOption;
    }

    public void setBootSecurityOption(String value) {
        this.bootSecurityOption = value;
    }

}
