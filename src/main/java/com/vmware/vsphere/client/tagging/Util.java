/*
 * Static helpers for the tagging service: localized messages, argument checks, reflection-built
 * property and type descriptors, lookup of a VcService by uuid, and a data-service query that
 * removes resources already covered by a tag. QueryClientManager also uses its log formatting and
 * 503 detection. The class keeps no mutable state; the constants name the inventory service types
 * and properties used in the query.
 */
package com.vmware.vsphere.client.tagging;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Util {

   private static final String RESOURCE_BUNDLE_NAME = "TaggingService";

   private static final String MANAGED_ENTITY_TYPE = "ManagedEntity";
   private static final String TAG_CATEGORY_PROP = "category";
   /**
    * The "inventoryservice:" prefix matches the namespace under which
    * TaggingSearchExtensionRegistry registers its object model provider.
    */
   private static final String TAG_CATEGORY_TYPE = "inventoryservice:InventoryServiceCategory";
   private static final String TAG_CATEGORY_MULTIPLE_CARDINALITY_PROP = "multipleCardinality";
   private static final String TAG_CATEGORY_CHILD_TAGS_PROP = "childTags";
   private static final String TAG_TYPE = "inventoryservice:InventoryServiceTag";
   private static final String TAG_PROP = "inventoryservice:tag";

   public static final String GLOBAL_SERVER_ID = "GLOBAL";

   /**
    * The bundle is resolved through Util's own class loader, not the thread's.
    */
   public static String getLocalizedString(String key) {

      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key,
            Util.class.getClassLoader());
   }

   /**
    * The params are substituted into the localized message found under the key.
    */
   public static String getLocalizedString(String key, String[] params) {

      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, params,
            Util.class.getClassLoader());
   }

   /**
    * Checks if the QuerySpec is a valid one - a) not null b) resourceSpec not
    * null c) resourceSpec's constraint is an instance of one of the valid
    * constraint types.
    * 
    * @param spec
    * @param validconstraintTypes -
    *           List of valid constraint types eligible for the query
    *           specification
    * @throws IllegalArgumentException
    *            if the param is not valid.
    */
   public static void checkValidQuerySpec(QuerySpec spec,
         Class<?>[] validconstraintTypes) {
      if (spec == null) {
         throw new IllegalArgumentException("spec");
      }

      if (spec.resourceSpec == null) {
         throw new IllegalArgumentException("spec.resourceSpec");
      }

      // Any single matching type is enough; an empty type array, or a null constraint
      // (isInstance(null) is false), fails the check.
      boolean isValidConstraint = false;
      for (Class<?> constraintType : validconstraintTypes) {
         if (constraintType.isInstance(spec.resourceSpec.constraint)) {
            isValidConstraint = true;
         }
      }

      if (!isValidConstraint) {
         throw new IllegalArgumentException("spec.resourceSpec.constraint");
      }
   }

   public static void checkNotNull(Object param, String paramName) {
      if (param == null) {
         throw new IllegalArgumentException(paramName);
      }
   }

   /**
    * Only public fields are used, inherited ones included. For example, a public String field
    * categoryName gives an optional descriptor whose title and description are both
    * "${categoryName}", whose valueTypeName is "java.lang.String" and whose providerName is the
    * class that was passed in.
    */
   public static PropertyDescriptor[] getPropertyDescriptors(Class<?>[] classes) {

      List<PropertyDescriptor> descriptors = new LinkedList<PropertyDescriptor>();

      for (Class<?> clazz : classes) {
         Field[] fields = clazz.getFields();
         for (Field field : fields) {
            String name = field.getName();
            String title = String.format("${%s}", name);

            PropertyDescriptor descriptor = new PropertyDescriptor();
            descriptor.name = name;
            descriptor.title = title;
            descriptor.description = title;
            descriptor.isOptional = true;
            descriptor.providerName = clazz.getName();
            descriptor.valueTypeName = field.getType().getName();
            descriptors.add(descriptor);
         }
      }
      return descriptors.toArray(new PropertyDescriptor[descriptors.size()]);
   }

   /**
    * Lists the same public fields as getPropertyDescriptors, by name only, in the order getFields
    * returns them.
    */
   public static String[] getPropertyNames(Class<?> clazz) {

      List<String> names = new LinkedList<String>();

      Field[] fields = clazz.getFields();
      for (Field field : fields) {
         String name = field.getName();
         names.add(name);
      }

      return names.toArray(new String[names.size()]);
   }

   /**
    * Each name gets its own tags map marking the type userSearchable, with "${name}" as both title
    * and description.
    */
   public static TypeDescriptor[] getTypeDescriptors(String[] names) {

      List<TypeDescriptor> descriptors = new LinkedList<TypeDescriptor>();

      for (String name : names) {

         Map<String, String> tags = new HashMap<String, String>();
         tags.put("userSearchable", "true");
         String title = String.format("${%s}", name);

         TypeDescriptor descriptor = new TypeDescriptor();
         descriptor.title = title;
         descriptor.description = title;
         descriptor.name = name;
         descriptor.tags = tags;
         descriptors.add(descriptor);
      }

      return descriptors.toArray(new TypeDescriptor[descriptors.size()]);
   }

   /**
    * Gets a vc service by the specified uuid. The uuid could either be one of
    * the inventory service endpoints of corresponding vc service or the vc
    * uuid.
    * 
    * @param uuid
    * @return
    */
   @SuppressWarnings("unchecked")
   public static VcService getVcServiceByUuid(String uuid) {
      if (uuid == null) {
         throw new IllegalArgumentException(Util.getLocalizedString(
               "error.invalidVcUuid", new String[] { uuid }));
      }

      // The linked group is found by the uuid, and its services are then matched either on their
      // own guid or on an IS endpoint's instance uuid; the first match is returned.
      Collection<VcService> services = (Collection<VcService>) (Collection<?>) VimSessionUtil
            .getLinkedVcGroupRegistry().getLinkedGroupByServiceUuid(uuid)
            .getVcServices();

      for (VcService service : services) {
         if (service.getServiceGuid().equals(uuid)) {
            return service;
         }

         for (ServiceEndpointEx endpoint : service.getServiceEndPoints()) {
            if (endpoint.getInstanceUuid().equals(uuid)
                  && endpoint.getServiceEndpointType() == ServiceEndpointType.IS) {
               return service;
            }
         }
      }

      // Reached when no service in the group matches the uuid, so an unknown uuid gives the same
      // localized error as a null one.
      throw new IllegalArgumentException(Util.getLocalizedString(
            "error.invalidVcUuid", new String[] { uuid }));
   }

   /**
    * The object's reference uid must parse as a URI, or URISyntaxException is thrown.
    */
   public static URI toURI(Object resoureceObject)
         throws URISyntaxException {
      return new URI(QueryUtil.getReferenceUid(resoureceObject));
   }

   public static Object[] filterAssignedObjects(DataService dataService,
         ManagedObjectReference tagMo, Object[] resources) throws Exception {
      // Empty or null input returns an empty array without running a query.
      if (resources == null || resources.length == 0) {
         return new Object[0];
      }

      // specify the resources 
      Constraint[] constraintSet = new Constraint[resources.length];

      // Each resource gets an identity constraint, and they are ORed so the set covers every
      // requested resource.
      for (int i = 0; i < resources.length; i++) {
         constraintSet[i] = QueryUtil.createObjectIdentityConstraint(resources[i]);
      }

      /*
       * The message constraint is a composite constraint specifying the set of
       * resources from which should be filtered out those assigned to the tag.
       * For that purpose the messageConstraint should be translated as follows
       * messageConstraint = messageConstraint - (resources assigned to the tag)
       */
      CompositeConstraint messageConstraint = QueryUtil.createCompositeConstraint(
            constraintSet, Conjoiner.OR);

      /*
       * rawAssignedResources is a relational constraint specifying all
       * resources in the system that are assigned to the tag or to another tag
       * of the same category, if that category has single cardinality.
       */
      Constraint[] nestedOrConstraint = { QueryUtil.createObjectIdentityConstraint(tagMo),
         QueryUtil.createRelationalConstraint(
               TAG_CATEGORY_PROP,
               QueryUtil.createCompositeConstraint(
                     new Constraint[] {
                        QueryUtil
                              .createPropertyConstraint(
                                    TAG_CATEGORY_TYPE,
                                    TAG_CATEGORY_MULTIPLE_CARDINALITY_PROP,
                                    Comparator.EQUALS, false),
                        QueryUtil
                              .createRelationalConstraint(
                                    TAG_CATEGORY_CHILD_TAGS_PROP,
                                    QueryUtil
                                          .createObjectIdentityConstraint(tagMo),
                                    false, TAG_CATEGORY_TYPE) },
                     Conjoiner.AND), false, TAG_TYPE) };

      // A tag matches if it is tagMo itself, or if it is any tag whose category has
      // multipleCardinality false and lists tagMo among its childTags. For example, with T1 and T2
      // in a single-cardinality category, a VM already tagged T2 counts as assigned when T1 is
      // being attached.
      CompositeConstraint orConstraint = QueryUtil.createCompositeConstraint(
            nestedOrConstraint, Conjoiner.OR);

      // Selects managed entities whose tag property points to any tag matched above.
      RelationalConstraint rawAssignedResources = QueryUtil
            .createRelationalConstraint(TAG_PROP, orConstraint, false,
                  MANAGED_ENTITY_TYPE);

      // EXCEPT removes the assigned entities from the requested set, so only resources that can
      // still take the tag remain.
      CompositeConstraint comparisonMinusAssigned = QueryUtil
            .createCompositeConstraint(new Constraint[] { messageConstraint,
                  rawAssignedResources }, Conjoiner.EXCEPT);

      // Only "name" is requested; the loop below reads just each item's resourceObject.
      QuerySpec querySpec = QueryUtil.buildQuerySpec(comparisonMinusAssigned,
            new String[] { "name" });

      ResultSet resultSet = QueryUtil.getData(dataService, querySpec);

      List<Object> assignableResources = new ArrayList<Object>();

      if (resultSet != null) {

         ResultItem[] items = resultSet.items;
         // An empty items array, or a null first item, yields an empty result.
         if (items != null && items.length > 0 && items[0] != null) {

            for (ResultItem item : items) {
               assignableResources.add(item.resourceObject);
            }
         }
      }

      return assignableResources.toArray(new Object[assignableResources.size()]);
   }

   /**
    * The caller's format is applied first, and its result is then passed as an argument, so a '%'
    * inside it is not read as a format code again. For example, ("u", "Login request succeeded.")
    * gives "[Server: u] Login request succeeded."
    */
   public static String formatLogMessage(String searchUrl, String format,
         Object... args) {
      String message = String.format(format, args);
      return String.format("[Server: %1$s] %2$s", searchUrl, message);
   }
   
   /**
    * True only for an UnexpectedStatusCodeException with status 503; other codes, other exception
    * types and null all give false.
    */
   public static boolean isServiceUnavailable(Throwable t) {
      if (t instanceof UnexpectedStatusCodeException) {
         int responseStatusCode = ((UnexpectedStatusCodeException)t).getStatusCode();
         return responseStatusCode == 503;
      }
      
      return false;
   }
}
