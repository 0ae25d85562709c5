package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmCreatedEvent;
import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Alarm event adding a single entity argument, stored without checks and possibly null.
 */
public class AlarmCreatedEventImpl extends AlarmCreatedEvent {
  /**
   * Fixed serialization version id. Changing it prevents older serialized instances from loading.
   */
  private final static long serialVersionUID = 1L;
  private ManagedEntityEventArgument entity;
  
  /**
   * Leaves entity null for setter-based population.
   */
  public AlarmCreatedEventImpl() {
  }

  public AlarmCreatedEventImpl(int key, 
                               int chainId, 
                               Calendar createdTime, 
                               String userName, 
                               DatacenterEventArgument datacenter, 
                               ComputeResourceEventArgument computeResource, 
                               HostEventArgument host, 
                               VmEventArgument vm, 
                               DatastoreEventArgument ds, 
                               NetworkEventArgument net, 
                               DvsEventArgument dvs, 
                               String fullFormattedMessage, 
                               String changeTag, 
                               AlarmEventArgument alarm, 
                               ManagedEntityEventArgument entity) {
    // Forwards the first fourteen arguments to AlarmEventImpl in its order. Swapping same-typed
    // ones, such as the two ints, still compiles.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity);
    this.entity = entity;
  }
  
  public ManagedEntityEventArgument getEntity() {
    return entity;
  }
  
  public void setEntity(ManagedEntityEventArgument entity) {
    this.entity = entity;
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmCreatedEventImpl:\n");
    sb.append("entity = ");
    // Prints the entity's class name and hex hashCode, never its contents; null prints "null".
    if (entity == null) {
      sb.append("null");
    } else {
      sb.append(entity.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(entity.hashCode()));
    }
    // Inherited fields follow this class's own.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
