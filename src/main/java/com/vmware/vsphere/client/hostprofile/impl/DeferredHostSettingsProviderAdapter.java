/*
 * Supplies and saves the per-host customizations of host profiles for a data service. It registers
 * as the provider of two HostProfile properties and offers mutation methods that validate and
 * apply edited values. Reads go from getProperties through extractHostCustomizationsData, which
 * gathers each host's deferred policy parameters in one of three ways: from a CSV import, from one
 * batch server call, or from one parallel call per host. It turns them into DynamicObject table
 * rows plus a column metadata tree. Each row is keyed by a space-free host.parameter.policy.path
 * string, and the first row of a host carries the raw parameter array in its tag; validation and
 * apply methods find that tag again, write the edited row values back into the array and send it
 * to the ProfileManager. Whether calls run in batch, in pool threads or through host apply config
 * specs depends on the profile's isBulkAnswerFileEnabled and isParallelOperationsEnabled
 * properties, read through the shared QueryExecutor.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.PasswordField;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.UserInputRequiredParameterMetadata;
import com.vmware.vim.binding.vim.profile.host.AnswerFile;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileOptionsCreateSpec;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileValidationResultMap;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.ApplyHostConfigSpec;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.CustomizationData;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.FormattedCustomizations;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.HostProfileMetadata;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.HostToConfigSpecMap;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.ImportCustomizationsResult;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.ImportCustomizationsResult.EntityCustomizationsResult;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.MetadataTypes;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.RetrieveCustomizationsResult;
import com.vmware.vim.binding.vim.profile.host.ProfileManager.StructuredCustomizations;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.common.DynamicObject;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.PropertyValidationNode;
import com.vmware.vise.data.mutation.MutationMapping;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.metadata.PropertyNodeDescriptor;
import com.vmware.vise.metadata.TypeNodeDescriptor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.ProfilePathUtil;
import com.vmware.vsphere.client.hostprofile.cluster.impl.Util;
import com.vmware.vsphere.client.hostprofile.data.DeferredHostSettingTag;
import com.vmware.vsphere.client.hostprofile.data.DeferredHostSettingsSpec;
import com.vmware.vsphere.client.hostprofile.data.DeferredSettingsValidationResult;
import com.vmware.vsphere.client.hostprofile.data.DeferredSettingsValidationResult.ValidationError;
import com.vmware.vsphere.client.hostprofile.data.ExecuteResultWrapper;
import com.vmware.vsphere.client.hostprofile.data.HostApplyConfigData;
import com.vmware.vsphere.client.hostprofile.data.HostApplyConfigSpecData;
import com.vmware.vsphere.client.hostprofile.data.HostCustomizationImportException;
import com.vmware.vsphere.client.hostprofile.data.HostCustomizationsValidationError;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider and mutation provider for the Host Customizations (deferred host
 * settings) of a host profile.<br/>
 * Host customizations are read through {@link #getProperties}, validated through
 * {@link #validateDeferredHostSettings} and persisted through
 * {@link #applyDeferredHostSettings} or {@link #applyOnMultiEntity}.
 */
public class DeferredHostSettingsProviderAdapter implements PropertyProviderAdapter, MutationProvider {
   // prefix that marks the names of properties whose values were updated
   private static final String STAR_PREFIX = "* ";

   /**
    * Format name written both into the CustomizationData and into its single
    * FormattedCustomizations entry when imported text is sent to importCustomizations.
    */
   private static final String CSV_CUSTOMIZATION_FORMAT = "csv";

   /**
    * Static so that the static helpers, including those called from pool threads, log through the
    * same logger.
    */
   private static final Log _logger = LogFactory.getLog(DeferredHostSettingsProviderAdapter.class);

   // property providers names
   private static final String DEFERRED_HOST_SETTINGS_PROPERTY = "deferredHostSettings";
   /**
    * Companion property "deferredHostSettings.@info", through which the column metadata tree (a
    * TypeNodeDescriptor) is returned next to the row data in the same result item.
    */
   private static final String DEFERRED_HOST_SETTINGS_PROPERTY_METADATA = DEFERRED_HOST_SETTINGS_PROPERTY + ".@info";

   // deferred settings constants
   public static final String OBJECT = "object";
   /**
    * Column names of a table row: each row DynamicObject built here holds five NameValuePairs with
    * these names, in the order required, object, name, description, value, and the metadata row
    * descriptors use the same names so data and columns match.
    */
   public static final String REQUIRED = "required";
   public static final String PROPERTY_NAME = "name";
   public static final String DESCRIPTION = "description";
   /**
    * VALUE is also the property name set on field-level PropertyValidationNodes and the suffix of
    * the "[key].value" validation paths built in processValidationResults.
    */
   public static final String VALUE = "value";

   // The object by which general validation errors are identified
   private static final String VALIDATION_ROOT_KEY = "validationRoot";

   /**
    * Runs the per-host retrieval and validation callables; both users call invokeAll with a
    * one-hour limit and wait there until the tasks finish or the time is up.
    */
   private ThreadPoolExecutor _threadPool;
   /**
    * Used to read host names and the two feature flags isBulkAnswerFileEnabled and
    * isParallelOperationsEnabled from the data service.
    */
   private QueryExecutor _queryExecutor;
   /**
    * Turns task references returned by importCustomizations, generateHostConfigTaskSpec and the
    * batch apply into a TaskInfo whose result or error is then read.
    */
   private TaskMonitor _taskMonitor;

   /**
    * Registration with the registry comes first and passes the provided type infos, so the data
    * service routes the two deferred-settings properties of HostProfile to this object; the
    * collaborators stored afterwards are only used once requests arrive.
    */
   public DeferredHostSettingsProviderAdapter(DataServiceExtensionRegistry registry,
                                              QueryExecutor queryExecutor, ThreadPoolExecutor threadPool,
                                              TaskMonitor taskMonitor) {
      // register data adapter
      registry.registerDataAdapter(this, this.getProvidedTypeInfos());
      this._queryExecutor = queryExecutor;
      this._threadPool = threadPool;
      this._taskMonitor = taskMonitor;
   }

   /**
    * Returns the type supported by this data adapter - it adds Deferred Settings
    * support to the Host Profile mo.
    */
   private TypeInfo[] getProvidedTypeInfos() {
      // Only the HostProfile type is declared, and for it only the data property and its metadata
      // property.
      TypeInfo hostProfileInfo = new TypeInfo();
      hostProfileInfo.type = HostProfile.class.getSimpleName();
      // add the property that should be processed by this data adapter: the deferred host settings
      // and the property for retrieving the metadata
      hostProfileInfo.properties = new String[]{DEFERRED_HOST_SETTINGS_PROPERTY,
            DEFERRED_HOST_SETTINGS_PROPERTY_METADATA};
      return new TypeInfo[]{hostProfileInfo};
   }

   /**
    * Extracts a deferred host settings parameter from the {@link PropertySpec} using
    * the property name.
    */
   private static DeferredHostSettingsSpec getDeferredHostSettingsSpecParameter(PropertySpec[] specs,
                                                                                String requestedProperty) {
      // Scans every parameter of every property spec and returns the first
      // DeferredHostSettingsSpec bound to the requested property name; a parameter of another type
      // under the same name is passed over, and null means no spec was sent, in which case the
      // caller returns items with null values.
      for(PropertySpec propertySpec : specs) {
         for(ParameterSpec parameterSpec : propertySpec.parameters) {
            String propertyName = parameterSpec.propertyName;
            if(requestedProperty.equals(propertyName)) {
               Object parameter = parameterSpec.parameter;
               if(parameter instanceof DeferredHostSettingsSpec) {
                  return (DeferredHostSettingsSpec) parameter;
               }
            }
         }
      }
      return null;
   }

   /**
    * Helper method for building {@link PropertyValue}.
    */
   private static PropertyValue buildPropertyValue(Object provider, String propertyName, Object propertyValue) {
      PropertyValue property = new PropertyValue();
      property.resourceObject = provider;
      property.propertyName = propertyName;
      property.value = propertyValue;
      return property;
   }

   /**
    * Helper method for building {@link ResultItem}.
    */
   private static ResultItem buildResultItem(ManagedObjectReference host, PropertyValue[] properties) {
      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = host;
      resultItem.properties = properties;
      return resultItem;
   }

   /**
    * Returns the customizations for a given hostProfile and list of compute
    * resource objects.
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      // A null request is rejected up front. When neither deferredHostSettings nor its .@info
      // companion is asked for, an empty ResultSet with no items and no error is returned;
      // otherwise both properties are built together for each profile, even if only one was
      // requested.
      ValidationUtil.paramsNotNull(propertyRequest);

      Object[] objectsRefs = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;
      // If the requested property is not found return an empty result set.
      ResultSet result = new ResultSet();

      // Check for both data and metadata properties.
      boolean isDeferredHostSettingsMetadataRequested = HostProfileUtils.isPropertyRequested(
            DEFERRED_HOST_SETTINGS_PROPERTY_METADATA, properties);
      boolean isDeferredHostSettingsRequested = HostProfileUtils.isPropertyRequested(
            DEFERRED_HOST_SETTINGS_PROPERTY, properties);
      if(isDeferredHostSettingsRequested || isDeferredHostSettingsMetadataRequested) {
         result = extractHostCustomizationsData(objectsRefs, properties);
      }

      return result;
   }

   /**
    * Extracts Deferred Host Settings properties for all host profiles.
    */
   private ResultSet extractHostCustomizationsData(Object[] objectsRefs, PropertySpec[] properties) {
      // Only references of type HostProfile are kept, so other objects in the request get no
      // result item. Faults from all profiles are collected in one list and reported together as a
      // CompositeException next to the items.
      ManagedObjectReference[] profileRefs = getManagedObjectReferences(objectsRefs,
            HostProfile.class.getSimpleName());
      Collection<ResultItem> profileResults = new ArrayList<ResultItem>();
      List<Exception> faults = new ArrayList<Exception>();
      ResultSet result = new ResultSet();

      Map<ManagedObjectReference, ProfileManager.HostProfileMetadata> hostProfilesMeta = new HashMap<ManagedObjectReference, ProfileManager.HostProfileMetadata>();
      // Data is only read when the caller sent a spec naming at least one host in
      // forceValidationOnHosts; without it each profile still gets a result item, but both of its
      // values are null.
      DeferredHostSettingsSpec spec = getDeferredHostSettingsSpecParameter(properties,
            DEFERRED_HOST_SETTINGS_PROPERTY);
      // only validate if needed and the spec is already sent
      if(spec != null && !ArrayUtil.isNullOrEmpty(spec.forceValidationOnHosts)) {
         try {
            // Without a client-side apply profile wrapper, profile, policy, category and component
            // metadata are all fetched, because buildRelevantProfilePaths must then build the
            // wrapper from the server profile; with a wrapper, policy metadata alone serves row
            // descriptions and parameter lookup.
            if(spec.hostApplyProfileWrapper == null) {
               hostProfilesMeta = HostProfileUtils.getHostProfilesMetadata(profileRefs,
                                                                           MetadataTypes.profile,
                                                                           MetadataTypes.policy,
                                                                           MetadataTypes.category,
                                                                           MetadataTypes.component);
            } else {
               hostProfilesMeta = HostProfileUtils.getHostProfilesMetadata(profileRefs, MetadataTypes.policy);
            }
         } catch(Exception e) {
            // return an error if meta data cannot be retrieved and
            // do not try to process the rest of the profiles
            _logger.error("Could not retrieve HostProfileMetadata for the target profiles", e);
            // A metadata failure stops the whole request: the result carries the localized message
            // plus the underlying fault and no items at all, since no profile can be processed
            // without policy metadata.
            faults.add(new Exception(HostProfileUtils.getLocalizedString("error.readDeferredHostSettingsMetadata"))); //$NON-NLS-1$
            faults.add(MixedUtil.getMethodFault(e));
            result.error = new CompositeException(faults);
            return result;
         }
      }

      // now process the deferred host settings data of the all profiles
      for(ManagedObjectReference profileRef : profileRefs) {
         DynamicObject[] deferredSettings = null;
         TypeNodeDescriptor rootDescriptor = null;
         // Stays null when the metadata fetch above was skipped because no validation was
         // requested.
         ProfileManager.HostProfileMetadata hostProfileMeta = hostProfilesMeta.get(profileRef);
         if(spec != null && !ArrayUtil.isNullOrEmpty(spec.forceValidationOnHosts)) // only validate if needed and the
                                                                                   // spec is already sent
         {
            try {
               // The service is used to localize policy and parameter labels, and the
               // ProfileManager is looked up by the profile's server GUID. A failure here or in
               // any later step for this profile is logged and added to faults, and this profile's
               // values stay null while the loop moves on to the next profile.
               VcService service = HostProfileUtils.getVcService(profileRef);
               ProfileManager profileManager = HostProfileUtils.getProfileManager(profileRef.getServerGuid());
               // Parameter paths are identified by plain strings, not objects.
               Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults = new ConcurrentHashMap<ManagedObjectReference, DeferredPolicyOptionParameter[]>();
               // First of all, extract relevant profile paths from the current profile
               // instance. If import host customizations fails, we can rely on them.
               Map<String, String> relevantProfilePaths = buildRelevantProfilePaths(profileRef, hostProfileMeta,
                     spec.hostApplyProfileWrapper);
               // With CSV text present, the hosts' customizations come from an import task instead
               // of the stored answer files. The returned map replaces cachedResults, and rows are
               // compared with spec.currentHostCustomizations, the table shown before the import,
               // so changed values are marked. Either branch leaves cachedResults holding the raw
               // arrays behind the rows, which getDeferredHostSettingsMetadata then uses to build
               // matching column metadata.
               if(spec.formattedCustomizations != null) {
                  ProfileManager.CustomizationData customizationData = createCustomizationData(spec.formattedCustomizations);
                  cachedResults = importHostCustomizations(profileRef, spec.forceValidationOnHosts, profileManager,
                        customizationData, faults);
                  deferredSettings = getDeferredHostSettingsFromImportResults(
                        cachedResults,
                        service,
                        hostProfileMeta.policyMetadata,
                        relevantProfilePaths,
                        spec.forceValidationOnHosts,
                        spec.currentHostCustomizations);
               } else {
                  // Read the customizations of the target hosts from the server
                  deferredSettings = getDeferredHostSettingsFromTheServer(profileRef,
                        spec,
                        service,
                        hostProfileMeta.policyMetadata,
                        relevantProfilePaths,
                        cachedResults,
                        faults);
               }
               // Build metadata
               rootDescriptor = getDeferredHostSettingsMetadata(service,
                     hostProfileMeta.policyMetadata,
                     spec.forceValidationOnHosts,
                     relevantProfilePaths,
                     cachedResults);
            } catch(Exception e) {
               _logger.warn("Cannot retrieve deferred settings.", e); //$NON-NLS-1$
               faults.add(MixedUtil.getMethodFault(e));
            }
         }

         // create the corresponding property value
         PropertyValue propertyData = buildPropertyValue(profileRef, DEFERRED_HOST_SETTINGS_PROPERTY, deferredSettings);
         // Both properties go into the same ResultItem for every processed profile, possibly with
         // null values, so the client always finds data and metadata side by side.
         PropertyValue propertyMetadata = buildPropertyValue(profileRef, DEFERRED_HOST_SETTINGS_PROPERTY_METADATA,
               rootDescriptor);
         // create the result item for the current profile
         ResultItem profileResult = buildResultItem(profileRef, new PropertyValue[]{propertyData, propertyMetadata});
         profileResults.add(profileResult);
      }

      // The error is set when any profile, host or import reported a problem, yet the items are
      // still returned, so a client can show partial rows together with the errors.
      if(faults.size() > 0) {
         result.error = new CompositeException(faults);
      }
      // put the final result array of all profiles
      result.items = profileResults.toArray(new ResultItem[profileResults.size()]);
      return result;
   }

