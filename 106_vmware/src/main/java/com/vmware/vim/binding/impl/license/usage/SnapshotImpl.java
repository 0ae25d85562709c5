/*
 * Records one usage snapshot against an entitlement: the capacity in cost units, whether that
 * capacity is unlimited, the usage so far, a timestamp and the cost unit. It is the parent of
 * LicenseKeySnapshotImpl, which passes these five values up through the full constructor and adds
 * its own fields. The class itself only stores and prints them.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.Snapshot;

@SuppressWarnings("all")
public class SnapshotImpl extends DynamicDataImpl
                              implements Snapshot{
private static final long serialVersionUID = 1L;
private long capacity;
/**
 * Stored independently of capacity: setting one never changes the other, so the pair can hold any
 * combination.
 */
private boolean unlimitedCapacity;
/**
 * Also set independently; nothing compares usage with capacity, so a usage above the capacity is
 * stored as given.
 */
private long usage;
private long timestamp;
private java.lang.String costUnit;

public SnapshotImpl() {
}

public SnapshotImpl(
      long capacity,
      boolean unlimitedCapacity,
      long usage,
      long timestamp,
      java.lang.String costUnit
      ) {
   this.capacity = capacity;
   this.unlimitedCapacity = unlimitedCapacity;
   this.usage = usage;
   this.timestamp = timestamp;
   this.costUnit = costUnit;
}


/**
 * <p>Capacity of entitlement in terms of the edition specific
 * CostUnit.</p>
 */
public long getCapacity() { return capacity; }

public void setCapacity(long capacity) { this.capacity = capacity; }

/**
 * Specifies if the capacity is unlimited.
 */
public boolean isUnlimitedCapacity() { return unlimitedCapacity; }

public void setUnlimitedCapacity(boolean unlimitedCapacity) { this.unlimitedCapacity = unlimitedCapacity; }

/**
 * Number of resources already consumed on behalf of entitlement key.
 */
public long getUsage() { return usage; }

public void setUsage(long usage) { this.usage = usage; }

/**
 * Time of last consumption.
 */
public long getTimestamp() { return timestamp; }

public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

/**
 * Cost Unit associated with edition.
 */
public java.lang.String getCostUnit() { return costUnit; }

public void setCostUnit(java.lang.String costUnit) { this.costUnit = costUnit; }

/**
 * Prints the class name and the five fields in declaration order. LicenseKeySnapshotImpl calls
 * this through super.toString(), so its output ends with this block, and this block in turn ends
 * with the text of DynamicDataImpl's toString.
 */
public String toString() {
   StringBuilder objString = new StringBuilder(50 * 4);
   objString.append("com.vmware.vim.binding.impl.license.usage.SnapshotImpl");
   objString.append(":\n");

   objString.append("capacity");
   objString.append(" = ");
   objString.append(this.capacity);
   objString.append(",\n");
   objString.append("unlimitedCapacity");
   objString.append(" = ");
   objString.append(this.unlimitedCapacity);
   objString.append(",\n");
   objString.append("usage");
   objString.append(" = ");
   objString.append(this.usage);
   objString.append(",\n");
   objString.append("timestamp");
   objString.append(" = ");
   objString.append(this.timestamp);
   objString.append(",\n");
   objString.append("costUnit");
   objString.append(" = ");
   objString.append(this.costUnit);
   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
