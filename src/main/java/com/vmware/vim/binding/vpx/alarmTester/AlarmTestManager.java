package com.vmware.vim.binding.vpx.alarmTester;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.legacy;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <b>AlarmTestManager</b> managed object lets tests inject
 * metric and event data into the server's alarm triggers.
 */
@managed
@versionClass(legacy.class)
@wsdlName("VpxAlarmTesterAlarmTestManager")
public interface AlarmTestManager extends ManagedObject {

  /**
   * <b><i>Description</i></b>
   * Inject metric trigger information for a given
   * managed object.
   * @param change The injected metric change.
   */
  @versionClass(legacy.class)
  @wsdlName("AlarmTestManagerInjectMetricTrigger")
  @privilege("Global.VCServer")
  public void injectMetricTrigger(
    @name("change") @versionClass(legacy.class) AlarmChangeInfo change,
    Future<Void> future
  );

  /**
   * <b><i>Description</i></b>
   * Inject a single event via event style triggers to the server.
   * @param event The test event.
   */
  @versionClass(legacy.class)
  @wsdlName("AlarmTestManagerInjectEventTrigger")
  @privilege("Global.VCServer")
  public void injectEventTrigger(
    @name("event") @versionClass(legacy.class) Event event,
    Future<Void> future
  );
}
