/*
 * Holds the settings shared by clone contexts: a required name, an optional Folder reference and
 * optional MAC assignment data. It extends MobilityContext and is itself extended by CloneContext,
 * which adds the clone spec and related fields. Every member here is tagged version11, and
 * propertyOrder lists only these three properties.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version11;

@wsdlName("VpxVmprovCloneBaseContext") @data
@propertyOrder({"name","folder","macAssignmentData"}) @versionClass(version11.class)
public interface CloneBaseContext
extends MobilityContext
{
  @versionClass(version11.class)
  public String getName();

  @versionClass(version11.class)
  public void setName( String name );

  @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Folder")
  public ManagedObjectReference getFolder();

  @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Folder")
  public void setFolder(ManagedObjectReference folder);

  // A flat String array marked @map, the same shape as CreateContext.getMacAssignmentData.
  @versionClass(version11.class) @optional @map
  public String[] getMacAssignmentData();

  @versionClass(version11.class) @optional @map
  public void setMacAssignmentData(String[] macAssignmentData);
}
