/*
 * Builds, for a host or cluster, its compliance failures against a profile, grouped by category
 * and with display names localized. getComplianceFailures finds the profile, queries the
 * ComplianceManager and hands each failure to initComplianceFailures. That method files each
 * failure's values under a category and records unresolved parameter and policy keys in maps
 * shared across all results. Those maps are then resolved: compliance locators tie parameter keys
 * to policy ids, and the policy metadata supplies labels for parameters, policies and policy
 * option values. Keys that find no metadata keep their raw text.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.profile.ComplianceLocator;
import com.vmware.vim.binding.vim.profile.ComplianceManager;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.data.ComplianceFailureValue;
import com.vmware.vsphere.client.hostprofile.data.ComplianceFailuresByCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Used to provide {@link ComplianceFailuresByCategory} model for managed
 * objects - HostSystem and ClusterComputeResource
 */
public class ComplianceFailuresPropertyProvider implements PropertyProviderBean {
   /**
    * These are prefixes of a failure value's comparisonIdentifier. The text after the prefix,
    * minus its last character, is the payload; for example, ParamName-[foo] gives foo.
    */
   private static final String KEY_PREFIX = "Key-[";
   private static final String VALUE_PREFIX = "Value-[";
   private static final String PARAM_NAME_PREFIX = "ParamName-[";
   private static final String POLICY_NAME = "PolicyName-[";

   private static final Log _logger = LogFactory.getLog(ComplianceFailuresPropertyProvider.class);

   private final DataService _dataService;

   /**
    * Creates new ComplianceFailuresPropertyProvider
    *
    * @param dataService
    *            Instance of {@link DataService}
    */
   public ComplianceFailuresPropertyProvider(DataService dataService) {
      _dataService = dataService;
   }