   /**
    * Retrieves deferred host settings for all target hosts with the current profile
    * configuration. The operation could be executed for the all hosts one by one or could
    * be executed for the all hosts in batch.
    *
    * @return array of {@link DynamicObject}s
    */
   private DynamicObject[] getDeferredHostSettingsFromTheServer(ManagedObjectReference profileRef,
                                                                DeferredHostSettingsSpec spec, VcService service,
                                                                PolicyMetadata[] policiesMetadata,
                                                                Map<String, String> relevantProfilePaths,
                                                                Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults,
                                                                List<Exception> faults) throws Exception {

      DynamicObject[] deferredSettings;
      // The profile's isBulkAnswerFileEnabled flag chooses between one retrieval call covering all
      // hosts and one retrieveAnswerFile call per host in the thread pool; only the per-host path
      // needs the host names looked up here, because the batch path resolves them itself.
      if(isBulkAnswerFileEnabled(profileRef)) {
         deferredSettings = getDeferredHostSettingsInBatch(service, profileRef, spec, policiesMetadata, cachedResults,
               relevantProfilePaths, faults);
      } else {
         PropertyValue[] hostsName = getEntitiesName(spec.forceValidationOnHosts);
         deferredSettings = getDeferredHostSettings(service, profileRef, spec, policiesMetadata, hostsName,
               relevantProfilePaths, cachedResults, faults);
      }
      return deferredSettings;
   }

   /**
    * Reads the name property of all given entities in one query. Null or empty input returns null
    * without a query; a query failure is logged and rethrown so the caller's own handling turns it
    * into a fault.
    */
   private PropertyValue[] getEntitiesName(Object[] entities) throws Exception {
      if(entities == null || entities.length == 0) {
         return null;
      }
      try {
         return _queryExecutor.getProperties(entities, new String[]{"name"}); //$NON-NLS-1$
      } catch(Exception e) {
         _logger.error("The host name could not be retrieved", e); //$NON-NLS-1$
         throw e;
      }
   }

   /**
    * Linear lookup of an entity's name in the output of getEntitiesName. It returns null when
    * either argument is null, when the entity is not in the array, or when its value is not a
    * String.
    */
   private static String getEntityName(PropertyValue[] names, ManagedObjectReference entity) {
      if(names == null || entity == null) {
         return null;
      }
      for(PropertyValue name : names) {
         if(entity.equals(name.resourceObject)) {
            if(name.value instanceof String) {
               return (String) name.value;
            }
         }
      }
      return null;
   }

   /**
    * Reads one host's answer file, using the apply profile from getHostApplyProfile when there is
    * one and plain retrieveAnswerFile otherwise. The result is never null: a missing answer file
    * or missing user input yields an empty array, which extractDeferredHostSettings turns into a
    * single placeholder row.
    */
   private static DeferredPolicyOptionParameter[] extractDeferredHostSettingsFromServer(ManagedObjectReference hpRef,
                                                                                        DeferredHostSettingsSpec spec,
                                                                                        ProfileManager profileManager,
                                                                                        ManagedObjectReference hostRef,
                                                                                        PolicyMetadata[] policyMetadata)
         throws Exception {
      AnswerFile answerFile = null;
      HostApplyProfile applyProfile = getHostApplyProfile(hpRef, spec, policyMetadata);
      if(applyProfile != null) {
         answerFile = profileManager.retrieveAnswerFileForProfile(hostRef, applyProfile);
      } else {
         answerFile = profileManager.retrieveAnswerFile(hostRef);
      }
      DeferredPolicyOptionParameter[] deferredParameters = null;
      if(answerFile != null) {
         deferredParameters = answerFile.userInput;
      } else {
         _logger.warn("Execute result is null for host: " + hostRef);
      }
      if(deferredParameters == null) {
         deferredParameters = new DeferredPolicyOptionParameter[0];
      }
      return deferredParameters;
   }

   /**
    * Retrieves and converts each host's parameters in parallel, one callable per host in
    * forceValidationOnHosts. Rows are merged in host order, and a host whose task threw
    * contributes no rows but a fault naming the host.
    */
   private DynamicObject[] getDeferredHostSettings(final VcService service, final ManagedObjectReference hpRef,
                                                   final DeferredHostSettingsSpec spec,
                                                   final PolicyMetadata[] policiesMetadata,
                                                   final PropertyValue[] hostsName,
                                                   final Map<String, String> relevantProfilePaths,
                                                   final Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults,
                                                   List<Exception> faults) throws Exception {
      Collection<Callable<Collection<DynamicObject>>> taskRequests = new ArrayList<Callable<Collection<DynamicObject>>>(
            spec.forceValidationOnHosts.length);
      // The caller's HTTP request is captured on the calling thread and handed to every task,
      // which installs it before calling the server and clears it in finally so the pool thread
      // does not keep it afterwards.
      final HttpServletRequest threadContext = SessionUtil.getHttpRequest();
      final ProfileManager profileManager = HostProfileUtils.getProfileManager(hpRef.getServerGuid());
      for(final ManagedObjectReference hostRef : spec.forceValidationOnHosts) {
         Callable<Collection<DynamicObject>> callable = new Callable<Collection<DynamicObject>>() {
            @Override
            public Collection<DynamicObject> call() throws Exception {
               try {
                  SessionUtil.setHttpRequest(threadContext);
                  DeferredPolicyOptionParameter[] deferredSettings = extractDeferredHostSettingsFromServer(hpRef,
                        spec, profileManager, hostRef, policiesMetadata);
                  Collection<DynamicObject> result = new ArrayList<DynamicObject>();
                  if(deferredSettings != null) {
                     // Stored before conversion so that getDeferredHostSettingsMetadata later sees
                     // every host whose answer file was read; the map is concurrent because
                     // several tasks write to it at the same time.
                     cachedResults.put(hostRef, deferredSettings);
                     String hostName = getEntityName(hostsName, hostRef);
                     result = extractDeferredHostSettings(service, hostName, policiesMetadata, relevantProfilePaths,
                           deferredSettings, null);
                  }
                  return result;
               } finally {
                  SessionUtil.setHttpRequest(null);
               }
            }
         };
         taskRequests.add(callable);
      }

      // invokeAll returns only when every task is done or an hour has passed, and its futures are
      // in the order the tasks were added, which is why index i below matches
      // forceValidationOnHosts[i].
      List<Future<Collection<DynamicObject>>> deferredSettingsResult = this._threadPool.invokeAll(taskRequests, 1L,
            TimeUnit.HOURS);
      Collection<DynamicObject> resultList = new ArrayList<DynamicObject>(spec.forceValidationOnHosts.length);

      for(int i = 0; i < deferredSettingsResult.size(); i++) {
         Future<Collection<DynamicObject>> future = deferredSettingsResult.get(i);
         try {
            resultList.addAll(future.get());
         } catch(ExecutionException e) {
            // For an ExecutionException the cause's message is prefixed with the host name, for
            // example "host-a - timed out", and wrapped as a method fault, so one failing host
            // does not drop the rows of the others.
            String hostName = getEntityName(hostsName, spec.forceValidationOnHosts[i]);
            _logger.warn("Cannot extract deferred host settings on " + hostName, e);
            Exception detailedException = MixedUtil.getMethodFault(new Exception(hostName + " - "
                  + e.getCause().getLocalizedMessage()));
            faults.add(detailedException);
         }
      }

      DynamicObject[] result = new DynamicObject[resultList.size()];
      result = resultList.toArray(result);
      return result;
   }

   /**
    * Builds the row key shared by the table rows, findPropertyValue and the validation paths.
    * Example: host "host a", property "mtu", policy "Pol", path "net.vs" give "host
    * a.mtu.Pol.net.vs", and removing spaces yields "hosta.mtu.Pol.net.vs". Every key is built
    * here, so keys are compared after the same space removal.
    */
   private static String buildRowPrimaryKey(String object, String property, String policyId, String propertyPath) {
      String primaryKey = String.format("%s.%s.%s.%s", object, property, policyId, propertyPath); //$NON-NLS-1$
      return primaryKey.replace(" ", ""); //$NON-NLS-1$
   }

