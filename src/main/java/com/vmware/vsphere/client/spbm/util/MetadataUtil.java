/*
 * Retrieves storage capability metadata from a PBM service and uses it to convert the values in
 * sub profile constraints to the numeric Java types that the metadata declares.
 * getNamespaceCapabilityMetadata chooses one of two retrieval paths, based on whether the server
 * reports the "dataService" feature. One path makes a single capability schema fetch. The other
 * fetches vendor info and per resource type capability metadata, then joins them by namespace.
 * Both paths give each namespace a default owner when it has none and set a line of service.
 * updateValueTypesInSubProfiles walks sub profile, capability instance, constraint and property
 * instance, looking up namespace, capability and property metadata in turn before changing each
 * value in place.
 */
package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.impl.pbm.capability.provider.LineOfServiceInfoImpl;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.capability.provider.LineOfServiceInfo;
import com.vmware.vim.binding.pbm.capability.types.BuiltinTypesEnum;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.binding.pbm.capability.types.Range;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.data.NamespaceCapabilityMetadata;
import com.vmware.vsphere.client.spbm.impl.PbmServiceUnableToConnectException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class for working with storage capability metadata
 */
public class MetadataUtil {
   // Capability namespace of capabilities that reference data service profiles.
   public static final String DATA_SERVICE_REFERENCES_NAMESPACE =
         "com.vmware.storageprofile.dataservice";

   // Default owner of namespaces that have no owner set
   public static final String SPBM_DATA_DRIVEN_UI_OWNER = "spbmDataDrivenUI";

   private static final Log _logger = LogFactory.getLog(MetadataUtil.class);

   /**
    * String form of the PERSISTENCE enum constant. The capability metadata path always uses it;
    * the schema path uses it only when the server sends no line of service.
    */
   private static final String DEFAULT_LINE_OF_SERVICE =
         LineOfServiceInfo.LineOfServiceEnum.PERSISTENCE.toString();

   /**
    * @return true if the capabilityInstance references a data service profile.
    */
   public static boolean isDataServiceReferenceCapability(
         CapabilityInstance capabilityInstance) {
      // Returns false for null input or an incomplete id, so a true result guarantees that getId()
      // and its namespace are non-null for callers such as getProfileIdFromCapabilityInstance.
      if ((capabilityInstance == null) || (capabilityInstance.getId() == null)
            || (capabilityInstance.getId().getNamespace() == null)) {
         return false;
      }
      // The namespace must match exactly, including case.
      return DATA_SERVICE_REFERENCES_NAMESPACE.equals(
            capabilityInstance.getId().getNamespace());
   }

   /**
    * For a data service reference, the id string of the capability id becomes the unique id of the
    * new ProfileId. Any other instance, null included, gives null.
    */
   public static ProfileId getProfileIdFromCapabilityInstance(CapabilityInstance capabilityInstance) {
      if (isDataServiceReferenceCapability(capabilityInstance)) {
         // Build a ProfileId
         ProfileId profileId = new ProfileIdImpl();
         profileId.setUniqueId(capabilityInstance.getId().getId());
         return profileId;
      }
      return null;
   }