   /**
    * Get the compliance details between a host and a host profile.
    *
    * @param moRef
    *            The object reference of the compliance target. Supported types
    *            are HostSystem and ClusterComputeResource
    * @param profileRef
    *            The object reference of the profile to check compliance.
    */
   @type("HostSystem,ClusterComputeResource")
   public ComplianceFailuresByCategory[] getComplianceFailures(
         ManagedObjectReference moRef,
         ManagedObjectReference profileRef) throws Exception {
      if (profileRef == null) {
         // Without an explicit profile, a host uses its associatedHostProfile and a cluster its
         // associatedClusterProfile; other types, or a target with no associated profile, end with
         // a null result.
         if (moRef.getType().equals(HostSystem.class.getSimpleName())) {
            profileRef = (ManagedObjectReference) QueryUtil.getProperty(
                  _dataService, moRef,
                  "associatedHostProfile");
         } else if (moRef.getType().equals(
               ClusterComputeResource.class.getSimpleName())) {
            profileRef = (ManagedObjectReference) QueryUtil.getProperty(
                  _dataService, moRef,
                  "associatedClusterProfile");
         }
      }
      if (profileRef == null) {
         return null;
      }

      VcService vc = VimSessionUtil.getService(moRef.getServerGuid());
      // Query the compliance status
      ComplianceResult[] results;
      // Query failures are logged and reported as null rather than thrown.
      try {
         ManagedObjectReference managerRef = vc.getServiceContent()
               .getComplianceManager();
         ComplianceManager manager = (ComplianceManager) ManagedObjectUtil
               .getManagedObject(managerRef);

         results = manager.queryComplianceStatus(
               new ManagedObjectReference[] { profileRef },
               new ManagedObjectReference[] { moRef });
      } catch (Exception e) {
         _logger.error(e);
         return null;
      }

      if (results == null) {
         return null;
      }

      // Empty metadata arrays are the default, so when no metadata is fetched, categories come
      // from the expression name and no labels are resolved.
      PolicyMetadata[] policyMeta = new PolicyMetadata[0];
      ProfileComponentMetadata[] componentMeta = new ProfileComponentMetadata[0];

      // Metadata is fetched only when isVc51OrLater holds and the profile is a HostProfile.
      if (HostProfileUtils.isVc51OrLater(profileRef)) {
         if (profileRef.getType().equals(HostProfile.class.getSimpleName())) {
            // Metadata used for compliance failure localization
            ProfileManager.HostProfileMetadata hostProfileMeta = HostProfileUtils
                  .getHostProfileMetadata(
                        profileRef,
                        ProfileManager.MetadataTypes.component,
                        ProfileManager.MetadataTypes.policy);
            policyMeta = hostProfileMeta.policyMetadata;
            componentMeta = hostProfileMeta.profileComponentMetadata;
         }
      }

      // Process the "Compliance Failure" for each result
      ComplianceFailuresByCategory[] retVal = null;

      // The key is the expressionName property of the ComplianceFailures object
      Map<String, ArrayList<String>> expresionParamNameKeyMap = new HashMap<String, ArrayList<String>>();
      // These maps persist across the whole result loop: initComplianceFailures fills them, and
      // the resolution steps below consume entries as they resolve them.
      Map<String, List<ComplianceFailureValue>> paramNameKeyComplianceFailureMap = new HashMap<String, List<ComplianceFailureValue>>();
      Map<String, ArrayList<ComplianceFailureValue>> policyNameKeyComplianceFailureMap = new HashMap<String, ArrayList<ComplianceFailureValue>>();

      for (ComplianceResult result : results) {
         if (result.failure != null) {
            // Each result with failures starts a fresh category map, so a category appears once
            // per result and collects the values of all its failures.
            Map<String, ComplianceFailuresByCategory> failuresByCategory = new HashMap<String, ComplianceFailuresByCategory>();

            // For each "Compliance Failure" collect the "values"
            for (ComplianceResult.ComplianceFailure failure : result.failure) {
               String category = getFailureCategory(failure, componentMeta,
                     profileRef);

               // The first failure of a category creates its bucket, and initComplianceFailures
               // relies on that bucket existing.
               if (!failuresByCategory.containsKey(category)) {
                  ComplianceFailuresByCategory complianceFailure = new ComplianceFailuresByCategory();
                  complianceFailure.complianceFailures = new ArrayList<ComplianceFailureValue>();
                  complianceFailure.category = category;
                  failuresByCategory.put(category, complianceFailure);
               }

               initComplianceFailures(paramNameKeyComplianceFailureMap,
                     policyNameKeyComplianceFailureMap,
                     expresionParamNameKeyMap, failuresByCategory, failure,
                     category);
            }

            // Profile config and policy lookups run only once a ParamName or PolicyName identifier
            // has been recorded.
            if (paramNameKeyComplianceFailureMap.size() > 0
                  || policyNameKeyComplianceFailureMap.size() > 0) {

               HostProfile hostProfile = (HostProfile) ManagedObjectUtil
                     .getManagedObject(profileRef);
               // Get the parameter names
               HostProfile.ConfigInfo configInfo = (HostProfile.ConfigInfo) hostProfile.getConfig();
               ComplianceLocator[] complianceLocators = configInfo.defaultComplyLocator;
               // The profile's default compliance locators tie each expression name to the policy
               // it applies to, which narrows which policy's parameter metadata may rename a
               // parameter key.
               Map<String, String> paramNameKeyPolicyIdMap = createParameterNameKeyPolicyIdMap(
                     complianceLocators, expresionParamNameKeyMap);

               initParameterNamesOfComplianceFailureValue(policyMeta,
                     paramNameKeyComplianceFailureMap,
                     policyNameKeyComplianceFailureMap,
                     paramNameKeyPolicyIdMap);
            }

            // Build the model
            retVal = new ComplianceFailuresByCategory[failuresByCategory
                  .values().size()];
            // Each result with failures replaces retVal, so the returned array holds the
            // categories of the last such result; it is null when no result had failures.
            failuresByCategory.values().toArray(retVal);
         }
      }

      return retVal;
   }

