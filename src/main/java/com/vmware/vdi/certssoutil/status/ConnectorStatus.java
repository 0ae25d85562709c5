/*
 * Tracks check results for one connector, split between its primary and secondary enrollment
 * servers. The constructor copies the domain, server names, CA names and template name from
 * ConnectorData. Each add or get method takes a signing flag: true routes the call to the primary
 * server's EnrollmentServerStatus, and false routes it to the secondary one. States that were
 * never recorded come back from those objects as "Unknown". Template statuses are kept only for
 * this connector's own template, and per-CA template lists let callers ask whether a CA hosts that
 * template.
 */
package com.vmware.vdi.certssoutil.status;

import com.vmware.vdi.certssoutil.ConnectorData;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ConnectorStatus {

   private String domainFqdn;
   /**
    * The constructor does not set this field; it stays null until setForestFqdn is called.
    */
   private String forestFqdn;
   /**
    * Holds the list returned by ConnectorData.caCNs() without copying it here. containsCa and
    * toString read it.
    */
   private List<String> caCns;
   private EnrollmentServerStatus primaryEs;
   private EnrollmentServerStatus secondaryEs;
   private String templateName;

   public ConnectorStatus(ConnectorData connectorData) {
      this.domainFqdn = connectorData.getDomainFqdn();
      this.primaryEs = new EnrollmentServerStatus(connectorData.getPrimaryEsFqdn());
      this.secondaryEs = new EnrollmentServerStatus(connectorData.getSecondaryEsFqdn());
      this.caCns = connectorData.caCNs();
      this.templateName = connectorData.getTemplateName();
   }

   /**
    * Example: setEsConnected(true, true) marks the primary server connected, and
    * setEsConnected(true, false) marks the secondary one.
    */
   public void setEsConnected (boolean connected, boolean signing) {
      if (signing) {
         this.primaryEs.setConnected(connected);
      } else {
         this.secondaryEs.setConnected(connected);
      }
   }

   public boolean isEsConnected (boolean signing) {
      if (signing) {
         return this.primaryEs.isConnected();
      } else {
         return this.secondaryEs.isConnected();
      }
   }

   public String getPrimaryEsFqdn() {
      return this.primaryEs.getFqdn();
   }

   public String getSecondaryEsFqdn() {
      return this.secondaryEs.getFqdn();
   }

   public String getDomainFqdn() {
      return this.domainFqdn;
   }

   public String getForestFqdn() {
      return this.forestFqdn;
   }
   public void setForestFqdn(String forestFqdn) {
      this.forestFqdn = forestFqdn;
   }
   public void addDomainStatus(String domainFqdn, String statusCode
         ,boolean signing) {
      if(signing) {
         this.primaryEs.addDomainStatus(domainFqdn, statusCode);
      } else {
         this.secondaryEs.addDomainStatus(domainFqdn, statusCode);
      }
   }

   public String getDomainStatus(String domainFqdn
         , boolean signing) {
      if(signing) {
         return this.primaryEs.getDomainStatus(domainFqdn);
      } else {
         return this.secondaryEs.getDomainStatus(domainFqdn);
      }
   }

   public void addForestStatus(String forestFqdn, String statusCode, boolean signing) {
      if(signing) {
         this.primaryEs.addForestStatus(forestFqdn, statusCode);
      } else {
         this.secondaryEs.addForestStatus(forestFqdn, statusCode);
      }
   }

   public String getForestStatus(String forestFqdn, boolean signing) {
      if(signing) {
         return this.primaryEs.getForestStatus(forestFqdn);
      } else {
         return this.secondaryEs.getForestStatus(forestFqdn);
      }
   }

   /**
    * Matches CA names without case. With caCns ["CorpCA"], containsCa("corpca") is true.
    */
   public boolean containsCa (String caName) {
      for (String entryName : caCns) {
         if (entryName.equalsIgnoreCase(caName)) {
            return true;
         }
      }
      return false;
   }

   public List<String> getCaCns() {
      return this.caCns;
   }

   public void addCaStatus(String caName, String attribName, String statusCode
         ,boolean signing) {
      if(signing) {
         this.primaryEs.addCaStatus(caName, attribName, statusCode);
      } else {
         this.secondaryEs.addCaStatus(caName, attribName, statusCode);
      }
   }

   public String getTemplateName() {
      return this.templateName;
   }

   /**
    * A status for any template other than this connector's own, compared without case, is dropped.
    * With templateName "User", a call for "Admin" does nothing, while a call for "user" is stored.
    */
   public void addTemplateStatus(String templateName, String attribName, String statusCode
         , boolean signing) {
      if (! templateName.equalsIgnoreCase(this.templateName)) {
         return;
      }
      if (signing) {
         this.primaryEs.addTemplateStatus(templateName, attribName, statusCode);
      } else {
         this.secondaryEs.addTemplateStatus(templateName, attribName, statusCode);
      }
   }

   public String getTemplateStatus (String templateName, String attribName, boolean signing) {
      if (signing) {
         return this.primaryEs.getTemplateStatus(templateName, attribName);
      } else {
         return this.secondaryEs.getTemplateStatus(templateName, attribName);
      }
   }

   /**
    * Returns "Unknown" when no status was recorded for that CA and attribute on the chosen server.
    */
   public String getCertAuthInfo(String caName, String attribName,
         boolean signing) {
      String info = signing ? this.primaryEs.getCaStatus(caName, attribName)
            : this.secondaryEs.getCaStatus(caName, attribName);
      return info;
   }

   /**
    * A null list is ignored, so any list stored earlier for that CA stays in place.
    */
   public void setTemplateNamesForCa (String caName, List<String> templateNames, boolean signing) {
      if (templateNames == null) {
         return;
      }
      if (signing) {
         this.primaryEs.setTemplateNamesForCa(caName, templateNames);
      } else {
         this.secondaryEs.setTemplateNamesForCa(caName, templateNames);
      }
   }

   /**
    * Always checks against this connector's own template name, compared without case. It uses the
    * names last given to setTemplateNamesForCa for that server.
    */
   public boolean isCaHostingPrefTemplate (String caName, boolean signing) {
      return signing ? this.primaryEs.isCaHostingPrefTemplate(caName, this.templateName) :
         this.secondaryEs.isCaHostingPrefTemplate(caName, this.templateName);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("ConnectorStatus :[");
      sb.append("domainFqdn:").append(this.domainFqdn);
      // A null or empty forest prints as "unknown".
      sb.append("forestFqdn:").append(StringUtils.isNotEmpty(this.forestFqdn) ? this.forestFqdn : "unknown");
      sb.append(",caCns:").append(StringUtils.join(this.caCns, ','));
      sb.append(",primaryEs:").append(this.primaryEs);
      sb.append(",secondaryEs:").append(this.secondaryEs);
      sb.append(",templateName:").append(this.templateName);
      sb.append(']');
      return sb.toString();
   }


}
