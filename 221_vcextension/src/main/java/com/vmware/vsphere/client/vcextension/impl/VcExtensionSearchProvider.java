/*
 * Answers data service queries for vCenter extensions. It turns a constraint into a set of vCenter
 * servers, loads their extensions and, where needed, per-server folder properties, then builds
 * result items. An identity query resolves one extension from its URI. A relational "extends"
 * query, alone or inside an AND composite with property constraints, starts from every root folder
 * or from one folder reference, and OR composites go to the base class union. Both relational
 * paths fill a ResultBuilder with extensions and VC properties keyed by server GUID, and build
 * must be called only after both maps are set; it keeps solution-manager extensions, adds health,
 * filters, counts and sorts.
 */
package com.vmware.vsphere.client.vcextension.impl;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.collection.CollectionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.vcextension.common.DataProviderAdapterBase;
import com.vmware.vsphere.client.vcextension.common.ExtensionUriSpec;
import com.vmware.vsphere.client.vcextension.common.SearchUtil;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;
import com.vmware.vsphere.client.vcextension.util.VcExtensionHealthUtil;
import com.vmware.vsphere.client.vcextension.util.VcExtensionUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* Data adapter returning vCenter Server extensions of type "VcExtension".
* <p/>
* <pre>
* Supported properties:
* vCenterRef:   the root folder of the vCenter Server
* vCenterName:  the name of the vCenter Server
* health:       health status of the extension
* name:         extension description label
* vendor:       company of the extension
* version:      version of the extension
*
* Queries supported:
*   Identity of a single extension (by URI)
*   Relation "extends" from a vCenter root folder to its extensions,
*      optionally combined with property constraints
*
* Result spec supported: Filtering, sorting
* </pre>
*/
@type("VcExtension")
public class VcExtensionSearchProvider extends DataProviderAdapterBase {
   private final static Log _logger = LogFactory
         .getLog(VcExtensionSearchProvider.class);
   /**
    * Relation name an "extends" query must use to reach extensions from a vCenter root folder.
    */
   private static final String EXTENSION_RELATIONSHIP = "extends";
   /**
    * Target type of the root folder constraint, and the key that sends property constraints to the
    * VC properties in the builder.
    */
   private static final String TYPE_FOLDER = "Folder";

   private final DataService _dataService;
   private final VcExtensionManagerProxy _extensionManager;

   /**
    * The data service answers folder property queries, and the proxy supplies the extensions of
    * each server GUID.
    */
   public VcExtensionSearchProvider(DataService dataService,
         VcExtensionManagerProxy proxy) {
      _dataService = dataService;
      _extensionManager = proxy;
   }

   /**
    * Resolves a single extension named by a URI target. Empty results come back for a target whose
    * class is not exactly URI, a URI of another type, an unknown extension, or a lookup that
    * throws IllegalArgumentException. Any other exception becomes an error result set.
    */
   @Override
   protected ResultSet processQuery(ObjectIdentityConstraint identity,
         QuerySpec spec) throws Exception {
      if (!identity.target.getClass().equals(URI.class)) {
         return ResultUtil.newEmptyResultSet();
      }

      URI uri = (URI) identity.target;
      String uriExtensionType = DefaultUriSchemeUtil.getType(uri);
      if (!"VcExtension".equals(uriExtensionType)) {
         _logger
               .error("Adapter got a URI identifying an unsupported resource type: "
                     + uriExtensionType);
         return ResultUtil.newEmptyResultSet();
      }

      try {
         ExtensionUriSpec uriSpec = new ExtensionUriSpec(uri);
         Extension extension = VcExtensionUtil.getExtension(uriSpec,
               _extensionManager);
         if (extension == null) {
            return ResultUtil.newEmptyResultSet();
         }

         ResultItem item = new ResultItem();
         item.resourceObject = uri;
         // With no property specs the item carries only its URI.
         if (!ArrayUtil.isNullOrEmpty(spec.resourceSpec.propertySpecs)) {
            Set<String> requestedProperties = SearchUtil.propertySet(spec.resourceSpec.propertySpecs);
            List<PropertyValue> allProperties = new ArrayList<PropertyValue>();
            // Health needs the server's vCenter folder and a data service call, so it is computed
            // only on request; it is added ahead of name, vendor and version.
            if (requestedProperties.contains("health")) {
               allProperties.add(VcExtensionHealthUtil.getExtensionHealth(VcExtensionUtil
                     .getVcFolder(uriSpec.getServerGuid()), extension,
                     _dataService));
            }
            allProperties
                  .addAll(getExtensionInstrinsicProperties(extension, requestedProperties));
            SearchUtil.setResource(allProperties, uriSpec.getUri());
            item.properties = ArrayUtil.toArray(allProperties, PropertyValue.class);
         }
         ResultSet result = new ResultSet();
         result.items = new ResultItem[] {
            item
         };
         return result;
      } catch (IllegalArgumentException iae) {
         _logger
               .debug("Object targeted by identity constraint no longer exists: "
                     + uri);
         return ResultUtil.newEmptyResultSet();
      } catch (Exception e) {
         _logger.error("Exception trying to retrieve extension " + uri, e);
         return ResultUtil.newErrorResultSet(e);
      }
   }