   /**
    * Adds one ComplianceFailureValue per failure value to the category bucket and sets each
    * value's parameterName from the prefix of its comparisonIdentifier. ParamName keys are also
    * indexed by key and under the failure's expressionName, and PolicyName keys are indexed by
    * policy key, for localization later. A failure with no values still adds a single entry with a
    * null value, so its message is shown.
    */
   private void initComplianceFailures(
         Map<String, List<ComplianceFailureValue>> paramNameKeyComplianceFailureMap,
         Map<String, ArrayList<ComplianceFailureValue>> policyNameKeyComplianceFailureMap,
         Map<String, ArrayList<String>> expresionParamNameKeyMap,
         Map<String, ComplianceFailuresByCategory> failuresByCategory,
         ComplianceResult.ComplianceFailure failure, String category) {
      // The message is localized once per failure and shared by all of its values.
      String failureMessage = LocalizationUtil.getLocalizedMessage(
            failure.message.getKey(),
            failure.message.getArg());
      if (failure.failureValues == null || failure.failureValues.length == 0) {
         ComplianceFailureValue complianceValue = new ComplianceFailureValue(
               failureMessage, null);
         failuresByCategory.get(category).complianceFailures.add(complianceValue);
         return;
      }

      // Each value is added to the bucket before its name is resolved, so values with unrecognized
      // or null identifiers still appear.
      for (ComplianceResult.ComplianceFailure.ComplianceFailureValues value : failure.failureValues) {
         ComplianceFailureValue complianceValue = new ComplianceFailureValue(
               failureMessage, value);

         failuresByCategory.get(category).complianceFailures
               .add(complianceValue);

         if (value.comparisonIdentifier != null) {
            String comparisonIdentifier = value.comparisonIdentifier;

            // For example, ParamName-[mtu] yields the key mtu, filed both by key and under the
            // expression name so that a locator can later bind it to a policy.
            if (comparisonIdentifier.startsWith(PARAM_NAME_PREFIX)) {
               // The parameter key is resolved to its display name later
               // through the policy metadata.
               String paramNameKey = comparisonIdentifier.substring(
                     PARAM_NAME_PREFIX.length(),
                     comparisonIdentifier.length() - 1);
               complianceValue.parameterName = paramNameKey;
               addComplianceValue(paramNameKeyComplianceFailureMap,
                     complianceValue);

               ArrayList<String> expresionParamNameKey = expresionParamNameKeyMap
                     .get(failure.expressionName);
               if (expresionParamNameKey == null) {
                  expresionParamNameKey = new ArrayList<String>();
                  expresionParamNameKey.add(paramNameKey);
                  expresionParamNameKeyMap.put(failure.expressionName,
                        expresionParamNameKey);
               } else {
                  expresionParamNameKey.add(paramNameKey);
               }
            } else if (comparisonIdentifier.startsWith(VALUE_PREFIX)) {
               // The raw value is used as the display name
               complianceValue.parameterName = comparisonIdentifier.substring(
                     VALUE_PREFIX.length(),
                     comparisonIdentifier.length() - 1);

            } else if (comparisonIdentifier.startsWith(KEY_PREFIX)) {
               // Key-[k] looks up k as a message key; for example, Key-[msg.id] localizes msg.id.
               String identifierKey = comparisonIdentifier
                     .substring(KEY_PREFIX.length(),
                           comparisonIdentifier.length() - 1);
               String comparisonIdentifierValue = LocalizationUtil
                     .getLocalizedMessage(identifierKey);

               // Remove the placeholders from the localized message so that
               // only the parameter names remain for the display name.
               comparisonIdentifierValue = ProfileNameUtil.trimPlaceholders(comparisonIdentifierValue);
               complianceValue.parameterName = comparisonIdentifierValue;
            } else if (comparisonIdentifier.startsWith(POLICY_NAME)) {
               // PolicyName-[p] keeps p as the name for now and files the value under p; the
               // policy's own label replaces it later.
               String paramNameKey = comparisonIdentifier.substring(
                     POLICY_NAME.length(),
                     comparisonIdentifier.length() - 1);
               complianceValue.parameterName = paramNameKey;
               ArrayList<ComplianceFailureValue> complianceValues = policyNameKeyComplianceFailureMap
                     .get(paramNameKey);
               if (complianceValues == null) {
                  complianceValues = new ArrayList<ComplianceFailureValue>();
                  policyNameKeyComplianceFailureMap.put(paramNameKey,
                        complianceValues);
               }
               complianceValues.add(complianceValue);
            } else {
               // The identifier itself is a localization key
               complianceValue.parameterName = LocalizationUtil
                     .getLocalizedMessage(comparisonIdentifier);
            }
         }
      }
   }