   /**
    * Converts the given deferred host settings of a host into table rows.
    * <br/><br/>
    * <p>If we imported and reviewed customizations before their apply, we have to set value
    * for the particular property only if they have different content (we did not accept them,
    * we changed them). There is no need to ask user to set property's value, if the value
    * is the same as the value which we already reviewed and submitted.</p>
    *
    * @param oldDeferredSettings Contains deferred host settings imported and reviewed by
    * user (before they are prepared and re-imported). Is null, when the current host settings
    * are not imported.
    * @return non-null collection of {@link DynamicObject}s
    */
   private Collection<DynamicObject> extractDeferredHostSettings(final VcService service, final String hostName,
                                                                 final PolicyMetadata[] policiesMetadata,
                                                                 Map<String, String> relevantProfilePaths,
                                                                 DeferredPolicyOptionParameter[] newDeferredSettings,
                                                                 DeferredPolicyOptionParameter[] oldDeferredSettings) {
      // old values grouped by profile path
      Map<String, Map<String, Object>> oldDeferredHostSettingsValuesMap = extractDeferredHostSettingValues(oldDeferredSettings);
      Collection<DynamicObject> resultList = new LinkedList<DynamicObject>();

      // add a dummy row for an empty list
      if(newDeferredSettings.length == 0) {
         // An empty parameter array still yields one row with blank columns so the host appears in
         // the table. That row carries the tag with the empty array, which lets
         // convertDeferredSettings find the host and return an empty, non-null array for it.
         DynamicObject deferredParam = new DynamicObject();
         deferredParam.properties = new NameValuePair[]{new NameValuePair(REQUIRED, ""), // $NON-NLS-1$
               new NameValuePair(OBJECT, hostName), new NameValuePair(PROPERTY_NAME, ""), //$NON-NLS-1$
               new NameValuePair(DESCRIPTION, ""), new NameValuePair(VALUE, "")}; //$NON-NLS-1$
         DeferredHostSettingTag tag = new DeferredHostSettingTag();
         tag.deferredSettings = newDeferredSettings;
         deferredParam.key = buildRowPrimaryKey(hostName, "", "", ""); //$NON-NLS-1$
         deferredParam.tag = tag;
         resultList.add(deferredParam);
      }

      // Tracks whether the tag has been attached yet: only the first row produced for the host
      // carries the full parameter array, so a host's settings travel back to the server once,
      // however many rows the host has.
      boolean executeResultPassed = false;
      for(DeferredPolicyOptionParameter param : newDeferredSettings) {
         // Description column is evaluated with relevant profile path+policy label
         // values which are extracted from the current profile instance.
         PolicyMetadata metadata = getPolicyMetadata(policiesMetadata, param);
         // Parameters whose policy id has no metadata in this profile are skipped, as are those
         // whose profile path is not among the current profile's relevant paths. Such parameters
         // get no row but stay in the tagged array, and they are sent back with their server
         // values because no row overwrites them.
         if(metadata == null) {
            continue;
         }
         String relevantProfilePath = extractRelevantPath(relevantProfilePaths, param.getInputPath().profilePath);
         if(relevantProfilePath != null) {
            PolicyMetadata localizedPolicyMetadata = HostProfileUtils.getLocalizedPolicyMetadata(service, metadata);
            // The description column joins the readable profile path and the localized policy
            // label with " > ", for example "Networking > Port group > IP settings".
            relevantProfilePath = String.format("%s > %s", relevantProfilePath, localizedPolicyMetadata.id.label); //$NON-NLS-1$

            // if deferred host settings for the current host are imported => compare their values
            // with the previous values. If they are different, mark their property name with a star,
            // so they are reviewed and their values are set again.
            Map<String, Object> oldValuesMap = oldDeferredHostSettingsValuesMap.get(param.getInputPath().profilePath);

            // One row per key that matches a user-input parameter in the policy's possible
            // options; keys without such metadata are not shown.
            for(KeyAnyValue keyValue : param.parameter) {
               ParameterMetadata userInputParameter = getParameterMetadata(metadata.possibleOption, keyValue.getKey());
               if(userInputParameter != null) {
                  ParameterMetadata localizedParameterMetadata = HostProfileUtils.getLocalizedParameterMetadata(
                        service, userInputParameter);
                  DynamicObject deferredParam = new DynamicObject();
                  // The Required column holds localized text rather than a boolean, chosen from
                  // the parameter metadata's isOptional flag.
                  String requiredColumnValue = userInputParameter.isOptional() ? HostProfileUtils.getLocalizedString("deferredSettings.column.valueNotRequired") //$NON-NLS-1$
                        : HostProfileUtils.getLocalizedString("deferredSettings.column.valueRequired"); //$NON-NLS-1$
                  boolean isValueUpdated = false;
                  Object propertyValue = toFlexObject(keyValue);
                  // Values are only compared after an import, when oldDeferredSettings is
                  // non-null. Example: a key whose old value was 1500 and whose imported value is
                  // 9000 counts as updated, and so does every key under a profile path that had no
                  // old values; equal values, or two nulls, leave the name unmarked.
                  if(oldDeferredSettings != null) { // oldDeferredSettings == null means, we did not import
                                                    // settings before their apply
                     if(oldValuesMap == null) {
                        // no old values for this profile path
                        // => found updated value
                        isValueUpdated = true;
                     } else { // estimate - is user input is different from the old values
                        isValueUpdated = isDeferredSettingValueUpdated(oldValuesMap.get(keyValue.getKey()),
                              propertyValue);
                     }
                  }
                  String propertyName = null;
                  if(isValueUpdated) {
                     // found updated parameter's value
                     // => the parameter should be set again
                     // => ask user
                     // => put a star.
                     propertyName = STAR_PREFIX + localizedParameterMetadata.id.label;
                  } else {
                     propertyName = localizedParameterMetadata.id.label;
                  }
                  deferredParam.properties = new NameValuePair[]{
                        // required
                        new NameValuePair(REQUIRED, requiredColumnValue),
                        // object
                        new NameValuePair(OBJECT, hostName),
                        // name
                        new NameValuePair(PROPERTY_NAME, propertyName),
                        // description
                        new NameValuePair(DESCRIPTION, relevantProfilePath),
                        // value
                        new NameValuePair(VALUE, propertyValue)};
                  // The key is built from the raw parameter key, policy id and profile path rather
                  // than the localized labels, so findPropertyValue and processValidationResults
                  // can rebuild it from the parameter array alone.
                  String primaryKey = buildRowPrimaryKey(hostName, keyValue.getKey(), param.getInputPath().policyId,
                        param.getInputPath().profilePath);
                  deferredParam.key = primaryKey;
                  // attach composite tag
                  if(!executeResultPassed) {
                     DeferredHostSettingTag tag = new DeferredHostSettingTag();
                     tag.deferredSettings = newDeferredSettings;
                     deferredParam.tag = tag;
                     executeResultPassed = true;
                  }
                  resultList.add(deferredParam);
               }
            }
         }
      }

      return resultList;
   }

   /**
    * Returns whether the two given values differ. Two null values are equal, a null and
    * a non-null value are not, otherwise they are compared using equals().
    */
   private boolean isDeferredSettingValueUpdated(Object oldPropertyValue, Object newPropertyValue) {
      // Example: old null and new "x" is updated, old "x" and new "x" is not, old 5 and new null
      // is updated. Equality relies on the old value's equals, so a number and its string form
      // count as different.
      if(oldPropertyValue == null) {
         return newPropertyValue != null;
      } else {
         return !oldPropertyValue.equals(newPropertyValue);
      }
   }

   /**
    * Transforms deferred settings (groups of {@link KeyAnyValue} objects) to a map of
    * profile path to a map of parameter key to parameter value.
    *
    * @return Not null reference to a {@link Map} with profile paths as keys and
    * maps of parameter values by key as values.
    */
   private Map<String, Map<String, Object>> extractDeferredHostSettingValues(DeferredPolicyOptionParameter[] deferredSettings) {
      // All keys of one profile path share one inner map, so a later parameter with the same path
      // and key overwrites an earlier one. Password values are stored unwrapped so they compare
      // with the unwrapped new values in extractDeferredHostSettings.
      Map<String, Map<String, Object>> deferredParameters = new HashMap<String, Map<String, Object>>();
      if(deferredSettings == null || deferredSettings.length == 0) {
         return deferredParameters;
      }
      for(DeferredPolicyOptionParameter param : deferredSettings) {
         String profilePath = param.getInputPath().profilePath;
         Map<String, Object> parameterValuesByKey = deferredParameters.get(profilePath);
         if(parameterValuesByKey == null) {
            parameterValuesByKey = new HashMap<String, Object>();
            deferredParameters.put(profilePath, parameterValuesByKey);
         }
         for(KeyAnyValue keyValue : param.parameter) {
            parameterValuesByKey.put(keyValue.getKey(), toFlexObject(keyValue));
         }
      }
      return deferredParameters;
   }

   /**
    * Updates {@link KeyAnyValue#getValue()} with parameter's value.
    */
   private static void fromFlexObject(KeyAnyValue keyValue, Object userValue) {
      // A null user value leaves the existing value untouched, which is how parameters without a
      // matching row keep their server value. If the existing value is a PasswordField, the edited
      // plain value is wrapped again so the array keeps the type the server sent.
      if(userValue != null) {
         if(keyValue.getValue() instanceof PasswordField) {
            userValue = new PasswordField(userValue.toString());
         }
         keyValue.setValue(userValue);
      }
   }

   /**
    * Extracts plain value from {@link KeyAnyValue#getValue()}.
    */
   private static Object toFlexObject(KeyAnyValue keyValue) {
      // Passwords reach the client as their plain value; fromFlexObject reverses this when values
      // come back.
      Object returnValue = keyValue.getValue();
      if(returnValue instanceof PasswordField) {
         returnValue = ((PasswordField) returnValue).getValue();
      }
      return returnValue;
   }

   /**
    * Maps each raw profile path to a readable path taken from the profile wrapper. When the client
    * sent no wrapper, one is built from the server profile using all four metadata kinds, and any
    * Throwable while building it is logged before processing continues. The map is concurrent
    * because the per-host tasks read it from pool threads.
    */
   private static Map<String, String> buildRelevantProfilePaths(ManagedObjectReference profileRef,
                                                                HostProfileMetadata hostProfileMeta,
                                                                ProfileWrapper profileWrapper) {
      if(profileWrapper == null) {
         try {
            profileWrapper = ProfilePathUtil.buildProfileWrapper(profileRef, hostProfileMeta.profileMetadata,
                  hostProfileMeta.policyMetadata, hostProfileMeta.profileCategoryMetadata,
                  hostProfileMeta.profileComponentMetadata);
         } catch(Throwable e) {
            // continue without a profile wrapper
            _logger.warn("Profile wrapper cannot be built", e);
         }
      }
      Map<String, String> relevantProfilePaths = new ConcurrentHashMap<String, String>();
      ProfilePathUtil.extractProfileParamsPaths(profileWrapper, relevantProfilePaths);
      return relevantProfilePaths;
   }

   /**
    * The null check is needed because a ConcurrentHashMap rejects a null key. A null result means
    * the parameter lies outside the current profile instance, and callers skip it.
    */
   private static String extractRelevantPath(Map<String, String> relevantProfilePaths, String actualProfilePath) {
      String fullPath = (actualProfilePath == null) ? null : relevantProfilePaths.get(actualProfilePath);
      return fullPath;
   }

   /**
    * Returns the first policy whose id key equals the parameter's policyId, or null when this
    * profile's metadata has no such policy.
    */
   private static PolicyMetadata getPolicyMetadata(PolicyMetadata[] policies, DeferredPolicyOptionParameter param) {
      for(PolicyMetadata policy : policies) {
         if(policy.id.key.equals(param.getInputPath().policyId)) {
            return policy;
         }
      }
      return null;
   }

   /**
    * Returns null when no host produced parameters, so the client receives no metadata at all.
    * Otherwise the result is an "array" node whose properties describe the rows, built by walking
    * the hosts in the given order and appending to one shared list; hosts missing from the map add
    * nothing.
    */
   private static TypeNodeDescriptor getDeferredHostSettingsMetadata(VcService service,
                                                                     PolicyMetadata[] policiesMetadata,
                                                                     ManagedObjectReference[] hosts,
                                                                     Map<String, String> relevantProfilePaths,
                                                                     Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults) {
      if(cachedResults.isEmpty()) {
         return null;
      }

      // if no row descriptors are found, a descriptor with empty properties is returned
      ArrayList<PropertyNodeDescriptor> resultList = new ArrayList<PropertyNodeDescriptor>();
      for(ManagedObjectReference host : hosts) {
         DeferredPolicyOptionParameter[] deferredSettings = cachedResults.get(host);
         if(deferredSettings != null) {
            extractDeferredSettingsMetadata(service, resultList, policiesMetadata, relevantProfilePaths,
                  deferredSettings);
         }
      }
      TypeNodeDescriptor arrayDescriptor = new TypeNodeDescriptor();
      arrayDescriptor.name = "array";
      arrayDescriptor.properties = resultList.toArray(new PropertyNodeDescriptor[0]);
      return arrayDescriptor;
   }

