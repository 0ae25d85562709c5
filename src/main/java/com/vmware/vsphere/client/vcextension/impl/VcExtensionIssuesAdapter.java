/*
 * Turns health reports of VC extension solutions into issue records shown for the VC root folder.
 * getIssues accepts only a Folder reference that matches its server's root folder. For that folder
 * it reads the "healthData" string property through the data service and parses it against the
 * registered solution-manager extensions. It keeps only solutions whose status is red or yellow,
 * and each message of such a solution becomes one IssueData keyed by extension key and message id,
 * with the message level mapped to a status. If retrieval throws, a single warning issue
 * describing the failure replaces the list.
 */
package com.vmware.vsphere.client.vcextension.impl;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.core.model.monitor.IssueStatus;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.issue.impl.IssueAdapterBase;
import com.vmware.vsphere.client.vcextension.HealthMessage;
import com.vmware.vsphere.client.vcextension.VcExtensionHealthData;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;
import com.vmware.vsphere.client.vcextension.util.VcExtensionHealthUtil;
import com.vmware.vsphere.client.vcextension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vc extension service monitoring implementation in terms of VC Issues
 */
@type("Issue,VcExtensionIssue")
public class VcExtensionIssuesAdapter extends IssueAdapterBase {
   private static final Log _logger = LogFactory.getLog(VcExtensionIssuesAdapter.class);

   private static final String VC_EXTENSION_ISSUE_TYPE = "VcExtensionIssue";

   private final DataService _dataService;
   private final VcExtensionManagerProxy _extensionManagerProxy;

   /**
    * Maps lower-cased health message levels to issue statuses. It is built once in the constructor
    * and made unmodifiable, so every call to createIssueData reads the same three entries.
    */
   private final Map<String, IssueStatus> _healthLevelStatus;

   /**
    * Joins the extension key and the message id, so "ext.a" and "12" give "ext.a,_,12". It is
    * public, so other code can build or match keys with the same pattern.
    */
   public static final String ISSUE_KEY_FORMAT = "%s,_,%s";
   private static final String ISSUE_DESCRIPTION_FORMAT = "%s - %s";

   public VcExtensionIssuesAdapter(DataService dataService,
         VcExtensionManagerProxy extensionManagerProxy) {
      // The issue type passed to the base class is the same string as the second name in the @type
      // annotation.
      super(VC_EXTENSION_ISSUE_TYPE);

      Map<String, IssueStatus> healthLevelStatus = new HashMap<String, IssueStatus>();
      healthLevelStatus.put("warning",
            IssueStatus.WARNING);
      healthLevelStatus.put("alert",
            IssueStatus.ERROR);
      healthLevelStatus
            .put("info", IssueStatus.INFO);
      this._healthLevelStatus = Collections.unmodifiableMap(healthLevelStatus);

      this._dataService = dataService;
      this._extensionManagerProxy = extensionManagerProxy;
   }

   @Override
   protected IssueData[] getIssues(QuerySpec query, RequestContext rc) {
      Object selectedEntity = extractEntityFromQuerySpec(query);
      _logger.debug(String.format("getIssues(%s, %s)", selectedEntity, query));
      List<IssueData> issuesData = new ArrayList<IssueData>();

      // Any other selection, including non-Folder entities and folders that are not the root,
      // yields an empty array rather than an error.
      if (selectedEntity instanceof ManagedObjectReference
            && ManagedObjectUtil.isOfType(
                  (ManagedObjectReference) selectedEntity,
                  Folder.class.getSimpleName())) {
         ManagedObjectReference mor = (ManagedObjectReference) selectedEntity;
         if (isRootFolder(mor)) {
            // A failure anywhere in retrieval is caught here. The client then sees one warning
            // issue on the root folder, keyed with the folder's value, instead of losing the whole
            // result.
            try {
               issuesData.addAll(retrieveIssueData(mor));
            } catch (Exception ex) {
               _logger.error("Could not retrieveIssueData: " + ex.toString());

               IssueData issueData = createHealthRetrievalIssue(mor,
                     mor.getValue(), ex);
               issuesData.add(issueData);
            }
         }
      }

      return ArrayUtil.toArray(issuesData, IssueData.class);
   }

   /**
    * Check if the given MOR is the Root Folder
    */
   private boolean isRootFolder(ManagedObjectReference mor) {
      boolean isRootFolder = false;
      // Resolves the root folder from the reference's server guid. A null lookup means the
      // reference is not the root. Values are compared case-insensitively, so "group-d1" matches
      // "GROUP-D1".
      ManagedObjectReference vcRootFolderMor = VcExtensionUtil.getVcFolder(mor
            .getServerGuid());
      if (vcRootFolderMor != null
            && vcRootFolderMor.getValue().equalsIgnoreCase(mor.getValue())) {
         isRootFolder = true;
      }
      return isRootFolder;
   }

   private IssueData createHealthRetrievalIssue(ManagedObjectReference entity,
         String extentionKey, Exception ex) {
      IssueData issueData = new IssueData();
      issueData.issueInfo = new IssueInfo();
      issueData.issueInfo.typeDisplayName = VcExtensionUtil
            .getLocalizedString("vcExtensionServiceMonitoringIssue.displayName");
      issueData.issueInfo.entity = entity;
      issueData.issueInfo.description = String.format(
            VcExtensionUtil.getLocalizedString("issue.couldNotConnectIssueHealth"),
            ex.getMessage());
      issueData.issueInfo.details = ex;
      issueData.issueInfo.status = IssueStatus.WARNING;
      // The timestamp is the moment of failure, from a calendar in the current locale.
      issueData.issueInfo.timestamp = Calendar.getInstance(
            ResourceUtil.getLocale()).getTime();
      // The suffix is fixed, so repeated failures for the same folder produce the same key, e.g.
      // "group-d1retrieveIssueData failed".
      issueData.key = extentionKey + "retrieveIssueData failed";
      return issueData;
   }

