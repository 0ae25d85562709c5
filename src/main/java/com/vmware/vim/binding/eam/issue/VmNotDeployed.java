/*
 * Extends AgentIssue directly rather than VmIssue, so it has no vm field of its own. Its eleven
 * constructor values, a vm parameter among them, go straight to AgentIssue.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VmNotDeployed")
@versionClass(version2.class)
@data
public class VmNotDeployed extends AgentIssue
{
  private static final long serialVersionUID = 1L;

  public VmNotDeployed()
  {
  }

  public VmNotDeployed(int id,
                       String message,
                       Calendar createdTime,
                       ManagedObjectReference host,
                       String vibName,
                       String downloadUrl,
                       String eventKey,
                       ManagedObjectReference driver,
                       String sourcePath,
                       ManagedObjectReference vm,
                       String zipDestPath)
  {
    // vm sits in the tenth position, the slot VmIssue fills with its reference parameter.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, vm, zipDestPath);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(0);
    // The text reads "...VmNotDeployed:\n\ninherited from " followed by AgentIssue's text, with no
    // "vm = " line.
    sb.append("com.vmware.vim.binding.eam.issue.VmNotDeployed:\n");
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
