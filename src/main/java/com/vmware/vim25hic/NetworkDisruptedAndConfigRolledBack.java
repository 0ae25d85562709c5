/*
 * Extends VimFault with one host string, bound by field access so JAXB sets it without calling
 * setHost.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkDisruptedAndConfigRolledBack", propOrder = {
    "host"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NetworkDisruptedAndConfigRolledBack
	extends VimFault
	implements Serializable
{

    // Marked required in the schema, but nothing here rejects null.
    @XmlElement(required = true)
    protected String host;

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

}
