/*
 * Reads one enrollment server's state strings from a ConnectorStatus, turns each into a status
 * code through CertSsoStatusCodeAnalyzer, and stores the code with a description in a
 * CertSsoElementStatus. The stored items are the directory, enrollCert, domain and template items,
 * plus per-CA maps keyed by CA name. The isPrimary flag picks whether the primary or the secondary
 * server's recorded values are read, so the ConnectorStatus must already hold values for that
 * slot. EsPropertyBagParser.parseBags fills them with the same flag. The analyzeItemResult
 * overloads then fold one item, or a primary and secondary pair, into a ConnectorResult by raising
 * its level and appending "key:description" text.
 */
package com.vmware.vdi.certssoutil.tools;

import com.vmware.vdi.certssoutil.status.CertSsoElementStatus;
import com.vmware.vdi.certssoutil.status.CertSsoItem;
import com.vmware.vdi.certssoutil.status.CertSsoStatusEnum;
import com.vmware.vdi.certssoutil.status.ConnectorResult;
import com.vmware.vdi.certssoutil.status.ConnectorStatus;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang3.StringUtils;

public class CertSsoStatusAnalyzer {

   private static final Logger logger = Logger.getLogger(CertSsoStatusAnalyzer.class);

   /**
    * Classifies the forest's directory state and enrollment certificate state independently. An Ok
    * code gets the fixed text "OK", and any other code keeps the raw values as name=value text.
    * For example, DirectoryState "Degraded" with StateDescription "slow" gives Warn and
    * "DirectoryState=Degraded,StateDescription=slow".
    */
   public static void checkForestStatus(ConnectorStatus connectorStatus, boolean isPrimary, CertSsoElementStatus certSsoItem) {
      String directoryState = connectorStatus.getForestStatus("DirectoryState", isPrimary);
      String stateDescription = connectorStatus.getForestStatus("StateDescription", isPrimary);
      String enrollCertState = connectorStatus.getForestStatus("EnrollCertStatus", isPrimary);

      CertSsoStatusEnum directoryCode = CertSsoStatusCodeAnalyzer.getDirectoryErrorState(directoryState);
      CertSsoStatusEnum enrollCert = CertSsoStatusCodeAnalyzer.getEnrollCertErrorState(enrollCertState);

      switch (directoryCode) {
      case Ok:
         certSsoItem.directory.set(directoryCode, "OK");
         break;
      default:
         certSsoItem.directory.set(directoryCode, concatNameVal(
               "DirectoryState", directoryState,
               "StateDescription", stateDescription));
         break;
      }

      switch (enrollCert) {
      case Ok:
         certSsoItem.enrollCert.set(enrollCert, "OK");
         break;
      default:
         certSsoItem.enrollCert.set(enrollCert, concatNameVal(
               "EnrollCertStatus", enrollCertState));
         break;
      }

      // The guard keeps the long concatenation from being built when trace logging is off.
      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: " + "Forest:" + connectorStatus.getForestFqdn()
               + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer")
               + ", DirectoryState:" + directoryState + "(" + certSsoItem.directory.getCode() + ")"
               + ", EnrollCertStatus:" + enrollCertState + "(" + certSsoItem.enrollCert.getCode() + ")");
      }
   }

   /**
    * Same pattern as the forest check, for the connector's domain. A "Failed" DomainState gives
    * Error with text such as "DomainState=Failed", and the StateDescription is appended only when
    * it is non-empty.
    */
   public static void checkDomainStatus(ConnectorStatus connectorStatus, boolean isPrimary, CertSsoElementStatus certSsoItem) {
      String domainState = connectorStatus.getDomainStatus("DomainState", isPrimary);
      String stateDescription = connectorStatus.getDomainStatus("StateDescription", isPrimary);

      CertSsoStatusEnum domainCode = CertSsoStatusCodeAnalyzer.getDomainErrorState(domainState);

      switch (domainCode) {
      case Ok:
         certSsoItem.domain.set(domainCode, "OK");
         break;
      default:
         certSsoItem.domain.set(domainCode, concatNameVal(
               "DomainState", domainState,
               "StateDescription", stateDescription));
         break;
      }

      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: " + "Domain:" + connectorStatus.getDomainFqdn()
               + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer")
               + ", DomainStatus:" + domainState + "(" + certSsoItem.domain.getCode() + ")");
      }
   }

   /**
    * Runs once for every CA name from getCaCns. Each pass puts fresh CertSsoItems into
    * caCertificateStatus and caStatus under that name, replacing any entry already there. The
    * connection item is set from two text values instead of a status code.
    */
   public static void checkCaStatus(ConnectorStatus connectorStatus, boolean isPrimary, CertSsoElementStatus certSsoItem) {
      for (String caCn : connectorStatus.getCaCns()) {
         String certificateStatus = connectorStatus.getCertAuthInfo(caCn, "CertificateStatus", isPrimary);
         String caStatus = connectorStatus.getCertAuthInfo(caCn, "CaStatus", isPrimary);
         String connectionState = connectorStatus.getCertAuthInfo(caCn, "ConnectionState", isPrimary);
         String stateDescription = connectorStatus.getCertAuthInfo(caCn, "StateDescription", isPrimary);

         CertSsoStatusEnum certCode = CertSsoStatusCodeAnalyzer.getCertificateStatusCode(certificateStatus);
         CertSsoStatusEnum caCode = CertSsoStatusCodeAnalyzer.getCaStatusCode(caStatus);

         switch (certCode) {
         case Ok: 
            CertSsoItem caCertState = new CertSsoItem();
            caCertState.set(certCode, "OK");
            certSsoItem.caCertificateStatus.put(caCn, caCertState);
            break;
         default:
            caCertState = new CertSsoItem();
            caCertState.set(certCode, concatNameVal("CertificateStatus", certificateStatus));
            certSsoItem.caCertificateStatus.put(caCn, caCertState);
            break;
         }

         switch (caCode) {
         case Ok: 
            CertSsoItem caStateItem = new CertSsoItem();
            caStateItem.set(caCode, "OK");
            certSsoItem.caStatus.put(caCn, caStateItem);
            break;
         default:
            caStateItem = new CertSsoItem();
            caStateItem.set(caCode, concatNameVal("CaStatus", caStatus));
            certSsoItem.caStatus.put(caCn, caStateItem);
            break;
         }

         String connectionStateStr;
         // An empty connection state leaves no caConnetionState entry for this CA, so readers of
         // that map must allow for missing keys. The trace line then reports "Empty".
         if (!StringUtils.isEmpty(connectionState)) {
            CertSsoItem connectionItem = new CertSsoItem();
            connectionItem.set(concatNameVal("ConnectionState", connectionState),
                  concatNameVal("StateDescription", stateDescription));
            certSsoItem.caConnetionState.put(caCn, connectionItem);
            connectionStateStr = "ConnectionState:" + connectionState;
         } else {
            connectionStateStr = "ConnectionState:Empty";
         }

         // These get() lookups always find an entry, because both switches above have just put one
         // under caCn.
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: " + "CaCn:" + caCn
                  + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer")
                  + ", CertificateStatus:" + certificateStatus + "(" + certSsoItem.caCertificateStatus.get(caCn).getCode() + ")" 
                  + ", CaStatus:" + caStatus + "(" + certSsoItem.caStatus.get(caCn).getCode() + ")"
                  + ", " + connectionStateStr);
         }
      }
   }

   /**
    * Reads Capability and CapabilityReason for the template named by getTemplateName. "SsoOptimal"
    * maps to Ok, and any other value keeps its name=value text in the template item.
    */
   public static void checkTemplateStatus(ConnectorStatus connectorStatus, boolean isPrimary, CertSsoElementStatus certSsoItem) {
      String capabilityState = connectorStatus.getTemplateStatus(connectorStatus.getTemplateName(), "Capability", isPrimary);
      String stateDescription = connectorStatus.getTemplateStatus(connectorStatus.getTemplateName(), "CapabilityReason", isPrimary);

      CertSsoStatusEnum capabilityCode = CertSsoStatusCodeAnalyzer.getCapabilityStatus(capabilityState);

      switch (capabilityCode) {
      case Ok:
         certSsoItem.template.set(capabilityCode, "OK");
         break;
      default:
         certSsoItem.template.set(capabilityCode, concatNameVal(
               "Capability", capabilityState,
               "CapabilityReason", stateDescription));
         break;
      }

      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: Template Name:" + connectorStatus.getTemplateName()
               + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer")
               + ", Capability:" + capabilityState + "(" + certSsoItem.template.getCode() + ")");
      }
   }

   /**
    * Error raises the result to error, Warn to warn and Unknown to info, each adding
    * "keyDesc:desc". Ok and any other code leave the result untouched. Only Error returns false.
    * For example, keyDesc "Domain" with desc "DomainState=Failed" adds the error text
    * "Domain:DomainState=Failed".
    */
   public static boolean analyzeItemResult(CertSsoItem certSsoItem, String keyDesc, String displayName, ConnectorResult connectorResult) {
      CertSsoStatusEnum ityemCode = certSsoItem.getCode();
      boolean isOk = true;

      switch (ityemCode) {
      case Error:
         connectorResult.updateCodeToError();
         connectorResult.addErrorDesc(keyDesc + ":" + certSsoItem.getDesc());
         isOk = false;
         break;
      case Warn:
         connectorResult.updateCodeToWarn();
         connectorResult.addWarnDesc(keyDesc + ":" + certSsoItem.getDesc());
         break;
      case Unknown:
         connectorResult.updateCodeToInfo();
         connectorResult.addInfoDesc(keyDesc + ":" + certSsoItem.getDesc());
         break;
      default:
         break;
      }

      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: " + displayName + ", [Item] StatusCode:" + certSsoItem.getCode() + " & StatusDesc:" + certSsoItem.getDesc() + ", "
               + " [Result] StatusCode:" + connectorResult.getStatusCode() + " & StatusDesc:" + connectorResult.getStatusString());
      }
      return isOk;
   }

   /**
    * Combines the two servers' results for one element. The outcome is an error only when neither
    * item has a usable code, meaning each one is Error or Unassigned. If either item is usable, an
    * Error on the other is reported only as a warning and true is returned. Example: primary Error
    * and secondary Ok gives a warning with the primary's text and returns true. Primary Error and
    * secondary Unassigned gives an error, adds only the primary's text, and returns false.
    */
   public static boolean analyzeItemResult(CertSsoItem certSsoPrimaryItem, CertSsoItem certSsoSecondaryItem,
         String primaryDesc, String secondaryDesc,
         String displayName, ConnectorResult connectorResult) {

      boolean isOk = true;

      if ((certSsoPrimaryItem.getCode() != CertSsoStatusEnum.Error && certSsoPrimaryItem.getCode() != CertSsoStatusEnum.Unassigned)
            || (certSsoSecondaryItem.getCode() != CertSsoStatusEnum.Error && certSsoSecondaryItem.getCode() != CertSsoStatusEnum.Unassigned)) { 

         // When both items are Ok, nothing is added to the result.
         if (certSsoPrimaryItem.getCode() == CertSsoStatusEnum.Ok
               && certSsoSecondaryItem.getCode() == CertSsoStatusEnum.Ok) {
            isOk = true;
         } else {
            // Error shares the Warn branch here because the other server still has a usable code.
            // Ok and Unassigned add nothing.
            switch (certSsoPrimaryItem.getCode()) {
            case Error:
            case Warn:
               connectorResult.updateCodeToWarn();
               connectorResult.addWarnDesc(primaryDesc + ":" + certSsoPrimaryItem.getDesc());
               break;
            case Unknown:
               connectorResult.updateCodeToInfo();
               connectorResult.addInfoDesc(primaryDesc + ":" + certSsoPrimaryItem.getDesc());
               break;
            default:
               break;
            }

            switch (certSsoSecondaryItem.getCode()) {
            case Error:
            case Warn:
               connectorResult.updateCodeToWarn();
               connectorResult.addWarnDesc(secondaryDesc + ":" + certSsoSecondaryItem.getDesc());
               break;
            case Unknown:
               connectorResult.updateCodeToInfo();
               connectorResult.addInfoDesc(secondaryDesc + ":" + certSsoSecondaryItem.getDesc());
               break;
            default:
               break;
            }
            isOk = true;
         }
      } else {
         // The error text is added only for items that are actually Error, so an Unassigned item
         // contributes no description.
         connectorResult.updateCodeToError();
         if (certSsoPrimaryItem.getCode() == CertSsoStatusEnum.Error) {
            connectorResult.addErrorDesc(primaryDesc + ":" + certSsoPrimaryItem.getDesc());
         }
         if (certSsoSecondaryItem.getCode() == CertSsoStatusEnum.Error) {
            connectorResult.addErrorDesc(secondaryDesc + ":" + certSsoSecondaryItem.getDesc());
         }
         isOk = false;  
      }

      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: " + displayName + ", [Item1] StatusCode:" + certSsoPrimaryItem.getCode() + " & StatusDesc:" + certSsoPrimaryItem.getDesc() + ", "
               + "[Item2] StatusCode:" + certSsoSecondaryItem.getCode() + " & StatusDesc:" + certSsoSecondaryItem.getDesc() + ", "
               + " [Result] StatusCode:" + connectorResult.getStatusCode() + " & StatusDesc:" + connectorResult.getStatusString());
      }
      return isOk;
   }

   /**
    * A null or empty value gives an empty string, so missing fields drop out of descriptions. For
    * example, ("CaStatus", "Failed") gives "CaStatus=Failed".
    */
   public static String concatNameVal(String name, String value) {
      String nameVal = StringUtils.isEmpty(value)  ? "" : (name + "=" + value);
      return nameVal;
   }

   /**
    * The second pair is appended, after a comma, only when value2 is non-empty.
    */
   public static String concatNameVal(String name1, String value1, String name2, String value2) {
      String nameVal = concatNameVal(name1, value1);
      if (!StringUtils.isEmpty(value2)) {
         nameVal += "," + concatNameVal(name2, value2);
      }
      return nameVal;
   }

   /**
    * Always adds an info line, whatever the item's code, and does not change the result's level.
    * The line is "keyDesc:codeStr", followed by " (desc)" only when the trimmed description is
    * non-empty.
    */
   public static void addItemResult(CertSsoItem item, String keyDesc, ConnectorResult connectorResult) {
      String itemCodeStr = item.getCodeStr();
      String desc = item.getDesc().trim();
      String infoDesc = keyDesc + ":" + itemCodeStr;
      if (!StringUtils.isEmpty(desc)) {
         infoDesc += " (" + desc + ")";
      }
      connectorResult.addInfoDesc(infoDesc);
   }

}
