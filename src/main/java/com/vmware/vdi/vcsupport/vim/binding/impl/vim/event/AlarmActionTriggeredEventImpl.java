package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmActionTriggeredEvent;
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
 * Alarm event carrying source and entity arguments. Both are stored unchecked and may be null.
 */
public class AlarmActionTriggeredEventImpl extends AlarmActionTriggeredEvent {
  /**
   * Fixed version id for Java serialization. Altering it breaks loading of already-serialized
   * instances.
   */
  private final static long serialVersionUID = 1L;
  private ManagedEntityEventArgument source;
  private ManagedEntityEventArgument entity;
  
  /**
   * Fields stay null until set, for setter-based population.
   */
  public AlarmActionTriggeredEventImpl() {
  }

  public AlarmActionTriggeredEventImpl(int key, 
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
    // The fourteen leading arguments go to AlarmEventImpl in its declared order. Same-typed
    // neighbours such as key and chainId are easy to swap unnoticed.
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
    // 80 is only an initial capacity; the builder grows as needed.
    StringBuilder sb = new StringBuilder(80);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmActionTriggeredEventImpl:\n");
    sb.append("source = ");
    // Shows the argument's class and hex hashCode rather than its contents, keeping the output one
    // line per field.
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
    // Chains to the superclass text, so fields appear from most derived to base.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
