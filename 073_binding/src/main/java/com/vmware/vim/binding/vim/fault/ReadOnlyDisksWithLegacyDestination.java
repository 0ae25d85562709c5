package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Properties are listed in the field order. Keep this list matching the field names if a field is
 * renamed or added.
 */
@versionClass(version1.class)
@wsdlName("ReadOnlyDisksWithLegacyDestination")
@propertyOrder({"roDiskCount", "timeoutDanger"})
public class ReadOnlyDisksWithLegacyDestination extends MigrationFault {
  private static final long serialVersionUID = 1L;
  /**
   * get Count of read-only disks in source VM
   */
  @versionClass(version1.class)
  private int roDiskCount;
  /**
   * Hint to tell if it is likely to get downtime timeouts if migrated ahead
   * of time
   */
  @versionClass(version1.class)
  private boolean timeoutDanger;

  public ReadOnlyDisksWithLegacyDestination() {
  }

  // No check is made on roDiskCount, so a zero or negative count is stored as given.
  public ReadOnlyDisksWithLegacyDestination(
    int roDiskCount,
    boolean timeoutDanger) {
    this.roDiskCount = roDiskCount;
    this.timeoutDanger = timeoutDanger;
  }

  /**
   * get Count of read-only disks in source VM
   *
   * @return roDiskCount
   */
  @versionClass(version1.class)
  public int getRoDiskCount() {
    return this.roDiskCount;
  }

  /**
   * get Count of read-only disks in source VM
   *
   * @param roDiskCount
   */
  @versionClass(version1.class)
  public void setRoDiskCount(int roDiskCount) {
    this.roDiskCount = roDiskCount;
  }

  /**
   * Hint to tell if it is likely to get downtime timeouts if migrated ahead
   * of time
   *
   * @return timeoutDanger
   */
  @versionClass(version1.class)
  public boolean isTimeoutDanger() {
    return this.timeoutDanger;
  }

  /**
   * Hint to tell if it is likely to get downtime timeouts if migrated ahead
   * of time
   *
   * @param timeoutDanger
   */
  @versionClass(version1.class)
  public void setTimeoutDanger(boolean timeoutDanger) {
    this.timeoutDanger = timeoutDanger;
  }

  @Override
  public String toString() {
    // Capacity 80 is only a starting size; the builder grows if the class name and values run
    // longer.
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.fault.ReadOnlyDisksWithLegacyDestination");
    objString.append(":\n");
    objString.append("roDiskCount = ");
    objString.append(this.roDiskCount);
    objString.append(",\n");
    objString.append("timeoutDanger = ");
    objString.append(this.timeoutDanger);
    // No comma precedes this, so the last field runs straight into the inherited part.
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
