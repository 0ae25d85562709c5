/*
 * Copies one enrollment server's report, given as nested PropertyBags, into a ConnectorStatus
 * under the primary or secondary slot. parseBags finds the domain bag matching the connector's
 * domain FQDN and follows its forestname to the matching forest bag. From that forest it copies
 * the CA and template child bags, keeping only CAs the connector already knows and the template it
 * is set up for. Fields that are absent are stored as empty strings. parseEs separately builds
 * EnrollmentServerEnvData from the top-level ESName and ConnectionState.
 */
package com.vmware.vdi.certssoutil.tools;

import com.vmware.vdi.certssoutil.status.ConnectorStatus;
import com.vmware.vdi.certssoutil.status.EnrollmentServerEnvData;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EsPropertyBagParser {

   private static final Logger logger = Logger.getLogger(EsPropertyBagParser.class);

   /**
    * Writes into the ConnectorStatus it is given and returns that same object. If no domain bag
    * matches, nothing is written. Without a forest name or a matching forest bag, only the domain
    * state is stored, and no forest, CA or template values are written.
    */
   public static ConnectorStatus parseBags(PropertyBag esPropertyBag, ConnectorStatus connectorStatus, boolean isPrimary) {
      PropertyBag domainBag = getBag(esPropertyBag.getBags("Domain"), "DomainName", connectorStatus.getDomainFqdn());
      if (domainBag == null) {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Domain=" + connectorStatus.getDomainFqdn() + " is skipped, "
                  + " Reason=Missing PropertyBag");
         }
         return connectorStatus;
      }

      PropertyBag forestBag = null;
      // The domain's forest name is read under the lowercase key "forestname", the same key used
      // to match the forest bag below.
      String forestFqdn = domainBag.get("forestname", "");
      if (!StringUtils.isEmpty(forestFqdn)) {
         connectorStatus.setForestFqdn(forestFqdn);
         forestBag = getBag(esPropertyBag.getBags("Forest"), "forestname", forestFqdn);
         if (forestBag == null && logger.isDebugEnabled()) {
            logger.debug("CertSso: Domain=" + connectorStatus.getDomainFqdn()
                  + ", Forest is ignored, ForestFqdn=" + forestFqdn + " , Reason=Missing PropertyBag");
         }
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Domain=" + connectorStatus.getDomainFqdn() + ", Forest is ignored, "
                  + " Reason=Missing ForestFqdn for Domain");
         }
      }

      String domainStatus = domainBag.get("DomainState", "");
      String stateDescription = domainBag.get("StateDescription", "");
      connectorStatus.addDomainStatus("DomainState", domainStatus, isPrimary);
      connectorStatus.addDomainStatus("StateDescription", stateDescription, isPrimary);

      if (forestBag != null) {
         String directoryState = forestBag.get("DirectoryState", "");
         // stateDescription is reused here, so the forest's description replaces the domain's,
         // which has already been stored above.
         stateDescription = forestBag.get("StateDescription", "");
         String enrollStatus = forestBag.get("EnrollCertStatus", "");
         connectorStatus.addForestStatus("DirectoryState", directoryState, isPrimary);
         connectorStatus.addForestStatus("StateDescription", stateDescription, isPrimary);
         connectorStatus.addForestStatus("EnrollCertStatus", enrollStatus, isPrimary);

         // CA and template bags are read only from inside the matched forest bag.
         processCaBags(forestBag.getBags("CAServer"), connectorStatus, isPrimary);
         processTemplateBags(forestBag.getBags("Template"), connectorStatus, isPrimary);
      }
      return connectorStatus;
   }

   /**
    * Returns null when ESName is missing or empty. The connected flag is true only when
    * ConnectionState is exactly "Connected", because this comparison is case-sensitive, unlike the
    * bag lookups.
    */
   public static EnrollmentServerEnvData parseEs(PropertyBag esPropertyBag) {
      String esName = esPropertyBag.get("ESName", null);
      if (StringUtils.isEmpty(esName)) {
         return null;
      }

      String connectionState = esPropertyBag.get("ConnectionState", "");
      return new EnrollmentServerEnvData(esName, connectionState.equals("Connected"), esPropertyBag);
   }

   /**
    * Returns the first bag whose bagKey value matches bagVal case-insensitively. It returns null
    * for a null list, for no match, or for a null bagVal. A bag without the key reads as "", so it
    * matches only an empty bagVal.
    */
   public static PropertyBag getBag(List<PropertyBag> bags, String bagKey, String bagVal) {
      if (bags != null) {
         for (PropertyBag bag : bags) {
            String value = bag.get(bagKey, "");
            if (value.equalsIgnoreCase(bagVal)) {
               return bag;
            }
         }
      }
      return null;
   }

   /**
    * Bags without a Name are logged as errors and skipped. Only the bag whose name matches the
    * connector's template name, ignoring case, is recorded, with each of its five fields stored
    * under that name.
    */
   private static void processTemplateBags(List<PropertyBag> templatePropertyBagList, ConnectorStatus connectorStatus, boolean isPrimary) {
      for (PropertyBag templatePropertyBag : templatePropertyBagList) {
         String templateName = templatePropertyBag.get("Name", null);
         if (StringUtils.isEmpty(templateName)) {
            logger.error("CertSso: TemplateData skipped, Reason: Name missing, TemplateData: " + templatePropertyBag);
            continue;
         }

         if (!templateName.equalsIgnoreCase(connectorStatus.getTemplateName())) {
            continue;
         }

         String minKeySize = templatePropertyBag.get("MinKeySize", "");
         String hashAlgorithm = templatePropertyBag.get("HashAlgorithm", "");
         String expiration = templatePropertyBag.get("ExpirationPeriod", "");
         String capability = templatePropertyBag.get("Capability", "");
         String capabilityReason = templatePropertyBag.get("CapabilityReason", "");

         connectorStatus.addTemplateStatus(templateName, "MinKeySize", minKeySize, isPrimary);
         connectorStatus.addTemplateStatus(templateName, "HashAlgorithm", hashAlgorithm, isPrimary);
         connectorStatus.addTemplateStatus(templateName, "ExpirationPeriod", expiration, isPrimary);
         connectorStatus.addTemplateStatus(templateName, "Capability", capability, isPrimary);
         connectorStatus.addTemplateStatus(templateName, "CapabilityReason", capabilityReason, isPrimary);
      }
   }

   /**
    * Bags without a Name are logged as errors and skipped, and CAs that containsCa does not report
    * are ignored. For each kept CA, its five state fields are stored, along with every "Template"
    * value from getAll as the list of template names it supports.
    */
   private static void processCaBags(List<PropertyBag> caPropertyBagList, ConnectorStatus connectorStatus, boolean isPrimary) {
      for (PropertyBag caPropertyBag : caPropertyBagList) {
         String name = caPropertyBag.get("Name", null);
         if (StringUtils.isEmpty(name)) {
            logger.error("CertSso: CaData skipped, Reason=Namenot found, CaData=" + caPropertyBag);
            continue;
         }

         if (!connectorStatus.containsCa(name)) {
            continue;
         }

         String dnsHostName = caPropertyBag.get("DnsHostName", "");
         String certificateStatus = caPropertyBag.get("CertificateStatus", "");
         String enrollServerState = caPropertyBag.get("ConnectionState", "");
         String stateDesc = caPropertyBag.get("StateDescription", "");
         String caState = caPropertyBag.get("CaStatus", "");

         List<String> supportedCaTemplateList = caPropertyBag.getAll("Template");
         connectorStatus.addCaStatus(name, "DnsHostName", dnsHostName, isPrimary);
         connectorStatus.addCaStatus(name, "CertificateStatus", certificateStatus, isPrimary);
         connectorStatus.addCaStatus(name, "ConnectionState", enrollServerState, isPrimary);
         connectorStatus.addCaStatus(name, "StateDescription", stateDesc, isPrimary);
         connectorStatus.addCaStatus(name, "CaStatus", caState, isPrimary);
         connectorStatus.setTemplateNamesForCa(name, supportedCaTemplateList, isPrimary);
      }
   }
}
