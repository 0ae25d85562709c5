/*
 * Records one usage reading: the consumer's context id, the amount used and the time of the entry.
 * The bean is filled either by the three-argument constructor or by the setters.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.UsageEntry;

@SuppressWarnings("all")
public class UsageEntryImpl extends DynamicDataImpl
                              implements UsageEntry{
private static final long serialVersionUID = 1L;
private long contextId;
private long usage;
private long timestamp;

/**
 * Leaves all three values at 0 until the setters run.
 */
public UsageEntryImpl() {

}

/**
 * All three arguments are long, so swapping contextId, usage and timestamp compiles without
 * complaint; keep this order.
 */
public UsageEntryImpl(
      long contextId,
      long usage,
      long timestamp
      ) {
   this.contextId = contextId;
   this.usage = usage;
   this.timestamp = timestamp;
}


/**
 * Pointer to consumer of the entitlement.
 */
public long getContextId() { return contextId; }

public void setContextId(long contextId) { this.contextId = contextId; }

/**
 * <p>Number of resources consumed on behalf of a particular VMware service
 * on behalf of an entitlement.</p>
 */
public long getUsage() { return usage; }

public void setUsage(long usage) { this.usage = usage; }

/**
 * Time of the usage entry.
 */
public long getTimestamp() { return timestamp; }

public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

/**
 * Lists contextId, usage and timestamp, then the superclass's text; 120 is only the builder's
 * starting capacity, and it grows as needed.
 */
public String toString() {
   StringBuilder objString = new StringBuilder(30 * 4);
   objString.append("com.vmware.vim.binding.impl.license.usage.UsageEntryImpl");
   objString.append(":\n");

   objString.append("contextId");
   objString.append(" = ");
   objString.append(this.contextId);
   objString.append(",\n");
   objString.append("usage");
   objString.append(" = ");
   objString.append(this.usage);
   objString.append(",\n");
   objString.append("timestamp");
   objString.append(" = ");
   objString.append(this.timestamp);
   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
