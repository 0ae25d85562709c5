/*
 * Reports per-node usage once per low-frequency sample in a single record keyed by the scrubbed
 * node id. The record holds whether a JMP server URL is configured, plus the login and helpdesk
 * counts from the VAC login counter.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.ceip.perf.CountPerf;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Collector for data specific to Horizon Connection Server. 
 *
 */

public class VACConnectionServerCollector implements ICollector {
   private final static Logger logger = Logger.getLogger(VACConnectionServerCollector.class);

   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   private static final IConfiguration configuration = ConfigurationFactory.getInstance().getConfiguration();

   public IRecordList sample() {
      IRecordList list = RecordFactory.getInstance().getRecordList();

      IRecord record = RecordFactory.getInstance().getVacRecord("hzn_connection_server", CEIP.getScrubbedNodeID());
      Map<String, Object> data = record.getBody();

      // isNotBlank makes a missing, empty or whitespace-only URL count as disabled.
      data.put("jmp_enabled", StringUtils.isNotBlank(configuration.get("JmpServerUrl", null)));

      CountPerf pf = CEIP.getVACLoginPerf();
      data.put("leo_logins", pf.getCount("leo"));
      data.put("jmp_logins", pf.getCount("jmp"));
      data.put("helpdesk_usage", pf.getCount("helpdesk"));
      data.put("prod_ver", Version.getVersion());
  
      // The counters are reset after being read, so each record holds the counts gathered since
      // the previous reset.
      pf.resetAll();

      list.add(record);
      return list;
   }
}
