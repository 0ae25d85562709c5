/*
 * Supplies static helpers for the provisioning service: strings looked up in the
 * provisioningservice resource bundle through this class's loader, a data-service query for a
 * workflow's path, in-place reordering of OVF properties by category and label, and the conversion
 * of a JSON-valued OVF warning into extra properties. addNonConfigurableProperties finds the
 * property list in the caller's context and hands the matching warning to
 * parseNonConfigurableProperties, which appends to that same list, so the added properties are
 * seen by anyone holding that PropertyParams. No state is kept between calls apart from the
 * logger.
 */
package com.vmware.vsphere.client.provisioning.util;

import com.vmware.vcenter.ovf.OvfWarning;
import com.vmware.vcenter.ovf.Property;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.json.JsonUtil;
import com.vmware.vsphere.client.provisioning.ovf.OvfQueryResult;
import com.vmware.vsphere.client.provisioning.workflow.Workflow;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ProvisioningServiceUtil {

   private static final String WORKFLOW_PATH_PROPERTY = "workflowPath";
   private static final String PROVISIONING_SERVICE_BUNDLE = "provisioningservice";
   /**
    * A type accepted by parseNonConfigurableProperties starts with TYPE_PREFIX, ends with
    * TYPE_SUFFIX and contains TYPE_SEPARATOR; the two-character prefix is why the type is cut from
    * index 2.
    */
   private static final String TYPE_PREFIX = "${";
   private static final String TYPE_SUFFIX = "}";
   private static final String TYPE_SEPARATOR = ":";
   /**
    * Name of the OVF warning whose value is a JSON object listing non-configurable properties
    * under PROPERTIES_KEY; ID and TYPE are the keys read from each entry.
    */
   private static final String PROPERTIES_WARNING = "PropertyParams.properties";
   private static final String PROPERTIES_KEY = "non-configurable-properties";
   private static final String ID = "id";
   private static final String TYPE = "type";

   private static final Log _logger = LogFactory.getLog(ProvisioningServiceUtil.class);

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(PROVISIONING_SERVICE_BUNDLE, key,
            ProvisioningServiceUtil.class.getClassLoader());
   }

   /**
    * Same lookup as the one-argument form, with params passed to the resource utility for
    * substitution into the found string.
    */
   public static String getLocalizedString(String key, String ... params) {
      return ResourceUtil.getString(PROVISIONING_SERVICE_BUNDLE, key, params,
            ProvisioningServiceUtil.class.getClassLoader());
   }

   /**
    * Retrieves the workflow path for the workflow in the given context from the provisioning
    * service.
    *
    * @param context
    *           context
    * @param dataService
    *           data service
    * @return the workflow path, or an empty list if none was returned
    */

   @SuppressWarnings("unchecked")
   public static List<String> getWorkflowPath(List<Object> context, DataService dataService)
         throws Exception {
        Validate.notNull(context, "null context");
        Validate.notNull(dataService, "null data service");
          // Get workflow from the context
          Workflow workflow =
                CollectionUtil.getObjectByType(context, Workflow.class);
          // The workflow's class name and id form the URI queried below, so a context without a
          // Workflow cannot be resolved.
          if (workflow == null) {
             throw new IllegalArgumentException("Unable to find workflow in context.");
          }

          // Query the workflow path property, passing the context as its parameter.
          ParameterSpec parameter = new ParameterSpec();
          parameter.propertyName = WORKFLOW_PATH_PROPERTY;
          parameter.parameter = context;
          URI workflowUri =
                DefaultUriSchemeUtil.createUri(workflow.getClass().getName(),
                      workflow.id.toString());
          QuerySpec query =
                QueryUtil.buildQuerySpec(workflowUri, new String[] { WORKFLOW_PATH_PROPERTY });
          // The spec was built for a single property name, so index 0 is the workflowPath spec;
          // attaching the context here lets the provider compute the path for this context.
          query.resourceSpec.propertySpecs[0].parameters = new ParameterSpec[] { parameter };
          ResultSet resultSet = QueryUtil.getData(dataService, query);
          List<String> result = Collections.emptyList();
          // Only the first returned item is read; a null or empty result set leaves the immutable
          // empty list.
          if (resultSet != null && resultSet.items != null && resultSet.items.length > 0) {
             List<String> newPath =
                   (List<String>) ResultUtil.getPropertyValue(resultSet.items[0],
                         WORKFLOW_PATH_PROPERTY).value;
             result = newPath;
          } // else return an empty list

          return result;
   }

   /**
    *
    * Sorts the OVF properties, based on their category and label in ascending order.
    * @param propertyParams
    */

   @SuppressWarnings("serial")
   public static void sortOVFProperties(PropertyParams propertyParams) {
      if (propertyParams == null || propertyParams.getProperties() == null) {
         return;
      }
      // Fetch all the OVF properties and divide them on the base of their categories.
      List<Property> ovfProperties = propertyParams.getProperties();
      // An outer TreeMap keyed by category and inner TreeMaps keyed by label give natural string
      // order at both levels, e.g. category "Net" before "Storage", and within "Net" label "DNS"
      // before "Gateway".
      Map<String, Map<String, Property>> sortedMapOfCategories = new TreeMap<String, Map<String, Property>>();
      for (final Property property : ovfProperties) {
         final String propertyCategory = property.getCategory();
         final String propertyLabel = property.getLabel();
         if (!sortedMapOfCategories.containsKey(propertyCategory)) {
            // A new category gets a label map seeded with the current property through an instance
            // initializer.
            sortedMapOfCategories.put(propertyCategory, new TreeMap<String, Property>() {
               {
                  put(propertyLabel, property);
               }
            });
         } else {
            // No property with the same category and label exists
            if (!sortedMapOfCategories.get(propertyCategory).containsKey(propertyLabel)) {
               sortedMapOfCategories.get(propertyCategory).put(propertyLabel, property);
            }
         }
      }

      // Flatten the sorted maps into a single list.
      List<Property> sortedListOfOVFProperties = new ArrayList<Property>();
      for (Map<String, Property> properies : sortedMapOfCategories.values()) {
         for (Property property : properies.values()) {
            sortedListOfOVFProperties.add(property);
         }
      }
      // Replaces the list rather than reordering it, so the result can hold fewer entries than the
      // input when duplicates were dropped.
      propertyParams.setProperties(sortedListOfOVFProperties);
   }

   /**
    * Parses and adds all non configurable properties to OVF properties list as warnings in ovfData
    * POJO.
    *
    * @param ovfData
    * @param context
    */

   @SuppressWarnings("unchecked")
   public static void addNonConfigurableProperties(OvfQueryResult ovfData, List<Object> context) {
      if (ovfData == null || ovfData.warnings == null || ovfData.warnings.isEmpty()) {
         return;
      }
      PropertyParams propertyParams =
            CollectionUtil.getObjectByType(context, PropertyParams.class);
      if (propertyParams == null || propertyParams.getProperties() == null) {
         return;
      }
      List<Property> allProperties = propertyParams.getProperties();
      // Only the first warning named PROPERTIES_WARNING is parsed; any others are ignored.
      for (OvfWarning ovfWarning : ovfData.warnings) {
         if (PROPERTIES_WARNING.equals(ovfWarning.getName())) {
            parseNonConfigurableProperties(ovfWarning, allProperties);
            break;
         }
      }
   }

   @SuppressWarnings("unchecked")
   public static void parseNonConfigurableProperties(OvfWarning ovfWarning,
         List<Property> allProperties) {
      Map<String, Object> map;
      try {
         // On a parse failure the warning is logged and allProperties is left unchanged.
         map = JsonUtil.mapFromJson(ovfWarning.getValue());
      } catch (IOException e) {
         _logger.error("Error while parsing ovf warning: " + ovfWarning.getValue());
         return;
      }
      Object[] propertiesValues = (Object[]) map.get(PROPERTIES_KEY);
      // Parse and store all non-configurable properties to OVF properties.
      for (Object propertyValues : propertiesValues) {
         Map<String, String> propertyValuesMap = (Map<String, String>) propertyValues;
         String id = propertyValuesMap.get(ID);
         String type = propertyValuesMap.get(TYPE);
         // Entries whose type is missing or not in the prefix, separator, suffix form are skipped.
         if (type != null && type.contains(TYPE_SEPARATOR) && type.startsWith(TYPE_PREFIX)
               && type.endsWith(TYPE_SUFFIX)) {
            // Keeps the text between the prefix and the first separator, e.g. "${ip:eth0}" gives
            // "ip".
            type = type.substring(2, type.indexOf(TYPE_SEPARATOR));

            // The new property uses the shortened type as both type and label, with an empty
            // category and description, so a later sortOVFProperties call groups it under the
            // empty category, which sorts first.
            Property newProperty = new Property();
            newProperty.setType(type);
            newProperty.setLabel(type);
            newProperty.setId(id);
            newProperty.setCategory("");
            newProperty.setDescription("");
            allProperties.add(newProperty);
         }
      }
   }
}