   /**
    * Applies the same skip rules as extractDeferredHostSettings (unknown policy, path outside the
    * profile, key without user-input metadata) but logs each skip. Each kept key gets a row
    * descriptor named by its position in the shared list, "0", "1" and so on, continuing across
    * hosts.
    */
   private static void extractDeferredSettingsMetadata(VcService service,
                                                       ArrayList<PropertyNodeDescriptor> resultList,
                                                       PolicyMetadata[] policiesMetadata,
                                                       Map<String, String> relevantProfilePaths,
                                                       DeferredPolicyOptionParameter[] params) {
      for(DeferredPolicyOptionParameter param : params) {
         // Description column is evaluated with relevant profile path+policy label
         PolicyMetadata policyMetadata = getPolicyMetadata(policiesMetadata, param);
         if(policyMetadata == null) {
            // do not add irrelevant parameters to the list
            _logger.warn("Skip irelevant profile path with vCenter Server version: "
                  + param.getInputPath().policyId);
            continue;
         }
         String relevantProfilePath = extractRelevantPath(relevantProfilePaths, param.getInputPath().profilePath);
         if(relevantProfilePath == null) {
            // do not add irrelevant parameters to the list
            _logger.warn("Skip irelevant profile path with current profile instance: "
                  + param.getInputPath().policyId);
            continue;
         }
         for(KeyAnyValue keyValue : param.parameter) {
            ParameterMetadata parameterMetadata = getParameterMetadata(policyMetadata.possibleOption, keyValue.getKey());
            if(parameterMetadata == null) {
               _logger.warn("Cannot find a deferred parameter metadata for key: " + keyValue.getKey());
               continue;
            }
            ParameterMetadata localizedParameterMetadata = HostProfileUtils.getLocalizedParameterMetadata(service,
                  parameterMetadata);
            // The parameter summary serves as the description of both the name and value columns,
            // while the value type comes from getResourceFWType, given the metadata's type name
            // and the current value.
            String propertyDescription = localizedParameterMetadata.id.summary;
            String propertyType = HostProfileUtils.getResourceFWType(localizedParameterMetadata.getType().getName(),
                  keyValue.getValue());

            // now create the row descriptor
            TypeNodeDescriptor typeDescriptor = new TypeNodeDescriptor();
            typeDescriptor.properties = new PropertyNodeDescriptor[]{
                  // required
                  getPropertyRequiredMetadata(),
                  // object
                  getObjectMetadata(null),
                  // property Name
                  getPropertyNameMetadata(propertyDescription),
                  // description
                  getDescriptionMetadata(null),
                  // value
                  getValueMetadata(propertyDescription, propertyType, parameterMetadata.isOptional())};
            // Only the value column is editable and carries the optional flag; the other four
            // columns are immutable strings.
            PropertyNodeDescriptor rowDescriptor = new PropertyNodeDescriptor();
            rowDescriptor.name = Integer.toString(resultList.size());
            rowDescriptor.valueType = typeDescriptor;
            resultList.add(rowDescriptor);
         }
      }
   }

   // Metadata helper functions here.
   private static PropertyNodeDescriptor getObjectMetadata(String description) {
      // Each column builder returns a new descriptor per call, with a localized title and a name
      // that must equal the column names used in the data rows; description stays null when none
      // is passed.
      PropertyNodeDescriptor pdObject = new PropertyNodeDescriptor();
      pdObject.name = DeferredHostSettingsProviderAdapter.OBJECT;
      pdObject.title = HostProfileUtils.getLocalizedString("deferredSettings.column.object"); //$NON-NLS-1$
      pdObject.description = description;
      pdObject.valueTypeName = "string"; //$NON-NLS-1$
      pdObject.immutable = true;
      return pdObject;
   }

   private static PropertyNodeDescriptor getPropertyNameMetadata(String description) {
      PropertyNodeDescriptor pdName = new PropertyNodeDescriptor();
      pdName.name = DeferredHostSettingsProviderAdapter.PROPERTY_NAME;
      pdName.title = HostProfileUtils.getLocalizedString("deferredSettings.column.propertyName"); //$NON-NLS-1$
      pdName.description = description;
      pdName.valueTypeName = "string"; //$NON-NLS-1$
      pdName.immutable = true;
      return pdName;
   }

   private static PropertyNodeDescriptor getPropertyRequiredMetadata() {
      PropertyNodeDescriptor pdName = new PropertyNodeDescriptor();
      pdName.name = DeferredHostSettingsProviderAdapter.REQUIRED;
      pdName.title = HostProfileUtils.getLocalizedString("deferredSettings.column.propertyRequired"); //$NON-NLS-1$
      pdName.valueTypeName = "string"; //$NON-NLS-1$
      pdName.immutable = true;
      return pdName;
   }

   private static PropertyNodeDescriptor getDescriptionMetadata(String description) {
      PropertyNodeDescriptor pdDesc = new PropertyNodeDescriptor();
      pdDesc.name = DeferredHostSettingsProviderAdapter.DESCRIPTION;
      pdDesc.title = HostProfileUtils.getLocalizedString("deferredSettings.column.propertyDescription"); //$NON-NLS-1$
      pdDesc.description = description;
      pdDesc.valueTypeName = "string"; //$NON-NLS-1$
      pdDesc.immutable = true;
      return pdDesc;
   }

   private static PropertyNodeDescriptor getValueMetadata(String description, String propertyType, boolean isOptional) {
      PropertyNodeDescriptor pdValue = new PropertyNodeDescriptor();
      pdValue.name = DeferredHostSettingsProviderAdapter.VALUE;
      pdValue.title = HostProfileUtils.getLocalizedString("deferredSettings.column.propertyValue");
      pdValue.description = description;
      pdValue.valueTypeName = propertyType;
      pdValue.isOptional = isOptional;
      // Only the "password" type adds the createPassword tag to the value column; other types get
      // no tags.
      if("password".equals(propertyType)) { //$NON-NLS-1$
         pdValue.tags = new HashMap<String, String>();
         pdValue.tags.put("createPassword", "true"); //$NON-NLS-1$
      }
      return pdValue;
   }

   /**
    * Looks only inside UserInputRequiredParameterMetadata options and returns the first parameter
    * whose id key equals the given key; other option kinds never match, and null means the key has
    * no user-input metadata.
    */
   private static ParameterMetadata getParameterMetadata(PolicyOptionMetadata possibleOption[], String key) {
      for(PolicyOptionMetadata policyMetadata : possibleOption) {
         if(policyMetadata instanceof UserInputRequiredParameterMetadata) {
            UserInputRequiredParameterMetadata metadata = (UserInputRequiredParameterMetadata) policyMetadata;
            for(ParameterMetadata paramMetadata : metadata.userInputParameter) {
               if(paramMetadata.id.key.equals(key)) {
                  return paramMetadata;
               }
            }
         }
      }
      return null;
   }

   /**
    * Runs validation of deferred host settings on server.
    *
    * @return the {@link DeferredSettingsValidationResult}, or null if the server returned no result
    */
   private static DeferredSettingsValidationResult runValidationOnServer(ManagedObjectReference profileRef,
                                                                         DeferredHostSettingsSpec spec,
                                                                         ManagedObjectReference hostRef,
                                                                         DeferredPolicyOptionParameter[] deferredSettings,
                                                                         Map<String, ExecuteResultWrapper> cachedResults,
                                                                         PolicyMetadata[] policyMetadata)
         throws Exception {
      // Two server paths. Without executeProfile, and when isVc51OrLater returns true, the answer
      // file is validated with validating set and nothing is cached. Otherwise the profile is
      // executed on the host, and the ExecuteResult is cached under the host's moref string so the
      // caller can return it for the later apply.
      DeferredSettingsValidationResult validationResult = null;
      if(!spec.executeProfile && HostProfileUtils.isVc51OrLater(profileRef)) {
         ProfileManager profileManager = HostProfileUtils.getProfileManager(profileRef.getServerGuid());
         HostApplyProfile applyProfile = getHostApplyProfile(profileRef, spec, policyMetadata);
         ProfileManager.AnswerFileOptionsCreateSpec answerFileSpec = new ProfileManager.AnswerFileOptionsCreateSpec();
         answerFileSpec.userInput = deferredSettings;
         answerFileSpec.validating = true;
         ProfileManager.AnswerFileValidationResult answerFileResult = profileManager.validateAnswerFile(hostRef,
               answerFileSpec, applyProfile);
         if(answerFileResult != null) {
            validationResult = new DeferredSettingsValidationResult(answerFileResult);
         }
      } else {
         HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(profileRef);
         ExecuteResult executeResult = profile.execute(hostRef, deferredSettings);
         if(executeResult != null) {
            validationResult = new DeferredSettingsValidationResult(executeResult);

            // cache the results in order to use them later when the profile is executed
            ExecuteResultWrapper resultWrapper = new ExecuteResultWrapper(executeResult);
            cachedResults.put(ManagedObjectUtil.morefToString(hostRef), resultWrapper);
         }
      }
      return validationResult;
   }

   /**
    * Validates host customizations on server for a given host profile and hosts.
    */
   @MutationMapping(type = "HostProfile", property = DEFERRED_HOST_SETTINGS_PROPERTY)
   public ValidationResult validateDeferredHostSettings(ManagedObjectReference profileRef,
                                                        DeferredHostSettingsSpec spec, Object[] rows)
         throws Exception {
      // Dispatch: without executeProfile and with bulk answer files, validation runs in one batch
      // call; with executeProfile and parallel operations, it runs through generated host apply
      // config specs; every other combination validates host by host in the thread pool. Any
      // exception becomes a ValidationResult carrying a localized message and the fault instead of
      // propagating.
      try {
         HostProfileMetadata hostProfileMeta = HostProfileUtils.getHostProfileMetadata(profileRef,
               MetadataTypes.policy);

         boolean isBulkAnswerFileEnabled = isBulkAnswerFileEnabled(profileRef);
         if(!spec.executeProfile && isBulkAnswerFileEnabled) {
            // bulk answer file is enabled
            return validateHostCustomizationsOnServerInBatch(profileRef, spec, rows, hostProfileMeta.policyMetadata);
         } else {
            // The parallel-operations flag is only read here, so profiles that take the batch
            // branch never query it.
            boolean isParallelOperationsEnabled = isParallelOperationsEnabled(profileRef);
            if(spec.executeProfile && isParallelOperationsEnabled) {
               // parallel operations are enabled
               return validateHostApplyConfigData(spec, rows);
            } else {
               return validateHostCustomizationsOnServer(profileRef, spec, rows, hostProfileMeta.policyMetadata);
            }
         }
      } catch(Exception e) {
         List<Exception> errors = new ArrayList<Exception>();
         ValidationResult result = new ValidationResult();
         errors.add(new Exception(HostProfileUtils.getLocalizedString("error.validateHostCustomizations"))); //$NON-NLS-1$
         errors.add(MixedUtil.getMethodFault(e));
         result.error = new CompositeException(errors);
         return result;
      }

   }