   /**
    * Groups values by their current parameterName, which at this point is the raw parameter key;
    * values with the same key share one list.
    */
   private void addComplianceValue(
         Map<String, List<ComplianceFailureValue>> paramNameKeyComplianceFailureMap,
         ComplianceFailureValue complianceValue) {
      List<ComplianceFailureValue> complianceFailureValues = paramNameKeyComplianceFailureMap
            .get(complianceValue.parameterName);
      if (complianceFailureValues == null) {
         complianceFailureValues = new ArrayList<ComplianceFailureValue>();
         paramNameKeyComplianceFailureMap.put(complianceValue.parameterName,
               complianceFailureValues);
      }

      complianceFailureValues.add(complianceValue);
   }

   /**
    * Builds a map from parameter key to policy id, using the locators whose expression name
    * matches a recorded expression. Matched entries are removed from expresionParamNameKeyMap, so
    * each expression is bound by the first matching locator. A key listed under two expressions
    * keeps the policy id of the locator met last. Keys whose expression has no locator get no
    * entry.
    */
   private Map<String, String> createParameterNameKeyPolicyIdMap(
         ComplianceLocator[] complianceLocators,
         Map<String, ArrayList<String>> expresionParamNameKeyMap) {

      Map<String, String> parameterNameIdentifierPolicyIdMap = new HashMap<String, String>();
      // With nothing recorded, the locators are not read at all.
      if (expresionParamNameKeyMap.isEmpty()) {
         return parameterNameIdentifierPolicyIdMap;
      }

      for (ComplianceLocator complianceLocator : complianceLocators) {

         ArrayList<String> paramNameKeys = expresionParamNameKeyMap
               .remove(complianceLocator.getExpressionName());

         if (paramNameKeys != null) {
            String policyId = complianceLocator.getApplyPath().getPolicyId();
            for (String paramValiue : paramNameKeys) {
               parameterNameIdentifierPolicyIdMap.put(paramValiue, policyId);
            }

            // All expressions are resolved; the remaining locators can be
            // skipped.
            if (expresionParamNameKeyMap.isEmpty()) {
               return parameterNameIdentifierPolicyIdMap;
            }
         }
      }

      return parameterNameIdentifierPolicyIdMap;
   }

