/*
 * Gathers the status of one certificate SSO element: five single CertSsoItem slots and three maps
 * of items keyed by name. The constructor creates every slot and map empty, so each starts
 * non-null. toString renders them all on one line for logging.
 */
package com.vmware.vdi.certssoutil.status;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CertSsoElementStatus {
   public CertSsoItem esConnection;
   public CertSsoItem domain;
   public CertSsoItem directory;
   public CertSsoItem enrollCert;
   public CertSsoItem template;

   /**
    * Keys are whatever strings callers choose. Because these are HashMaps, the order in which
    * entries are iterated, and so the order in which toString prints them, is not fixed.
    */
   public Map<String, CertSsoItem> caCertificateStatus;
   public Map<String, CertSsoItem> caStatus;
   public Map<String, CertSsoItem> caConnetionState;

   public CertSsoElementStatus() {
      esConnection = new CertSsoItem();
      domain = new CertSsoItem();
      directory = new CertSsoItem();
      enrollCert = new CertSsoItem();
      template = new CertSsoItem();
      caCertificateStatus = new HashMap<String, CertSsoItem>();
      caStatus = new HashMap<String, CertSsoItem>();
      caConnetionState = new HashMap<String, CertSsoItem>();
   }

   private String describeStatusMap (Map<String, CertSsoItem> arrayStatus) {
      StringBuilder sb = new StringBuilder();
      Set<String> keys = arrayStatus.keySet();

      boolean first = true;
      for (String key : keys) {
         if (first) {
            sb.append(",").append(key).append("=").append(arrayStatus.get(key));
         } else {
            sb.append(key).append("=").append(arrayStatus.get(key));
            first = false;
         }
      }
      return sb.toString();
   }

   /**
    * Each slot prints through CertSsoItem.toString, which shows the code string and the
    * description.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("CertSsoElementStatus :[");
      sb.append("esConnection:").append(esConnection);
      sb.append(",domain:").append(domain);
      sb.append(",directory:").append(directory);
      sb.append(",enrollCert:").append(enrollCert);
      sb.append(",template:").append(template);
      sb.append(",caCertificateStatus:").append(describeStatusMap(caCertificateStatus));
      sb.append(",caStatus:").append(describeStatusMap(caStatus));
      sb.append(",caConnetionState:").append(describeStatusMap(caConnetionState));

      sb.append(']');
      return sb.toString();
   }

}
