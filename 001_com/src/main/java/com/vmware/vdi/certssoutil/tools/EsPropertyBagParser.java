/*
 * Copies enrollment-server status from a PropertyBag tree into a ConnectorStatus under the primary
 * or secondary slot. parseBags picks the Domain bag whose DomainName matches the connector's
 * domain and follows its forestname to the matching Forest bag. From that forest it reads the
 * CAServer and Template child bags, skipping CAs the status does not already list and every
 * template except the configured one. The stored keys, such as DomainState, DirectoryState,
 * CaStatus and Capability, are the ones the CertSsoStatusAnalyzer checks read back. parseEs
 * separately wraps a bag as EnrollmentServerEnvData.
 */
package com.vmware.vdi.certssoutil.tools;

import com.vmware.vdi.certssoutil.status.ConnectorStatus;
import com.vmware.vdi.certssoutil.status.EnrollmentServerEnvData;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class EsPropertyBagParser {
   private static final Logger LOG = Logger.getLogger(EsPropertyBagParser.class);

   /**
    * Needs the status to already hold the domain FQDN, the template name and the known CA names,
    * because those drive every lookup. Returns the same status object, untouched when no Domain
    * bag matches. Domain values are stored whenever the domain matches, with missing fields as
    * empty strings. Forest, CA and template values are stored only when a matching Forest bag is
    * found.
    */
   public static ConnectorStatus parseBags(PropertyBag propertyBag, ConnectorStatus status, boolean isPrimary) {
      List<PropertyBag> domainDataList = propertyBag.getBags("Domain");
      PropertyBag domainData = getBag(domainDataList, "DomainName", status.getDomainFqdn());
      PropertyBag forestData;
      if (domainData == null) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("CertSso: Domain=" + status.getDomainFqdn() + " is skipped,  Reason=Missing PropertyBag");
         }

         return status;
      } else {
         forestData = null;
         String forestFqdn = domainData.get("forestname", "");
         // The forest FQDN is recorded even when no Forest bag matches it.
         if (!StringUtils.isEmpty(forestFqdn)) {
            status.setForestFqdn(forestFqdn);
            List<PropertyBag> forestDataList = propertyBag.getBags("Forest");
            forestData = getBag(forestDataList, "forestname", forestFqdn);
            if (forestData == null && LOG.isDebugEnabled()) {
               LOG.debug("CertSso: Domain=" + status.getDomainFqdn() + ", Forest is ignored, ForestFqdn=" + forestFqdn + " , Reason=Missing PropertyBag");
            }
         } else if (LOG.isDebugEnabled()) {
            LOG.debug("CertSso: Domain=" + status.getDomainFqdn() + ", Forest is ignored,  Reason=Missing ForestFqdn for Domain");
         }

         String domainState = domainData.get("DomainState", "");
         String domainStateDesc = domainData.get("StateDescription", "");
         status.addDomainStatus("DomainState", domainState, isPrimary);
         status.addDomainStatus("StateDescription", domainStateDesc, isPrimary);
         if (forestData != null) {
            String directoryState = forestData.get("DirectoryState", "");
            String forestStateDesc = forestData.get("StateDescription", "");
            String enrollCertStatus = forestData.get("EnrollCertStatus", "");
            status.addForestStatus("DirectoryState", directoryState, isPrimary);
            status.addForestStatus("StateDescription", forestStateDesc, isPrimary);
            status.addForestStatus("EnrollCertStatus", enrollCertStatus, isPrimary);
            List<PropertyBag> caDataList = forestData.getBags("CAServer");
            parseCas(caDataList, status, isPrimary);
            List<PropertyBag> templateDataList = forestData.getBags("Template");
            parseTemplates(templateDataList, status, isPrimary);
         }

         return status;
      }
   }

   /**
    * Returns null when ESName is absent or empty. The connected flag is true only for an exact,
    * case-sensitive "Connected"; any other value, including a missing one, gives false.
    */
   public static EnrollmentServerEnvData parseEs(PropertyBag propertyBag) {
      String esName = propertyBag.get("ESName", null);
      if (StringUtils.isEmpty(esName)) {
         return null;
      } else {
         String connectionStatus = propertyBag.get("ConnectionState", "");
         boolean connectionState = connectionStatus.equals("Connected");
         EnrollmentServerEnvData esEnvData = new EnrollmentServerEnvData(esName, connectionState, propertyBag);
         return esEnvData;
      }
   }

   /**
    * Returns the first bag whose field equals fieldVal ignoring case. Returns null for a null list
    * or when nothing matches, and a null fieldVal never matches.
    */
   public static PropertyBag getBag(List<PropertyBag> bags, String fieldName, String fieldVal) {
      if (bags != null) {
         for (PropertyBag bag : bags) {
            String name = bag.get(fieldName, "");
            if (name.equalsIgnoreCase(fieldVal)) {
               return bag;
            }
         }
      }

      return null;
   }

   /**
    * Records five template fields, with missing ones as empty strings, under the template's own
    * name for the given server slot.
    */
   private static void parseTemplates(List<PropertyBag> templateDataList, ConnectorStatus status, boolean isPrimary) {
      for (PropertyBag templateData : templateDataList) {
         String templateName = templateData.get("Name", null);
         // Nameless entries are logged at error level and skipped, and the remaining templates are
         // still processed.
         if (StringUtils.isEmpty(templateName)) {
            LOG.error("CertSso: TemplateData skipped, Reason: Name missing, TemplateData: " + templateData);
            continue;
         }

         // Only the template configured for this connector is recorded
         if (!templateName.equalsIgnoreCase(status.getTemplateName())) {
            continue;
         }

         String minKeySize = templateData.get("MinKeySize", "");
         String hashAlgorithm = templateData.get("HashAlgorithm", "");
         String expirationPeriod = templateData.get("ExpirationPeriod", "");
         String capability = templateData.get("Capability", "");
         String capabilityReason = templateData.get("CapabilityReason", "");
         status.addTemplateStatus(templateName, "MinKeySize", minKeySize, isPrimary);
         status.addTemplateStatus(templateName, "HashAlgorithm", hashAlgorithm, isPrimary);
         status.addTemplateStatus(templateName, "ExpirationPeriod", expirationPeriod, isPrimary);
         status.addTemplateStatus(templateName, "Capability", capability, isPrimary);
         status.addTemplateStatus(templateName, "CapabilityReason", capabilityReason, isPrimary);
      }
   }

   /**
    * Records details only for CAs the status already lists, so other CAs in the forest are
    * ignored. The CA's template names are stored as the list returned for its Template entries.
    */
   private static void parseCas(List<PropertyBag> caDataList, ConnectorStatus status, boolean isPrimary) {
      for (PropertyBag caData : caDataList) {
         String caCn = caData.get("Name", null);
         if (StringUtils.isEmpty(caCn)) {
            LOG.error("CertSso: CaData skipped, Reason=Namenot found, CaData=" + caData);
            continue;
         }

         if (!status.containsCa(caCn)) {
            continue;
         }

         String caDnsHostName = caData.get("DnsHostName", "");
         String caCertificateStatus = caData.get("CertificateStatus", "");
         String caConnectionStatus = caData.get("ConnectionState", "");
         String caStateDescription = caData.get("StateDescription", "");
         String caStatus = caData.get("CaStatus", "");
         List<String> templateNames = caData.getAll("Template");
         status.addCaStatus(caCn, "DnsHostName", caDnsHostName, isPrimary);
         status.addCaStatus(caCn, "CertificateStatus", caCertificateStatus, isPrimary);
         status.addCaStatus(caCn, "ConnectionState", caConnectionStatus, isPrimary);
         status.addCaStatus(caCn, "StateDescription", caStateDescription, isPrimary);
         status.addCaStatus(caCn, "CaStatus", caStatus, isPrimary);
         status.setTemplateNamesForCa(caCn, templateNames, isPrimary);
      }
   }
}