   /**
    * Walks the policy metadata once and stops early when both maps are empty. A policy whose id
    * key was recorded from a PolicyName identifier is localized as a policy and removed; any other
    * policy is searched for parameter keys. A null metadata array leaves every name as its raw
    * key.
    */
   private void initParameterNamesOfComplianceFailureValue(
         PolicyMetadata[] policyMeta,
         Map<String, List<ComplianceFailureValue>> paramNameKeyComplianceFailureMap,
         Map<String, ArrayList<ComplianceFailureValue>> policyNameKeyComplianceFailureMap,
         Map<String, String> paramNameKeyPolicyIdMap) {
      // Localize parameter names
      if (policyMeta == null) {
         return;
      }

      for (PolicyMetadata meta : policyMeta) {
         if (paramNameKeyComplianceFailureMap.isEmpty()
               && policyNameKeyComplianceFailureMap.isEmpty()) {
            return;
         }
         // Policy entries are matched exactly against the policy's id key, while parameter keys
         // are matched against each parameter's id key.
         if (policyNameKeyComplianceFailureMap.containsKey(meta.getId().key)) {
            ArrayList<ComplianceFailureValue> complianceFailureValues = policyNameKeyComplianceFailureMap
                  .get(meta.id.key);
            localizePolicyNameComplianceFailure(meta, complianceFailureValues);
            policyNameKeyComplianceFailureMap.remove(meta.getId().key);
         } else {
            localizeParameterComplianceFailure(
                  paramNameKeyComplianceFailureMap, paramNameKeyPolicyIdMap,
                  meta);
         }
      }
   }

   /**
    * Renames failures whose parameter key matches a parameter of any option of this policy. If a
    * locator bound the key to a policy id, the policy's id key must end with that id; for example,
    * a key bound to id X is skipped by a policy keyed a.Y and taken by one keyed a.X. A renamed
    * key is removed, so later policies cannot rename it again.
    */
   private void localizeParameterComplianceFailure(
         Map<String, List<ComplianceFailureValue>> paramNameKeyComplianceFailureMap,
         Map<String, String> paramNameKeyPolicyIdMap, PolicyMetadata meta) {
      if (paramNameKeyComplianceFailureMap.isEmpty()) {
         return;
      }
      for (PolicyOptionMetadata possibleOption : meta.getPossibleOption()) {
         if (possibleOption.parameter == null) {
            continue;
         }

         for (ParameterMetadata parameterMetadata : possibleOption.parameter) {
            List<ComplianceFailureValue> complianceFailureValues = paramNameKeyComplianceFailureMap
                  .get(parameterMetadata.id.key);
            if (complianceFailureValues != null
                  && complianceFailureValues.size() > 0) {
               String policyId = paramNameKeyPolicyIdMap
                     .get(parameterMetadata.id.key);
               // A key with no locator binding is taken by the first policy that declares it.
               if (policyId == null || meta.getId().key.endsWith(policyId)) {
                  String parameterLabelKey = parameterMetadata.id.messageCatalogKeyPrefix
                        + ".label";
                  updateParameterName(parameterMetadata,
                        complianceFailureValues, parameterLabelKey);
                  paramNameKeyComplianceFailureMap
                        .remove(parameterMetadata.id.key);
                  if (paramNameKeyComplianceFailureMap.isEmpty()) {
                     return;
                  }
               }
            }
         }

      }
   }

   /**
    * Localizes the parameter label once, on the first value, and applies it to every value. If the
    * lookup returns the message key unchanged, the label is treated as missing and the parameter's
    * id key is shown instead.
    */
   private void updateParameterName(ParameterMetadata parameterMetadata,
         List<ComplianceFailureValue> complianceFailureValues,
         String parameterLabelKey) {
      String parameterName = null;
      for (ComplianceFailureValue complianceFailureValue : complianceFailureValues) {
         if (parameterName == null) {
            parameterName = LocalizationUtil
                  .getLocalizedMessage(parameterLabelKey);
         }
         complianceFailureValue.parameterName = parameterName;

         // If the label of the parameter has not been localized, display the
         // key of the parameter instead of its localized label.
         if (complianceFailureValue.parameterName.equals(parameterLabelKey)) {
            complianceFailureValue.parameterName = parameterMetadata.id.key;
         }
      }
   }

