/*
 * Builds a read-only snapshot of one agent upgrade task from two LDAP attribute sets. The task
 * entry supplies the id, skip flag, custom install parameters, start and end times, and member
 * DNs. The installer entry supplies the metadata and objectGUID, and the agent build is taken from
 * the VERSION element of that metadata XML. Instances come only from the static factory, and no
 * setters exist after construction.
 */
package com.vmware.vdi.agentautoupgrade;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.Util;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.naming.directory.Attributes;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class AgentAutoUpgradeTaskLdapEntity {
   /**
    * Generalized-time pattern: four-digit year, month, day, hour, minute and second, then a
    * fraction after the dot and a literal Z.
    */
   private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";

   private String id;
   private String installerPackageMetadata;
   private boolean skipForLoggedInUser;
   private String customInstallParameters;
   /**
    * Milliseconds since the epoch, taken from the parsed Date with getTime; endTime uses the same
    * form.
    */
   private long startTime;
   private long endTime;
   private String installerPackageId;
   private List<String> memberDns;
   private String agentBuild;

   private AgentAutoUpgradeTaskLdapEntity() {
   }

   /**
    * Reads attributes by literal names that match the constants in AgentAutoUpgradeLdapHelper, so
    * a renamed attribute must change in both places, and the helper's fetch list decides which of
    * them are present.
    */
   public static AgentAutoUpgradeTaskLdapEntity prepareTaskEntityFromLdapAttributes(
         final String taskId, final Attributes taskAttributes, final Attributes installerAttributes) {
      final AgentAutoUpgradeTaskLdapEntity ldapEntity = new AgentAutoUpgradeTaskLdapEntity();
      ldapEntity.id = taskId;

      Utility.validateNotNull(taskAttributes, "null taskAttributes");
      ldapEntity.skipForLoggedInUser = Util.parseBooleanAttr(taskAttributes, taskId,
            "pae-SkipLoggedInUser", true);
      ldapEntity.customInstallParameters = Util.processStringAttr(taskAttributes, taskId,
            "pae-AAUCustomInstallParameters", false);

      final String startTimeString = Util.processStringAttr(taskAttributes,
            "pae-AAUStartTime");
      // SimpleDateFormat keeps mutable parse state, so each parse gets a fresh instance instead of
      // sharing one across threads.
      ldapEntity.startTime = Util.getDateFromGeneralizedTime(startTimeString,
            new SimpleDateFormat(DATE_FORMAT_STRING)).getTime();

      final String endTimeString = Util.processStringAttr(taskAttributes,
            "pae-AAUEndTime");
      ldapEntity.endTime = Util.getDateFromGeneralizedTime(endTimeString,
            new SimpleDateFormat(DATE_FORMAT_STRING)).getTime();

      final List<String> memberDns = Util.processMultiStringAttrNonNull(taskAttributes, taskId,
            "pae-AAUMemberDN", false);
      // Each member DN is passed through Util.normaliseDN into a new list, keeping the input
      // order.
      ldapEntity.memberDns = memberDns.stream().map(Util::normaliseDN)
            .collect(Collectors.toList());

      Utility.validateNotNull(installerAttributes, "null installerAttributes");
      // The installer DN is read again from the task attributes only to name the installer entry
      // when its metadata is read.
      final String installerPackageDn = Util.processStringAttr(taskAttributes, taskId,
            "pae-AAUInstallerDN", false);
      ldapEntity.installerPackageMetadata = Util.processStringAttr(installerAttributes,
            installerPackageDn, "pae-Metadata", false);
      final byte[] installerGuidBytes = Util.processBinaryAttr(installerAttributes,
            "objectGUID");
      ldapEntity.installerPackageId = Util.convertToObjectGUID(installerGuidBytes);
      String agentBuild = "";
      try {
         final SAXReader reader = new SAXReader();
         // These three features turn off external general and parameter entity resolution and
         // external DTD loading, so the parse uses only the metadata string itself.
         reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
         reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         final Element rootElement = reader.read(new StringReader(ldapEntity.installerPackageMetadata)).getRootElement();
         // A missing VERSION element, DocumentException and SAXException fall back to an empty
         // build string.
         final Element versionElement = rootElement.element("VERSION");
         // element looks only among the root's direct children, and getStringValue returns the
         // element's text including any nested element text.
         agentBuild = versionElement == null ? "" : versionElement.getStringValue();
      } catch (DocumentException | SAXException e) {
         // unparseable metadata leaves the agent build empty
      }
      ldapEntity.agentBuild = agentBuild;
      
      return ldapEntity;
   }

   public String getId() {
      return id;
   }

   public boolean isSkipForLoggedInUser() {
      return skipForLoggedInUser;
   }

   public String getCustomInstallParameters() {
      return customInstallParameters;
   }

   public String getInstallerPackageMetadata() {
      return installerPackageMetadata;
   }

   public long getStartTime() {
      return startTime;
   }

   public long getEndTime() {
      return endTime;
   }

   public String getInstallerPackageId() {
      return installerPackageId;
   }

   public List<String> getMemberDns() {
      return memberDns;
   }

   public String getAgentBuild() {
      return agentBuild;
   }

}
