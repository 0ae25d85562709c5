package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.spbm.data.NamespaceCapabilityMetadata;

/**
 * Replaces label and summary strings in place with catalog messages, using each description's
 * messageCatalogKeyPrefix. Null inputs are ignored at every level.
 */
public class PbmLocalizationUtil {

   /**
    * Key suffixes appended to the normalized prefix. For example, prefix "a.b" gives "a.b.label"
    * and "a.b.summary".
    */
   private static final String LABEL = "label";
   private static final String SUMMARY = "summary";

   /**
    * Localizes all strings within the namespaceCapabilityMetadata array using
    * localization key prefixes set on each capability.
    *
    * @param metadata
    *           the array of NamespaceCapabilityMetadata objects to localize
    * @param vcService
    *           the vCenter service passed on to the per-item localization
    */
   public static void localizeNamespaceCapabilityMetadata(
         NamespaceCapabilityMetadata[] metadata, VcService vcService) {

      if (ArrayUtil.isNullOrEmpty(metadata)) {
         return;
      }
      for (int i = 0; i < metadata.length; i++) {
         localizeNamespaceCapabilityMetadata(metadata[i], vcService);
      }
   }

   public static void localizeNamespaceCapabilityMetadata(
         NamespaceCapabilityMetadata metadata, VcService vcService) {

      if (metadata == null) {
         return;
      }

      if (metadata.vendorInfo != null) {
         localizeExtendedElementDescription(metadata.vendorInfo.getInfo());
      }

      if (metadata.namespaceInfo != null) {
         localizeExtendedElementDescription(metadata.namespaceInfo.getInfo());
      }

      if (ArrayUtil.isNullOrEmpty(metadata.capabilityMetadata)) {
         return;
      }
      for (int i = 0; i < metadata.capabilityMetadata.length; i++) {
         localizeCapabilityMetadata(metadata.capabilityMetadata[i], vcService);
      }
   }

   /**
    * Localizes all strings within the capabilityMetadata and its property
    * metadata using the localization key prefixes set on them
    *
    * @param capabilityMetadata
    *           the CapabilityMetadata object to localize
    * @param vcService
    *           the vCenter service passed on to the property localization
    */
   public static void localizeCapabilityMetadata(
         CapabilityMetadata capabilityMetadata, VcService vcService) {

      if (capabilityMetadata == null) {
         return;
      }

      // Only the summary of a capability is localized here. Property summaries are handled one by
      // one below.
      localizeExtendedElementDescription(capabilityMetadata.getSummary());

      if (ArrayUtil.isNullOrEmpty(capabilityMetadata.getPropertyMetadata())) {
         return;
      }

      for (int i = 0; i < capabilityMetadata.getPropertyMetadata().length; i++) {
         localizePropertyMetdata(capabilityMetadata.getPropertyMetadata()[i],
               vcService);
      }
   }

   /**
    * Localizes all strings within the propertyMetadata
    *
    * @param propertyMetadata
    *           the PropertyMetadata object to localize
    * @param vcService
    *           the vCenter service (not used)
    */
   public static void localizePropertyMetdata(
         PropertyMetadata propertyMetadata, VcService vcService) {

      if (propertyMetadata == null) {
         return;
      }

      localizeExtendedElementDescription(propertyMetadata.getSummary());
   }

   public static void localizeRollupComplianceResult(
         RollupComplianceResult rollupComplianceResult) {

      if (rollupComplianceResult == null || rollupComplianceResult.result == null) {
         return;
      }

      PbmLocalizationUtil.localizeComplianceResults(rollupComplianceResult.result);
   }

   public static void localizeComplianceResults(ComplianceResult[] results) {
      if (results == null) {
         return;
      }

      for (ComplianceResult cr : results) {
         localizeComplianceResult(cr);
      }
   }

   public static void localizeComplianceResult(ComplianceResult complianceResult) {
      if (complianceResult == null) {
         return;
      }

      // Compliance results come partly localized from the server, so a missing summary translation
      // must not overwrite an empty summary.
      localizeExtendedElementDescription(complianceResult.info, true);
   }

   /**
    * If ExtendedElementDescription has a messageCatalogKeyPrefix than the
    * method retrieves the localized messages from the message catalog for
    * ".label" and ".summary". If a localize value exists the method updates the
    * respective localized fields. Otherwise the fields are left unchanged.
    *
    * @param description
    *           - the extended element description that will be localized
    */
   public static void localizeExtendedElementDescription(
         ExtendedElementDescription description) {
      // With false, a found summary always overwrites the current one, even when the catalog only
      // returned the key.
      localizeExtendedElementDescription(description, false);
   }

   /*
    * This method is intended to support localization for some server side extended
    * element description. When a description is localized already on the server,
    * there will be no messageCatalogKeyPrefix and the client should just return
    * directly. The other case is that the description is not localized on
    * server, it should have messageCatalogKeyPrefix and localization can be done
    * as usual.
    */
   public static void localizeExtendedElementDescription(
         ExtendedElementDescription description, boolean omitSummaryIfMissing) {
      if (description == null) {
         return;
      }

      String prefix = description.getMessageCatalogKeyPrefix();
      // A null or empty prefix means the server already localized the description, so label and
      // summary stay untouched.
      if (prefix == null || prefix.length() == 0) {
         return;
      }

      // The dot is added only once. "a.b" and "a.b." both yield "a.b.label".
      if (!prefix.endsWith(".")) {
         prefix = prefix.concat(".");
      }

      String descriptionLabel = null;

      descriptionLabel = LocalizationUtil.getLocalizedMessage(prefix + LABEL,
            description.getMessageArg());

      // A null result leaves the existing label. The label is not compared with its key the way
      // the summary is.
      if (descriptionLabel != null) {
         description.setLabel(descriptionLabel);
      }

      String summaryKey = prefix + SUMMARY;
      String descriptionSummary = LocalizationUtil.getLocalizedMessage(summaryKey,
            description.getMessageArg());

      if (descriptionSummary != null) {
         // The returned text is treated as a missing translation when it equals the key itself,
         // for example "a.b.summary".
         boolean isMissingTranslation = (summaryKey.equals(descriptionSummary));
         // If the summary translation is missing and omitSummaryIfMissing is set,
         // an empty summary is left as it is.
         if (isMissingTranslation && omitSummaryIfMissing) {
            // The early return happens after the label may already have been updated, and it keeps
            // only an empty or null summary.
            if (description.getSummary() == null || description.getSummary().isEmpty()) {
               return;
            }
         }
         description.setSummary(descriptionSummary);
      }
   }
}