   /**
    * Some types of data (e.g. long) are not exposed through the Java
    * binding. Therefore comparing values for such types with == or .equals
    * will never return true.
    *
    * We want to search through all sub profiles from all capabilities, and
    * for properties types which are not exposed in Java, we want to make
    * sure the value is stored in the correct type.
    */
   public static void updateValueTypesInSubProfiles(
         SubProfileCapabilityConstraints.SubProfile[] subProfiles, PbmService pbmService,
         ResourceType resourceType)
               throws Exception {
      // Do nothing if null
      if ((subProfiles == null) || (pbmService == null)) {
         // Returns before any server call, so nothing is fetched. A null resourceType is not
         // checked and is passed on to the metadata fetch.
         return;
      }
      // First, get all the metadata
      NamespaceCapabilityMetadata[] metadata =
            getNamespaceCapabilityMetadata(pbmService, resourceType);

      // Now iterate through all the values in the sub profiles, and if needed,
      // switch the data based on metadata as appropriate
      for (SubProfileCapabilityConstraints.SubProfile subProfile : subProfiles) {
         // Sub profiles without capabilities are skipped, and the others are still processed.
         if (subProfile.getCapability() == null) {
            continue;
         }
         for (CapabilityInstance capabilityInstance : subProfile.getCapability()) {
            // Instances with no id or no constraints have no values to convert, so they are
            // skipped before any metadata lookup.
            if ((capabilityInstance.getId() == null)
                  || ArrayUtil.isNullOrEmpty(capabilityInstance.getConstraint())) {
               continue;
            }
            // Get the namespace metadata
            NamespaceCapabilityMetadata ciNamespace = getNamespaceMetadata(
                  metadata, capabilityInstance.getId().getNamespace());
            // An unknown namespace is logged as an error. Its values stay as they are and the loop
            // goes on with the next capability instance.
            if (ciNamespace == null) {
               _logger.error("Failed to find namespace - "
                     + capabilityInstance.getId().getNamespace());
               continue;
            }

            // Get the capability metadata
            CapabilityMetadata cpMetadata = getCapabilityMetadata(
                  ciNamespace.capabilityMetadata, capabilityInstance.getId());
            // Without capability or property metadata there is no type to convert to, so the
            // instance is left unchanged and nothing is logged.
            if ((cpMetadata == null) || (cpMetadata.getPropertyMetadata() == null)) {
               continue;
            }

            // Go over property instances and update their values.
            for (ConstraintInstance constraintInstance : capabilityInstance.getConstraint()) {
               if (ArrayUtil.isNullOrEmpty(constraintInstance.getPropertyInstance())) {
                  continue;
               }
               for (PropertyInstance propInstance : constraintInstance.getPropertyInstance()) {
                  // The lookup uses only the property id. The capability metadata was already
                  // narrowed by namespace and capability id above.
                  PropertyMetadata propMetadata = getPropertyMetadata(
                        cpMetadata.getPropertyMetadata(), propInstance.getId());
                  // An unmatched property keeps its current value. Only a warning is logged, so
                  // one bad property does not stop the others.
                  if (propMetadata == null) {
                     _logger.warn("PropertyInstances don't match PropertyMetadata");
                     continue;
                  }

                  // The property instance, or the Range or DiscreteSet it holds, is changed in
                  // place. The caller's subProfiles array carries the converted values.
                  updateValueTypesInPropertyInstance(propInstance, propMetadata);
               }
            }
         }
      }
   }

   /**
    * Dispatches on the runtime class of the value. A Range has both bounds replaced on the same
    * object, a DiscreteSet has its elements replaced, and any other value is replaced through
    * setValue.
    */
   private static void updateValueTypesInPropertyInstance(PropertyInstance propInstance,
         PropertyMetadata propMetadata) {
      if ((propInstance == null) || (propMetadata == null)) {
         return;
      }

      // If of type range, convert both bounds of the range
      if (propInstance.getValue() instanceof Range) {
         Range rangeValue = ((Range)propInstance.getValue());
         // Example: with type name XSD_LONG, an Integer min of 5 becomes a Long of 5 and is set
         // back on the same Range.
         rangeValue.setMin(convertValue(rangeValue.getMin(), propMetadata.getType().getTypeName()));
         rangeValue.setMax(convertValue(rangeValue.getMax(), propMetadata.getType().getTypeName()));
      // Similarly be sure to parse discrete sets
      } else if (propInstance.getValue() instanceof DiscreteSet) {
         // Get the set, and parse all the values in it
         updateValueTypesInDiscreteSet((DiscreteSet)propInstance.getValue(), propMetadata);
      } else {
         // Just parse the single value
         propInstance.setValue(convertValue(propInstance.getValue(),
               propMetadata.getType().getTypeName()));
      }
   }

