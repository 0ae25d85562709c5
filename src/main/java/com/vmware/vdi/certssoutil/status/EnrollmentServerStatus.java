/*
 * Records check results seen through one enrollment server. These are its connection state, a
 * status for each domain and each forest, and per-attribute statuses for each CA and each
 * template, the last two held in TrueSsoElementStatus objects. CA and template names are
 * lower-cased on both store and lookup, so they match without case. Domain and forest names must
 * match exactly. The getters answer "Unknown" when nothing usable was stored, and each CA's list
 * of template names lets callers ask whether that CA hosts a given template.
 */
package com.vmware.vdi.certssoutil.status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class EnrollmentServerStatus {

   private String fqdn;
   private boolean connected;
   /**
    * Keyed by the domain FQDN exactly as given. A later add for the same key replaces the earlier
    * code.
    */
   private Map<String,String> domainStatuses = new HashMap<String,String>();
   private Map<String,String> forestStatuses = new HashMap<String,String>();
   private Map<String, TrueSsoElementStatus> caStatuses =
         new HashMap<String, TrueSsoElementStatus>();
   //
   // Tempalte names are saved by CA name(lower-cased)
   //
   private Map<String, List<String>> caTemplateNames = new HashMap<String, List<String>>();
   private Map<String, TrueSsoElementStatus> templateStatuses =
         new HashMap<String, TrueSsoElementStatus>();

   public String getFqdn() {
      return this.fqdn;
   }

   /**
    * The server starts disconnected. The FQDN may be null or empty, and toString then shows
    * "[empty]".
    */
   public EnrollmentServerStatus(String esFqdn) {
      this.fqdn = esFqdn;
      this.connected = false;
   }

   public void addDomainStatus(String domainFqdn, String statusCode) {
      this.domainStatuses.put(domainFqdn, statusCode);
   }

   public String getDomainStatus(String domainFqdn) {
      String result = this.domainStatuses.get(domainFqdn);
      // Both a missing key and an empty stored code read as "Unknown".
      if (StringUtils.isEmpty(result)) {
         result = "Unknown";
      }
      return result;
   }

   public void addForestStatus(String forestFqdn, String statusCode) {
      this.forestStatuses.put(forestFqdn, statusCode);
   }

   public String getForestStatus(String forestFqdn) {
      String result = this.forestStatuses.get(forestFqdn);
      if (StringUtils.isEmpty(result)) {
         result = "Unknown";
      }
      return result;
   }

   /**
    * Set the Template names for the CA
    *
    * @param caName
    *           name of the CA
    * @param templateNames
    *           template names hosted by the CA
    */
   public void setTemplateNamesForCa (String caName, List<String> templateNames) {
      // Replaces any earlier list for the CA. The list is stored as given, so later changes to
      // that list show here.
      this.caTemplateNames.put(caName.toLowerCase(), templateNames);
   }

   public boolean isCaHostingPrefTemplate (String caName, String templateName) {
      List<String> templateNames = this.caTemplateNames.get(caName.toLowerCase());
      if (templateNames == null) {
         return false;
      }
      // Example: with the list ["User","Admin"] and templateName "user", the result is true. A CA
      // with no stored list gives false.
      return templateNames.stream()
            .anyMatch(templateName::equalsIgnoreCase);
   }

   public void addCaStatus(String caName, String attribName, String statusCode) {
      // Creates the CA's element status on first use, so repeated adds for "CorpCA" and "corpca"
      // share one entry.
      TrueSsoElementStatus caStatus = caStatuses.get(caName.toLowerCase());
      if (caStatus == null) {
         caStatus = new TrueSsoElementStatus();
         caStatuses.put(caName.toLowerCase(), caStatus);
      }
      caStatus.addStatus(attribName, statusCode);
   }

   public String getCaStatus(String caName, String attribName) {
      TrueSsoElementStatus caStatus = caStatuses.get(caName.toLowerCase());
      if (caStatus != null) {
         String result = caStatus.getStatus(attribName);
         // Only a missing attribute falls back to "Unknown". An empty stored code is returned as
         // it is, unlike in getTemplateStatus.
         if (result != null) {
            return result;
         }
      }
      return "Unknown";
   }

   public boolean isConnected() {
      return connected;
   }

   public void setConnected(boolean connected) {
      this.connected = connected;
   }

   public void addTemplateStatus(String templateName, String attribName, String statusCode) {
      TrueSsoElementStatus templateStatus = templateStatuses.get(templateName.toLowerCase());
      if (templateStatus == null) {
         templateStatus = new TrueSsoElementStatus();
         templateStatuses.put(templateName.toLowerCase(), templateStatus);
      }
      templateStatus.addStatus(attribName, statusCode);
   }

   public String getTemplateStatus(String templateName, String attribName) {
      TrueSsoElementStatus result = this.templateStatuses.get(templateName.toLowerCase());
      if (result != null) {
         String status = result.getStatus(attribName);
         if (!StringUtils.isEmpty(status)) {
            return status;
         }
      }
      return "Unknown";
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      if (StringUtils.isEmpty(this.fqdn)) {
         sb.append("EnrollmentServerStatus :[empty]");
      } else {
         sb.append("EnrollmentServerStatus :[");
         sb.append("fqdn:").append(this.fqdn);
         sb.append(",isConnected:").append(Boolean.toString(this.connected));
         sb.append(']');
      }
      return sb.toString();

   }

}
