/*
 * Answers data service property queries for storage pods with a storagePolicyName property. When
 * the registry is set, the adapter registers itself for the StoragePod type and this one property.
 * getProperties merges the requested property names and parameter specs from every property spec,
 * then builds one result item per requested object. For each pod it fills the policy names by
 * matching the pod's reference uid against the storage of the StoragePolicyNameParam parameters.
 * If the property was requested but no parameter matches, it is still returned, with a null value.
 */
package com.vmware.vsphere.client.dscluster.impl;

import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.provisioning.storage.StoragePolicyNameParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This Data Service provides the storage policy name property of storage pods.
 */
public class DsClusterListPropertyProviderAdapter implements
	   PropertyProviderAdapter {
   private static final Log _logger = LogFactory
	.getLog(DsClusterListPropertyProviderAdapter.class);

   /**
    * The same name is used in the registered type info, in the requested-property check and in the
    * parameter lookup, so all three must agree.
    */
   private static final String DSCLUSTER_STORAGE_POLICY_NAME = "storagePolicyName";

   public DsClusterListPropertyProviderAdapter() {
      _logger.info("instantiated");

   }

   @Override
   public void setRegistry(final DataServiceExtensionRegistry registry) {
      // Registering with the type infos below is what routes StoragePod requests for
      // storagePolicyName to this adapter.
      registry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();
      ti.type = StoragePod.class.getSimpleName();
      ti.properties = new String[] {
	    DSCLUSTER_STORAGE_POLICY_NAME };

      return new TypeInfo[] { ti };
   }

   @Override
   public ResultSet getProperties(final PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);

      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      // Names from all specs go into one set and parameters into one list, so a parameter given
      // under any spec applies to every requested object.
      Set<String> reqPropSet = new HashSet<String>();
      List<ParameterSpec> params = new ArrayList<ParameterSpec>();

      for (PropertySpec propSpec : properties) {
         for (String propName : propSpec.propertyNames) {
            reqPropSet.add(propName);
         }
         if (!ArrayUtil.isNullOrEmpty(propSpec.parameters)) {
            params.addAll(Arrays.asList(propSpec.parameters));
         }
      }

      ResultSet resultSet = new ResultSet();
      // One item per requested object, in request order; an empty objects array gives a result set
      // with no items.
      ResultItem[] items = new ResultItem[objects.length];
      for (int index = 0; index < items.length; index++) {
         ResultItem resItem = new ResultItem();
         resItem.resourceObject = objects[index];

         PropertyValue[] computedValues = processResultSet(reqPropSet, resItem,
               params);

         items[index] = resItem;
         resItem.properties = computedValues;
      }
      resultSet.items = items;

      return resultSet;
   }

   private PropertyValue[] processResultSet(final Set<String> reqProps,
	 final ResultItem ri, final List<ParameterSpec> params) {
      ArrayList<PropertyValue> results = new ArrayList<PropertyValue>();
      // Only the requested names decide this, so an item for a request without storagePolicyName
      // gets an empty properties array.
      if (shouldFetchStoragePolicyName(reqProps, params)) {
         processStoragePolicyName(ri, results, params);
      }

      return results.toArray(new PropertyValue[results.size()]);
   }

   private void processStoragePolicyName(final ResultItem ri,
	 final ArrayList<PropertyValue> propValues,
	 final List<ParameterSpec> params) {
      // Parameters for this property are looked up by name and coerced to
      // StoragePolicyNameParam[]; null comes back when none exists or none fits that type.
      StoragePolicyNameParam[] parameter = getParamForProperty(params,
	    DSCLUSTER_STORAGE_POLICY_NAME, StoragePolicyNameParam[].class);
      if (ArrayUtil.isNullOrEmpty(parameter)) {
         propValues.add(createPropValue(DSCLUSTER_STORAGE_POLICY_NAME, null,
               ri.resourceObject));
         return;
      }

      // Matching is by reference uid: a pod whose uid equals the uid of a param's storage gets
      // that param's profileNames, and the first matching param wins.
      String uid = QueryUtil.getReferenceUid(ri.resourceObject);
      for (StoragePolicyNameParam param : parameter) {
         String paramObjectUid = QueryUtil.getReferenceUid(param.storage);
         if (uid.equals(paramObjectUid)) {
            propValues.add(createPropValue(DSCLUSTER_STORAGE_POLICY_NAME,
                  param.profileNames, ri.resourceObject));
            return;
         }
      }

      // No parameter matched this pod, so a null value is reported rather than leaving the
      // property out.
      propValues.add(createPropValue(DSCLUSTER_STORAGE_POLICY_NAME, null,
            ri.resourceObject));
   }

   private PropertyValue createPropValue(final String name,
	 final Object value, final Object provider) {
      PropertyValue propValue = new PropertyValue();
      propValue.propertyName = name;
      propValue.value = value;
      propValue.resourceObject = provider;

      return propValue;
   }

   private boolean shouldFetchStoragePolicyName(final Set<String> reqProps,
	 final List<ParameterSpec> params) {
      if (reqProps.contains(DSCLUSTER_STORAGE_POLICY_NAME)) {
         return true;
      } else {
         return false;
      }
   }

   @SuppressWarnings("unchecked")
   private <T> T getParamForProperty(final List<ParameterSpec> params,
	 final String propertyName, final Class<T> clazz) {
      if (ArrayUtil.isNullOrEmpty(params)) {
         return null;
      }

      // For an array type such as StoragePolicyNameParam[], the component type lets a loosely
      // typed Object[] parameter be converted below.
      Class<?> componentClazz = clazz.isArray() ? clazz.getComponentType()
	    : null;

      for (ParameterSpec param : params) {
         if (param.propertyName.equals(propertyName)) {
            Object value = param.parameter;

            // A null parameter is skipped, so a later spec for the same property can still supply
            // a value.
            if (value == null) {
               continue;
            } else if (clazz.isInstance(value)) {
               return clazz.cast(value);
            } else if ((componentClazz != null) && value.getClass().isArray()) {
               Object[] valueAsArray = (Object[]) value;
               // Only the first element is checked against the component type; an empty array is
               // not converted and the search moves on.
               if (valueAsArray.length > 0
                     && componentClazz.isInstance(valueAsArray[0])) {
                  // convert the generic array into an array of the requested
                  // component type
                  return clazz.cast(ArrayUtil.getTypedArray(valueAsArray,
                        componentClazz));
               }
            }
         }
      }

      // Reached when no parameter names this property or none of them could be cast or converted.
      return null;
   }
}