   /**
    * Writes each converted element back into the array returned by getValues(), index by index.
    * Nothing is added or removed, so the set keeps its size.
    */
   private static void updateValueTypesInDiscreteSet(DiscreteSet discreteSet,
         PropertyMetadata propMetadata) {
      if ((discreteSet == null) || (discreteSet.getValues() == null)
            || (propMetadata == null)) {
         return;
      }

      // Just parse all values, and put them back
      for (int i = 0; i < discreteSet.getValues().length; i++) {
         // Each element is converted on its own, so a set that mixes Integer and Double values
         // under XSD_LONG ends up all Long.
         discreteSet.getValues()[i] = convertValue(discreteSet.getValues()[i],
               propMetadata.getType().getTypeName());
      }
   }

   private static Object convertValue(Object value, String valueTypeName) {
      // BuiltinTypesEnum.valueOf needs the metadata type name to match a constant name exactly. An
      // unknown name throws IllegalArgumentException, which reaches the caller of
      // updateValueTypesInSubProfiles.
      BuiltinTypesEnum valueType = BuiltinTypesEnum.valueOf(valueTypeName);

      // Note that other types exist as well, but since they are exposed in
      // their Java representation as well (i.e. Strings are Strings)
      // they don't necessarily need to be converted.
      switch (valueType) {
         // XSD_INT values may arrive as Double and are narrowed to Integer.
         case XSD_INT:
            return convertToXsdIntValue(value);
         // XSD_LONG values may arrive as Integer or Double and are widened or narrowed to Long.
         case XSD_LONG:
            return convertToXsdLongValue(value);
      }

      // Every other builtin type is returned as the same object, with no conversion.
      return value;
   }

   /**
    * Only Integer and Double inputs are converted. A value that is already a Long, or of any other
    * class, is returned as it is.
    */
   private static Object convertToXsdLongValue(Object value) {
      if (value instanceof Integer) {
         // Example: Integer 7 becomes Long 7.
         return ((Integer)value).longValue();
      } else if (value instanceof Double) {
         // Java narrowing truncates toward zero: Double 3.9 becomes 3 and -3.9 becomes -3, while
         // NaN becomes 0.
         return ((Double)value).longValue();
      }

      // Just return if any other type
      return value;
   }

   /**
    * Only Double inputs are converted. Integer, Long and other values pass through unchanged.
    */
   private static Object convertToXsdIntValue(Object value) {
      if (value instanceof Double) {
         // Truncates toward zero: Double 2.5 becomes Integer 2. Doubles beyond the int range clamp
         // to Integer.MAX_VALUE or Integer.MIN_VALUE.
         return ((Double)value).intValue();
      }

      // Just return if any other type
      return value;
   }

   /**
    * Linear search in which the first property metadata with an equal id wins. A null array or a
    * null id gives null.
    */
   private static PropertyMetadata getPropertyMetadata(PropertyMetadata[] metadata,
         String id) {
      if ((metadata == null) || (id == null)) {
         return null;
      }

      for (PropertyMetadata propMetadata : metadata) {
         if (id.equals(propMetadata.getId())) {
            return propMetadata;
         }
      }
      return null;
   }

   /**
    * Linear search by namespace name, where the first match wins. A null namespace argument
    * matches nothing, because equals(null) is false.
    */
   private static NamespaceCapabilityMetadata getNamespaceMetadata(
         NamespaceCapabilityMetadata[] metadata, String namespace) {
      if (metadata == null) {
         return null;
      }

      for (NamespaceCapabilityMetadata namespaceMetadata : metadata) {
         // Relies on every entry having namespaceInfo set. Both retrieval paths fill it from the
         // server data.
         if (namespaceMetadata.namespaceInfo.getNamespace().equals(namespace)) {
            return namespaceMetadata;
         }
      }
      return null;
   }