   /**
    * A relation on its own carries no extension filters, so it gets an empty constraint set and
    * every found extension matches.
    */
   @Override
   protected ResultSet processQuery(RelationalConstraint relation,
         QuerySpec spec) throws Exception {
      return processRelationalConstraintQuery(relation, spec, Collections.<PropertyConstraint> emptySet());
   }

   @Override
   protected ResultSet processQuery(CompositeConstraint compositeConstraint,
         QuerySpec spec) throws Exception {
      // OR composites are answered by the base class, which merges the results of each nested
      // constraint.
      if (compositeConstraint.conjoiner == Conjoiner.OR) {
         return super.getUnionOfSubConstraintResults(compositeConstraint,
               spec);
      }

      if (compositeConstraint.conjoiner == Conjoiner.AND) {
         Map<Class<? extends Constraint>, List<Constraint>> constraintsByType = splitConstraintsByType(compositeConstraint);

         // Nested constraints are grouped by exact runtime class. Any class other than relational,
         // property or composite makes the whole AND query unsupported, and it returns empty.
         for (Class<? extends Constraint> type : constraintsByType.keySet()) {
            if (!(type.equals(RelationalConstraint.class) || type
                  .equals(PropertyConstraint.class))
                  && !type.equals(CompositeConstraint.class)) {
               _logger
                     .warn("Unhandled nested constraint in AND composite: "
                           + type.getCanonicalName());
               return ResultUtil.newEmptyResultSet();
            }
         }

         // Exactly one relational constraint must serve as the starting point; zero or several
         // fall through to the warning below. The property constraints gathered by
         // SearchUtil.getSubConstraints for VcExtension become the filters the builder applies.
         if (constraintsByType.containsKey(RelationalConstraint.class)
               && constraintsByType.get(RelationalConstraint.class) != null
               && constraintsByType.get(RelationalConstraint.class).size() == 1) {
            RelationalConstraint relation = (RelationalConstraint) constraintsByType
                  .get(RelationalConstraint.class).get(0);
            Set<PropertyConstraint> resourceConstraints = SearchUtil.getSubConstraints(compositeConstraint,
                  PropertyConstraint.class,
                  "VcExtension",
                  Conjoiner.OR, true);
            return processRelationalConstraintQuery(relation, spec, resourceConstraints);
         }

         _logger
               .warn("Unhandled composite: Must contain exactly one relational constraint.");
         return ResultUtil.newEmptyResultSet();
      }

      // Any conjoiner other than AND or OR is unsupported.
      _logger.warn("Unhandled composite constraint conjoiner "
            + compositeConstraint.conjoiner);
      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Routes an "extends" relation targeting VcExtension by the constraint on the related object. A
    * root-folder property constraint searches every vCenter and an identity constraint searches
    * one server. Anything else, including another relation name or target type, gives an empty
    * result.
    */
   private ResultSet processRelationalConstraintQuery(
         RelationalConstraint relation, QuerySpec spec, Set<PropertyConstraint> propertyConstraints) throws Exception {
      if (EXTENSION_RELATIONSHIP.equals(relation.relation)
            && "VcExtension"
                  .equals(relation.targetType)) {
         Constraint cr = relation.constraintOnRelatedObject;
         if (cr == null) {
            _logger
            .warn("Unsupported query: Missing constraint on related object.");
            return ResultUtil.newEmptyResultSet();
         } else if (cr instanceof PropertyConstraint) {
            if (!isRootFolderConstraint((PropertyConstraint) cr)) {
               _logger
                     .warn("Unsupported query: Related object not a root folder.");
               return ResultUtil.newEmptyResultSet();
            }
            return getAllExtensions(spec.resultSpec, SearchUtil.propertySet(spec), propertyConstraints);
         } else if (cr instanceof ObjectIdentityConstraint) {
            return getExtensionsForServer((ObjectIdentityConstraint) cr, spec.resultSpec,
                  SearchUtil.propertySet(spec.resourceSpec.propertySpecs), propertyConstraints);
         }
      }

      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Groups nested constraints by exact runtime class, keeping their order in each list. For
    * example [relation, p1, p2] becomes {RelationalConstraint: [relation], PropertyConstraint:
    * [p1, p2]}. Callers use the keys to reject unknown kinds and the list size to count relations.
    */
   private Map<Class<? extends Constraint>, List<Constraint>> splitConstraintsByType(
         CompositeConstraint composite) {
      ValidationUtil.paramsNotNull(composite);
      Map<Class<? extends Constraint>, List<Constraint>> result = new HashMap<Class<? extends Constraint>, List<Constraint>>();
      for (Constraint nested : composite.nestedConstraints) {
         Class<? extends Constraint> type = nested.getClass();
         if (!result.containsKey(type)) {
            result.put(type, new ArrayList<Constraint>());
         }
         result.get(type).add(nested);
      }
      return result;
   }

   //
   // Discovering extensions for a given VC server
   //

   private ResultSet getExtensionsForServer(ObjectIdentityConstraint osc, final ResultSpec resultSpec,
      Set<String> requestedProperties, final Set<PropertyConstraint> propertyConstraints) {
      // Lists the extensions of the one server whose folder is the identity target. A target that
      // is not a managed object reference gives an empty result, and one that is not a Folder is
      // logged and gives an empty result.
      assert osc != null && resultSpec != null && requestedProperties != null;
      if (!(osc.target instanceof ManagedObjectReference)) {
         return ResultUtil.newEmptyResultSet();
      }
      ManagedObjectReference mor = (ManagedObjectReference) osc.target;
      if (!ManagedObjectUtil.isOfType(mor, Folder.class)) {
         _logger.error(
            "The type '" + osc.targetType + "' can only have the relationship '" + EXTENSION_RELATIONSHIP +
                  "' to entities of type '" + Folder.class.getName() + "'");
         return ResultUtil.newEmptyResultSet();
      }

      ResultBuilder builder = new ResultBuilder(resultSpec, requestedProperties, propertyConstraints);
      // Retrieve result data. The retrieved data is not modified till the final reply is requested.
      builder.extensionsByServerGuid = _extensionManager.getAllExtensionsForServers(
         ArrayUtil.toSet(mor.getServerGuid())
      );
      // VC properties are fetched here only for health, and only when items will be built and at
      // least one extension exists. If the fetch is skipped or fails, the builder's VC map stays
      // empty: requested health falls back to gray and no vCenter properties reach the items.
      if (!SearchUtil.isObjectCountQuery(resultSpec) && requestedProperties.contains("health")
         && !builder.extensionsByServerGuid.isEmpty()) {
         QuerySpec querySpec = QueryUtil.buildQuerySpec(osc, getVcProperties(requestedProperties));
         try {
            ResultSet data = QueryUtil.getData(_dataService, querySpec);
            builder.vcPropertiesByServerGuid = createManagedObjectPropertySets(data);
         } catch (Exception e) {
            _logger.error("Exception trying to retrieve all vCenter Servers", e);
         }
      }
      return builder.build();
   }

   //
   // Discovering all extensions
   //

   /**
    * Returns all the extensions of the vCenter Servers accessible through the
    * given data service.
    */
   private ResultSet getAllExtensions(final ResultSpec resultSpec,
         Set<String> requestedProperties,
         Set<PropertyConstraint> allConstraints) {

      // Query the DataService for all VC Server root folders, requesting just the
      // necessary properties.
      PropertyConstraint rootFolderConstraint = QueryUtil.createPropertyConstraint(
            TYPE_FOLDER, "isRootFolder", Comparator.EQUALS,
            Boolean.TRUE);

      // An empty property list still returns every root folder, and their server GUIDs drive the
      // extension lookup. Folder properties are requested only when items will be built or
      // property constraints must be checked.
      String[] vcProperties = new String[0];
      if (!SearchUtil.isObjectCountQuery(resultSpec) || !allConstraints.isEmpty()) {
         // Retrieve VC properties since query isn't a count query or it is a count query with extension constraints
         vcProperties = getVcProperties(requestedProperties);
      }
      QuerySpec querySpec = QueryUtil.buildQuerySpec(rootFolderConstraint, vcProperties);
      ResultSet data;
      // Unlike the single-server path, a failure here returns an error result, because without
      // root folders there are no servers to list.
      try {
         data = QueryUtil.getData(_dataService, querySpec);
      } catch (Exception e) {
         _logger.error("Exception trying to retrieve all vCenter Servers", e);
         return ResultUtil.newErrorResultSet(e);
      }

      // The retrieved data is not modified till the final reply is requested.
      ResultBuilder builder = new ResultBuilder(resultSpec, requestedProperties, allConstraints);
      assert data != null;
      builder.vcPropertiesByServerGuid = createManagedObjectPropertySets(data);
      // Only servers returned by the root folder query are asked for extensions, so a server
      // contributes only if its GUID is in the VC property map.
      Set<String> serverGuids = builder.vcPropertiesByServerGuid.keySet();
      builder.extensionsByServerGuid = _extensionManager.getAllExtensionsForServers(serverGuids);
      return builder.build();
   }

   /**
    * Maps requested names onto extension fields: name from description.label, vendor from company,
    * version from version. Other names such as health or vCenterName are ignored here, and an
    * empty request returns an immutable empty list.
    */
   private static List<PropertyValue> getExtensionInstrinsicProperties(Extension extension, Set<String> requestedProperties) {
      if (requestedProperties.isEmpty()) {
         return Collections.emptyList();
      }

      List<PropertyValue> extensionProperties = new ArrayList<PropertyValue>();
      if (requestedProperties.contains("name")) {
         extensionProperties.add(ResultUtil.newProperty("name", extension.description.label));
      }
      if (requestedProperties.contains("vendor")) {
         extensionProperties.add(ResultUtil.newProperty("vendor", extension.company));
      }
      if (requestedProperties.contains("version")) {
         extensionProperties.add(ResultUtil.newProperty("version", extension.version));
      }
      return extensionProperties;
   }

   /**
    * Translates requested provider properties into folder properties to fetch. Health needs
    * healthData, which the builder parses into a status per extension, and vCenterName keeps its
    * name. For example {health, name} gives [healthData]. vCenterRef needs no fetch because the
    * folder reference is its value.
    */
   private String[] getVcProperties(Set<String> requestedProperties) {
      List<String> vcPropertyNames = new ArrayList<String>();
      if (requestedProperties.contains("health")) {
         vcPropertyNames.add("healthData");
      }
      if (requestedProperties.contains("vCenterName")) {
         vcPropertyNames.add("vCenterName");
      }
      return ArrayUtil.toArray(vcPropertyNames, String.class);
   }

   /**
    * Converts the given search result set into a map from server GUID to
    * managed object property set. The map provides quick access to a VC's
    * properties, represented as a property-name-to-value map, given the VC's
    * server GUID.
    */
   private Map<String, ManagedObjectPropertySet> createManagedObjectPropertySets(ResultSet rs) {
      // A null or item-less result gives an immutable empty map, so callers never need a null
      // check.
      if (rs == null || (ArrayUtil.isNullOrEmpty(rs.items))) {
         return Collections.emptyMap();
      }

      // Keyed by server GUID, so when two items share a GUID the later one replaces the earlier.
      Map<String, ManagedObjectPropertySet> propertiesByServerGuid = new HashMap<String, ManagedObjectPropertySet>(rs.totalMatchedObjectCount);
      for (ResultItem item : rs.items) {
         assert item.resourceObject instanceof ManagedObjectReference;
         ManagedObjectReference mor = (ManagedObjectReference) item.resourceObject;

         Map<String, Object> morProperties;
         // An item without properties gets an immutable empty map, and properties with a null or
         // empty name are dropped.
         if (ArrayUtil.isNullOrEmpty(item.properties)) {
            morProperties = Collections.emptyMap();
         } else {
            morProperties = new HashMap<String, Object>();
            for (PropertyValue pv : item.properties) {
               if (StringUtil.isNullOrEmpty(pv.propertyName)) {
                  continue;
               }
               morProperties.put(pv.propertyName, pv.value);
            }
         }
         ManagedObjectPropertySet vcManagedObjectPropertySet = new ManagedObjectPropertySet(mor, morProperties);
         propertiesByServerGuid.put(mor.getServerGuid(), vcManagedObjectPropertySet);
      }
      return propertiesByServerGuid;
   }

   /**
    * Accepts only a Folder constraint on isRootFolder whose value is a String that
    * Boolean.parseBoolean reads as true, ignoring case. For example "TRUE" matches, but a Boolean
    * value or "yes" does not. The comparator is not checked.
    */
   private boolean isRootFolderConstraint(PropertyConstraint pc) {
      return pc != null && TYPE_FOLDER.equals(pc.targetType)
            && "isRootFolder".equals(pc.propertyName) && pc.comparableValue instanceof String
            && Boolean.TRUE.equals(Boolean.parseBoolean((String) pc.comparableValue));
   }

   /**
    * Provides access to a set of properties that belong to a managed object.
    */
   private static class ManagedObjectPropertySet {

      /**
       * Reference to the vCenter root folder, returned as the vCenterRef property.
       */
      final ManagedObjectReference object;

      /**
       * Represents a property-name-to-value map of a given managed object's value.
       * The map might be empty.
       */
      final Map<String, Object> properties;

      public ManagedObjectPropertySet(ManagedObjectReference object, Map<String, Object> properties) {
         assert (object != null && properties != null) : "null constructor argument";
         this.object = object;
         this.properties = properties;
      }
   }

   /**
    * Builder class that puts the retrieved extensions and vCenter properties
    * together into the result set.
    */
   private static class ResultBuilder {
      /**
       * Decides whether build only counts or also creates and sorts items.
       */
      final ResultSpec resultSpec;
      final Set<String> requestedProperties;

      /**
       * Both maps start empty and are filled by the provider before build. Extensions drive the
       * loop; VC properties supply only healthData, vCenterName and vCenterRef per server.
       */
      Map<String, ManagedObjectPropertySet> vcPropertiesByServerGuid = Collections.emptyMap();
      Map<String, List<Extension>> extensionsByServerGuid = Collections.emptyMap();

      /**
       * build reads only whether this map is empty and its Folder and VcExtension entries.
       */
      final Map<String, List<PropertyConstraint>> propertyConstraintsByTargetType;

      ResultBuilder(ResultSpec resultSpec, Set<String> requestedProperties, Set<PropertyConstraint> propertyConstraints) {
         assert (resultSpec != null && requestedProperties != null && propertyConstraints != null);
         this.resultSpec = resultSpec;
         this.requestedProperties = requestedProperties;
         this.propertyConstraintsByTargetType = splitPropertyConstraintByTargetType(propertyConstraints);
      }

      /**
       * Splits property constraints by target type.
       * @param propertyConstraints Must not be null.
       */
      Map<String, List<PropertyConstraint>> splitPropertyConstraintByTargetType(Set<PropertyConstraint> propertyConstraints) {
         // Groups by the targetType string, keeping order in each list. An empty input returns an
         // immutable empty map, which build treats as having no constraints.
         assert propertyConstraints != null;
         if (propertyConstraints.isEmpty()) {
            return Collections.emptyMap();
         }

         Map<String, List<PropertyConstraint>> result = new HashMap<String, List<PropertyConstraint>>();
         for (PropertyConstraint propertyConstraint : propertyConstraints) {
            if (!result.containsKey(propertyConstraint.targetType)) {
               result.put(propertyConstraint.targetType, new ArrayList<PropertyConstraint>());
            }
            result.get(propertyConstraint.targetType).add(propertyConstraint);
         }
         return result;
      }

      /**
       * Returns the result set that should be returned by this provider's
       * 'query' call.
       *
       * @return Result set object. This object <i>must not</i> be null.
       *         If the builder has no result data, the result set will be empty.
       */
      ResultSet build() {
         int totalMatchedObjectCount = 0;
         List<ResultItem> vmResultItems = new ArrayList<ResultItem>();

         for (Map.Entry<String, List<Extension>> entry : extensionsByServerGuid.entrySet()) {
            // Only extensions accepted by VcExtensionUtil.isSolutionManagerExtension are counted
            // or returned.
            Collection<Extension> solutionManagerExtensions = CollectionUtil.filter(
               entry.getValue(), VcExtensionUtil.isSolutionManagerExtension);
            // If it's an object count query and there are no extension constraints, we don't need to process managedObjects.
            if (SearchUtil.isObjectCountQuery(resultSpec) && propertyConstraintsByTargetType.isEmpty()) {
               // Without constraints every filtered extension matches, so adding the list size is
               // enough and health, properties and URIs are skipped.
               totalMatchedObjectCount += solutionManagerExtensions.size();
               continue;
            }

            // The code below ensures each Extension object has an associated health value.
            // If no health is found for an Extension object, gray is used.
            String serverGuid = entry.getKey();
            // Health is read once per server; the default empty map makes every lookup miss, which
            // yields gray below.
            Map<Extension, ManagedEntity.Status> morHealth = Collections.emptyMap();
            if (requestedProperties.contains("health")) {
               morHealth = getExtensionHealth(solutionManagerExtensions, serverGuid);
            }
            for (Extension ex : solutionManagerExtensions) {
               List<PropertyValue> vcProperties = getVcProperties(serverGuid);
               List<PropertyValue> extensionProperties = new ArrayList<PropertyValue>();
               // allPropertyValues starts as the same list as extensionProperties and is replaced
               // by a copy only when health is requested, so matching and the returned item can
               // carry different health values.
               List<PropertyValue> allPropertyValues = extensionProperties;
               extensionProperties.addAll(getExtensionInstrinsicProperties(ex, requestedProperties));

               if (requestedProperties.contains("health")) {
                  ManagedEntity.Status sts = morHealth.get(ex);
                  if (sts == null) {
                     sts = ManagedEntity.Status.gray;
                  }

                  // Health property with the localized health description, used for matching constraints
                  allPropertyValues = new ArrayList<PropertyValue>(extensionProperties);
                  // The copy must be taken before the status is added below, or the returned
                  // properties would hold both values. For example a missing status becomes gray:
                  // the matching list gets gray's localized description and the item gets the gray
                  // status.
                  allPropertyValues.add(ResultUtil.newProperty("health", VcExtensionHealthUtil.getLocalizedHealthDescription(sts)));

                  // Health property with the status of the extension, returned in the result
                  extensionProperties.add(ResultUtil.newProperty("health", sts));
               }
               // A health constraint is compared against the localized description, because
               // allPropertyValues is the list being matched.
               if (propertiesMeetConstraints(vcProperties, allPropertyValues)) {
                  totalMatchedObjectCount++;
                  // If it's an object count query, we don't need to process the remaining ResultItems.
                  if (!SearchUtil.isObjectCountQuery(resultSpec)) {
                     ResultItem vcExtensionItem = new ResultItem();
                     // Create an URI representing this extension
                     URI extensionUri = ExtensionUriSpec.toDataServiceUri(ex.getKey(), serverGuid);
                     // The URI built from the extension key and server GUID identifies the item
                     // and is given to SearchUtil.setResource along with its properties.
                     vcExtensionItem.resourceObject = extensionUri;

                     // Items carry the VC properties plus the status-valued extension properties,
                     // not the matching list.
                     Set<PropertyValue> allProperties = CollectionUtil.union(vcProperties, extensionProperties);
                     SearchUtil.setResource(allProperties, extensionUri);
                     vcExtensionItem.properties = ArrayUtil.toArray(
                        allProperties, PropertyValue.class);
                     vmResultItems.add(vcExtensionItem);
                  }
               }
            }
         }

         // The count is set even when items are built; the items are then sorted by the result
         // spec.
         ResultSet result = SearchUtil.createResultSet(totalMatchedObjectCount);
         // If it's an object count query, we don't need to process the remaining ResultItems.
         if (!SearchUtil.isObjectCountQuery(resultSpec)) {
            result.items = ArrayUtil.toArray(vmResultItems, ResultItem.class);
            ResultUtil.sortResult(result, resultSpec);
         }
         return result;
      }

      /**
       * Constraints combine as AND across target types: a Folder group must be met by the VC
       * properties and a VcExtension group by the extension properties, each through
       * SearchUtil.meetsAnyConstraint. A missing group imposes nothing, and constraints of other
       * target types are not tested.
       */
      private boolean propertiesMeetConstraints(
            List<PropertyValue> vcProperties,
            List<PropertyValue> extensionProperties) {
         if (propertyConstraintsByTargetType.isEmpty()) {
            // no constraints
            return true;
         } else if (propertyConstraintsByTargetType.containsKey(TYPE_FOLDER)
               && !SearchUtil.meetsAnyConstraint(vcProperties, propertyConstraintsByTargetType.get(TYPE_FOLDER))) {
            return false;
         } else if (propertyConstraintsByTargetType.containsKey("VcExtension")
               && !SearchUtil.meetsAnyConstraint(extensionProperties, propertyConstraintsByTargetType.get("VcExtension"))) {
            return false;
         }
         return true;
      }

      /**
       * Copies only retrieved folder properties that were also requested. For example, requested
       * {vCenterName, health} with retrieved {healthData, vCenterName} yields only vCenterName,
       * because health is added elsewhere. vCenterRef comes from the stored folder reference.
       */
      List<PropertyValue> getVcProperties(String serverGuid) {
         // Without retrieved properties for the server, or with no requested properties, there is nothing to return.
         if (!vcPropertiesByServerGuid.containsKey(serverGuid) || CollectionUtil.isNullOrEmpty(requestedProperties)) {
            return Collections.emptyList();
         }
         List<PropertyValue> result = new ArrayList<PropertyValue>();
         for (Map.Entry<String, Object> entry : vcPropertiesByServerGuid.get(serverGuid).properties.entrySet()) {
            if (requestedProperties.contains(entry.getKey())) {
               result.add(ResultUtil.newProperty(entry.getKey(), entry.getValue()));
            }
         }

         if (requestedProperties.contains("vCenterRef")) {
            result.add(ResultUtil.newProperty("vCenterRef", vcPropertiesByServerGuid.get(serverGuid).object));
         }
         return result;
      }

      /**
       * Returns a map from an Extension, that is subject to processing by {@link VcExtensionSearchProvider}, to its health status.
       * If the related server's health data is missing or invalid, the returned map is empty.
       */
      Map<Extension, ManagedEntity.Status> getExtensionHealth(Collection<Extension> solutionManagerExtensions, String serverGuid) {

         // Health comes from the server's healthData string, which is parsed against this server's
         // extensions and then mapped to a status for each one.
         Map<Extension, ManagedEntity.Status> extensionHealth = new HashMap<Extension, ManagedEntity.Status>();
         Object healthData = null;

         if (vcPropertiesByServerGuid.containsKey(serverGuid)) {
            healthData = vcPropertiesByServerGuid.get(serverGuid).properties.get("healthData");
         }
         // A missing server entry or a value that is not a String is logged and leaves the map
         // empty, so build gives every extension gray.
         if (healthData == null || !(healthData instanceof String)) {
            _logger.error("Missing or invalid health data property for VC with GUID " + serverGuid);
         } else {
            Extension[] extensions = ArrayUtil.toArray(solutionManagerExtensions, Extension.class);
            extensionHealth.putAll(VcExtensionHealthUtil.mapHealthData(extensions,
                  VcExtensionHealthUtil.readHealthData(extensions, (String) healthData)));
         }
         return extensionHealth;
      }
   }
}
