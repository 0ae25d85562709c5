package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.coreadmin.monitor.SGMonitor;

/**
 * Monitoring detail of one security server: a connection server's detail with the state of its
 * IPsec rules.
 */
public class SecurityServerDetail extends ConnectionServerDetail {
   private SGMonitor.IPsecStatus ipSecRulesActiveStatus;

   public SGMonitor.IPsecStatus getIpSecRulesActiveStatus() {
      return ipSecRulesActiveStatus;
   }

   public void setIpSecRulesActiveStatus(SGMonitor.IPsecStatus ipSecRulesActiveStatus) {
      this.ipSecRulesActiveStatus = ipSecRulesActiveStatus;
   }
}
