/*
 * Answers data queries for storage profiles. Each query's constraint decides how profile URIs are
 * gathered: from identity targets, from a VC folder or a data service profile's parents, or as
 * every profile of the resource type across connected VCs. Profile content is then fetched once
 * per server GUID, the requested properties are built, and an optional text filter is applied
 * before results are sorted and paged. The PbmServiceFactory and authorization service from the
 * constructor are the only instance state. They serve every PBM session lookup and view-privilege
 * check, and failures inside a query end up in that query's result set error.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.ResultItemComparator;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.MetadataUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;
import com.vmware.vsphere.client.spbm.util.PbmUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The adapter serves the three profile type names listed here; each query's targetType is turned
 * into a resource type and profile category through ManagedUtil.
 */
@type("PbmRequirementStorageProfile,PbmCapabilityStorageProfile,PbmDataServiceStorageProfile")
public class ProfileProviderAdapter implements DataProviderAdapter {

   /**
    * Property names a client may request. buildResultItem compares each requested name against
    * these constants, and names not listed here are skipped without error.
    */
   private final static String NAME_PROPERTY = "name";
   private final static String DESCRIPTION_PROPERTY = "description";
   private final static String CREATE_TIME_PROPERTY = "createdTime";
   private final static String EDIT_TIME_PROPERTY = "modifiedTime";
   private final static String PROFILE_CONTENT_PROPERTY = "profileContent";
   private final static String PROFILE_VC_NAME_PROPERTY = "vCenterName";
   private final static String IS_SYSTEM_CREATED_PROFILE_PROPERTY =
            "isSystemCreatedProfile";
   private final static String IS_VSAN_SYSTEM_CREATED_PROFILE_PROPERTY =
            "isVsanSystemCreatedProfile";
   private final static String IS_VVOL_SYSTEM_CREATED_PROFILE_PROPERTY =
            "isVvolSystemCreatedProfile";
   private final static String LINE_OF_SERVICE_PROFILE_PROPERTY = "lineOfService";
   /**
    * Requesting this property anywhere in the property specs triggers one extra namespace-metadata
    * lookup per VC, because the owner is derived from capability namespaces.
    */
   private final static String DATA_SERVICE_PROFILE_OWNER_PROPERTY = "owner";

   /**
    * Only a RelationalConstraint with this relation name selects related profiles; any other
    * relation leaves the profile list null and the query returns no items.
    */
   private final static String PBM_PROFILE_RELATION = "pbmProfiles";

   /**
    * Type of a ManagedObjectReference that is read as a whole VC. References of other types
    * produce no related profiles.
    */
   private final static String VIRTUAL_CENTER_TYPE = "Folder";

   private static final Log _logger = LogFactory.getLog(ProfileProviderAdapter.class);

   /**
    * Used only for the view-privilege check in getProfilesForVc, before any profile of a VC is
    * listed.
    */
   private LegacyAuthorizationService _authorizationService;
   /**
    * Resolves a PBM service for a VC GUID through PbmSessionUtil on every lookup in this class.
    */
   private PbmServiceFactory _pbmServiceFactory;

   public ProfileProviderAdapter(PbmServiceFactory pbmServiceFactory,
                                 LegacyAuthorizationService authorizationService) {
      _pbmServiceFactory = pbmServiceFactory;
      _authorizationService = authorizationService;
   }

   @Override
   public Response getData(RequestSpec request) {
      ValidationUtil.paramsNotNull(request);

      QuerySpec[] querySpecs = request.querySpec;
      ResultSet[] resultSets = new ResultSet[querySpecs.length];
      for(int i = 0; i < querySpecs.length; i++) {
         resultSets[i] = processQuery(querySpecs[i]);
      }

      Response response = new Response();
      response.resultSet = resultSets;
      return response;
   }

