/*
 * Models provisioning rules as two optional lists: config policies matched by a spec property
 * path, and file policies matched by a file type. Both kinds hold arrays of the shared Policy
 * type, which carries an operation type, a power state, change-host, change-storage and
 * change-datacenter flags, an action and a fail-on-error flag. Everything is tagged version7, and
 * nested enums list the operation types and actions.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("VirtualMachineProvisioningPolicy")
@data
@propertyOrder({"configPolicy","filePolicy"})
public interface ProvisioningPolicy extends DynamicData{
  // Both top-level arrays are @list and @optional, so either can be null, and a caller iterating
  // them needs a null check first.
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public ConfigPolicy[] getConfigPolicy();
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setConfigPolicy(ConfigPolicy[] configPolicy);

  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public FilePolicy[] getFilePolicy();
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setFilePolicy(FilePolicy[] filePolicy);

  // Policy is shared by ConfigPolicy and FilePolicy, which each hold an array of it, so a change
  // to this type affects both. Every Policy field is marked @optional.
  @data
  @propertyOrder({"opType","powerState","changeHost","changeStorage","changeDatacenter","action","failOnError"})
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("VirtualMachineProvisioningPolicyPolicy")
  public interface Policy extends DynamicData{
    // opType and powerState are plain text. opType can be converted with OpType.valueOf, which
    // accepts only clone, migrate or createSecondary.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getOpType();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setOpType(String opType);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getPowerState();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setPowerState(String powerState);

    // The three change flags and failOnError are boxed Booleans, each with a deprecated is-form
    // beside its getter. Testing them with Boolean.TRUE.equals treats null as false, where
    // unboxing would throw.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @Deprecated
    public Boolean  isChangeHost();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public Boolean getChangeHost();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setChangeHost(Boolean changeHost);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @Deprecated
    public Boolean  isChangeStorage();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public Boolean getChangeStorage();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setChangeStorage(Boolean changeStorage);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @Deprecated
    public Boolean  isChangeDatacenter();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public Boolean getChangeDatacenter();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setChangeDatacenter(Boolean changeDatacenter);

    // action is text, and Action.valueOf maps only keep and remove.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getAction();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setAction(String action);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @Deprecated
    public Boolean  isFailOnError();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public Boolean getFailOnError();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setFailOnError(Boolean failOnError);

  }

  // ConfigPolicy matches on a spec property path, which is not marked @optional, with an optional
  // regex beside it. Its policy array is @list without @optional.
  @data
  @propertyOrder({"specPropPath","specPropPathRegex","capabilitySupportRequired","policy"})
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("VirtualMachineProvisioningPolicyConfigPolicy")
  public interface ConfigPolicy extends DynamicData{
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getSpecPropPath();
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setSpecPropPath(String specPropPath);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getSpecPropPathRegex();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setSpecPropPathRegex(String specPropPathRegex);

    // capabilitySupportRequired is a String array marked @map and @optional, the same marking that
    // supportedFirmware carries in GuestOsDescriptor.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String[] getCapabilitySupportRequired();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setCapabilitySupportRequired(String[] capabilitySupportRequired);

    @list
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public Policy[] getPolicy();
    @list
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setPolicy(Policy[] policy);

  }

  // FilePolicy pairs a fileType string that is not marked @optional with a policy array of the
  // shared Policy type.
  @data
  @propertyOrder({"fileType","policy"})
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("VirtualMachineProvisioningPolicyFilePolicy")
  public interface FilePolicy extends DynamicData{
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getFileType();
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setFileType(String fileType);

    @list
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public Policy[] getPolicy();
    @list
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setPolicy(Policy[] policy);

  }

  // OpType and Action both carry version7 and WSDL names prefixed with
  // VirtualMachineProvisioningPolicy; their constant names are what valueOf accepts and name()
  // returns.
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("VirtualMachineProvisioningPolicyOpType")
  public static enum OpType {
    clone,
    migrate,
    createSecondary,
  }

  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("VirtualMachineProvisioningPolicyAction")
  public static enum Action {
    keep,
    remove,
  }
}
