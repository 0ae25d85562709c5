package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmAcknowledgedEvent;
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
 * Alarm event that adds two entity arguments, source and entity. Nothing here validates inputs, so
 * any field may be null.
 */
public class AlarmAcknowledgedEventImpl extends AlarmAcknowledgedEvent {
  /**
   * Explicit serialization version id. Changing it stops previously serialized instances from
   * loading.
   */
  private final static long serialVersionUID = 1L;
  private ManagedEntityEventArgument source;
  private ManagedEntityEventArgument entity;
  
  /**
   * Leaves source and entity null, for callers that populate the object through setters.
   */
  public AlarmAcknowledgedEventImpl() {
  }

  public AlarmAcknowledgedEventImpl(int key, 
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
                                    ManagedEntityEventArgument entity) {
    // Must match AlarmEventImpl's parameter order exactly. key/chainId and
    // fullFormattedMessage/changeTag share types, so a swap still compiles.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, source, entity);
    this.source = source;
    this.entity = entity;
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
  
  public String toString() {
    StringBuilder sb = new StringBuilder(80);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmAcknowledgedEventImpl:\n");
    sb.append("source = ");
    // Arguments print as class name plus hex hashCode, never their own toString, so nested values
    // stay unexpanded. A null prints as "null".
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
    // Superclass text is appended last: this class's fields come first, then each ancestor's in
    // turn.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
