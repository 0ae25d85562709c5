package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEvent;
import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base for the alarm events. It adds an alarm argument to the event fields, and subclasses append
 * their own fields after it.
 */
public class AlarmEventImpl extends AlarmEvent {
  private final static long serialVersionUID = 1L;
  private AlarmEventArgument alarm;
  
  /**
   * Leaves alarm null until set.
   */
  public AlarmEventImpl() {
  }

  public AlarmEventImpl(int key, 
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
                        AlarmEventArgument alarm) {
    // Passes the thirteen event arguments to EventImpl in its order, then keeps alarm. Subclasses
    // forward all fourteen in this same order.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm);
    this.alarm = alarm;
  }
  
  public AlarmEventArgument getAlarm() {
    return alarm;
  }
  
  public void setAlarm(AlarmEventArgument alarm) {
    this.alarm = alarm;
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmEventImpl:\n");
    sb.append("alarm = ");
    // The alarm argument prints as class name and hex hashCode, not its own toString; null prints
    // "null".
    if (alarm == null) {
      sb.append("null");
    } else {
      sb.append(alarm.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(alarm.hashCode()));
    }
    // EventImpl's text follows, completing the chain that subclasses begin.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