   /**
    * Runs a single query in four steps: select profile URIs, build and filter items, sort, then
    * page. Any failure in the first two steps becomes resultSet.error, and the query name and
    * count are still filled in.
    */
   private ResultSet processQuery(QuerySpec querySpec) {
      ResultSet resultSet = new ResultSet();

      try {
         // Obtain the profile uris for this query
         URI[] profiles = null;

         // Filter 1 - by object identity
         ObjectIdentityConstraint[] identityConstraints =
                  getObjectIdentityConstraints(querySpec.resourceSpec.constraint);
         // The same resource type and category are used both to list profiles and to build their
         // URIs, so identity, relational and type queries produce URIs of one shape.
         ResourceType resourceType = ManagedUtil
                  .getResourceTypeByProfileType(querySpec.resourceSpec.constraint.targetType);
         CapabilityBasedProfile.ProfileCategoryEnum profileCategory = ManagedUtil.
                  getProfileCategory(querySpec.resourceSpec.constraint.targetType);

         // Identity constraints take priority. A composite constraint with no profile identity
         // inside yields an empty array, which is not a RelationalConstraint, so it falls through
         // to the list-all branch; this is how a text-filter composite lists every profile before
         // filtering.
         if (!ArrayUtil.isNullOrEmpty(identityConstraints)) {
            // Profile query by instance uris
            profiles = new URI[identityConstraints.length];
            for (int i = 0; i < identityConstraints.length; i++) {
               // A non-URI target throws ClassCastException here, and the catch below turns it
               // into the result set error.
               profiles[i] = (URI) identityConstraints[i].target;
            }
         }
         else if (querySpec.resourceSpec.constraint instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint)
                     querySpec.resourceSpec.constraint;

            // If the relation differs, or the related constraint is not an identity constraint,
            // profiles stays null, and the query ends with no items and a count of 0.
            if (PBM_PROFILE_RELATION.equals(rc.relation)) {
               if (rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint) {
                  ObjectIdentityConstraint relatedEntityConstraint =
                           (ObjectIdentityConstraint) rc.constraintOnRelatedObject;
                  profiles = getRelatedProfilesForEntity(relatedEntityConstraint.target,
                           resourceType, profileCategory);
               }
            }
         }
         else {
            // Profile query by resource type
            profiles = getProfilesForResourceType(resourceType, profileCategory);
         }

         // An empty, non-null array still reaches getPropertySet, which returns a result set with
         // null items, so the count below is 0.
         if (profiles != null) {
            // The filter comes from the same constraint that selected the profiles; null means
            // every built item is kept.
            FilterData filterData = getFilterData(querySpec.resourceSpec.constraint);

            resultSet = getPropertySet(profiles,
                     querySpec.resourceSpec.propertySpecs,
                     filterData,
                     resourceType);
         }
      } catch (Exception e) {
         // resultSet is replaced only when getPropertySet returns, so an exception while listing
         // profiles leaves the initial empty ResultSet, carrying only this error.
         resultSet.error = PbmUtil.getMethodFault(e);
      }

      resultSet.queryName = querySpec.name;
      // The count is taken after text filtering but before paging, so it reports all matches: 25
      // matches with maxResultCount 10 still reports 25.
      resultSet.totalMatchedObjectCount =
               resultSet.items != null ? resultSet.items.length : 0;

      try {
         // Sorting is skipped when the order is the framework's default criteria object, compared
         // by reference; a failing comparator is only logged and leaves items in fetch order.
         if (resultSet.items != null
                  && querySpec.resultSpec != null
                  && querySpec.resultSpec.order != null
                  && querySpec.resultSpec.order != Utils.DEFAULT_ORDERING_CRITERIA) {
            Arrays.sort(resultSet.items, new ResultItemComparator(
                     querySpec.resultSpec.order));
         }
      }
      catch (Exception ex) {
         _logger.error("Failed to sort profiles: ", ex);
      }

      if (resultSet.items != null
               && querySpec.resultSpec != null) {
         ResultItem[] allResults = resultSet.items;

         int startIndex = 0;
         int maxResultCount = allResults.length;

         // A negative or missing offset is ignored and paging starts at 0.
         if (querySpec.resultSpec.offset != null
                  && querySpec.resultSpec.offset >= 0) {
            startIndex = querySpec.resultSpec.offset;
            // maxResultCount becomes the number of items left after the offset. It goes negative
            // when the offset is past the end, and the startIndex check below handles that case.
            maxResultCount -= querySpec.resultSpec.offset;
         }

         if (querySpec.resultSpec.maxResultCount != null
                  && querySpec.resultSpec.maxResultCount >= 0) {
            // A negative or missing maxResultCount leaves the count of remaining items. Example:
            // 10 items, offset 4, max 3 gives min(6, 3) = 3.
            maxResultCount = Math.min(maxResultCount, querySpec.resultSpec.maxResultCount);
         }

         // Continuing that example, offset 4 and count 3 copy items [4, 7); an offset of 12 on 10
         // items, or a max of 0, gives an empty array rather than null.
         if (startIndex >= allResults.length || maxResultCount == 0) {
            resultSet.items = new ResultItem[0];
         }
         else if (startIndex != 0 || maxResultCount != allResults.length) {
            resultSet.items = Arrays.copyOfRange(
                     allResults, startIndex, startIndex + maxResultCount);
         }
      }

