/*
 * Fault data naming an EVC mode plus two lists, host references and host names. Neither list has a
 * setter, so callers add to the list a getter returns.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActiveVMsBlockingEVC", propOrder = {	"evcMode",	"host",
	"hostName"	})
@XmlAccessorType(value = XmlAccessType.FIELD)
public class ActiveVMsBlockingEVC extends EVCConfigFault implements Serializable {
    protected String evcMode;
	protected List<ManagedObjectReference> host;
    protected List<String> hostName;

	
	public String getEvcMode() {
		return evcMode;
	}
	
	public void setEvcMode(String value) {
		this.evcMode = value;
	}
	// Creates the list on first call, so it returns an empty list rather than null when nothing
	// was set.
	public List<ManagedObjectReference> getHost() {
        if (host == null) {
			host = new ArrayList<ManagedObjectReference>();
		}
		return this.host;
	}
	public List<String> getHostName() {
        if (hostName == null) {
			hostName = new ArrayList<String>();
		}
		return this.hostName;
	}
}
