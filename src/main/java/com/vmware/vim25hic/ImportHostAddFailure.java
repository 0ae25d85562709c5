/*
 * A fault extending DvsFault whose only added field is a list of host IP strings.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportHostAddFailure", propOrder = {
    "hostIp"
})
public class ImportHostAddFailure
    extends DvsFault
    implements Serializable
{

    @XmlElement(required = true)
    protected List<String> hostIp;

    // Creates the list on first call and returns it live; with no setter, callers add IPs to it,
    // and an empty list stands for none.
    public List<String> getHostIp() {
        if (hostIp == null) {
            hostIp = new ArrayList<String>();
        }
        return this.hostIp;
    }

}
