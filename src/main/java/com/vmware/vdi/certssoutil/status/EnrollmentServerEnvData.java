/*
 * Holds a snapshot of one enrollment server: its FQDN, whether it was connected, and a PropertyBag
 * of environment data. All three are set by the constructor, and there are no setters. toString
 * prints the FQDN, or "null" when it is empty, and the connection flag.
 */
package com.vmware.vdi.certssoutil.status;

import com.vmware.vdi.mfwj.PropertyBag;

import org.apache.commons.lang3.StringUtils;

public class EnrollmentServerEnvData {
   private boolean connected;
   private String fqdn;
   private PropertyBag envData;

   public PropertyBag getEnvData () {
      return envData;
   }
   public String getFqdn () {
      return fqdn;
   }

   public EnrollmentServerEnvData (String fqdn, boolean connected,
         PropertyBag envData) {
      this.fqdn = fqdn;
      this.connected = connected;
      this.envData = envData;
   }

   public boolean getIsConnected() {
      return connected;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("EnrollmentServerStatus :[");
      sb.append("fqdn:").append(StringUtils.isEmpty(this.fqdn) ? "null" : this.fqdn);
      sb.append(",isConnected:").append(Boolean.toString(this.connected));
      sb.append(']');
      return sb.toString();

   }

}
