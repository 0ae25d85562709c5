package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Entity event argument that also holds a ManagedObjectReference to an alarm. The reference may be
 * null.
 */
public class AlarmEventArgumentImpl extends AlarmEventArgument {
  private final static long serialVersionUID = 1L;
  private ManagedObjectReference alarm;
  
  public AlarmEventArgumentImpl() {
  }

  /**
   * name goes to EntityEventArgumentImpl; alarm is stored without checks.
   */
  public AlarmEventArgumentImpl(String name, ManagedObjectReference alarm) {
    super(name, alarm);
    this.alarm = alarm;
  }
  
  public ManagedObjectReference getAlarm() {
    return alarm;
  }
  
  public void setAlarm(ManagedObjectReference alarm) {
    this.alarm = alarm;
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmEventArgumentImpl:\n");
    sb.append("alarm = ");
    // Prints the reference's class name and hex hashCode, not its contents.
    if (alarm == null) {
      sb.append("null");
    } else {
      sb.append(alarm.getClass().getName());
      sb.append("@");
      sb.append(Integer.toHexString(alarm.hashCode()));
    }
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
