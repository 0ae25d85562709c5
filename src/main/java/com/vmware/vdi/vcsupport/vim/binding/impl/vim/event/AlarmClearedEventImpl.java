package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmClearedEvent;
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
 * Alarm event with source and entity arguments plus a from string. No field is validated, and all
 * may be null.
 */
public class AlarmClearedEventImpl extends AlarmClearedEvent {
  /**
   * Explicit serialization version id. Changing it makes existing serialized forms unreadable.
   */
  private final static long serialVersionUID = 1L;
  private ManagedEntityEventArgument source;
  private ManagedEntityEventArgument entity;
  private String from;
  
  /**
   * Leaves source, entity and from null until the setters run.
   */
  public AlarmClearedEventImpl() {
  }

  public AlarmClearedEventImpl(int key, 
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
                               ManagedEntityEventArgument source, 
                               ManagedEntityEventArgument entity, 
                               String from) {
    // Order must mirror AlarmEventImpl's constructor. Several adjacent parameters share a type, so
    // a misordering still compiles.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, source, entity, from);
    this.source = source;
    this.entity = entity;
    this.from = from;
  }
  
  public ManagedEntityEventArgument getSource() {
    return source;
  }
  
  public void setSource(ManagedEntityEventArgument source) {
    this.source = source;
  }
  
  public ManagedEntityEventArgument getEntity() {
    return entity;
  }
  
  public void setEntity(ManagedEntityEventArgument entity) {
    this.entity = entity;
  }
  
  public String getFrom() {
    return from;
  }
  
  public void setFrom(String from) {
    this.from = from;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(120);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmClearedEventImpl:\n");
    sb.append("source = ");
    // Object arguments print as class name and hex hashCode, not their contents. A null prints
    // "null".
    if (source == null) {
      sb.append("null");
    } else {
      sb.append(source.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(source.hashCode()));
    }
    sb.append(",\n");
    sb.append("entity = ");
    if (entity == null) {
      sb.append("null");
    } else {
      sb.append(entity.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(entity.hashCode()));
    }
    sb.append(",\n");
    sb.append("from = ");
    // Appended directly: StringBuilder writes "null" for a null String, so no check is needed
    // here.
    sb.append(from);
    // Superclass text follows, listing inherited fields after this class's own.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
