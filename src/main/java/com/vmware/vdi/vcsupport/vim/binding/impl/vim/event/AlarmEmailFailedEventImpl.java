package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEmailFailedEvent;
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
 * Alarm event adding an entity, a to string and an Exception reason. All are stored unchecked and
 * may be null.
 */
public class AlarmEmailFailedEventImpl extends AlarmEmailFailedEvent {
  /**
   * Fixed serialization version id. Changing it breaks loading of existing serialized instances.
   */
  private final static long serialVersionUID = 1L;
  private ManagedEntityEventArgument entity;
  private String to;
  private Exception reason;
  
  /**
   * Leaves entity, to and reason null for setter-based population.
   */
  public AlarmEmailFailedEventImpl() {
  }

  public AlarmEmailFailedEventImpl(int key, 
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
                                   String to, 
                                   Exception reason) {
    // The fourteen leading arguments must follow AlarmEventImpl's order. Same-typed neighbours can
    // be swapped and still compile.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity, to, reason);
    this.entity = entity;
    this.to = to;
    this.reason = reason;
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
  
  public Exception getReason() {
    return reason;
  }
  
  public void setReason(Exception reason) {
    this.reason = reason;
  }

  public String toString() {
    // Only an initial capacity; the builder grows past it as needed.
    StringBuilder sb = new StringBuilder(120);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmEmailFailedEventImpl:\n");
    sb.append("entity = ");
    if (entity == null) {
      sb.append("null");
    } else {
      sb.append(entity.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(entity.hashCode()));
    }
    sb.append(",\n");
    sb.append("to = ");
    // A null to is written as "null" by StringBuilder itself.
    sb.append(to);
    sb.append(",\n");
    sb.append("reason = ");
    // Only the exception's class name and hex hashCode are shown, so its message and stack trace
    // never appear in this text.
    if (reason == null) {
      sb.append("null");
    } else {
      sb.append(reason.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(reason.hashCode()));
    }
    // Inherited fields follow this class's own.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