   /**
    * Compares only the id part of the UniqueId, not its namespace. The caller passes the
    * capability list of the already matched namespace.
    */
   private static CapabilityMetadata getCapabilityMetadata(CapabilityMetadata[] metadata,
         CapabilityMetadata.UniqueId id) {
      if ((metadata == null) || (id == null) || (id.getId() == null)) {
         return null;
      }

      for (CapabilityMetadata capMetadata : metadata) {
         // Null entries and entries without an id are skipped. The schema path can leave null
         // capabilities in the flattened array.
         if ((capMetadata != null) && (capMetadata.getId() != null)
               && (id.getId().equals(capMetadata.getId().getId()))) {
            return capMetadata;
         }
      }
      return null;
   }

   /**
    * Public entry point for metadata. The result has one NamespaceCapabilityMetadata per
    * namespace, and which path builds it depends on the server feature check.
    */
   public static NamespaceCapabilityMetadata[] getNamespaceCapabilityMetadata(
         PbmService service,
         ResourceType resourceType) throws Exception {
      try {
         // If the server supports the data service feature, the metadata is
         // fetched in a single call. Otherwise it is assembled from the vendor
         // info and the capability metadata fetched separately.
         if (service.isFeatureSupported("dataService")) {
            return getMetadataFromCapabilityObjectSchema(service);
         } else {
            return getMetadataFromCapabilityMetadata(service, resourceType);
         }
      } catch (PbmServiceUnableToConnectException | ExecutionException ex) {
         // Only connection and execution failures are logged and converted. Any other exception
         // propagates unchanged.
         _logger.error("Failed to retrieve capability metadata: ", ex);
         // Rethrows whatever PbmUtil.getMethodFault builds from the cause, so callers see that
         // fault rather than the wrapped exception.
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * The vendor info is fetched first and indexed by namespace. The capability metadata for the
    * resource type is then fetched and grouped by namespace, and each group is joined with its
    * vendor and namespace info.
    */
   private static NamespaceCapabilityMetadata[] getMetadataFromCapabilityMetadata(
         PbmService service,
         ResourceType resourceType) throws Exception {
      // Get the PBM profile manager.
      ProfileManager profileManager = service.getProfileManager();

      // Get the information objects about the namespaces of the different vendors.
      CapabilityObjectSchema.VendorResourceTypeInfo[] vendorInfos = getVendorResourceTypeInfo(
            profileManager, resourceType);

      // Store the result of the above method in two maps that map namespace names to
      // associated VendorInfo and NamespaceInfo objects.
      Map<String, CapabilityObjectSchema.VendorInfo> vendorInfoMap = new HashMap<>();
      // Built together with vendorInfoMap in one pass, so both maps hold the same namespace keys.
      Map<String, CapabilityObjectSchema.NamespaceInfo> namespaceInfoMap = new HashMap<>();
      // Fills both maps in place. The first vendor that lists a namespace supplies its info.
      initializeMetadataMaps(vendorInfoMap, namespaceInfoMap, vendorInfos);

      // Retrieve the namespace metadata objects from the server.
      return retrieveNamespaceCapabilityMetadata(
            vendorInfoMap, namespaceInfoMap, profileManager, resourceType);
   }

   /**
    * Flattens the namespace info of every vendor into one list without removing duplicates. A
    * namespace listed by two vendors appears twice.
    */
   public static List<CapabilityObjectSchema.NamespaceInfo> getNamespaceInfo(PbmService pbmServiceWrapper,
         ResourceType resourceType) throws Exception {
      try {
         // Get the PBM profile manager.
         ProfileManager profileManager = pbmServiceWrapper.getProfileManager();

         // Get the information objects about the namespaces of the different vendors.
         CapabilityObjectSchema.VendorResourceTypeInfo[] vendorInfos = getVendorResourceTypeInfo(
               profileManager, resourceType);

         // getVendorResourceTypeInfo turns a null server result into an empty array, so an empty
         // list is returned here for no vendors.
         if (ArrayUtil.isNullOrEmpty(vendorInfos)) {
            return new ArrayList<>();
         }

         List<CapabilityObjectSchema.NamespaceInfo> namespaceInfos = new ArrayList<>();
         for (CapabilityObjectSchema.VendorResourceTypeInfo vendorInfo : vendorInfos) {
            if (vendorInfo.getVendorNamespaceInfo() != null) {
               for (CapabilityObjectSchema.VendorNamespaceInfo vendorNamespaceInfo : vendorInfo.getVendorNamespaceInfo()) {
                  // Null vendor namespace entries, or entries without namespace info, are left out
                  // of the result.
                  if (vendorNamespaceInfo != null && vendorNamespaceInfo.getNamespaceInfo() != null) {
                     // Sets the default owner on the server-returned object itself before adding
                     // it, so the returned items carry an owner.
                     setDefaultNamespaceOwner(vendorNamespaceInfo.getNamespaceInfo());
                     namespaceInfos.add(vendorNamespaceInfo.getNamespaceInfo());
                  }
               }
            }
         }

         return namespaceInfos;
      } catch (PbmServiceUnableToConnectException | ExecutionException ex) {
         // Converted the same way as in getNamespaceCapabilityMetadata, so both public fetches
         // report failures alike.
         _logger.error("Failed to retrieve namespace info-s: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   private static void setDefaultNamespaceOwner(CapabilityObjectSchema.NamespaceInfo namespaceInfo) {
      if (namespaceInfo != null && namespaceInfo.getOwner() == null) {
         namespaceInfo.setOwner(SPBM_DATA_DRIVEN_UI_OWNER);
      }
   }

   /**
    * Used when the server supports the data service feature. Each capability schema maps to
    * exactly one result entry.
    */
   private static NamespaceCapabilityMetadata[] getMetadataFromCapabilityObjectSchema(
        PbmService service) throws Exception {

      ProfileManager profileManager = service.getProfileManager();

      // Fetch the capabilities for all resource types.
      CapabilityObjectSchema[] capabilityObjectSchemas =
           profileManager.fetchCapabilitySchema(null, null);
      // handle the absence of capability schema
      if (ArrayUtil.isNullOrEmpty(capabilityObjectSchemas)) {
         // A null or empty schema array gives an empty result rather than null, so the lookups
         // above just find nothing.
         return new NamespaceCapabilityMetadata[0];
      }

      // Same length and order as the schema array, filled index by index.
      NamespaceCapabilityMetadata[] namespaceMetadata =
           new NamespaceCapabilityMetadata[capabilityObjectSchemas.length];
      for (int i = 0; i < namespaceMetadata.length; i++) {
         namespaceMetadata[i] = capabilitySchemaToNamespaceMetadata(capabilityObjectSchemas[i]);
      }
      return namespaceMetadata;
   }

   /**
    * Copies vendor and namespace info by reference and flattens all category capability lists into
    * one array. The order is kept: category by category, and within each category as listed.
    */
   private static NamespaceCapabilityMetadata
   capabilitySchemaToNamespaceMetadata(
           CapabilityObjectSchema capabilityObjectSchema) {
      NamespaceCapabilityMetadata namespaceMetadata = new NamespaceCapabilityMetadata();
      namespaceMetadata.vendorInfo = capabilityObjectSchema.getVendorInfo();
      namespaceMetadata.namespaceInfo = capabilityObjectSchema.getNamespaceInfo();
      // Changes the server-provided namespace info in place when it has no owner.
      setDefaultNamespaceOwner(namespaceMetadata.namespaceInfo);
      // A line of service from the server is kept. Otherwise a new object gets the persistence
      // default.
      if (capabilityObjectSchema.getLineOfService() != null) {
         namespaceMetadata.lineOfServiceInfo = capabilityObjectSchema.getLineOfService();
      } else {
         // init with a default line of service in case the server doesn't populate this attribute.
         namespaceMetadata.lineOfServiceInfo = new LineOfServiceInfoImpl();
         namespaceMetadata.lineOfServiceInfo.setLineOfService(MetadataUtil.DEFAULT_LINE_OF_SERVICE);
      }
      List<CapabilityMetadata> capabilities = new ArrayList<CapabilityMetadata>();
      // Categories that are null or empty are skipped. Null capabilities inside a category are
      // still added, and getCapabilityMetadata skips them during lookup.
      if (!ArrayUtil.isNullOrEmpty(capabilityObjectSchema.getCapabilityMetadataPerCategory())) {
         for (CapabilityObjectMetadataPerCategory capabilityMetadataPerCategory :
            capabilityObjectSchema.getCapabilityMetadataPerCategory()) {
            if (capabilityMetadataPerCategory == null ||
                  ArrayUtil.isNullOrEmpty(capabilityMetadataPerCategory.getCapabilityMetadata())) {
               continue;
            }
            for (CapabilityMetadata capability :
               capabilityMetadataPerCategory.getCapabilityMetadata()) {
               capabilities.add(capability);
            }
         }
      }
      // Gives an empty array, not null, when the schema has no capabilities.
      namespaceMetadata.capabilityMetadata =
            capabilities.toArray(new CapabilityMetadata[capabilities.size()]);
      return namespaceMetadata;
   }

   /**
    * Makes the asynchronous vendor info call and waits on the future. A failure on the server side
    * surfaces from get() as ExecutionException, which the public callers convert.
    */
   private static CapabilityObjectSchema.VendorResourceTypeInfo[] getVendorResourceTypeInfo(ProfileManager
         profileManager, ResourceType resourceType) throws Exception {
      BlockingFuture<CapabilityObjectSchema.VendorResourceTypeInfo[]> vendorFuture =
            new BlockingFuture<>();
      profileManager.fetchVendorInfo(null, vendorFuture);
      CapabilityObjectSchema.VendorResourceTypeInfo[] vendorInfos = vendorFuture.get();
      // A null result becomes an empty array, so callers can iterate without a null check.
      if (vendorInfos == null) {
         return new CapabilityObjectSchema.VendorResourceTypeInfo[0];
      }
      return vendorInfos;
   }

   /**
    * For each namespace, only the first occurrence across all vendors is stored. Example: if
    * vendors A and B both list namespace "x", A's VendorInfo and NamespaceInfo are kept and B's
    * are ignored.
    */
   private static void initializeMetadataMaps(Map<String, CapabilityObjectSchema.VendorInfo> vendorInfoMap,
         Map<String, CapabilityObjectSchema.NamespaceInfo> namespaceInfoMap,
         CapabilityObjectSchema.VendorResourceTypeInfo[] vendorInfos) {
      // Iterate all vendor info objects.
      for (CapabilityObjectSchema.VendorResourceTypeInfo vendorInfo : vendorInfos) {
         // Iterate all vendor's namespace info objects.
         if (vendorInfo.getVendorNamespaceInfo() != null) {
            for (CapabilityObjectSchema.VendorNamespaceInfo vendorNamespaceInfo : vendorInfo.getVendorNamespaceInfo()) {
               // Expects every vendor namespace entry and its namespace info to be present.
               String namespace = vendorNamespaceInfo.getNamespaceInfo().getNamespace();
               if (!vendorInfoMap.containsKey(namespace)) {
                  vendorInfoMap.put(namespace, vendorNamespaceInfo.getVendorInfo());
              }
               if (!namespaceInfoMap.containsKey(namespace)) {
                  namespaceInfoMap.put(namespace, vendorNamespaceInfo.getNamespaceInfo());
               }
            }
         }
      }
   }

   /**
    * Produces one entry for each distinct capability namespace, not for each vendor namespace. The
    * order follows HashMap iteration and is unspecified.
    */
   private static NamespaceCapabilityMetadata[] retrieveNamespaceCapabilityMetadata(
         Map<String, CapabilityObjectSchema.VendorInfo> vendorInfoMap,
         Map<String, CapabilityObjectSchema.NamespaceInfo> namespaceInfoMap,
         ProfileManager profileManager, ResourceType resourceType) throws Exception {
      // Retrieve the capability metadata objects.
      Map<String, List<CapabilityMetadata>> capabilityMap =
            retrieveCapabilityMetadata(profileManager, resourceType);

      if (capabilityMap == null) {
         return new NamespaceCapabilityMetadata[0];
      }

      // Iterate the capabilities and compile the result.
      NamespaceCapabilityMetadata[] metadata =
            new NamespaceCapabilityMetadata[capabilityMap.size()];
      int namespaceIndex = 0;
      for (String namespace : capabilityMap.keySet()) {
         metadata[namespaceIndex] = new NamespaceCapabilityMetadata();
         metadata[namespaceIndex].namespaceInfo = namespaceInfoMap.get(namespace);
         // A capability whose namespace was absent from the vendor info fails the whole call with
         // a localized fault. No partial result is returned.
         if (metadata[namespaceIndex].namespaceInfo == null) {
            // Every namespace of a capability is expected to have namespace info.
            _logger.error("Missing namespaceInfo: " + namespace);
            throw PbmUtil.getMethodFault(PbmUtil.getLocalizedException(
                  "error.missingNamespace", namespace));
         }
         metadata[namespaceIndex].vendorInfo = vendorInfoMap.get(namespace);
         // Grouping in retrieveCapabilityMetadata keeps each list in the order the capabilities
         // arrived.
         metadata[namespaceIndex].capabilityMetadata =
               capabilityMap.get(namespace).toArray(new CapabilityMetadata[0]);
         // Runs after the null check, so the owner default is applied to the info shared with
         // namespaceInfoMap.
         setDefaultNamespaceOwner(metadata[namespaceIndex].namespaceInfo);
         // This path always gets a new object set to the persistence default, whatever the server
         // data holds.
         metadata[namespaceIndex].lineOfServiceInfo = new LineOfServiceInfoImpl();
         metadata[namespaceIndex].lineOfServiceInfo.setLineOfService(MetadataUtil.DEFAULT_LINE_OF_SERVICE);
         namespaceIndex++;
      }

      return metadata;
   }

   /**
    * Fetches the capability metadata for the given resource type and groups it by the namespace in
    * each capability id. The result is never null; empty input gives an empty map.
    */
   private static Map<String, List<CapabilityMetadata>> retrieveCapabilityMetadata(
         ProfileManager profileManager, ResourceType resourceType) throws Exception {
      BlockingFuture<CapabilityObjectMetadataPerCategory[]> capabilitiesFuture =
            new BlockingFuture<>();
      profileManager.fetchCapabilityMetadata(resourceType, null, capabilitiesFuture);
      CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategoryObjects =
            capabilitiesFuture.get();

      Map<String, List<CapabilityMetadata>> capabilityMap = new HashMap<>();
      // An empty map makes retrieveNamespaceCapabilityMetadata return a zero-length array.
      if (ArrayUtil.isNullOrEmpty(capabilityMetadataPerCategoryObjects)) {
         return capabilityMap;
      }

      // Iterate through the capability metadata, sort it by namespace.
      for (CapabilityObjectMetadataPerCategory capabilityMetadataPerCategory :
         capabilityMetadataPerCategoryObjects) {
         if (capabilityMetadataPerCategory == null ||
               ArrayUtil.isNullOrEmpty(capabilityMetadataPerCategory.getCapabilityMetadata())) {
            continue;
         }

         for (CapabilityMetadata capability :
            capabilityMetadataPerCategory.getCapabilityMetadata()) {
            // Reads the namespace from each capability, so every capability from the server is
            // expected to carry an id.
            String capabilityNamespace = capability.getId().getNamespace();
            // Creates the list on first sight of a namespace. Example: capabilities a(ns1),
            // b(ns2), c(ns1) give ns1=[a, c] and ns2=[b].
            if (!capabilityMap.containsKey(capabilityNamespace)) {
               capabilityMap.put(capabilityNamespace, new ArrayList<CapabilityMetadata>());
            }
            capabilityMap.get(capabilityNamespace).add(capability);
         }
      }
      return capabilityMap;
   }
}