   /**
    * Performs deferred settings validation using the generated host apply config specs.
    */
   private ValidationResult validateHostApplyConfigData(DeferredHostSettingsSpec spec, Object[] rows)
         throws Exception {
      ValidationResult result = new ValidationResult();
      DeferredSettingsValidationResult validationResult = null;
      Map<String, PropertyValidationNode> validationMessages = new ConcurrentHashMap<String, PropertyValidationNode>();
      // With no hosts, the empty ValidationResult is returned at once, before any name query or
      // server task.
      if(spec.forceValidationOnHosts == null || spec.forceValidationOnHosts.length == 0) {
         return result;
      }

      ManagedObjectReference[] hosts = spec.forceValidationOnHosts;
      Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(hosts);
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptionParameterMap = createDeferredPolicyOptionParameterMap(
            rows, hostEntityNameMap);

      // Runs generateHostConfigTaskSpec for all hosts at once; its faults become the result's
      // error, but any specs that did come back are still processed below.
      HostApplyConfigSpecData applyConfigSpecData = createHostApplyConfigSpecData(hosts, deferredPolicyOptionParameterMap);

      List<Exception> faults = applyConfigSpecData.faults;
      if(faults.size() > 0) {
         result.error = new CompositeException(faults);
      }

      // make validation result for each apply config spec
      Collection<ProfileManager.ApplyHostConfigSpec> applyHostConfigSpecs = applyConfigSpecData.hostApplyConfigMap.values();
      Map<String, HostApplyConfigData> cachedResults = new HashMap<String, HostApplyConfigData>();
      // Each spec becomes a DeferredSettingsValidationResult whose messages are keyed like the
      // table rows, using the host's name and the parameters converted from its rows. A
      // HostApplyConfigData built from the spec is cached under the host's moref string.
      for(ProfileManager.ApplyHostConfigSpec applyHostConfigSpec : applyHostConfigSpecs) {
         validationResult = new DeferredSettingsValidationResult(applyHostConfigSpec);
         String hostName = hostEntityNameMap.get(applyHostConfigSpec.getHost());
         DeferredPolicyOptionParameter[] policyOptions = deferredPolicyOptionParameterMap.get(applyHostConfigSpec.getHost());
         processValidationResults(validationResult, validationMessages, hostName, policyOptions);
         HostApplyConfigData hostApplyConfig = HostProfileUtils.createHostApplyConfigData(applyHostConfigSpec);
         cachedResults.put(ManagedObjectUtil.morefToString(applyHostConfigSpec.getHost()), hostApplyConfig);
      }

      // Validation messages take precedence: the config data is only returned when no message was
      // produced, so a client that receives PropertyValidationNode[] knows validation failed.
      if(validationMessages.size() > 0) {
         result.result = validationMessages.values().toArray(new PropertyValidationNode[0]);
      } else {
         result.result = cachedResults.values().toArray(new HostApplyConfigData[cachedResults.size()]);
      }
      return result;
   }

