/*
 * Turns the raw status strings held in a ConnectorStatus for the primary or secondary enrollment
 * server into graded items, then folds those items into a ConnectorResult. The check methods read
 * named values such as DirectoryState, DomainState, CaStatus and Capability and map them through
 * CertSsoStatusCodeAnalyzer to a CertSsoStatusEnum. They store one CertSsoItem per element in the
 * shared CertSsoElementStatus, with "OK" as the description when the code is Ok and name=value
 * text otherwise. The analyzeItemResult overloads then raise the result's level, append
 * descriptions and return false when the caller should stop checking further elements. The
 * isPrimary flag selects which server's stored values are read.
 */
package com.vmware.vdi.certssoutil.tools;

import com.vmware.vdi.certssoutil.status.CertSsoElementStatus;
import com.vmware.vdi.certssoutil.status.CertSsoItem;
import com.vmware.vdi.certssoutil.status.CertSsoStatusEnum;
import com.vmware.vdi.certssoutil.status.ConnectorResult;
import com.vmware.vdi.certssoutil.status.ConnectorStatus;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

public class CertSsoStatusAnalyzer {
   private static final Logger LOG = Logger.getLogger(CertSsoStatusAnalyzer.class);

   /**
    * Grades the forest's directory state and its certificate-enrollment state separately. A non-Ok
    * directory item carries both DirectoryState and StateDescription, while the enrollment item
    * carries only EnrollCertStatus. Null or empty values are left out of the description by
    * concatNameVal.
    */
   public static void checkForestStatus(ConnectorStatus status, boolean isPrimary, CertSsoElementStatus elementStatus) {
      String directoryState = status.getForestStatus("DirectoryState", isPrimary);
      String stateDescription = status.getForestStatus("StateDescription", isPrimary);
      String enrollCertStatus = status.getForestStatus("EnrollCertStatus", isPrimary);
      CertSsoStatusEnum adDirectoryErrorState = CertSsoStatusCodeAnalyzer.getDirectoryErrorState(directoryState);
      CertSsoStatusEnum adEnrollCertErrorState = CertSsoStatusCodeAnalyzer.getEnrollCertErrorState(enrollCertStatus);
      switch (adDirectoryErrorState) {
         case Ok:
            elementStatus.directory.set(adDirectoryErrorState, "OK");
            break;
         default:
            elementStatus.directory.set(adDirectoryErrorState, concatNameVal("DirectoryState", directoryState, "StateDescription", stateDescription));
      }

      switch (adEnrollCertErrorState) {
         case Ok:
            elementStatus.enrollCert.set(adEnrollCertErrorState, "OK");
            break;
         default:
            elementStatus.enrollCert.set(adEnrollCertErrorState, concatNameVal("EnrollCertStatus", enrollCertStatus));
      }

      // The guard keeps the long trace string from being built when trace logging is off.
      if (LOG.isTraceEnabled()) {
         LOG.trace("CertSso: Forest:" + status.getForestFqdn() + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer") + ", DirectoryState:" + directoryState + "(" + elementStatus.directory.getCode() + "), EnrollCertStatus:" + enrollCertStatus + "(" + elementStatus.enrollCert.getCode() + ")");
      }

   }

   /**
    * Follows the forest check's pattern for the single domain element: a non-Ok code gives a
    * description such as "DomainState=X,StateDescription=Y", or just "DomainState=X" when the
    * state description is empty.
    */
   public static void checkDomainStatus(ConnectorStatus status, boolean isPrimary, CertSsoElementStatus elementStatus) {
      String domainState = status.getDomainStatus("DomainState", isPrimary);
      String stateDescription = status.getDomainStatus("StateDescription", isPrimary);
      CertSsoStatusEnum adDomainErrorState = CertSsoStatusCodeAnalyzer.getDomainErrorState(domainState);
      switch (adDomainErrorState) {
         case Ok:
            elementStatus.domain.set(adDomainErrorState, "OK");
            break;
         default:
            elementStatus.domain.set(adDomainErrorState, concatNameVal("DomainState", domainState, "StateDescription", stateDescription));
      }

      if (LOG.isTraceEnabled()) {
         LOG.trace("CertSso: Domain:" + status.getDomainFqdn() + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer") + ", DomainStatus:" + domainState + "(" + elementStatus.domain.getCode() + ")");
      }

   }

   /**
    * Builds a fresh certificate item and a fresh CA status item for each CA name and stores them
    * keyed by that name. The connection-state entry is set from two name=value texts and is not
    * graded through CertSsoStatusCodeAnalyzer.
    */
   public static void checkCaStatus(ConnectorStatus status, boolean isPrimary, CertSsoElementStatus elementStatus) {
      for (String caCn : status.getCaCns()) {
         String certificateStatus = status.getCertAuthInfo(caCn, "CertificateStatus", isPrimary);
         String caStatus = status.getCertAuthInfo(caCn, "CaStatus", isPrimary);
         String connectionState = status.getCertAuthInfo(caCn, "ConnectionState", isPrimary);
         String stateDescription = status.getCertAuthInfo(caCn, "StateDescription", isPrimary);
         CertSsoStatusEnum caCertificateStatusCode = CertSsoStatusCodeAnalyzer.getCertificateStatusCode(certificateStatus);
         CertSsoStatusEnum caStatusCode = CertSsoStatusCodeAnalyzer.getCaStatusCode(caStatus);
         CertSsoItem item;
         String connectionStateAndDesc;
         switch (caCertificateStatusCode) {
            case Ok:
               item = new CertSsoItem();
               item.set(caCertificateStatusCode, "OK");
               elementStatus.caCertificateStatus.put(caCn, item);
               break;
            default:
               item = new CertSsoItem();
               item.set(caCertificateStatusCode, concatNameVal("CertificateStatus", certificateStatus));
               elementStatus.caCertificateStatus.put(caCn, item);
         }

         switch (caStatusCode) {
            case Ok:
               item = new CertSsoItem();
               item.set(caStatusCode, "OK");
               elementStatus.caStatus.put(caCn, item);
               break;
            default:
               item = new CertSsoItem();
               item.set(caStatusCode, concatNameVal("CaStatus", caStatus));
               elementStatus.caStatus.put(caCn, item);
         }

         // An empty connection state writes no entry, so readers of caConnetionState must expect
         // CA names that are absent from it.
         if (!StringUtils.isEmpty(connectionState)) {
            item = new CertSsoItem();
            item.set(concatNameVal("ConnectionState", connectionState), concatNameVal("StateDescription", stateDescription));
            elementStatus.caConnetionState.put(caCn, item);
            connectionStateAndDesc = "ConnectionState:" + connectionState;
         } else {
            connectionStateAndDesc = "ConnectionState:Empty";
         }

         // Both lookups here find an item, because each branch of the two switches above stores
         // one for caCn.
         if (LOG.isTraceEnabled()) {
            LOG.trace("CertSso: CaCn:" + caCn + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer") + ", CertificateStatus:" + certificateStatus + "(" + elementStatus.caCertificateStatus.get(caCn).getCode() + "), CaStatus:" + caStatus + "(" + elementStatus.caStatus.get(caCn).getCode() + "), " + connectionStateAndDesc);
         }
      }
   }

   /**
    * Only the configured template, named by status.getTemplateName(), is graded, and only by its
    * Capability. CapabilityReason goes into the description only for non-Ok codes.
    */
   public static void checkTemplateStatus(ConnectorStatus status, boolean isPrimary, CertSsoElementStatus elementStatus) {
      String capability = status.getTemplateStatus(status.getTemplateName(), "Capability", isPrimary);
      String capabilityReason = status.getTemplateStatus(status.getTemplateName(), "CapabilityReason", isPrimary);
      CertSsoStatusEnum capabilityStatus = CertSsoStatusCodeAnalyzer.getCapabilityStatus(capability);
      switch (capabilityStatus) {
         case Ok:
            elementStatus.template.set(capabilityStatus, "OK");
            break;
         default:
            elementStatus.template.set(capabilityStatus, concatNameVal("Capability", capability, "CapabilityReason", capabilityReason));
      }

      if (LOG.isTraceEnabled()) {
         LOG.trace("CertSso: Template Name:" + status.getTemplateName() + (isPrimary ? ", Primary EnrollmentServer" : ", Secondary EnrollmentServer") + ", Capability:" + capability + "(" + elementStatus.template.getCode() + ")");
      }

   }

   /**
    * Maps one item's code onto the result. Error sets the result to error and returns false so the
    * caller stops. Unknown adds an info line, Warn adds a warning, and Ok or any other code leaves
    * the result untouched. Each added line reads info1:description, and info2 appears only in the
    * trace log.
    */
   public static boolean analyzeItemResult(CertSsoItem item, String info1, String info2, ConnectorResult result) {
      boolean continueCheck = true;
      switch (item.getCode()) {
         case Error:
            result.updateCodeToError();
            result.addErrorDesc(info1 + ":" + item.getDesc());
            continueCheck = false;
         // After its three statements, Error falls through to this break, so it ends the switch
         // the same way as Ok.
         case Ok:
         default:
            break;
         case Unknown:
            result.updateCodeToInfo();
            result.addInfoDesc(info1 + ":" + item.getDesc());
            break;
         case Warn:
            result.updateCodeToWarn();
            result.addWarnDesc(info1 + ":" + item.getDesc());
      }

      if (LOG.isTraceEnabled()) {
         LOG.trace("CertSso: " + info2 + ", [Item] StatusCode:" + item.getCode() + " & StatusDesc:" + item.getDesc() + ",  [Result] StatusCode:" + result.getStatusCode() + " & StatusDesc:" + result.getStatusString());
      }

      return continueCheck;
   }

   /**
    * Combines two items that can stand in for each other. The result becomes an error, and false
    * is returned, only when neither item is usable, meaning each is Error or Unassigned; only the
    * Error ones then add a description. Otherwise a failing item is downgraded to a warning: for
    * example, item Error with item2 Ok gives a Warn result with the line info1:desc and returns
    * true.
    */
   public static boolean analyzeItemResult(CertSsoItem item, CertSsoItem item2, String info1, String info2, String info3, ConnectorResult result) {
      boolean continueCheck = true;
      if ((item.getCode() == CertSsoStatusEnum.Error || item.getCode() == CertSsoStatusEnum.Unassigned) && (item2.getCode() == CertSsoStatusEnum.Error || item2.getCode() == CertSsoStatusEnum.Unassigned)) {
         result.updateCodeToError();
         if (item.getCode() == CertSsoStatusEnum.Error) {
            result.addErrorDesc(info1 + ":" + item.getDesc());
         }

         if (item2.getCode() == CertSsoStatusEnum.Error) {
            result.addErrorDesc(info2 + ":" + item2.getDesc());
         }

         continueCheck = false;
      } else if (item.getCode() != CertSsoStatusEnum.Ok || item2.getCode() != CertSsoStatusEnum.Ok) {
         switch (item.getCode()) {
            case Error:
            case Warn:
               result.updateCodeToWarn();
               result.addWarnDesc(info1 + ":" + item.getDesc());
               break;
            case Unknown:
               result.updateCodeToInfo();
               result.addInfoDesc(info1 + ":" + item.getDesc());
         }

         switch (item2.getCode()) {
            case Error:
            case Warn:
               result.updateCodeToWarn();
               result.addWarnDesc(info2 + ":" + item2.getDesc());
               break;
            case Unknown:
               result.updateCodeToInfo();
               result.addInfoDesc(info2 + ":" + item2.getDesc());
         }
      }

      if (LOG.isTraceEnabled()) {
         LOG.trace("CertSso: " + info3 + ", [Item1] StatusCode:" + item.getCode() + " & StatusDesc:" + item.getDesc() + ", [Item2] StatusCode:" + item2.getCode() + " & StatusDesc:" + item2.getDesc() + ",  [Result] StatusCode:" + result.getStatusCode() + " & StatusDesc:" + result.getStatusString());
      }

      return continueCheck;
   }

   /**
    * Returns name=value, or an empty string when the value is null or empty, so absent fields drop
    * out of descriptions.
    */
   public static String concatNameVal(String name, String val) {
      return StringUtils.isEmpty(val) ? "" : name + "=" + val;
   }

   /**
    * The comma and the second pair are added only when val2 is non-empty: ("A","1","B","") gives
    * "A=1", and ("A","1","B","2") gives "A=1,B=2".
    */
   public static String concatNameVal(String name1, String val1, String name2, String val2) {
      String nameVal1 = concatNameVal(name1, val1);
      if (!StringUtils.isEmpty(val2)) {
         nameVal1 = nameVal1 + "," + concatNameVal(name2, val2);
      }

      return nameVal1;
   }

   /**
    * Records the item as an info line whatever its code, in the form des:codeString. The trimmed
    * description follows in parentheses when it is not empty, so des "Template" with description "
    * Capability=X " ends in "(Capability=X)".
    */
   public static void addItemResult(CertSsoItem item, String des, ConnectorResult result) {
      String status = item.getCodeStr();
      String details = item.getDesc().trim();
      String desc = des + ":" + status;
      if (!StringUtils.isEmpty(details)) {
         desc = desc + " (" + details + ")";
      }

      result.addInfoDesc(desc);
   }
}
