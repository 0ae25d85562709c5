/*
 * Declares a remote managed object that stores, for each agent virtual machine, a state, and for
 * each compute resource, how many agents it requires. Each operation appears twice. One form takes
 * a trailing Future, returns void and hands its result to that future. The other form returns the
 * result directly. Annotations give each member's wire name, its version, its privilege tag and
 * whether an array is a list or a map. The nested AgentVmInfo and ComputeResourceAgentInfo records
 * are what the two update/query pairs send and return.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Every member below, including the nested types, carries version7, the same version as the
 * interface itself.
 */
@managed
@versionClass(version7.class)
@wsdlName("EsxAgentConfigManager")
public interface EsxAgentConfigManager extends ManagedObject {

/**
 * @param agentVmInfo  VMs whose agent info is being updated
 */
@versionClass(value=version7.class)
@wsdlName("UpdateAgentVmInfo")
@privilege("EAM.Config")
public void updateAgentVmInfo(
    @name("agentVmInfo")
    @versionClass(value=version7.class)
    @list
    AgentVmInfo[] agentVmInfo,
    
    Future<Void> _future
);
/**
 * Same wire operation as the Future form above, called without a Future; the array of AgentVmInfo
 * records is passed as given.
 */
@wsdlName("UpdateAgentVmInfo")
public void updateAgentVmInfo(
    AgentVmInfo[] agentVmInfo
) ;

/**
 * @param agentVm  VMs for which agent info is being queried.
 */
@versionClass(value=version7.class)
@wsdlName("QueryAgentVmInfo")
@privilege("System.View")
@list
public void queryAgentVmInfo(
    @name("agentVm")
    @versionClass(value=version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    ManagedObjectReference[] agentVm,
    
    @optional
    @list
    Future<AgentVmInfo[]> _future
);
@wsdlName("QueryAgentVmInfo")
@optional
public AgentVmInfo[] queryAgentVmInfo(
    ManagedObjectReference[] agentVm
) ;

/**
 * @param computeResourceAgentInfo  compute resources whose agent virtual machines are set.
 */
@versionClass(value=version7.class)
@wsdlName("UpdateComputeResourceAgentInfo")
@privilege("EAM.Config")
public void updateComputeResourceAgentInfo(
    @name("computeResourceAgentInfo")
    @versionClass(value=version7.class)
    @list
    ComputeResourceAgentInfo[] computeResourceAgentInfo,
    
    Future<Void> _future
);
/**
 * Future-free twin of the operation above; it sends the ComputeResourceAgentInfo records under the
 * same wire name.
 */
@wsdlName("UpdateComputeResourceAgentInfo")
public void updateComputeResourceAgentInfo(
    ComputeResourceAgentInfo[] computeResourceAgentInfo
) ;

/**
 * @param computeResource  compute resources for which agent virtual machine information is being queried.
 */
@versionClass(value=version7.class)
@wsdlName("QueryComputeResourceAgentInfo")
@privilege("System.View")
@list
public void queryComputeResourceAgentInfo(
    @name("computeResource")
    @versionClass(value=version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @map
    ManagedObjectReference[] computeResource,
    
    @optional
    @list
    Future<ComputeResourceAgentInfo[]> _future
);
@wsdlName("QueryComputeResourceAgentInfo")
@optional
public ComputeResourceAgentInfo[] queryComputeResourceAgentInfo(
    ManagedObjectReference[] computeResource
) ;

/**
 * Four state names with the wire name EsxAgentConfigManagerAgentVmState; AgentVmInfo.state is
 * typed String, not this enum.
 */
@versionClass(value=version7.class)
@wsdlName("EsxAgentConfigManagerAgentVmState")
public enum AgentVmState {

  
  
  enabled,   
  
  
  
  disabled,   
  
  
  
  unavailable,   
  
  
  
  manuallyEnabled,
}
@versionClass(value=version7.class)
@wsdlName("EsxAgentConfigManagerAgentVmInfo")
@data
@propertyOrder( {
   "agentVm",
   "state",
})
public static class AgentVmInfo extends DynamicDataImpl {

  private static final long serialVersionUID = 1L;

   
   
   // Public like every field here, so callers can skip the accessors; only the accessors'
   // @managedObjectType ties it to VirtualMachine, while the field type accepts any reference.
   public ManagedObjectReference       agentVm;
   
   // The setter and constructor store any text, null included, with no check against
   // AgentVmState's constant names.
   public String       state;

  // Leaves both fields null until setters or direct field writes fill them.
  public AgentVmInfo() {}

  public AgentVmInfo(
      ManagedObjectReference agentVm,
      String state)
  {
    this.agentVm = agentVm;
    this.state = state;
  }

  
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(value=version7.class)
  public ManagedObjectReference getAgentVm() {
    return agentVm;
  }
  
  
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(value=version7.class)
  public void setAgentVm(ManagedObjectReference agentVm) {
    this.agentVm = agentVm;
  }
  

  
  @versionClass(value=version7.class)
  public String getState() {
    return state;
  }
  
  
  @versionClass(value=version7.class)
  public void setState(String state) {
    this.state = state;
  }
  

  @Override
  public String toString() {
    // The fixed text alone runs past 80 characters: the 60-character class name, plus ":\n",
    // "agentVm = ", ",\n" and "state = ", already comes to 82. The builder therefore grows before
    // any values are added.
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.EsxAgentConfigManager.AgentVmInfo");
    objString.append(":\n");
    
    objString.append("agentVm = ");
    // The reference prints as its class name, "@" and its hash code in hex, not through its own
    // toString; a hash code of 255 prints as "@ff". A null reference prints as the text null.
    if (agentVm == null) {
      objString.append("null");
    } else {
      objString.append(agentVm.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(agentVm.hashCode()));
    }
    objString.append(",\n");
      
    
    objString.append("state = ");
    objString.append(state);
    objString.append("\n");
      
    // The superclass text goes last, so inherited fields follow this record's own fields.
    objString.append("inherited from ");
    objString.append(super.toString());

    return objString.toString();
  }
}
/**
 * One record per compute resource; the property sequence is computeResource, then
 * numRequiredAgents.
 */
@versionClass(value=version7.class)
@wsdlName("EsxAgentConfigManagerComputeResourceAgentInfo")
@data
@propertyOrder( {
   "computeResource",
   "numRequiredAgents",
})
public static class ComputeResourceAgentInfo extends DynamicDataImpl {

  private static final long serialVersionUID = 1L;

   
   
   public ManagedObjectReference       computeResource;
   
   // Primitive int, so the no-arg constructor leaves it 0 rather than null; the setter stores
   // negative values unchecked.
   public int       numRequiredAgents;

  public ComputeResourceAgentInfo() {}

  public ComputeResourceAgentInfo(
      ManagedObjectReference computeResource,
      int numRequiredAgents)
  {
    this.computeResource = computeResource;
    this.numRequiredAgents = numRequiredAgents;
  }

  
  @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
  @versionClass(value=version7.class)
  public ManagedObjectReference getComputeResource() {
    return computeResource;
  }
  
  
  @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
  @versionClass(value=version7.class)
  public void setComputeResource(ManagedObjectReference computeResource) {
    this.computeResource = computeResource;
  }
  

  
  @versionClass(value=version7.class)
  public int getNumRequiredAgents() {
    return numRequiredAgents;
  }
  
  
  @versionClass(value=version7.class)
  public void setNumRequiredAgents(int numRequiredAgents) {
    this.numRequiredAgents = numRequiredAgents;
  }
  

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.EsxAgentConfigManager.ComputeResourceAgentInfo");
    objString.append(":\n");
    
    objString.append("computeResource = ");
    // Same formatting as in AgentVmInfo: null prints as null, otherwise as class name, "@" and the
    // hex hash code.
    if (computeResource == null) {
      objString.append("null");
    } else {
      objString.append(computeResource.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(computeResource.hashCode()));
    }
    objString.append(",\n");
      
    
    objString.append("numRequiredAgents = ");
    objString.append(numRequiredAgents);
    objString.append("\n");
      
    objString.append("inherited from ");
    objString.append(super.toString());

    return objString.toString();
  }
}
}