   /**
    * Runs deferred settings validation on server for each host in parallel and collects
    * the validation messages.
    */
   private ValidationResult validateHostCustomizationsOnServer(final ManagedObjectReference profileRef,
                                                               final DeferredHostSettingsSpec spec, final Object[] rows,
                                                               final PolicyMetadata[] policyMetadata)
         throws Exception {
      // Both maps are concurrent because every validation task writes to them from a pool thread.
      final Map<String, ExecuteResultWrapper> cachedResults = new ConcurrentHashMap<String, ExecuteResultWrapper>();
      final Map<String, PropertyValidationNode> validationMessages = new ConcurrentHashMap<String, PropertyValidationNode>();
      // A null host list is treated as empty, which gives a result with no error and an empty
      // cached-results map.
      ManagedObjectReference[] hosts = spec.forceValidationOnHosts == null ? new ManagedObjectReference[0]
            : spec.forceValidationOnHosts;
      PropertyValue[] hostsName = getEntitiesName(hosts);
      final List<Exception> errors = new ArrayList<Exception>();
      Collection<Callable<Void>> validationTasks = new ArrayList<Callable<Void>>(hosts.length);
      final HttpServletRequest threadContext = SessionUtil.getHttpRequest();
      for(final ManagedObjectReference host : hosts) {
         final String hostName = getEntityName(hostsName, host);
         Callable<Void> validationTask = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
               // Values are taken from the submitted rows before the request is installed on the
               // thread. A host without settings is skipped when only validating, but with
               // executeProfile it still runs so that its ExecuteResult gets cached.
               DeferredPolicyOptionParameter[] deferredSettings = convertDeferredSettings(rows, hostName);
               if(ArrayUtil.isNullOrEmpty(deferredSettings) && !spec.executeProfile) {
                  return null;
               }

               SessionUtil.setHttpRequest(threadContext);
               try {
                  DeferredSettingsValidationResult validationResult = runValidationOnServer(profileRef,
                        spec, host, deferredSettings, cachedResults, policyMetadata);
                  processValidationResults(validationResult, validationMessages, hostName, deferredSettings);
               } catch(Exception e) {
                  // A host-level failure becomes a general message under the root key that names
                  // the host, and the exception is also kept for the result's error.
                  _logger.warn("Could not validate host: " + host, e);
                  addValidationMessage(validationMessages, VALIDATION_ROOT_KEY, null,
                        getContextValidationMessage(hostName, e.getLocalizedMessage()));
                  errors.add(e);
               } finally {
                  SessionUtil.setHttpRequest(null);
               }
               return null;
            }
         };
         validationTasks.add(validationTask);
      }

      try {
         // The futures are not inspected: each task records its own outcome in the shared maps,
         // and an interrupt while waiting is rethrown unchecked.
         this._threadPool.invokeAll(validationTasks, 1L, TimeUnit.HOURS);
      } catch(InterruptedException e) {
         throw new RuntimeException(e);
      }

      // Example: one message under the root key plus one field message give size 2, so the root
      // entry is removed and only the field message remains; a lone root message is kept so the
      // user still sees why validation failed.
      if(validationMessages.size() > 1) {
         // remove now unused error messages
         validationMessages.remove(VALIDATION_ROOT_KEY);
      }

      ValidationResult result = new ValidationResult();
      if(!errors.isEmpty()) {
         result.error = new CompositeException(errors);
      }
      // The result's type tells the client the outcome: PropertyValidationNode[] when anything
      // failed, otherwise the map of cached ExecuteResultWrappers keyed by host moref string,
      // which stays empty on the answer-file path.
      if(validationMessages.size() > 0) {
         result.result = validationMessages.values().toArray(new PropertyValidationNode[0]);
      } else {
         result.result = cachedResults;
      }
      return result;
   }

   /**
    * Updates validation messages map with the given data.
    */
   private static void addValidationMessage(Map<String, PropertyValidationNode> validationMessages,
                                            String validationPath, String primaryKey, String validationMessage) {
      // The first message for a path creates the node. A primary key marks it as a field error on
      // the value column of that row, while a null key leaves a general node. Each later message
      // for the same path grows the array by one; for example, two errors for "[h1.mtu.P.p].value"
      // give one node with two messages.
      PropertyValidationNode validationNode = validationMessages.get(validationPath);
      if(validationNode == null) {
         validationNode = new PropertyValidationNode();
         if(primaryKey != null) {
            // set the primary key (description field) and the property key (value field)
            validationNode.propertyName = VALUE;
            validationNode.key = primaryKey;
         }
         validationNode.validationMessages = new String[]{validationMessage};
         validationMessages.put(validationPath, validationNode);
      } else {
         String[] errors = new String[validationNode.validationMessages.length + 1];
         System.arraycopy(validationNode.validationMessages, 0, errors, 0, validationNode.validationMessages.length);
         errors[errors.length - 1] = validationMessage;
         validationNode.validationMessages = errors;
      }
   }

   /**
    * Formats the localized validation error text with the host name and the underlying message as
    * its two arguments.
    */
   private static String getContextValidationMessage(String hostName, String message) {
      String result = HostProfileUtils.getLocalizedString("error.validateDeferredSettings", hostName, message);
      return result;
   }

   /**
    * Extracts all invalid user input parameters from validation result and associate their error
    * messages with the corresponding property paths in the map of validation messages.
    *
    * @param validationMessages Initially contains not null empty map..
    */
   private static void processValidationResults(DeferredSettingsValidationResult validationResult,
                                                Map<String, PropertyValidationNode> validationMessages,
                                                String hostName, DeferredPolicyOptionParameter[] deferredHostSettings) {
      // A null result or success status adds nothing. needInput produces one general message for
      // the host, since no single field is reported; any other status maps each reported error to
      // a field when possible.
      if(validationResult == null || ExecuteResult.Status.success.toString().equals(validationResult.status)) {
         return;
      }
      if(ExecuteResult.Status.needInput.toString().equals(validationResult.status)) {
         String errorMessage = HostProfileUtils.getLocalizedString("deferredSettings.errors.generalError"); //$NON-NLS-1$
         addValidationMessage(validationMessages, VALIDATION_ROOT_KEY, null,
               getContextValidationMessage(hostName, errorMessage));
      } else {
         if(validationResult.errors == null) {
            return;
         }
         for(ValidationError error : validationResult.errors) {
            ProfilePropertyPath errorPath = error.path;
            String property = null;
            String policyId = null;

            if(errorPath != null) {
               // The parameter is matched by policy id alone. Example: an error with policyId "P"
               // and no parameterId, checked against a setting of policy "P" whose first key is
               // "mtu", is attached to the row key built from the host, "mtu", "P" and the error's
               // own profile path.
               DeferredPolicyOptionParameter failedParameter = findFailedParameter(errorPath, deferredHostSettings);
               policyId = errorPath.policyId;
               if(failedParameter != null && failedParameter.parameter.length > 0) {
                  if(errorPath.parameterId != null) {
                     property = errorPath.parameterId; // Target parameter found, no need in fallback
                  } else {
                     // As the parameterId is null, use the matching failedParameter's first key.
                     property = failedParameter.parameter[0].getKey();
                  }
               }
            }
            LocalizableMessage localizableMessage = error.message;
            String errorMessage = LocalizationUtil.getLocalizedMessage(localizableMessage.getKey(),
                  localizableMessage.getArg());
            // Without both a policy id and a property, the message cannot be tied to a row, so it
            // falls back to the root node with the host name added.
            if(property != null && policyId != null) {
               String primaryKey = buildRowPrimaryKey(hostName, property, policyId, errorPath.profilePath);
               String fullPropertyPath = String.format("[%s].%s", primaryKey, VALUE);
               addValidationMessage(validationMessages, fullPropertyPath, primaryKey, errorMessage);
            } else {
               _logger.warn("Could not find failed property for policy: "
                     + (errorPath != null ? errorPath.policyId : null));
               addValidationMessage(validationMessages, VALIDATION_ROOT_KEY, null,
                     getContextValidationMessage(hostName, errorMessage));
            }
         }
      }
   }

   /**
    * Finds matching (derived) {@link DeferredPolicyOptionParameter} for a given path.
    */
   private static DeferredPolicyOptionParameter findFailedParameter(ProfilePropertyPath errorPath,
                                                                    DeferredPolicyOptionParameter[] deferredHostSettings) {

      // Returns the first setting whose input path policy id equals the error's; the profile path
      // is not compared.
      if(errorPath == null) {
         return null;
      }
      for(DeferredPolicyOptionParameter hostSetting : deferredHostSettings) {
         if(hostSetting.inputPath.policyId.equals(errorPath.policyId)) {
            return hostSetting;
         }
      }
      return null;
   }

   /**
    * Recovers a host's parameter array from submitted table rows and fills in the user's values.
    * The tag is taken from the first row whose object column equals the host name and that carries
    * a DeferredHostSettingTag. Null rows, or no such row, give null. The array returned is the
    * tag's own array, updated in place.
    */
   private static DeferredPolicyOptionParameter[] convertDeferredSettings(Object[] rowsData, String hostName) {
      DeferredPolicyOptionParameter[] results = null;
      if(rowsData == null) {
         return results;
      }
      // the first tagged row of the host carries its deferred settings
      rowSearch:
      for(Object rowObject : rowsData) {
         if(!(rowObject instanceof DynamicObject)) {
            _logger.warn("Unknown row object: " + rowObject);
            continue;
         }
         DynamicObject row = (DynamicObject) rowObject;
         for(NameValuePair valuePair : row.properties) {
            if(OBJECT.equals(valuePair.name) && hostName.equals(valuePair.value)) {
               if(row.tag instanceof DeferredHostSettingTag) {
                  results = ((DeferredHostSettingTag) row.tag).deferredSettings;
                  break rowSearch;
               }
            }
         }
      }
      if(results == null) {
         return null;
      }
      // Each key is looked up through its row key, so a value entered in the row for that host,
      // key, policy and path replaces the key's value; keys without a row keep their previous
      // value because fromFlexObject ignores null.
      for(DeferredPolicyOptionParameter deferredParameter : results) {
         for(KeyAnyValue valuePair : deferredParameter.parameter) {
            Object userValue = findPropertyValue(rowsData, hostName, valuePair.getKey(),
                  deferredParameter.getInputPath().policyId, deferredParameter.getInputPath().profilePath);
            fromFlexObject(valuePair, userValue);
         }
      }
      return results;
   }

   /**
    * Rebuilds the row key with buildRowPrimaryKey and returns the value column of the first row
    * with that key. Entries that are not DynamicObjects are logged and skipped, and a miss logs a
    * warning and returns null.
    */
   private static Object findPropertyValue(Object[] rows, String object, String propertyName, String policyId,
                                           String propertyPath) {
      String uniqueRowIdentifier = buildRowPrimaryKey(object, propertyName, policyId, propertyPath);
      for(Object rowObject : rows) {
         if(!(rowObject instanceof DynamicObject)) {
            _logger.warn("Unknown row object: " + rowObject);
            continue;
         }
         DynamicObject row = (DynamicObject) rowObject;
         // find the parameter key that matches the given object and property
         if(uniqueRowIdentifier.equals(row.key)) {
            for(NameValuePair valuePair : row.properties) {
               if(VALUE.equals(valuePair.name)) {
                  return valuePair.value;
               }
            }
         }
      }
      _logger.warn(String.format("Cannot find host setting value for a %s.%s", object, propertyName));
      return null;
   }

   /**
    * Returns one OperationResult per host on the per-host path and at most one on the batch path.
    * Failing to get the ProfileManager yields a single result with that fault; any later exception
    * yields a single result combining a localized not-started message and the fault.
    */
   @MutationMapping(type = "HostProfile", property = DEFERRED_HOST_SETTINGS_PROPERTY)
   public OperationResult[] applyDeferredHostSettings(ManagedObjectReference profileRef, DeferredHostSettingsSpec spec,
                                                      Object[] rows) {
      ProfileManager profileManager = null;
      try {
         profileManager = HostProfileUtils.getProfileManager(profileRef.getServerGuid());
      } catch(Exception e) {
         _logger.error("Could not retrieve ProfileManager. Exception: ", e); //$NON-NLS-1$
         OperationResult operation = new OperationResult();
         operation.error = MixedUtil.getMethodFault(e);
         return new OperationResult[]{operation};
      }
      try {
         if(isBulkAnswerFileEnabled(profileRef)) {
            return applyHostCustomizationsInBatch(profileManager, rows, spec);
         } else {
            return applyHostCustomizations(profileManager, rows, spec);
         }
      } catch(Exception e) {
         _logger.error("Update host customizations not started: ", e); //$NON-NLS-1$
         OperationResult operation = new OperationResult();
         operation.error = new CompositeException(new Exception[]{new Exception(
               HostProfileUtils.getLocalizedString("error.updateHostCustomizationsNotStarted")), //$NON-NLS-1$
               MixedUtil.getMethodFault(e)});
         return new OperationResult[]{operation};
      }
   }

   /**
    * Only the first profile reference is used, and the rows come from
    * spec.currentHostCustomizations. When exactly one result with a task comes back, the task's
    * TaskInfo is read. If that result is an AnswerFileValidationResultMap array that reports
    * failures, a single result carrying HostCustomizationsValidationError and the ValidationResult
    * replaces the operation results.
    */
   public OperationResult[] applyOnMultiEntity(ManagedObjectReference[] profiles, DeferredHostSettingsSpec spec)
         throws Exception {
      ManagedObjectReference profileRef = profiles[0];

      OperationResult[] operationResults = applyDeferredHostSettings(profileRef, spec,
            spec.currentHostCustomizations);
      if(operationResults == null || operationResults.length != 1) {
         return operationResults;
      }
      OperationResult operationResult = operationResults[0];
      if(operationResult.error != null || operationResult.task == null) {
         return operationResults;
      }
      TaskInfo taskInfo = this._taskMonitor.monitorTask((ManagedObjectReference) operationResult.task);
      // Any other task outcome, such as a missing TaskInfo or a result of another type, passes the
      // original operation results through.
      if(taskInfo == null || !(taskInfo.result instanceof ProfileManager.AnswerFileValidationResultMap[])) {
         return operationResults;
      }

      ValidationResult validationResult = extractValidationResult(
            (ProfileManager.AnswerFileValidationResultMap[]) taskInfo.result,
            spec.currentHostCustomizations, spec.forceValidationOnHosts);
      // return the validation result instead of the operation results when validation failed
      if(validationResult != null && (validationResult.result instanceof PropertyValidationNode[]
            || validationResult.error != null)) {
         // Failure here means field or root messages were produced, or some host's entry carried a
         // fault; an empty HashMap result with no error counts as success.
         OperationResult validationFailedResult = new OperationResult();
         validationFailedResult.error = new HostCustomizationsValidationError(
               Util.getLocalizedString("error.deferredSettingsValidationFailed")); //$NON-NLS-1$
         validationFailedResult.result = validationResult;
         return new OperationResult[]{validationFailedResult};
      }
      return operationResults;
   }

   private ValidationResult extractValidationResult(ProfileManager.AnswerFileValidationResultMap[] answerFileValidationResult,
                                                    Object[] currentHostCustomizations, ManagedObjectReference[] hosts)
         throws Exception {
      // Host names are needed because the submitted rows identify hosts by name rather than by
      // reference.
      Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(hosts);
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptionParameterMap = createDeferredPolicyOptionParameterMap(
            currentHostCustomizations, hostEntityNameMap);
      return createValidationResult(deferredPolicyOptionParameterMap, hostEntityNameMap, answerFileValidationResult);
   }

   /**
    * Turns per-host server validation results into the same ValidationResult shape that
    * validateHostCustomizationsOnServer produces. Null entries and entries without a validation
    * result are skipped, a per-host fault goes into the error list instead of the messages, and
    * the rest are mapped to row paths using the parameters converted for that host.
    */
   private ValidationResult createValidationResult(Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptionParameterMap,
                                                   Map<ManagedObjectReference, String> hostEntityNameMap,
                                                   ProfileManager.AnswerFileValidationResultMap[] results) {
      Map<String, PropertyValidationNode> validationMessages = new HashMap<String, PropertyValidationNode>();
      List<Exception> errors = new ArrayList<Exception>();
      for(ProfileManager.AnswerFileValidationResultMap answerFileValidationResult : results) {
         if(answerFileValidationResult == null) {
            continue;
         }
         if(answerFileValidationResult.fault != null) {
            errors.add(MixedUtil.getMethodFault(answerFileValidationResult.fault));
            continue;
         }
         if(answerFileValidationResult.getValidationResult() == null) {
            continue;
         }
         String hostName = hostEntityNameMap.get(answerFileValidationResult.getHost());
         DeferredSettingsValidationResult validationResult = new DeferredSettingsValidationResult(
               answerFileValidationResult.getValidationResult());
         DeferredPolicyOptionParameter[] policyOptions = deferredPolicyOptionParameterMap.get(answerFileValidationResult.getHost());
         processValidationResults(validationResult, validationMessages, hostName, policyOptions);
      }
      ValidationResult result = new ValidationResult();
      if(!errors.isEmpty()) {
         result.error = new CompositeException(errors);
      }
      if(validationMessages.size() > 0) {
         result.result = validationMessages.values().toArray(new PropertyValidationNode[0]);
      } else {
         // An empty map on success keeps the shape of the per-host path, whose success value is
         // also a map.
         result.result = new HashMap<String, ExecuteResultWrapper>();
      }
      return result;
   }

   /**
    * Persists customizations to the hosts.
    */
   private OperationResult[] applyHostCustomizations(ProfileManager profileManager, Object[] rows,
                                                     DeferredHostSettingsSpec spec)
         throws Exception {
      // Hosts to validate are sent first with validating true, then hosts to skip with false, and
      // the per-host results are concatenated in that order.
      Collection<OperationResult> results = new ArrayList<OperationResult>();
      // hosts whose customizations are validated
      if(!ArrayUtil.isNullOrEmpty(spec.forceValidationOnHosts)) {
         Collection<OperationResult> validatingHostsResult = applyDeferredSettings(rows, profileManager,
               spec.forceValidationOnHosts, true);
         results.addAll(validatingHostsResult);
      }
      // hosts whose customizations are not validated
      if(!ArrayUtil.isNullOrEmpty(spec.skipValidationOnHosts)) {
         Collection<OperationResult> skipValidationHostsResult = applyDeferredSettings(rows, profileManager,
               spec.skipValidationOnHosts, false);
         results.addAll(skipValidationHostsResult);
      }
      return results.toArray(new OperationResult[results.size()]);
   }

   private Collection<OperationResult> applyDeferredSettings(Object[] rows, ProfileManager profileManager,
                                                             ManagedObjectReference[] hosts, Boolean validating)
         throws Exception {
      // One result per host, with entity always set. task stays null when the rows hold no
      // settings for the host (null or an empty array), and a failure for this host is stored in
      // its error without stopping the others.
      Collection<OperationResult> results = new ArrayList<OperationResult>(hosts.length);
      // fill operations results for each host
      PropertyValue[] hostsName = getEntitiesName(hosts);
      for(ManagedObjectReference host : hosts) {
         OperationResult hostResult = new OperationResult();
         hostResult.entity = host;
         try {
            AnswerFileOptionsCreateSpec createSpec = new AnswerFileOptionsCreateSpec();
            createSpec.userInput = convertDeferredSettings(rows, getEntityName(hostsName, host));
            if(!ArrayUtil.isNullOrEmpty(createSpec.userInput)) {
               createSpec.validating = validating;
               hostResult.task = profileManager.updateAnswerFile(host, createSpec);
            }
         } catch(Exception e) {
            _logger.warn("Exception occurred during persistence of deferred host settings ", e);
            hostResult.error = MixedUtil.getMethodFault(e);
         }
         results.add(hostResult);
      }
      return results;
   }

   /**
    * Converts each host's submitted rows into a HostToConfigSpecMap with validating set and
    * validates them all in one validateHostCustomizations call. When no host has settings, an
    * empty ValidationResult is returned without calling the server.
    */
   private ValidationResult validateHostCustomizationsOnServerInBatch(ManagedObjectReference profileRef,
                                                                      DeferredHostSettingsSpec spec, Object[] rows,
                                                                      PolicyMetadata[] policyMetadata)
         throws Exception {
      ProfileManager profileManager = null;
      HostApplyProfile applyProfile = null;
      profileManager = HostProfileUtils.getProfileManager(profileRef.getServerGuid());
      applyProfile = getHostApplyProfile(profileRef, spec, policyMetadata);
      ManagedObjectReference[] hosts = spec.forceValidationOnHosts == null ? new ManagedObjectReference[0]
            : spec.forceValidationOnHosts;
      Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(hosts);
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptionParameterMap = createDeferredPolicyOptionParameterMap(
            rows, hostEntityNameMap);
      HostToConfigSpecMap[] arraySpec = createHostToConfigSpecMap(deferredPolicyOptionParameterMap, true);
      if(ArrayUtil.isNullOrEmpty(arraySpec)) {
         return new ValidationResult();
      }

      AnswerFileValidationResultMap[] results = profileManager.validateHostCustomizations(arraySpec, applyProfile);
      return createValidationResult(deferredPolicyOptionParameterMap, hostEntityNameMap, results);
   }

   /**
    * Returns the apply profile to use: the profile's own apply profile for a newly associated
    * profile, or the apply profile from the spec's wrapper if one is given; otherwise null.
    */
   private static HostApplyProfile getHostApplyProfile(ManagedObjectReference profileRef,
                                                       DeferredHostSettingsSpec spec, PolicyMetadata[] policyMetadata)
         throws Exception {
      // The two conditions are checked in order, so a spec wrapper overrides the profile's stored
      // apply profile; the unwrapped profile is then passed through postProcessProfile with the
      // policy metadata.
      HostApplyProfile applyProfile = null;
      if(spec.isNewlyAssociatedProfile) {
         HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(profileRef);
         applyProfile = ((HostProfile.ConfigInfo) profile.getConfig()).applyProfile;
      }
      if(spec.hostApplyProfileWrapper != null) {
         applyProfile = Unwrapper.unwrap(spec.hostApplyProfileWrapper);
         PostProcessUtil.postProcessProfile(applyProfile, policyMetadata);
      }
      return applyProfile;
   }

   /**
    * Retrieves deferred host settings for the target hosts with the current profile
    * configuration. The operation is executed for the all hosts in batch.
    */
   private DynamicObject[] getDeferredHostSettingsInBatch(VcService service, ManagedObjectReference hpRef,
                                                          DeferredHostSettingsSpec spec,
                                                          PolicyMetadata[] policiesMetadata,
                                                          Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults,
                                                          Map<String, String> relevantProfilePaths, List<Exception> faults)
         throws Exception {
      // A failure to get the ProfileManager or the apply profile adds a localized message to
      // faults and is rethrown, and the caller then records the underlying fault as well.
      HostApplyProfile applyProfile = null;
      ProfileManager profileManager;
      try {
         profileManager = HostProfileUtils.getProfileManager(hpRef.getServerGuid());
         applyProfile = getHostApplyProfile(hpRef, spec, policiesMetadata);
      } catch(Exception e) {
         _logger.error("Can not get host customizations of the hosts.", e);
         faults.add(new Exception(HostProfileUtils.getLocalizedString("error.getHostCustomizations")));
         throw e;
      }

      // With an apply profile from getHostApplyProfile, customizations are retrieved for that
      // profile, otherwise plainly; either way one server call covers all hosts in
      // forceValidationOnHosts.
      StructuredCustomizations[] customizations = null;
      if(applyProfile != null) {
         customizations = profileManager.retrieveHostCustomizationsForProfile(spec.forceValidationOnHosts, applyProfile);
      } else {
         customizations = profileManager.retrieveHostCustomizations(spec.forceValidationOnHosts);
      }
      fillDeferredPolicyOptionParametersMap(cachedResults, customizations, faults);
      ArrayList<DynamicObject> resultList = extractHostSettings(service, policiesMetadata, relevantProfilePaths,
            cachedResults, spec.forceValidationOnHosts);
      DynamicObject[] result = new DynamicObject[resultList.size()];
      result = resultList.toArray(result);
      return result;
   }

   private void fillDeferredPolicyOptionParametersMap(Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults,
                                                      StructuredCustomizations[] customizations, List<Exception> faults) {
      // Entries with user input are cached by their entity reference. An entry without it adds its
      // fault when it is a RetrieveCustomizationsResult carrying one, and is otherwise ignored;
      // extractHostSettings then only logs a warning for that host.
      if(ArrayUtil.isNullOrEmpty(customizations)) {
         return;
      }
      for(StructuredCustomizations customization : customizations) {
         AnswerFile answerFile = customization.getCustomizations();
         if(answerFile != null && answerFile.userInput != null) {
            cachedResults.put(customization.getEntity(), answerFile.userInput);
         } else if(customization instanceof RetrieveCustomizationsResult) {
            // Sometimes the retrieved customization can have an error
            Exception fault = ((RetrieveCustomizationsResult) customization).getFault();
            if(fault != null) {
               _logger.error("Retrieved host customizations contains error: ", fault);
               faults.add(fault);
            }
         }
      }
   }

   private ArrayList<DynamicObject> extractHostSettings(VcService service, PolicyMetadata[] policiesMetadata,
                                                        Map<String, String> relevantProfilePaths,
                                                        Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults,
                                                        ManagedObjectReference[] hosts)
         throws Exception {

      // Walks the hosts in the requested order rather than the server's order, so rows come out
      // grouped per host; hosts missing from the cache produce no rows.
      ArrayList<DynamicObject> resultList = new ArrayList<DynamicObject>();
      Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(hosts);
      for(ManagedObjectReference host : hosts) {
         DeferredPolicyOptionParameter[] deferredParameters = cachedResults.get(host);
         String hostName = hostEntityNameMap.get(host);
         if(deferredParameters != null) {
            Collection<DynamicObject> result = extractDeferredHostSettings(service, hostName, policiesMetadata,
                  relevantProfilePaths, deferredParameters, null);
            resultList.addAll(result);
         } else {
            _logger.warn("Execute result is null for host: " + hostName);
         }
      }
      return resultList;
   }

   /**
    * Creates a map with keys - references to hosts and values - names of these hosts.
    */
   private Map<ManagedObjectReference, String> createHostEntityNameMap(ManagedObjectReference[] hosts)
         throws Exception {
      // Always returns a map, empty for null or empty input or when no names come back. Keys come
      // from each PropertyValue's resourceObject, so only hosts the name query reported are
      // included.
      Map<ManagedObjectReference, String> map = new HashMap<ManagedObjectReference, String>();
      if(ArrayUtil.isNullOrEmpty(hosts)) {
         return map;
      }
      PropertyValue[] hostNames = getEntitiesName(hosts);
      if(hostNames == null) {
         return map;
      }
      for(PropertyValue name : hostNames) {
         map.put((ManagedObjectReference) name.resourceObject, (String) name.value);
      }
      return map;
   }

   /**
    * Creates a map with keys - references to the hosts and values - arrays of converted deferred
    * settings for these hosts.
    */
   private Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> createDeferredPolicyOptionParameterMap(Object[] rows,
                                                                                                               Map<ManagedObjectReference, String> hostNames) {
      // Hosts whose rows carry no tagged settings are left out, so map lookups for them return
      // null; an empty array from a placeholder row is kept.
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptions = new HashMap<ManagedObjectReference, DeferredPolicyOptionParameter[]>();
      for(Map.Entry<ManagedObjectReference, String> entity : hostNames.entrySet()) {
         DeferredPolicyOptionParameter[] deferredSettings = convertDeferredSettings(rows, entity.getValue());
         if(deferredSettings == null) {
            continue;
         }
         deferredPolicyOptions.put(entity.getKey(), deferredSettings);
      }
      return deferredPolicyOptions;
   }

   /**
    * Creates an array of HostToConfigSpecMap objects from a map whose keys are references
    * to hosts and values are arrays of deferred policy parameters.
    */
   private HostToConfigSpecMap[] createHostToConfigSpecMap(Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptionsMap,
                                                           Boolean validating) {
      // Hosts with empty arrays are dropped, so the array returned can be empty but is never null,
      // and each kept spec gets the given validating flag.
      List<HostToConfigSpecMap> specs = new ArrayList<HostToConfigSpecMap>();
      for(Map.Entry<ManagedObjectReference, DeferredPolicyOptionParameter[]> entity : deferredPolicyOptionsMap
            .entrySet()) {
         AnswerFileOptionsCreateSpec answerFileSpec = new AnswerFileOptionsCreateSpec();
         answerFileSpec.userInput = entity.getValue();
         if(!ArrayUtil.isNullOrEmpty(answerFileSpec.userInput)) {
            answerFileSpec.validating = validating;
            HostToConfigSpecMap hostSpec = new HostToConfigSpecMap();
            hostSpec.setHost(entity.getKey());
            hostSpec.setConfigSpec(answerFileSpec);
            specs.add(hostSpec);
         }
      }
      return specs.toArray(new HostToConfigSpecMap[0]);
   }

   /**
    * Persists customizations to the hosts in a single batch operation.
    */
   private OperationResult[] applyHostCustomizationsInBatch(ProfileManager profileManager, Object[] rows,
                                                            DeferredHostSettingsSpec spec)
         throws Exception {
      // Each host group is converted on its own so that its specs keep that group's validating
      // flag.
      HostToConfigSpecMap[] validatingHostToConfigSpecs = null;
      if(!ArrayUtil.isNullOrEmpty(spec.forceValidationOnHosts)) {
         Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(spec.forceValidationOnHosts);
         Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptions = createDeferredPolicyOptionParameterMap(
               rows, hostEntityNameMap);
         validatingHostToConfigSpecs = createHostToConfigSpecMap(deferredPolicyOptions, true);
      }
      HostToConfigSpecMap[] skipValidatingHostToConfigSpecs = null;
      if(!ArrayUtil.isNullOrEmpty(spec.skipValidationOnHosts)) {
         Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(spec.skipValidationOnHosts);
         Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> deferredPolicyOptions = createDeferredPolicyOptionParameterMap(
               rows, hostEntityNameMap);
         skipValidatingHostToConfigSpecs = createHostToConfigSpecMap(deferredPolicyOptions, false);
      }

      // collect all
      HostToConfigSpecMap[] allHostToConfigSpecs = null;
      // If both groups were built, even empty, they are concatenated; otherwise whichever
      // non-empty group exists is used. Example: two validating specs and no skip group give those
      // two specs, and no specs at all return zero results without a server call.
      if(validatingHostToConfigSpecs != null && skipValidatingHostToConfigSpecs != null) {
         List<HostToConfigSpecMap> allList = new ArrayList<HostToConfigSpecMap>(validatingHostToConfigSpecs.length
               + skipValidatingHostToConfigSpecs.length);
         Collections.addAll(allList, validatingHostToConfigSpecs);
         Collections.addAll(allList, skipValidatingHostToConfigSpecs);
         allHostToConfigSpecs = allList.toArray(new HostToConfigSpecMap[allList.size()]);
      }
      if(allHostToConfigSpecs == null && !ArrayUtil.isNullOrEmpty(validatingHostToConfigSpecs)) {
         allHostToConfigSpecs = validatingHostToConfigSpecs;
      }
      if(allHostToConfigSpecs == null && !ArrayUtil.isNullOrEmpty(skipValidatingHostToConfigSpecs)) {
         allHostToConfigSpecs = skipValidatingHostToConfigSpecs;
      }
      if(ArrayUtil.isNullOrEmpty(allHostToConfigSpecs)) {
         return new OperationResult[0];
      }
      // All hosts go to the server in one updateHostCustomizations call, so the whole batch yields
      // one OperationResult holding either the task or the fault.
      OperationResult operationResult = new OperationResult();
      try {
         operationResult.task = profileManager.updateHostCustomizations(allHostToConfigSpecs);
      } catch(Exception e) {
         _logger.warn("Exception occurred during update of customization settings.", e);
         operationResult.error = MixedUtil.getMethodFault(e);
      }
      return new OperationResult[]{operationResult};
   }

   /**
    * Starts an import of the CSV customizations for the given hosts and reads its TaskInfo. A
    * failure to start, or a task error, adds localized faults and returns an empty map, which
    * makes the caller fall back to the customizations shown before the import. On success, each
    * entity with an answer file maps to its user input, and import issues are added to faults.
    */
   private Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> importHostCustomizations(ManagedObjectReference hpRef,
                                                                                                 ManagedObjectReference[] entities,
                                                                                                 ProfileManager profileManager,
                                                                                                 CustomizationData customizationData,
                                                                                                 List<Exception> faults)
         throws Exception {
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> cachedResults = new HashMap<ManagedObjectReference, DeferredPolicyOptionParameter[]>();

      ManagedObjectReference taskRef = null;
      try {
         taskRef = profileManager.importCustomizations(customizationData, false, false, hpRef, entities);
      } catch(Exception e) {
         _logger.error("Import of the host customizations failed.", e);
         Exception exception = new Exception(HostProfileUtils.getLocalizedString("error.importCustomizations.method")); //$NON-NLS-1$
         faults.add(exception);
         return cachedResults;
      }
      TaskInfo taskInfo = null;
      taskInfo = this._taskMonitor.monitorTask(taskRef);
      if(taskInfo.error != null) {
         Exception exception = new Exception(
               HostProfileUtils.getLocalizedString("error.importCustomizations.operation")); //$NON-NLS-1$
         faults.add(exception);
         Exception fault = MixedUtil.getMethodFault(taskInfo.error);
         _logger.error("Import host customizations task failed.", fault.getCause());
         faults.add(fault);
         return cachedResults;
      }
      // Entities without an answer file are left out of the map, so the caller treats them as
      // missing and falls back for them.
      ImportCustomizationsResult importResult = (ImportCustomizationsResult) taskInfo.result;
      if(importResult != null && !ArrayUtil.isNullOrEmpty(importResult.entityResults)) {
         for(EntityCustomizationsResult entity : importResult.entityResults) {
            AnswerFile answerFile = entity.customizations;
            if(answerFile != null) {
               cachedResults.put(entity.entity, answerFile.userInput);
            }
         }
      }
      if(importResult != null && importResult.importIssues != null) {
         addImportIssues(importResult, faults);
      }
      return cachedResults;
   }

   /**
    * Extracts import issues.
    */
   private void addImportIssues(ImportCustomizationsResult importResult, List<Exception> importFaults) {
      // Errors and warnings share one HostCustomizationImportException: errors create it, and
      // warnings are attached to it or create it when there were no errors, so at most one
      // exception is added.
      HostCustomizationImportException importException = null;
      if(!ArrayUtil.isNullOrEmpty(importResult.importIssues.errors)) {
         importException = new HostCustomizationImportException();
         importException.errorMessages = importResult.importIssues.errors;
         importFaults.add(importException);
      }
      if(!ArrayUtil.isNullOrEmpty(importResult.importIssues.warnings)) {
         if(importException == null) {
            importException = new HostCustomizationImportException();
            importException.warningMessages = importResult.importIssues.warnings;
            importFaults.add(importException);
         } else {
            importException.warningMessages = importResult.importIssues.warnings;
         }
      }
   }

   /**
    * Wraps the CSV text in a single FormattedCustomizations entity, tagged with the csv format at
    * both levels.
    */
   private CustomizationData createCustomizationData(String formattedCustomizations) {
      CustomizationData customizationData = new CustomizationData();
      customizationData.setCustomizationsFormat(CSV_CUSTOMIZATION_FORMAT);
      FormattedCustomizations customizations = new FormattedCustomizations();
      customizations.format = CSV_CUSTOMIZATION_FORMAT;
      customizations.formattedCustomizations = formattedCustomizations;
      customizationData.setEntityCustomizations(new ProfileManager.EntityCustomizations[]{customizations});

      return customizationData;
   }

   /**
    * Builds rows for each requested host from the import result, comparing against the host's
    * settings converted from the pre-import table so that changed values are marked. A host
    * missing from the import result falls back to its pre-import settings without comparison, and
    * those settings are written into importResults so getDeferredHostSettingsMetadata describes
    * the same rows. A host in neither source produces no rows.
    */
   private DynamicObject[] getDeferredHostSettingsFromImportResults(Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> importResults,
                                                                    VcService service,
                                                                    PolicyMetadata[] policiesMetadata,
                                                                    Map<String, String> relevantProfilePaths,
                                                                    ManagedObjectReference[] hosts,
                                                                    Object[] hostCustomizationsBeforeImport)
         throws Exception {

      ArrayList<DynamicObject> resultList = new ArrayList<DynamicObject>();
      Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(hosts);
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> beforeImportCustomizationsMap = null;
      for(ManagedObjectReference host : hosts) {
         String hostName = hostEntityNameMap.get(host);
         DeferredPolicyOptionParameter[] deferredParameters = importResults.get(host);
         // Built once, on the first host, then reused; with no hosts it is never built.
         if(beforeImportCustomizationsMap == null) {
            beforeImportCustomizationsMap = createDeferredPolicyOptionParameterMap(
                  hostCustomizationsBeforeImport, hostEntityNameMap);
         }
         DeferredPolicyOptionParameter[] currentDeferredParameters = beforeImportCustomizationsMap.get(host);
         if(deferredParameters != null) {
            Collection<DynamicObject> result = extractDeferredHostSettings(service, hostName, policiesMetadata,
                  relevantProfilePaths, deferredParameters, currentDeferredParameters);
            resultList.addAll(result);
         } else {
            _logger.warn("Can not extract imported deferred host settings on " + hostName);
            if(currentDeferredParameters != null) {
               Collection<DynamicObject> result = extractDeferredHostSettings(service, hostName, policiesMetadata,
                     relevantProfilePaths, currentDeferredParameters, null);
               // fall back to the customizations before the import
               importResults.put(host, currentDeferredParameters);
               resultList.addAll(result);
            }
         }
      }
      return resultList.toArray(new DynamicObject[resultList.size()]);
   }

   /**
    * Reads the entity's isBulkAnswerFileEnabled property through the query executor and unboxes
    * it; a query failure is logged and rethrown.
    */
   private boolean isBulkAnswerFileEnabled(ManagedObjectReference entity) throws Exception {
      try {
         return (Boolean) this._queryExecutor.getProperty(entity, "isBulkAnswerFileEnabled"); //$NON-NLS-1$
      } catch(Exception e) {
         _logger.error("Can't retrieve 'isBulkAnswerFileEnabled' property", e); //$NON-NLS-1$
         throw e;
      }
   }

   /**
    * Reads the entity's isParallelOperationsEnabled property the same way; a query failure is
    * logged and rethrown.
    */
   private boolean isParallelOperationsEnabled(ManagedObjectReference entity) throws Exception {
      try {
         return (Boolean) this._queryExecutor.getProperty(entity, "isParallelOperationsEnabled"); //$NON-NLS-1$
      } catch(Exception e) {
         _logger.error("Can't retrieve 'isParallelOperationsEnabled' property", e); //$NON-NLS-1$
         throw e;
      }
   }

   /**
    * Gets apply config spec for each host.
    *
    * @return a HostApplyConfigSpecData model representing the result of applying
    * the specified policy parameters on a given host
    */
   public HostApplyConfigSpecData readHostApplyConfigSpecs(ManagedObjectReference[] hosts, Object[] rows) {
      // With null rows, the hosts get config specs without user input. An exception while reading
      // names or converting rows returns data holding only that fault and an empty spec map
      // instead of throwing.
      Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> userInputMap = null;
      try {
         if(rows != null) {
            Map<ManagedObjectReference, String> hostEntityNameMap = createHostEntityNameMap(hosts);
            userInputMap = createDeferredPolicyOptionParameterMap(rows, hostEntityNameMap);
         }
      } catch(Exception e) {
         HostApplyConfigSpecData applyConfigSpecs = new HostApplyConfigSpecData();
         applyConfigSpecs.faults = new ArrayList<Exception>();
         applyConfigSpecs.hostApplyConfigMap = new HashMap<>();
         applyConfigSpecs.faults.add(MixedUtil.getMethodFault(e));
         return applyConfigSpecs;
      }
      return createHostApplyConfigSpecData(hosts, userInputMap);
   }

   /**
    * Keys the generated specs by their host reference. Faults from generation stay in the same
    * data object, and a failed generation leaves the map empty.
    */
   private HostApplyConfigSpecData createHostApplyConfigSpecData(ManagedObjectReference[] hosts,
                                                                 Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> userInputMap) {
      HostApplyConfigSpecData applyConfigSpecs = new HostApplyConfigSpecData();
      applyConfigSpecs.faults = new ArrayList<Exception>();
      applyConfigSpecs.hostApplyConfigMap = new HashMap<>();
      ApplyHostConfigSpec[] applyHostConfigSpecs = generateHostApplyConfigSpecs(hosts, userInputMap,
            applyConfigSpecs.faults);

      for(ApplyHostConfigSpec applyHostConfigSpec : applyHostConfigSpecs) {
         applyConfigSpecs.hostApplyConfigMap.put(applyHostConfigSpec.getHost(), applyHostConfigSpec);
      }
      return applyConfigSpecs;
   }

   /**
    * Every failure before the task runs returns an empty array rather than null. One customization
    * spec is made per host, in host order, with user input only where the map has a non-empty
    * array, and all of them are sent in one generateHostConfigTaskSpec task whose TaskInfo result
    * holds the ApplyHostConfigSpec array.
    */
   private ApplyHostConfigSpec[] generateHostApplyConfigSpecs(ManagedObjectReference[] hosts,
                                                              Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> userInputMap,
                                                              List<Exception> faults) {
      ApplyHostConfigSpec[] applyHostConfigSpecs = new ApplyHostConfigSpec[0];

      if(ArrayUtil.isNullOrEmpty(hosts)) {
         return applyHostConfigSpecs;
      }

      StructuredCustomizations[] hostCustomizationSpecs = new StructuredCustomizations[hosts.length];
      ProfileManager profileManager = null;
      // use the profile manager of the first host for which it can be retrieved
      for(ManagedObjectReference hostRef : hosts) {
         try {
            // The first host whose server GUID yields a ProfileManager decides the manager for all
            // hosts; failures for earlier hosts are only logged, and if none succeeds a localized
            // fault is added.
            profileManager = HostProfileUtils.getProfileManager(hostRef.getServerGuid());
            break;
         } catch(Exception e) {
            _logger.warn("Can't get profile manager", e);
         }
      }

      if(profileManager == null) {
         String errMsg = HostProfileUtils.getLocalizedString("error.readHostConfigurations");
         faults.add(new Exception(errMsg));
         return applyHostConfigSpecs;
      }

      for(int i = 0; i < hosts.length; i++) {
         ManagedObjectReference hostRef = hosts[i];
         StructuredCustomizations hostCustomizationSpec = new StructuredCustomizations();
         hostCustomizationSpec.setEntity(hostRef);
         addCustomizations(userInputMap, hostRef, hostCustomizationSpec);
         hostCustomizationSpecs[i] = hostCustomizationSpec;
      }

      try {
         ManagedObjectReference preCheckRemediateTask = profileManager.generateHostConfigTaskSpec(hostCustomizationSpecs);
         TaskInfo taskInfo = this._taskMonitor.monitorTask(preCheckRemediateTask);
         // A task error is recorded, but the result is still read; an empty or missing result then
         // adds a second, localized fault below.
         if(taskInfo.error != null) {
            _logger.error("Pre-check remediate task finished with error.", taskInfo.error);
            Exception methodFault = MixedUtil.getMethodFault(taskInfo.error);
            faults.add(methodFault);
         }
         applyHostConfigSpecs = (ApplyHostConfigSpec[]) taskInfo.result;
      } catch(Exception e) {
         _logger.error("Can't generate generateHostConfigTaskSpec", e);
         Exception methodFault = MixedUtil.getMethodFault(e);
         faults.add(methodFault);
         return applyHostConfigSpecs;
      }
      if(ArrayUtil.isNullOrEmpty(applyHostConfigSpecs)) {
         _logger.error("Return generateHostConfigTaskSpec result is empty");
         String errMsg = HostProfileUtils.getLocalizedString("deferredSettings.errorReadHostApplyConfig");
         Exception methodFault = MixedUtil.getMethodFault(new Exception(errMsg));
         faults.add(methodFault);
      }
      return applyHostConfigSpecs;
   }

   /**
    * Leaves the spec without customizations when there is no map or no non-empty array for the
    * host; otherwise wraps the parameters in a new AnswerFile that uses the current time as both
    * its created and modified time.
    */
   private void addCustomizations(Map<ManagedObjectReference, DeferredPolicyOptionParameter[]> userInputMap,
                                  ManagedObjectReference hostRef, StructuredCustomizations hostCustomizationSpec) {
      if(userInputMap == null) {
         return;
      }
      DeferredPolicyOptionParameter[] deferredParams = userInputMap.get(hostRef);
      if(!ArrayUtil.isNullOrEmpty(deferredParams)) {
         AnswerFile customizations = new AnswerFile();
         customizations.setUserInput(deferredParams);
         customizations.setCreatedTime(Calendar.getInstance());
         customizations.setModifiedTime(Calendar.getInstance());
         hostCustomizationSpec.setCustomizations(customizations);
      }
   }

   /**
    * Keeps references whose type equals the given simple class name, in input order; a null name
    * keeps every reference, and objects that are not references are always dropped.
    */
   private static ManagedObjectReference[] getManagedObjectReferences(Object[] objects, String simpleClassName) {
      List<ManagedObjectReference> entityList = new ArrayList<ManagedObjectReference>();
      for(Object object : objects) {
         if(object instanceof ManagedObjectReference) {
            ManagedObjectReference reference = (ManagedObjectReference) object;
            if(simpleClassName == null || simpleClassName.equals(reference.getType())) {
               entityList.add(reference);
            }
         }
      }
      return entityList.toArray(new ManagedObjectReference[entityList.size()]);
   }
}