      return resultSet;
   }

   /**
    * A top-level identity constraint is returned as is, without checking its target. Inside a
    * composite, only identity constraints whose non-null target ManagedUtil.isProfileObject
    * accepts are kept, and other kinds are ignored. A composite with none gives an empty array;
    * null, other constraint types or a composite with no nested constraints give null.
    */
   private static ObjectIdentityConstraint[] getObjectIdentityConstraints(Constraint constraint){
      if(constraint instanceof ObjectIdentityConstraint) {
         return new ObjectIdentityConstraint[] { (ObjectIdentityConstraint) constraint };
      }
      else if(constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         if(!ArrayUtil.isNullOrEmpty(compositeConstraint.nestedConstraints)) {
            ArrayList<ObjectIdentityConstraint> results = new ArrayList<ObjectIdentityConstraint>();
            for(Constraint constraintItem : compositeConstraint.nestedConstraints ){
               if(constraintItem instanceof ObjectIdentityConstraint) {
                  ObjectIdentityConstraint objIdConstraint = (ObjectIdentityConstraint) constraintItem;
                  if(objIdConstraint.target != null
                           &&  ManagedUtil.isProfileObject(objIdConstraint.target)) {
                     results.add(objIdConstraint);
                  }
               }
            }
            return results.toArray(new ObjectIdentityConstraint[0]);
         }
      }

      return null;
   }

   /**
    * Holds one lowercase, trimmed search string and the names of the properties it is searched in.
    */
   private static class FilterData {

      public String filterString;
      public ArrayList<String> propertyNames = new ArrayList<String>();
   }

   /**
    * Recognizes only an AND composite of exactly two constraints in which one is an OR composite
    * of TEXTUALLY_MATCHES property constraints with String values. If both children are
    * composites, the second one is used because it is assigned last. Example: OR of name matching
    * "Gold" and description matching " gold " gives filterString "gold" with names [name,
    * description]. Each matching constraint overwrites filterString, so the last non-blank value
    * wins, while all their property names are collected. Any other shape returns null, which means
    * no filtering.
    */
   private static FilterData getFilterData(Constraint constraint) {
      FilterData result = null;
      if(constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         // Looking for CompositeConstraints connected by AND joiner
         if(Conjoiner.AND.equals(compositeConstraint.conjoiner)
                  && compositeConstraint.nestedConstraints != null
                  && compositeConstraint.nestedConstraints.length == 2) {
            // Looking for text filter constraint
            CompositeConstraint nestedPropertyConstraints = null;
            if(compositeConstraint.nestedConstraints[0] instanceof CompositeConstraint) {
               nestedPropertyConstraints = (CompositeConstraint) compositeConstraint
                        .nestedConstraints[0];
            }

            if(compositeConstraint.nestedConstraints[1] instanceof CompositeConstraint) {
               nestedPropertyConstraints = (CompositeConstraint) compositeConstraint
                        .nestedConstraints[1];
            }

            if (nestedPropertyConstraints != null
                     && Conjoiner.OR.equals(nestedPropertyConstraints.conjoiner)) {
               if (!ArrayUtil.isNullOrEmpty(nestedPropertyConstraints.nestedConstraints)) {
                  for (Constraint constraintItem : nestedPropertyConstraints.nestedConstraints) {
                     if (constraintItem instanceof PropertyConstraint) {
                        PropertyConstraint propertyConstraint = (PropertyConstraint)constraintItem;

                        if (Comparator.TEXTUALLY_MATCHES
                                 .equals(propertyConstraint.comparator)
                                 && propertyConstraint.comparableValue instanceof String) {
                           String filterString = (String) propertyConstraint.comparableValue;
                           if (filterString != null
                                    && filterString.trim().length() > 0) {
                              // Created lazily, so blank or absent search strings leave the result
                              // null and nothing is filtered.
                              if (result == null) {
                                 result = new FilterData();
                              }

                              result.filterString = filterString.toLowerCase().trim();
                              result.propertyNames.add(propertyConstraint.propertyName);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   /**
    * This method builds the list of profile URIs from all registered VCs
    * @param resourceType The resource type of the profiles to retrieve
    * @return Profile URIs
    */
   private URI[] getProfilesForResourceType(ResourceType resourceType,
                                            CapabilityBasedProfile.ProfileCategoryEnum profileCategory) {
      // Only VCs in the startup linked VC groups whose connection reports the "noError" code are
      // asked for profiles, and they all append into one list in group and service order.
      ArrayList<URI> profiles = new ArrayList<URI>();

      LinkedVcGroupRegistry vcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry();
      LinkedVcGroup[] linkedVcGroups = vcGroupRegistry.getUtils().getStartupLinkedVcGroups();

      // With no groups, an empty array is returned rather than null, so processQuery goes on and
      // produces an empty result instead of skipping.
      if (linkedVcGroups == null) {
         return new URI[0];
      }

      for (LinkedVcGroup linkedVcGroup : linkedVcGroups) {
         VcService[] vcServices = linkedVcGroup.getVcServices().toArray(new VcService[0]);

         for (VcService vcService : vcServices) {
            if (vcService.getConnectionInfo().getErrorCode() == "noError") {
               // The per-VC try keeps one failing VC from dropping the profiles of the others;
               // only its message is logged and the query shows no error.
               try {
                  getProfilesForVc(resourceType, profileCategory, vcService.getServiceGuid(), profiles);
               }
               catch (Exception ex) {
                  _logger.error("Failed to load profiles for VC: "
                            + ex.getMessage());
               }
            }
         }
      }

      return profiles.toArray(new URI[0]);
   }

   /**
    * This method builds a list of profile URIs for a specified resource type and parent object
    * combination.
    * @param entity An object which determines the VC for the profiles
    * @param resourceType The resource type of the profiles to retrieve
    * @return Profile URIs
    */
   private URI[] getRelatedProfilesForEntity(Object entity, ResourceType resourceType,
                                             CapabilityBasedProfile.ProfileCategoryEnum profileCategory) throws Exception {
      // A Folder reference selects all profiles of that VC by its server GUID, a data service
      // profile URI selects that profile's parents, and anything else gives an empty array.
      // Exceptions reach processQuery and become the query error.
      ArrayList<URI> profiles = new ArrayList<URI>();

      if (entity instanceof ManagedObjectReference
               && VIRTUAL_CENTER_TYPE.equals(((ManagedObjectReference) entity).getType())) {
         getProfilesForVc(resourceType, profileCategory, ((ManagedObjectReference) entity).getServerGuid(), profiles);
      } else if (entity instanceof URI
               && "PbmDataServiceStorageProfile"
                        .equals(ManagedUtil.getProfileTypeByUri((URI) entity))) {
         getParentProfiles(resourceType, profileCategory, (URI) entity, profiles);
      }

      return profiles.toArray(new URI[profiles.size()]);
   }

   /**
    * This method builds a list of profile URIs for the parents of a data service profile.
    * @param dataServiceProfile The data service profile whose parent profiles are determined.
    * @param profiles The list in which the parent profile uris are inserted.
    * @throws Exception
    */
   private void getParentProfiles(ResourceType resourceType,
                                  CapabilityBasedProfile.ProfileCategoryEnum profileCategory,
                                  URI dataServiceProfile,
                                  ArrayList<URI> profiles) throws Exception {

      // The VC GUID and profile id are both parsed from the data service profile's URI, so its
      // parents are looked up on the same VC and their URIs are built with that GUID.
      String vcServiceGuid = ManagedUtil.getVcGuid(dataServiceProfile);
      ProfileId dataServiceProfileId =  ManagedUtil.uriToProfileId(dataServiceProfile);

      PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);
      ProfileId[] parentProfileIds = PbmUtil.getParentProfileId(pbmService.getProfileManager(),
               dataServiceProfileId);

      // No parent profiles, nothing to add
      if (parentProfileIds == null) {
         return;
      }

      // Parent URIs use the query's resource type and category, not those of the data service
      // profile.
      for (ProfileId profileId : parentProfileIds) {
         profiles.add(ManagedUtil.buildProfileUri(resourceType, profileCategory,
                  vcServiceGuid, profileId));
      }
   }

   /**
    * This method gets profile IDs from a single VC
    * @param resourceType Specifies the type of profile which should be retrieved
    * @param vcGuid The VC which the profiles are read from
    * @param profiles A list in which the profile URIs are stored
    * @throws Exception
    */
   private void getProfilesForVc(ResourceType resourceType,
                                 CapabilityBasedProfile.ProfileCategoryEnum profileCategory,
                                 String vcGuid,
                                 ArrayList<URI> profiles) throws Exception {
      // Without the view privilege on this VC, nothing is added and no error is raised, so the VC
      // just contributes no profiles.
      if (!PbmUtil.hasSpbmViewPrivilege(_authorizationService, vcGuid)) {
         return;
      }

      PbmService pbmService = PbmSessionUtil.getService(vcGuid, _pbmServiceFactory);

      // Do not return any data service profiles when the selected VC does not support this
      // feature
      if (CapabilityBasedProfile.ProfileCategoryEnum.DATA_SERVICE_POLICY == profileCategory) {
         if (!pbmService.isFeatureSupported("dataService")) {
            return;
         }
      }

      // queryProfile reports its result through the future; get() waits for the reply, so VCs are
      // queried one after another.
      BlockingFuture<ProfileId[]> future = new BlockingFuture<ProfileId[]>();
      ProfileManager profileManager = pbmService.getProfileManager();
      // The category is passed in its string form, and together with the resource type it narrows
      // which profile ids the VC returns.
      profileManager.queryProfile(resourceType, profileCategory.toString(), future);

      ProfileId[] profileIds = future.get();

      if (profileIds == null) {
         return;
      }

      // Each id becomes a URI combining resource type, category, VC GUID and id; getPropertySet
      // later groups these URIs back by server GUID.
      for (ProfileId profileId : profileIds) {
         profiles.add(ManagedUtil.buildProfileUri(resourceType, profileCategory,
                  vcGuid, profileId));
      }
   }

   /**
    * This method builds a list of result data for specified profiles and property specifications
    * @param profileUris
    * @param properties
    * @return Profiles and specified properties
    */
   private ResultSet getPropertySet(URI[] profileUris,
                                    PropertySpec[] properties,
                                    FilterData filterData,
                                    ResourceType resourceType) {
      // Returns one item per profile that survives the text filter, with the requested properties.
      // If a VC call throws, the items collected so far are returned together with the error.
      ResultSet result = new ResultSet();

      // With no URIs, items stays null and no VC is contacted.
      if (profileUris == null || profileUris.length == 0) {
         return result;
      }

      ArrayList<ResultItem> items = new ArrayList<ResultItem>();
      try {
         // When no property names are requested, items are built straight from the URIs with no
         // content fetch and no text filter, so each item has only its resource object and an
         // empty property list.
         if (emptyPropertySpecs(properties)) {
            for (URI profileUri : profileUris) {
               items.add(buildResultItem(null, profileUri, properties, null));
            }
         }
         else {
            // Grouping by server GUID lets each VC answer with a single retrieveContent call for
            // all of its profiles.
            Map<String, List<URI>> profilesByGuid =
                     ManagedUtil.getProfilesByServerGuid(profileUris);
            Set<String> serverGuids = profilesByGuid.keySet();

            // Computed once for the whole query, not per VC.
            boolean retrieveNamespaceOwners = containsOwnerProperty(properties);

            for (String vcServerGuid : serverGuids) {
               List<URI> profileUriList = profilesByGuid.get(vcServerGuid);

               Profile[] profiles = getProfileContent(profileUriList, vcServerGuid);

               // A VC that returns no content, or has no PBM service, contributes no items for any
               // of its URIs.
               if (ArrayUtil.isNullOrEmpty(profiles)) {
                  continue;
               }

               Map<String, String> namespaceOwners = null;
               if (retrieveNamespaceOwners) {
                  // Namespace owners are fetched once per VC and only when "owner" is requested.
                  namespaceOwners = retrieveNamespaceOwnersMap(vcServerGuid, resourceType);
               }

               for (URI profileUri: profileUriList) {
                  // The profile is null when the VC returned no content for this id. Such an item
                  // then has no properties and is kept only when there is no filter.
                  Profile profile = findProfileByUri(profiles, profileUri);
                  ResultItem profileItem =
                           buildResultItem(profile, profileUri, properties, namespaceOwners);

                  if (textuallyMatches(profileItem, filterData)) {
                     items.add(profileItem);
                  }
               }
            }
         }
      }
      catch (Exception ex) {
         // An exception stops the remaining VCs, but the items already collected are still
         // returned next to the error.
         result.error = MixedUtil.getMethodFault(ex);
      }

      result.items = items.toArray(new ResultItem[items.size()]);

      return result;
   }

   /**
    * True when no spec carries at least one property name; null specs and specs with null or empty
    * name arrays are ignored.
    */
   private static boolean emptyPropertySpecs(PropertySpec[] propertySpecs) {
      if (propertySpecs == null || propertySpecs.length == 0) {
         return true;
      }

      for (PropertySpec propertySpec : propertySpecs) {
         if (propertySpec != null
                  && propertySpec.propertyNames != null
                  && propertySpec.propertyNames.length > 0) {
            return false;
         }
      }

      return true;
   }

   /**
    * Scans every name of every non-null spec and stops at the first "owner".
    */
   private static boolean containsOwnerProperty(PropertySpec[] propertySpecs) {
      if (ArrayUtil.isNullOrEmpty(propertySpecs)) {
         return false;
      }

      for (PropertySpec propertySpec : propertySpecs) {
         if (propertySpec != null
                  && propertySpec.propertyNames != null) {
            for (String propertyName : propertySpec.propertyNames) {
               if (DATA_SERVICE_PROFILE_OWNER_PROPERTY.equals(propertyName)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Maps each capability namespace to its owner for the given resource type. A repeated namespace
    * keeps the last owner seen, and a null list gives an empty map, so every owner lookup then
    * returns null.
    */
   private Map<String, String> retrieveNamespaceOwnersMap(String vcServerGuid,
                                                          ResourceType resourceType) throws Exception {
      PbmService pbmService = PbmSessionUtil.getService(vcServerGuid, _pbmServiceFactory);
      List<CapabilityObjectSchema.NamespaceInfo> namespaceInfos = MetadataUtil.getNamespaceInfo(
               pbmService, resourceType);

      HashMap<String, String> result = new HashMap<String, String>();

      if (namespaceInfos != null) {
         for (CapabilityObjectSchema.NamespaceInfo namespaceInfo : namespaceInfos) {
            result.put(namespaceInfo.getNamespace(), namespaceInfo.getOwner());
         }
      }
      
      return result;
   }

   /**
    * Only capability-based profiles carry a system-created type; any other profile, or null, gives
    * null.
    */
   private static String getSystemCreatedProfileType(Profile profile) {
      if (profile != null && profile instanceof CapabilityBasedProfile) {
         return ((CapabilityBasedProfile) profile).getSystemCreatedProfileType();
      }

      return null;
   }

   /**
    * With no filter every item passes. Otherwise an item passes when any String value of a
    * filtered property contains the lowercase search string. Example: filter "gold" against name
    * "VM Gold Tier" lowercases to "vm gold tier", which contains it. Only properties that were
    * requested and built can match, so filtering on a property the query did not request excludes
    * every item.
    */
   private static boolean textuallyMatches(ResultItem item, FilterData filterData) {
      if (filterData == null) {
         return true;
      }

      if (item.properties == null) {
         return false;
      }

      for(PropertyValue propVal : item.properties) {
         if (filterData.propertyNames.contains(propVal.propertyName)
                  && propVal.value != null
                  && propVal.value instanceof String) {
            String value = (String) propVal.value;

            if (value.toLowerCase().indexOf(filterData.filterString) >= 0) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Find a profile contained in the retrieved content based on the UID part of the profile URI
    * @param profiles
    * @param profileUri
    * @return Profile content
    */
   private Profile findProfileByUri(Profile[] profiles, URI profileUri) {
      // Matching is by the unique id parsed from the URI; profiles with a missing id are skipped,
      // and no match gives null.
      String profileId = ManagedUtil.getProfileUid(profileUri);

      for (Profile profile : profiles) {
         if (profile != null
                  && profile.getProfileId() != null
                  && profile.getProfileId().getUniqueId() != null
                  && profile.getProfileId().getUniqueId().equals(profileId)) {
            return profile;
         }
      }

      return null;
   }

   /**
    * Fetches content for all listed profiles of one VC in one retrieveContent call and waits for
    * it; a missing PBM service gives null, which the caller treats as no content.
    */
   private Profile[] getProfileContent(List<URI> profileUriList,
                                       String vcServerGuid) throws Exception {
      // retrieve content from the relevant vc
      PbmService pbmService = PbmSessionUtil.getService(vcServerGuid,
               _pbmServiceFactory);

      if (pbmService == null) {
         return null;
      }

      BlockingFuture<Profile[]> future = new BlockingFuture<Profile[]>();
      pbmService.getProfileManager().retrieveContent(
               ManagedUtil.uriListToProfileId(profileUriList), future);
      return future.get();
   }

   /**
    * Adds one value per requested name, in request order; unknown names are skipped and repeated
    * names are added again. With a null profile no properties are added, but the item still
    * carries its URI as resource object.
    */
   private ResultItem buildResultItem(Profile profile,
                                      URI profileUri,
                                      PropertySpec[] propertySpecs,
                                      Map<String, String> namespaceOwners) {
      ArrayList<PropertyValue> propertyValues = new ArrayList<PropertyValue>();

      if (propertySpecs != null && profile != null) {
         for (PropertySpec propertySpec : propertySpecs) {
            for (String property : propertySpec.propertyNames) {
               if (NAME_PROPERTY.equals(property)) {
                  propertyValues.add(buildPropertyValue(
                           NAME_PROPERTY, profile.getName(), profileUri));
               }
               else if (PROFILE_CONTENT_PROPERTY.equals(property)) {
                  propertyValues.add(buildPropertyValue(
                           PROFILE_CONTENT_PROPERTY, profile, profileUri));
               }
               else if (DESCRIPTION_PROPERTY.equals(property)) {
                  propertyValues.add(buildPropertyValue(
                           DESCRIPTION_PROPERTY, profile.getDescription(), profileUri));
               }
               else if (CREATE_TIME_PROPERTY.equals(property)) {
                  propertyValues.add(buildPropertyValue(
                           CREATE_TIME_PROPERTY, profile.getCreationTime(), profileUri));
               }
               else if (EDIT_TIME_PROPERTY.equals(property)) {
                  propertyValues.add(buildPropertyValue(
                           EDIT_TIME_PROPERTY, profile.getLastUpdatedTime(), profileUri));
               }
               else if (PROFILE_VC_NAME_PROPERTY.equals(property)) {
                  // The VC name comes from the GUID in the URI, not from profile content.
                  String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
                  String vcName = VcServiceUtil.getServiceName(vcServiceGuid);

                  propertyValues.add(buildPropertyValue(
                           PROFILE_VC_NAME_PROPERTY, vcName, profileUri));
               }
               else if (IS_SYSTEM_CREATED_PROFILE_PROPERTY.equals(property)) {
                  String systemCreatedType = getSystemCreatedProfileType(profile);
                  // True for any non-empty system-created type; non-capability profiles give null,
                  // so false.
                  boolean isSystemCreated = (systemCreatedType != null && !systemCreatedType.isEmpty());
                  propertyValues.add(buildPropertyValue(
                           IS_SYSTEM_CREATED_PROFILE_PROPERTY, isSystemCreated, profileUri));
               }
               else if (IS_VSAN_SYSTEM_CREATED_PROFILE_PROPERTY.equals(property)) {
                  String systemCreatedType = getSystemCreatedProfileType(profile);

                  // True only when the type string equals the VsanDefaultProfile type exactly;
                  // profiles without a type give false.
                  boolean isVsanSystemCreated = CapabilityBasedProfile.SystemCreatedProfileType.VsanDefaultProfile.toString()
                           .equals(systemCreatedType);

                  propertyValues.add(buildPropertyValue(
                           IS_VSAN_SYSTEM_CREATED_PROFILE_PROPERTY, isVsanSystemCreated, profileUri));
               }
               else if (IS_VVOL_SYSTEM_CREATED_PROFILE_PROPERTY.equals(property)) {
                  String systemCreatedType = getSystemCreatedProfileType(profile);

                  boolean isVvolSystemCreated = CapabilityBasedProfile.SystemCreatedProfileType.VVolDefaultProfile.toString()
                           .equals(systemCreatedType);

                  propertyValues.add(buildPropertyValue(
                           IS_VVOL_SYSTEM_CREATED_PROFILE_PROPERTY, isVvolSystemCreated, profileUri));
               }
               else if (LINE_OF_SERVICE_PROFILE_PROPERTY.equals(property)) {
                  // Non-capability profiles still get this property, with a null value, so clients
                  // see it present.
                  if(profile instanceof CapabilityBasedProfile) {
                     propertyValues
                              .add(buildPropertyValue(LINE_OF_SERVICE_PROFILE_PROPERTY,
                                                      ((CapabilityBasedProfile) profile).getLineOfService(),
                                                      profileUri));
                  }
                  else {
                     propertyValues
                              .add(buildPropertyValue(LINE_OF_SERVICE_PROFILE_PROPERTY,
                                                      null, profileUri));
                  }
               }
               else if (DATA_SERVICE_PROFILE_OWNER_PROPERTY.equals(property)) {
                  // Null when owners were not fetched for this VC or the profile's constraints are
                  // not sub-profile constraints.
                  String owner = getOwnerProperty(profile, namespaceOwners);
                  propertyValues.add(buildPropertyValue(
                           DATA_SERVICE_PROFILE_OWNER_PROPERTY, owner, profileUri));
               }
            }
         }
      }

      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = profileUri;
      resultItem.properties = propertyValues.toArray(new PropertyValue[0]);

      return resultItem;
   }

   /**
    * Walks sub-profiles and their capabilities in order and returns the first namespace owner that
    * is non-null, not "spbmDataDrivenUI" and not empty. A capability whose namespace is missing
    * from the map, or is owned by "spbmDataDrivenUI", sets "spbmDataDrivenUI" as the fallback. An
    * empty-string owner changes nothing. Example: namespace A without an owner, then B owned by
    * "x", returns "x"; A alone returns "spbmDataDrivenUI". Non-capability profiles, a null map, or
    * constraints of another type return null.
    */
   private static String getOwnerProperty(Profile profile,
                                          Map<String, String> namespaceOwners) {
      if (profile instanceof CapabilityBasedProfile && namespaceOwners != null) {
         CapabilityBasedProfile capabilityBasedProfile =
                  (CapabilityBasedProfile) profile;

         String owner = null;

         if (capabilityBasedProfile != null
                  && capabilityBasedProfile.getConstraints() instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints constraints =
                     (SubProfileCapabilityConstraints) capabilityBasedProfile.getConstraints();

            if (constraints != null && constraints.getSubProfiles() != null) {
               for (SubProfileCapabilityConstraints.SubProfile subProfile : constraints.getSubProfiles()) {
                  if (subProfile != null && subProfile.getCapability() != null) {
                     for (CapabilityInstance capability : subProfile.getCapability()) {
                        if (capability != null
                                 && capability.getId() != null) {
                           String capabilityOwner = namespaceOwners.get(capability.getId()
                                                                  .getNamespace());

                           // The first capability with a non-empty owner other than the SPBM UI
                           // decides the owner of the profile. Capabilities without an owner or
                           // owned by the SPBM UI mark the profile as owned by the SPBM UI
                           if ( capabilityOwner != null &&
                                !"spbmDataDrivenUI".equals(capabilityOwner) ) {
                              if (capabilityOwner != null && !capabilityOwner.isEmpty()) {
                                 return capabilityOwner;
                              }
                           } else {
                              owner = "spbmDataDrivenUI";
                           }
                        }
                     }
                  }
               }

               // Return SPBM UI owner or null
               return owner;
            }

            return owner;
         }
      }

      return null;
   }

   /**
    * Every value carries the profile URI as its resource object, which ties it to the result item
    * built for that same URI.
    */
   private PropertyValue buildPropertyValue(String propertyName,
                                             Object propertyValue,
                                             URI profile) {
      PropertyValue pv = new PropertyValue();
      pv.resourceObject = profile;
      pv.propertyName = propertyName;
      pv.value = propertyValue;

      return pv;
   }
}
