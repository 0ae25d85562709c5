/*
 * Supplies two derived properties for content library objects: the name of the owning vCenter and
 * references to the datastores backing the library's storage. setDsExtensionRegistry must be
 * called first; it registers the adapter together with type info that names each derived
 * property's source property. The data service then calls getProperties with those source values
 * already fetched for each object. getProperties keeps only the supported requested names. For
 * each object that has source values, it builds one result item through computeResultSet, which
 * runs one compute method for each requested property.
 */
package com.vmware.vsphere.client.library.impl;

import com.vmware.content.library.StorageBacking;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vsphere.client.library.util.LibraryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider adapter for the vsphere-client-library.
 * Provides the vcenterName and backingDatastores for the Library object.
 */
public class LibraryPropertyProviderAdapter implements DerivedPropertyProviderAdapter {

   /**
    * Public names of the derived properties; they are used both for filtering requests and as the
    * registered property names.
    */
   public static final String VCENTER_NAME = "vcenterName";
   public static final String BACKING_DATASTORES = "backingDatastores";

   /**
    * The array is handed to the registered TypeInfo, and the set is used for fast membership
    * checks on incoming requests.
    */
   public static final String[] ALL_PROPERTIES = new String[] { VCENTER_NAME, BACKING_DATASTORES };
   public static final Set<String> ALL_PROPERTIES_SET = Collections
         .unmodifiableSet(new HashSet<>(Arrays.asList(ALL_PROPERTIES)));

   /**
    * Source property names declared as dependencies in getTypeInfos; the same strings are later
    * used as keys into each object's source value map.
    */
   public static final String VC_GUID_PROP = "com.vmware.content.LibraryModel/serverGuid";
   public static final String STORAGE_BACKINGS_PROP = "com.vmware.content.LibraryModel/storageBackings";

   private static final Log _logger = LogFactory.getLog(LibraryPropertyProviderAdapter.class);

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {

      ValidationUtil.paramsNotNull(propertyRequest);
      ValidationUtil.paramsNotNull(propertyRequest.objects);
      ValidationUtil.paramsNotNull(propertyRequest.properties);

      // Unsupported names are dropped silently, and duplicates across specs collapse. For example,
      // name, vcenterName and vcenterName become the single set {vcenterName}.
      Set<String> requestedProperties = new HashSet<>();
      for (PropertySpec propSpec : propertyRequest.properties) {
         for (String propName : propSpec.propertyNames) {
            if (ALL_PROPERTIES_SET.contains(propName)) {
               requestedProperties.add(propName);
            }
         }
      }

      // This check runs before the object check, so a request with no supported names fails even
      // when it carries no objects.
      if (requestedProperties.isEmpty()) {
         _logger.error("No properties requested.");
         throw new IllegalArgumentException(LibraryUtil.getLocalizedString("error.emptyProperties"));
      }

      Object[] objects = propertyRequest.objects;
      // An empty object array yields null rather than an empty ResultSet.
      if (ArrayUtil.isNullOrEmpty(objects)) {
         _logger.warn("No object reference retrieved.");
         return null;
      }

      ResultSet resultSet = new ResultSet();
      List<ResultItem> resultItems = new ArrayList<>();

      DerivedPropertyData derivedPropertyData = propertyRequest.derivedPropertyData;
      Map<Object, Map<String, Object>> sourcePropertyValues = derivedPropertyData
            .getSourcePropertyValuesByObject();

      for (Object obj : objects) {
         // Objects without source values get no result item, so the result can hold fewer items
         // than there were objects.
         Map<String, Object> sourcePropertyValuesMap = sourcePropertyValues.get(obj);
         if (sourcePropertyValuesMap != null) {
            ResultItem resItem = new ResultItem();
            resItem.resourceObject = obj;
            PropertyValue[] computedValues = computeResultSet(requestedProperties,
                  sourcePropertyValuesMap, resItem.resourceObject);
            resItem.properties = computedValues;
            resultItems.add(resItem);

         }
      }
      // Items keep the order of the requested objects, minus any that were skipped.
      resultSet.items = resultItems.toArray(new ResultItem[resultItems.size()]);

      return resultSet;
   }

