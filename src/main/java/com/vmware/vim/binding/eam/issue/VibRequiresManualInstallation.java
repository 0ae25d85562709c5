/*
 * Extends VibIssue with one array of strings, bulletin, kept alongside the eleven inherited
 * values. The full constructor forwards those values to VibIssue before setting bulletin. The
 * no-argument constructor leaves bulletin null until setBulletin or a direct assignment fills it.
 * toString prints bulletin, then VibIssue's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibRequiresManualInstallation")
@versionClass(version2.class)
@data
@propertyOrder({ "bulletin" })
public class VibRequiresManualInstallation extends VibIssue
{
  private static final long serialVersionUID = 1L;

  // Public and mutable, and it holds the very array the caller passed. Later edits to that array's
  // elements by the caller show through this object.
  public String[] bulletin;

  public VibRequiresManualInstallation()
  {
  }

  public VibRequiresManualInstallation(int id,
                                       String message,
                                       Calendar createdTime,
                                       ManagedObjectReference host,
                                       String vibName,
                                       String downloadUrl,
                                       String eventKey,
                                       ManagedObjectReference driver,
                                       String sourcePath,
                                       ManagedObjectReference vm,
                                       String zipDestPath,
                                       String[] bulletin)
  {
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, vm, zipDestPath);
    // Assigned only after super returns, since a constructor must call super first; any array or
    // null is accepted.
    this.bulletin = bulletin;
  }

  @map
  @versionClass(version2.class)
  public String[] getBulletin()
  {
    // Returns the stored array itself, so a caller that edits its elements edits this object's
    // state.
    return this.bulletin;
  }

  @map
  @versionClass(version2.class)
  public void setBulletin(String[] bulletin)
  {
    // Keeps the caller's array, or null, without a copy or check.
    String[] correctedValue = bulletin;
    this.bulletin = correctedValue;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation:\n");
    sb.append("bulletin = ");
    // StringBuilder.append(Object) goes through String.valueOf. For an array this yields
    // "[Ljava.lang.String;@" followed by a hex hash, not the element strings; null prints as null.
    sb.append(this.bulletin);
    sb.append("\n");
    sb.append("inherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