   /**
    * Gives every value the policy's localized label, then maps its host and profile values to
    * option labels.
    */
   private void localizePolicyNameComplianceFailure(PolicyMetadata meta,
         ArrayList<ComplianceFailureValue> complianceFailureValues) {
      String parameterName = LocalizationUtil
            .getLocalizedMessage(meta.getId().getMessageCatalogKeyPrefix()
                  + ".label");
      for (ComplianceFailureValue complianceFailureValue : complianceFailureValues) {
         complianceFailureValue.parameterName = parameterName;
         localizePolicyNameComplianceFailureValues(meta,
               complianceFailureValue);
      }
   }

   /**
    * Treats hostValue and profileValue as option keys: the first option whose id key contains the
    * value as a substring supplies the localized label. Each side is replaced at most once, and
    * the loop ends once both are replaced. An unmatched side keeps its raw text, and a null side
    * is never matched.
    */
   private void localizePolicyNameComplianceFailureValues(PolicyMetadata meta,
         ComplianceFailureValue complianceFailureValue) {
      String hostValueKey = complianceFailureValue.hostValue;
      String profileValueKey = complianceFailureValue.profileValue;
      for (PolicyOptionMetadata possibleOption : meta.getPossibleOption()) {

         if (possibleOption.id == null || possibleOption.id.key == null) {
            continue;
         }

         if (hostValueKey != null
               && possibleOption.id.key.contains(hostValueKey)) {
            complianceFailureValue.hostValue = LocalizationUtil
                  .getLocalizedMessage(possibleOption.id.messageCatalogKeyPrefix
                        + ".label");
            hostValueKey = null;
         }

         if (profileValueKey != null
               && possibleOption.id.key.contains(profileValueKey)) {
            complianceFailureValue.profileValue = LocalizationUtil
                  .getLocalizedMessage(possibleOption.id.messageCatalogKeyPrefix
                        + ".label");
            profileValueKey = null;
         }

         if (hostValueKey == null && profileValueKey == null) {
            return;
         }
      }
   }

   /**
    * Chooses a failure's category: the label of a component whose profile path occurs in the
    * expression name; otherwise the expression name cut at its first separator; otherwise, when
    * there is no expression name, the common label.
    */
   private static String getFailureCategory(
         ComplianceResult.ComplianceFailure failure,
         ProfileComponentMetadata[] componentMeta,
         ManagedObjectReference profileRef) {
      String result = null;

      if (failure.expressionName != null) {
         // Use the label of the first component whose profile path occurs in
         // the expression name
         outer: for (ProfileComponentMetadata meta : componentMeta) {
            for (String path : meta.profilePaths) {
               // Matching is by substring, and array order decides between components whose paths
               // both occur.
               if (failure.expressionName.indexOf(path) > -1) {
                  String label = LocalizationUtil.getLocalizedMessage(
                        meta.id.messageCatalogKeyPrefix + ".label",
                        meta.id.messageArg);
                  result = label;
                  break outer;
               }
            }
         }

         // No component matched; use the expression name up to its first
         // separator as the category.
         if (result == null) {
            int[] separators = new int[] {
                  failure.expressionName.indexOf('.'),
                  failure.expressionName.indexOf('-'),
                  failure.expressionName.indexOf('[') };

            // Keeps the smallest non-negative index among the three; a -1 stands only while
            // nothing has been found yet and is replaced by any later hit. For network.vswitch[0]
            // the indices are 7, -1 and 15, giving network; for abc-def they are -1, 3 and -1,
            // giving abc.
            int categorySeparatorIndex = -1;
            for (int i = 0; i < separators.length; i++) {
               if (categorySeparatorIndex == -1
                     || categorySeparatorIndex > separators[i]
                           && separators[i] != -1) {
                  categorySeparatorIndex = separators[i];
               }
            }
            if (categorySeparatorIndex != -1) {
               result = failure.expressionName.substring(0,
                     categorySeparatorIndex);
            } else {
               result = failure.expressionName;
            }
         }
      }


      if (result == null) {
         // Failure category cannot be determined, return the default label
         result = HostProfileUtils.getLocalizedString("complianceFailure.common");
      }

      return result;
   }
}
