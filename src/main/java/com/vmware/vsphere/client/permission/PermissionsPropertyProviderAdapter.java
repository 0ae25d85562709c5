/*
 * Answers requests for the permissionViewData property by reading each requested object's
 * entityPermission. Every PermissionInfo becomes a PermissionItemData, and each object with
 * permissions gets one ResultItem. getProperties validates the request, then getActualCtxObjects
 * swaps a host for its parent when that parent's type is ComputeResource, and
 * computePermissionItems builds the items. The names of inherited entities and the hosts behind
 * compute resources are fetched afterwards in two batched queries through retrieveEntityProperty,
 * keyed by UID, and patched into the items already built.
 */
package com.vmware.vsphere.client.permission;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.PropertyValueMap;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.security.AuthorizationObjectUtil;
import com.vmware.vise.vim.security.data.PermissionData;
import com.vmware.vise.vim.security.data.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This data provider collects and shapes the existing permissions
 * on a given object.
 */
public class PermissionsPropertyProviderAdapter implements
      PropertyProviderAdapter {
   private static final Log _logger = 
         LogFactory.getLog(PermissionsPropertyProviderAdapter.class);

   /**
    * The only property this adapter serves; both registration and request validation compare
    * against it.
    */
   private static String PERMISSION_VIEW_DATA_PROP = "permissionViewData";
   private static String PARENT_PROP = "parent";
   private static String NAME_PROP = "name";
   private static String HOST_PROP = "host";

   /**
    * Used for every server read here: the entity permissions, the host parents, and the batched
    * name and host lookups.
    */
   private final QueryExecutor _queryExecutor;
   private final ObjectReferenceService _objectReferenceService;
 
   /**
    * Create the data provider.
    * 
    * @param registry
    *           - the extension registry with which the provider will be
    *           registered.
    * @param queryExecutor
    *           - used to query the VMOMI server side.
    * @param objectReferenceService
    *           - service managing the underlying VMOMI object references.
    */
   public PermissionsPropertyProviderAdapter(
         DataServiceExtensionRegistry registry,
         QueryExecutor queryExecutor,
         ObjectReferenceService objectReferenceService) {
      _queryExecutor = queryExecutor;
      _objectReferenceService = objectReferenceService;

      // Registers with the registry in the constructor, so building the adapter is enough to have
      // it serve requests.
      registry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();

      // The wildcard type registers the single property for objects of any type rather than one
      // named type.
      ti.type = "*";
      ti.properties = new String[] { PERMISSION_VIEW_DATA_PROP };
      return new TypeInfo[] { ti };
   }

   /**
    * Obtain the permissions for an object.
    * 
    * {@inheritDoc}
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);

      // A request that fails validation yields null rather than a ResultSet carrying an error.
      if (!isValidPropertyRequest(propertyRequest)) {
         return null;
      }

      // Null here means the host parent query threw, and the whole request again yields null.
      Object[] ctxObjects = getActualCtxObjects(propertyRequest.objects);
      if (ctxObjects == null) {
         return null;
      }

      ResultSet rs = new ResultSet();

      // Get the permissionInfo objects
      PropertyValue[] permissions;
      // A failed permission query is reported through rs.error with no items, unlike the null
      // returned for bad input above.
      try {
         permissions = _queryExecutor.getProperty(ctxObjects, "entityPermission");
      } catch (Exception e) {
         _logger.error("Error while getting entity permissions:" + e.getMessage());
         rs.error = e;
         return rs;
      }

      // Objects with no permissions get no ResultItem, so rs.items can be shorter than ctxObjects.
      List<ResultItem> resultItems = computePermissionItems(permissions);

      rs.items = resultItems.toArray(new ResultItem[resultItems.size()]);
      return rs;
   }

   /**
    * Builds items in two passes. The first pass creates an item per PermissionInfo and queues the
    * entities that still need a name or a host. The second pass fills those in from batched
    * results. Items are shared by reference, so second-pass edits land in the arrays already
    * stored in the ResultItems.
    */
   private List<ResultItem> computePermissionItems(PropertyValue[] permissions) {
      /*
       * for every permission:
       *    -collect the resource object references for non global permissions
       */
      
      List<Object> objNames = new ArrayList<Object>();
      // Entities whose type is exactly ComputeResource; their host property is read so the item
      // can point at the host instead.
      List<Object> objHosts = new ArrayList<Object>();
      List<ResultItem> resultItems = new ArrayList<ResultItem>();

      // Computing the data items for the permissions
      for (PropertyValue pv : permissions) {
         PermissionInfo[] permissionInfos = 
                        (PermissionInfo[]) pv.value;
       
         // A null or empty permission array skips the object entirely, including its ResultItem.
         if (ArrayUtil.isNullOrEmpty(permissionInfos)) {
            continue;
         }
         
         List<PermissionItemData> permissionItems = 
                              new ArrayList<PermissionItemData>();
         
         for (PermissionInfo pi : permissionInfos) {
            PermissionItemData item = new PermissionItemData();
            
            item.principal = pi.permission.principal;
            item.role = pi.label;
            item.isGroup = pi.permission.group;
            item.propagateToChildren = pi.permission.propagate;
            
            // Items take one of three shapes. Global ones are flagged isGlobal, and ones set on
            // the queried object are flagged isDefinedOnCurrentObject. Inherited ones carry the
            // entity's id and type and later its name; only these are queued for lookup.
            if (isGlobalPermission(pi.permission)) {
               item.isGlobal = true;
               permissionItems.add(item);
            } else { // local permission - entityName or isDefinedOnCurrentObject?
               // When a host was replaced by its compute resource, that compute resource is the
               // queried object compared against here.
               if (pi.permission.entity.equals(pv.resourceObject)) {
                  item.isDefinedOnCurrentObject = true;
                  permissionItems.add(item);
                  continue;
               }

               // This UID is the key later matched against the names and hosts maps.
               item.entityId = 
                     _objectReferenceService.getUid(pi.permission.entity, true);
               item.entityType = 
                     _objectReferenceService.getResourceObjectType(pi.permission.entity);
               
               if (pi.permission.entity instanceof ManagedObjectReference) {
                  item.isRootFolder = 
                        ManagedObjectUtil
                              .isRootFolder((ManagedObjectReference) pi.permission.entity);
                     
                  // A root folder takes its name from the service for its server GUID and is never
                  // queued for a name query, so the second pass leaves that name in place.
                  if (item.isRootFolder) {
                     item.entityName = 
                           VcServiceUtil.getServiceName(((ManagedObjectReference) pi.permission.entity)
                                 .getServerGuid());
                     permissionItems.add(item);
                     continue;
                  } else {
                     // Type is compared by simple class name, so only the exact ComputeResource
                     // type is queued for host lookup; other type strings are not.
                     if (ComputeResource.class.getSimpleName().equals(item.entityType)) {
                        objHosts.add(pi.permission.entity);
                     }
                  }
               }
               
               // Entities that are not ManagedObjectReferences also reach this line and are queued
               // for a name lookup without the root-folder or host checks.
               objNames.add(pi.permission.entity);
               permissionItems.add(item);
            }
         }

         // The item array is fixed now, before names are known; the second pass edits the same
         // item objects.
         resultItems.add(createResultItem(pv.resourceObject, permissionItems));
      }

      // A map is empty when nothing was queued or its query failed; affected items then keep a
      // null entityName or the compute resource's id.
      PropertyValueMap objNamesMap = retrieveEntityProperty(objNames, NAME_PROP);
      PropertyValueMap objHostsMap = retrieveEntityProperty(objHosts, HOST_PROP);

      // Set the entity names for the permissions
      for (ResultItem ri : resultItems) {
         // createResultItem always places exactly one property at index 0, so this index and cast
         // hold for every item.
         PermissionItemData[] items = (PermissionItemData[]) ri.properties[0].value;
         for (PermissionItemData item : items) {
            // Only items whose UID was queued can match; the others keep what the first pass set.
            PropertyValue pv = objNamesMap.getProperty(item.entityId, NAME_PROP);
            if (pv != null && pv.value != null) {
               item.entityName = (String) pv.value;
            }

            if (ComputeResource.class.getSimpleName().equals(item.entityType)) {
               pv = objHostsMap.getProperty(item.entityId, HOST_PROP);
               // The type becomes HostSystem for every ComputeResource item, but entityId changes
               // only when the host value is a non-empty ManagedObjectReference array. For
               // example, hosts [h1] yields the UID of h1, while a missing host list leaves the
               // compute resource's UID in place.
               item.entityType = HostSystem.class.getSimpleName();
               if (pv != null && pv.value != null && pv.value instanceof ManagedObjectReference[]) {
                  ManagedObjectReference[] value =
                        (ManagedObjectReference[]) pv.value;
                  if (value.length > 0) {
                     item.entityId =
                           _objectReferenceService.getUid((Object) value[0],
                                 true);
                  }
               }
            }
         }
      }
      return resultItems;
   }

   /**
    * Returns the objects whose permissions are actually queried. Non-host objects come first,
    * unchanged. Each host follows, replaced by its parent when the parent's type is
    * ComputeResource and kept itself otherwise. Returns null if the parent query throws.
    */
   private Object[] getActualCtxObjects(Object[] objects) {
      ValidationUtil.paramsNotNull(objects);
      List<Object> hosts = new ArrayList<Object>();
      List<Object> ctxObjects = new ArrayList<Object>();

      for (Object object : objects) {
         String objType = _objectReferenceService.getResourceObjectType(object);

         // An object whose type comes back null is treated as a non-host and passed through
         // unchanged.
         if (objType != null && objType.equals(HostSystem.class.getSimpleName())) {
            hosts.add(object);
            continue;
         }

         ctxObjects.add(object);
      }

      // Hosts permissions should be handled on compute resource level
      if (!hosts.isEmpty()) {
         PropertyValue[] hostParent;
         try {
            hostParent =
                  _queryExecutor.getProperty(hosts.toArray(), PARENT_PROP);
         } catch (Exception e) {
            _logger.error("Cannot get parent " + e.getMessage());
            // Returning null here drops the non-host objects as well, because getProperties then
            // answers the whole request with null.
            return null;
         }

         // A host whose parent is missing or not a ManagedObjectReference is logged and dropped,
         // so no permissions are returned for it.
         for (PropertyValue pv : hostParent) {
            if (pv.value == null || !(pv.value instanceof ManagedObjectReference)) {
               _logger.error("Cannot get parent for host: " + pv.resourceObject.toString());
               continue;
            }

            ManagedObjectReference parent = (ManagedObjectReference)pv.value;
            
            // Example: a host whose parent has type ComputeResource is replaced by that parent,
            // while a host under a parent of any other type stays in the list itself.
            if (ComputeResource.class.getSimpleName().equals(parent.getType())) {
               ctxObjects.add(parent);
            } else { // If the host parent is another host cluster
                     // we should still add the host as a selected object
               ctxObjects.add(pv.resourceObject);
            }
         }
      }

      return ctxObjects.toArray();
   }

   /**
    * Reads one property for all queued entities in a single query and indexes the results by UID.
    * An empty list skips the query, and a failed query is logged and yields an empty map, so the
    * caller still returns its items.
    */
   private PropertyValueMap retrieveEntityProperty(List<Object> objects,
         String prop) {
      PropertyValueMap result = new PropertyValueMap();

      if (objects.isEmpty()) {
         return result;
      }

      PropertyValue[] propValues;
      try {
         propValues = _queryExecutor.getProperty(objects.toArray(), prop);
      } catch (Exception e) {
         _logger.error("Error while getting property " + prop + ": " + e.getMessage());
         return result;
      }

      if (propValues != null) {
         for (PropertyValue pv : propValues) {
            // Lookups succeed only where this key equals the entityId that the first pass stored
            // from getUid.
            String uid = _objectReferenceService.getUid(pv.resourceObject);
            result.putProperty(uid, pv);
         }
      }

      return result;
   }
   
   /**
    * Accepts a request only when it has at least one object and its first PropertySpec names
    * exactly permissionViewData; any later PropertySpec is not examined.
    */
   private static boolean isValidPropertyRequest(
         PropertyRequestSpec propertyRequest) {
      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      if (objects == null || objects.length < 1) {
         _logger.error(
               "PermissionsPropertyProviderAdapter expects atleast one object");
         return false;
      }

      if (properties == null || properties.length < 1) {
         _logger.error(
               "PermissionsPropertyProviderAdapter expects atleast one property");
         return false;
      }

      PropertySpec property = properties[0];

      if (property == null || property.propertyNames.length != 1
            || !PERMISSION_VIEW_DATA_PROP.equals(property.propertyNames[0])) {
         _logger
               .error(
                     "PermissionsPropertyProviderAdapter expects request for property "
                     + PERMISSION_VIEW_DATA_PROP);
         return false;
      }

      return true;
   }
   
   /**
    * A permission is global when its entity equals the authorization root node URI rather than an
    * inventory object.
    */
   private boolean isGlobalPermission(PermissionData permission) {
      return AuthorizationObjectUtil.ROOT_NODE_URI.equals(permission.entity);
   }

   /**
    * Wraps one object's items as its single permissionViewData property, in the order they were
    * created.
    */
   private static ResultItem createResultItem(Object resourceObject,
         List<PermissionItemData> permissionItems) {
      ResultItem item = new ResultItem();

      item.resourceObject = resourceObject;
      item.properties = new PropertyValue[1];
      item.properties[0] = new PropertyValue();
      item.properties[0].propertyName = PERMISSION_VIEW_DATA_PROP;
      item.properties[0].value = 
                     permissionItems.toArray(new PermissionItemData[permissionItems.size()]);

      return item;
   }
}