   /**
    * Registers this instance of the adapter to the given registry
    * 
    * @param dsExtensionRegistry
    *           the DataServiceExtensionRegistry to which this adapter will be
    *           registered
    * @throws IllegalArgumentException
    *            if the DataServiceExtensionRegistry provided is null
    */
   public void setDsExtensionRegistry(DataServiceExtensionRegistry dsExtensionRegistry) {
      // Registration is what makes the data service route library property queries and source
      // values to this adapter.
      if (dsExtensionRegistry != null) {
         dsExtensionRegistry.registerDataAdapter(this, getTypeInfos());
      } else {
         throw new IllegalArgumentException("DataServiceExtensionRegistry null reference provided.");
      }
   }

   /**
    * Only the requested properties are produced, with the vCenter name always placed before the
    * backing datastores when both are asked for.
    */
   private PropertyValue[] computeResultSet(Set<String> reqProps,
         Map<String, Object> propertyValuesMap, Object resourceObject) {

      ArrayList<PropertyValue> results = new ArrayList<>();

      if (reqProps.contains(VCENTER_NAME)) {
         computeVCenterName(propertyValuesMap, results, resourceObject);
      }

      if (reqProps.contains(BACKING_DATASTORES)) {
         computeBackingDatastores(propertyValuesMap, results, resourceObject);
      }

      return results.toArray(new PropertyValue[0]);

   }

   private void computeVCenterName(Map<String, Object> propertyValuesMap,
         ArrayList<PropertyValue> propValues, Object resourceObject) {

      String vCenterName = null;
      // If the name lookup throws, the error is only logged, and the property is still returned
      // with a null value.
      String vcGuid = (String) propertyValuesMap.get(VC_GUID_PROP);
      try {
         vCenterName = VcServiceUtil.getServiceName(vcGuid);
      } catch (Exception e) {
         _logger.error(e);
      }
      propValues.add(createPropValue(VCENTER_NAME, vCenterName, resourceObject));
      
   }

   private void computeBackingDatastores(Map<String, Object> propertyValuesMap,
         ArrayList<PropertyValue> propValues, Object resourceObject) {

      List<ManagedObjectReference> dsRef = new ArrayList<>();
      // Only backings of DATASTORE type contribute. For example, three backings of which two are
      // datastores give an array of two references.
      ArrayList<StorageBacking> storageBackings =
            (ArrayList) propertyValuesMap.get(STORAGE_BACKINGS_PROP);
      for (StorageBacking s : storageBackings) {
         if (StorageBacking.Type.DATASTORE.equals(s.getType())) {
            // The global CIS id is turned into a managed object reference whose type is the
            // Datastore class's simple name.
            ManagedObjectReference ds =
                  CisIdConverter.fromGlobalCisId(s.getDatastoreId(), Datastore.class.getSimpleName());
            dsRef.add(ds);
         }
      }
      // A library with no datastore backings yields an empty array, not null.
      propValues.add(createPropValue(BACKING_DATASTORES,
            dsRef.toArray(new ManagedObjectReference[dsRef.size()]), resourceObject));
   }

   /**
    * The third argument becomes the resource object the value belongs to, which is the library
    * being described.
    */
   private PropertyValue createPropValue(String name, Object value, Object provider) {
      PropertyValue propValue = new PropertyValue();
      propValue.propertyName = name;
      propValue.value = value;
      propValue.resourceObject = provider;
      return propValue;
   }

   private TypeInfo[] getTypeInfos() {
      TypeInfo ti = new TypeInfo();
      ti.properties = ALL_PROPERTIES;
      ti.type = "com.vmware.content.Library";

      DerivedPropertyInfo vCenterNameInfo = new DerivedPropertyInfo();
      vCenterNameInfo.propertyName = VCENTER_NAME;
      // Declaring the GUID as the source makes the data service fetch it and pass it in before
      // getProperties runs.
      vCenterNameInfo.sourcePropertyNames = new String[] { VC_GUID_PROP };

      DerivedPropertyInfo storageBackingsInfo = new DerivedPropertyInfo();
      storageBackingsInfo.propertyName = BACKING_DATASTORES;
      storageBackingsInfo.sourcePropertyNames = new String[] { STORAGE_BACKINGS_PROP };

      ti.derivedProperties = new DerivedPropertyInfo[] { vCenterNameInfo,
            storageBackingsInfo };

      // A single TypeInfo covers both derived properties of the library type.
      return new TypeInfo[] { ti };
   }
}