   /**
    * Retrieve all Health data for all VC extension solutions and convert it to
    * list of IssueData items - one issue for each health message of a
    * solution.
    *
    * @return all IssueData.
    */
   private List<IssueData> retrieveIssueData(ManagedObjectReference mor)
         throws Exception {
      _logger.debug(String.format("retrieveIssueData %s", mor));
      List<IssueData> issuesData = new ArrayList<IssueData>();
      VcExtensionHealthData[] healthDataCollection = retrieveHealthData(mor);
      for (VcExtensionHealthData healthData : healthDataCollection) {
         // Null entries and solutions with any status other than red or yellow produce no issues.
         if (healthData != null
               && (healthData.status == ManagedEntity.Status.red || healthData.status == ManagedEntity.Status.yellow)) {
            for (IssueData issueData : createIssueDataList(healthData)) {
               // Every issue's entity is set to the root folder, because createIssueData fills
               // only entityName with the solution name.
               issueData.issueInfo.entity = mor;
               issuesData.add(issueData);
            }
         }
      }

      return issuesData;
   }

   private VcExtensionHealthData[] retrieveHealthData(ManagedObjectReference mor)
         throws Exception {
      VcExtensionHealthData[] result = null;
      Collection<Extension> extensionSpecs = VcExtensionUtil
            .getSolutionManagerExtensions(mor.getServerGuid(),
                  this._extensionManagerProxy);

      // When no solution-manager extensions are registered, the health property is not queried at
      // all, and the result becomes an empty array.
      if (!extensionSpecs.isEmpty()) {
         String dataInString = (String) QueryUtil.getProperty(this._dataService,
               mor, "healthData");
         if (dataInString != null) {
            result = VcExtensionHealthUtil
                  .readHealthData(
                        ArrayUtil.toArray(extensionSpecs, Extension.class),
                        dataInString);
         } else {
            _logger.warn(String.format("healthData not found for %s", mor));
         }
      }
      // A missing property, or a null result from parsing, becomes an empty array so that
      // retrieveIssueData can iterate without a null check.
      if (result == null) {
         result = new VcExtensionHealthData[0];
      }
      return result;
   }

   /**
    * Converts the results of VC Extension health to {@link IssueData}
    *
    * @param healthData
    *           results of VC Extensions health determination
    * @return the issue data for VcExtension
    */
   private List<IssueData> createIssueDataList(VcExtensionHealthData healthData) {
      _logger.debug("createIssueData");
      List<IssueData> issueDataList = new ArrayList<IssueData>();

      for (HealthMessage healthMsg : healthData.messages) {
         IssueData issueData = createIssueData(healthData, healthMsg);
         // Messages whose conversion failed come back as null and are dropped. One malformed
         // message therefore does not suppress the solution's other messages.
         if (issueData != null) {
            issueDataList.add(issueData);
         }
      }
      return issueDataList;
   }

   private IssueData createIssueData(VcExtensionHealthData healthData,
         HealthMessage healthMsg) {
      IssueData issueData = new IssueData();
      issueData.issueInfo = new IssueInfo();
      // Any exception while building the key, text or status discards only this message. That
      // includes a null field reached through healthData or healthMsg.
      try {
         issueData.key = String.format(ISSUE_KEY_FORMAT,
               healthData.extensionKey, healthMsg.id);
         issueData.issueInfo.typeDisplayName = VcExtensionUtil
               .getLocalizedString("vcExtensionServiceHealthIssue.displayName");
         issueData.issueInfo.description = String.format(
               ISSUE_DESCRIPTION_FORMAT, healthData.solutionName,
               healthMsg.message);
         issueData.issueInfo.entityName = healthData.solutionName;
         // The level is lower-cased so that "Alert" and "ALERT" both map to ERROR. A null level
         // becomes the empty string, which is not in the map, so it falls through to WARNING.
         // Unrecognised levels like "critical" also become WARNING.
         String healthLevel = healthMsg.level != null ? healthMsg.level
               .toLowerCase() : "";
         if (_healthLevelStatus.containsKey(healthLevel)) {
            issueData.issueInfo.status = _healthLevelStatus.get(healthLevel);
         } else {
            _logger.debug(String.format("Unknown health message level %s",
                  healthMsg.level));
            issueData.issueInfo.status = IssueStatus.WARNING;
         }
      } catch (Exception ex) {
         _logger.warn("createIssueData. Can not process issueData. Wrong message format "
               + ex.getMessage());
         return null;
      }
      Calendar calendar = null;
      // The time is optional and is parsed as an XML Schema dateTime. An unparsable value is
      // logged and leaves the timestamp unset, but the issue is still returned.
      if (healthMsg.time != null) {
         try {
            calendar = DatatypeConverter.parseDateTime(healthMsg.time);
            issueData.issueInfo.timestamp = calendar.getTime();
         } catch (IllegalArgumentException ex) {
            _logger.warn("createIssueData. Wrong time format " + healthMsg.time);
         }
      }
      return issueData;
   }
}
