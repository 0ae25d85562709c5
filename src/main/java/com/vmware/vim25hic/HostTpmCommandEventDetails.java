/*
 * Adds one required string, commandLine, to the fields of HostTpmEventDetails for the XML type
 * HostTpmCommandEventDetails.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmCommandEventDetails", propOrder = {
    "commandLine"
})
public class HostTpmCommandEventDetails
    extends HostTpmEventDetails
    implements Serializable
{

    // Required in the schema, yet setCommandLine stores null without any check.
    @XmlElement(required = true)
    protected String commandLine;

    public String getCommandLine() {
        return commandLine;
    }

    public void setCommandLine(String value) {
        this.commandLine = value;
    }

}
