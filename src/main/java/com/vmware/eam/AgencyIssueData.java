package com.vmware.eam;

import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.vcextension.common.NamedMoRef;
import java.util.Calendar;

/** One issue of an agency as the web client lists it: its key, text and time, and what it concerns. */
@data
public class AgencyIssueData {
   /** The issue's key at the agent manager (what resolving names). */
   public int key;
   public String description;
   public Calendar time;
   /** The agency the issue belongs to. */
   public NamedMoRef agency;
   /** The host the issue concerns, if any. */
   public NamedMoRef host;
   /** The agent VM the issue concerns, if any. */
   public NamedMoRef agent;
}
