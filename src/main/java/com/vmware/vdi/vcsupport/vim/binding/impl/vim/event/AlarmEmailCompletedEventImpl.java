package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEmailCompletedEvent;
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
 * Alarm event adding an entity argument and a to string. Neither is checked, and both may be null.
 */
public class AlarmEmailCompletedEventImpl extends AlarmEmailCompletedEvent {
  /**
   * Explicit serialization version id. A change makes earlier serialized instances fail to load.
   */
  private final static long serialVersionUID = 1L;
  private ManagedEntityEventArgument entity;
  private String to;
  
  /**
   * Leaves entity and to null until set.
   */
  public AlarmEmailCompletedEventImpl() {
  }

  public AlarmEmailCompletedEventImpl(int key, 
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
                                      ManagedEntityEventArgument entity, 
                                      String to) {
    // Argument order must match AlarmEventImpl's constructor. Adjacent parameters of one type can
    // be swapped without a compile error.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity, to);
    this.entity = entity;
    this.to = to;
  }
  
  public ManagedEntityEventArgument getEntity() {
    return entity;
  }
  
  public void setEntity(ManagedEntityEventArgument entity) {
    this.entity = entity;
  }
  
  public String getTo() {
    return to;
  }
  
  public void setTo(String to) {
    this.to = to;
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder(80);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmEmailCompletedEventImpl:\n");
    sb.append("entity = ");
    // Entity prints as class name and hex hashCode rather than its contents; null prints "null".
    if (entity == null) {
      sb.append("null");
    } else {
      sb.append(entity.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(entity.hashCode()));
    }
    sb.append(",\n");
    sb.append("to = ");
    // No null check needed: StringBuilder appends "null" for a null String.
    sb.append(to);
    // Superclass text comes last, after this class's fields.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
