/*
 * Wraps a service configuration manager's per-service queries for the client. Each public query
 * resolves the service id from an InternalServiceInfo, calls the manager, and turns a missing
 * manager, a missing service or a ServiceManagerFault into null instead of an exception.
 * getSettings dispatches on a "settings."-prefixed property path. A trailing "@info.immutable" is
 * answered from resource registration. A trailing "@info" returns the resource's definition
 * converted to a TypeNodeDescriptor, and any other path returns the resource's configuration as a
 * DynamicObject of name/value pairs. convertToParameterArray goes the other way, from a value map
 * to manager Parameters; the class holds no state beyond its logger.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.cis.cm.common.ScmDataTypes;
import com.vmware.vim.binding.sca.configuration.Configuration;
import com.vmware.vim.binding.sca.configuration.ConfigurationDefinition;
import com.vmware.vim.binding.sca.configuration.Parameter;
import com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager;
import com.vmware.vim.binding.sca.configuration.metadata.PropertyDescriptor;
import com.vmware.vim.binding.sca.configuration.metadata.TypeDescriptor;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.data.common.DynamicObject;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;
import com.vmware.vise.metadata.PropertyNodeDescriptor;
import com.vmware.vise.metadata.TypeNodeDescriptor;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ScmUtil {
   private static final Log   _logger                        = LogFactory
                                                                   .getLog(ScmUtil.class);

   public static final String RESOURCE_REGISTERED_PROPERTY   = "configurationRegistered";

   public static final String RESOURCES_PROPERTY             = "resources";
   public static final String CONFIGURATIONS_PROPERTY        = "configurations";
   public static final String DEFINITIONS_PROPERTY           = "definitions";

   public static final String MUTATION_MAPPING_PROPERTY      = "settings.{resourceKey*}";
   /**
    * Matches the literal text "settings."; getSettings removes its first occurrence from a
    * property path to get the manager's query path.
    */
   private static final String SETTINGS_PREFIX_REGEX         = "settings(\\.)";
   /**
    * Used with String.matches, so the whole path must match: "settings.log" is a settings
    * property, while "settings." and "mysettings.log" are not.
    */
   private static final String ALL_SETTINGS_PROPERTY_REGEX   = SETTINGS_PREFIX_REGEX
                                                                   + "(.+)";
   /**
    * Despite the names, this and the next constant are used with endsWith as literal suffixes, not
    * as regular expressions.
    */
   private static final String SETTINGS_INFO_PROP_REGEX      = "@info";
   private static final String SETTINGS_INFO_IMMUTABLE_PROP_REGEX = SETTINGS_INFO_PROP_REGEX
                                                                   + ".immutable";

   /**
    * A null path is never a settings property.
    */
   public static boolean isSettingsProperty(String propertyPath) {
      if (propertyPath == null) {
         return false;
      }
      return propertyPath.matches(ALL_SETTINGS_PROPERTY_REGEX);
   }

   /**
    * Registered means the manager returns at least one resource for the service; any exception,
    * including one from a null manager, counts as not registered.
    */
   public static boolean isResourceRegistered(ServiceConfigurationManager scm,
                                              InternalServiceInfo serviceInfo) {
      String serviceId = getServiceId(serviceInfo);
      try {
         String[] resources = scm.getResources(serviceId);
         return resources != null && resources.length != 0;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * A null result covers a null manager, a null service or service id, and a fault alike.
    */
   public static String[] getResources(ServiceConfigurationManager scm,
                                       InternalServiceInfo serviceInfo) {
      String serviceId = getServiceId(serviceInfo);
      if (scm != null && serviceId != null) {
         try {
            return scm.getResources(serviceId);
         } catch (ServiceManagerFault e) {
            return null;
         }
      }
      return null;
   }

   public static Configuration[] getConfigurations(ServiceConfigurationManager scm,
                                                   InternalServiceInfo serviceInfo) {
      String serviceId = getServiceId(serviceInfo);
      if (scm != null && serviceId != null) {
         try {
            return scm.getConfigurations(serviceId);
         } catch (ServiceManagerFault e) {
            return null;
         }
      }
      return null;
   }

   /**
    * Resource titles are localized in place on the returned definitions before they reach the
    * caller.
    */
   public static ConfigurationDefinition[] getDefinitions(ServiceConfigurationManager scm,
                                                          InternalServiceInfo serviceInfo) {
      String serviceId = getServiceId(serviceInfo);
      if (scm != null && serviceId != null) {
         try {
            return localizeResourceTitles(scm.getDefinitions(serviceId));
         } catch (ServiceManagerFault e) {
            return null;
         }
      }
      return null;
   }

   public static Object getSettings(ServiceConfigurationManager scm,
                                    InternalServiceInfo serviceInfo,
                                    String path) {
      String serviceId = getServiceId(serviceInfo);
      if (scm != null && serviceId != null && path != null) {
         // For example "settings.logging.level" becomes the query path "logging.level".
         String queryPath = path.replaceFirst(SETTINGS_PREFIX_REGEX, "");
         // Answers Boolean false when the service has registered resources and null otherwise; it
         // never answers true.
         if (queryPath.endsWith(SETTINGS_INFO_IMMUTABLE_PROP_REGEX)) {
            // is resource immutable?
            if (isResourceRegistered(scm, serviceInfo)) {
               return false;
            } else {
               return null;
            }
         } else if (queryPath.endsWith(SETTINGS_INFO_PROP_REGEX)) {
            // Drops "@info" plus one separator character before it. For example "logging.@info"
            // has length 13, and 13 - 5 - 1 = 7 gives the resource key "logging".
            String resourceKey = queryPath.substring(0, queryPath.length()
                  - SETTINGS_INFO_PROP_REGEX.length() - ".".length());
            try {
               return convertToTypeNodeDescriptor(scm.getDefinition(serviceId,
                     resourceKey));
            } catch (ServiceManagerFault e) {
               // A fault yields an empty descriptor rather than null, while a null definition from
               // the manager yields null.
               return new TypeNodeDescriptor();
            }
         } else {
            try {
               // Null when the manager has no configuration for the path or the configuration has
               // no parameters.
               return convertToDynamicObject(scm.getConfiguration(serviceId,
                     queryPath));
            } catch (ServiceManagerFault e) {
               return null;
            }
         }
      }
      return null;
   }

   /**
    * Both a null map and a map that yields no parameters give null, never an empty array.
    */
   public static Parameter[] convertToParameterArray(Map<String, Object> values) {
      if (values == null) {
         return null;
      }
      // Convert params for service configuration
      List<Parameter> parameters = new ArrayList<>();
      Parameter param;
      for (Map.Entry<String, Object> entry : values.entrySet()) {
         param = convertToParameter(entry);
         if (param != null) {
            parameters.add(param);
         }
      }
      if (parameters.isEmpty()) {
         return null;
      } else {
         return parameters.toArray(new Parameter[parameters.size()]);
      }
   }

   /**
    * The value is sent as its toString text; a null value stays null in the parameter.
    */
   private static Parameter convertToParameter(Map.Entry<String, Object> entry) {
      if (entry == null) {
         return null;
      }
      String key = entry.getKey();
      Object rawValue = entry.getValue();
      String value = null;
      if (rawValue != null) {
         value = rawValue.toString();
      }

      Parameter param = new Parameter();
      param.setName(key);
      param.setValue(value);
      return param;
   }

   /**
    * One NameValuePair per parameter, in the manager's order; a configuration with no parameters
    * is treated like no configuration.
    */
   private static DynamicObject convertToDynamicObject(Configuration configuration) {
      if (configuration == null) {
         return null;
      }

      Parameter[] configParams = configuration.getParameters();
      if (configParams == null || configParams.length == 0) {
         return null;
      }

      DynamicObject dynamicObject = new DynamicObject();
      dynamicObject.properties = new NameValuePair[configParams.length];
      int i = 0;
      for (Parameter param : configParams) {
         dynamicObject.properties[i++] = new NameValuePair(param.getName(),
               param.getValue());
      }
      return dynamicObject;
   }

   /**
    * Builds a client descriptor from the definition's metadata, passing every text field through
    * LocalizationUtil. Note that the metadata name feeds the descriptor title and the metadata
    * title feeds its name.
    */
   private static TypeNodeDescriptor convertToTypeNodeDescriptor(ConfigurationDefinition configDefinition) {
      if (configDefinition == null) {
         return null;
      }
      TypeNodeDescriptor typeDescriptor = new TypeNodeDescriptor();
      TypeDescriptor scmTypeDescriptor = configDefinition.getMetadata();
      // name -> title
      typeDescriptor.title = LocalizationUtil
            .getLocalizedMessage(scmTypeDescriptor.getName());
      // properties -> properties
      typeDescriptor.properties = convertToPropertyNodeDescriptor(scmTypeDescriptor
            .getProperties());
      // title -> name
      typeDescriptor.name = LocalizationUtil
            .getLocalizedMessage(scmTypeDescriptor.getTitle());
      // description -> description
      typeDescriptor.description = LocalizationUtil
            .getLocalizedMessage(scmTypeDescriptor.getDescription());
      // options -> tags
      typeDescriptor.tags = convertToMap(scmTypeDescriptor.getOptions());
      return typeDescriptor;
   }

   /**
    * An empty input array gives null rather than an empty array, matching convertToParameterArray.
    */
   private static PropertyNodeDescriptor[] convertToPropertyNodeDescriptor(PropertyDescriptor[] scmPropertyDescriptors) {
      if (scmPropertyDescriptors == null) {
         return null;
      }
      List<PropertyNodeDescriptor> propertyDescriptors = new ArrayList<>();
      PropertyNodeDescriptor propertyDescriptor;
      for (PropertyDescriptor scmProp : scmPropertyDescriptors) {
         propertyDescriptor = new PropertyNodeDescriptor();
         // staticValueSpace -> staticValueSpace
         propertyDescriptor.staticValueSpace = convertToRfwXSFacet(scmProp
               .getStaticValueSpace());
         // description -> description
         propertyDescriptor.description = LocalizationUtil
               .getLocalizedMessage(scmProp.getDescription());
         // immutable -> immutable
         propertyDescriptor.immutable = scmProp.getImmutable();
         // optional -> isOptional
         if (scmProp.getOptional() != null) {
            // Copied only when the manager supplies a value, so an absent flag leaves the
            // descriptor's own default.
            propertyDescriptor.isOptional = scmProp.getOptional();
         }
         // name -> name
         propertyDescriptor.name = scmProp.getName();
         // options -> tags
         propertyDescriptor.tags = convertToMap(scmProp.getOptions());
         // title -> title
         propertyDescriptor.title = LocalizationUtil.getLocalizedMessage(scmProp
               .getTitle());
         // type -> valueTypeName
         propertyDescriptor.valueTypeName = convertToRfwType(
               scmProp.getType().getName()
         );
         propertyDescriptors.add(propertyDescriptor);
      }
      if (propertyDescriptors.isEmpty()) {
         return null;
      } else {
         return propertyDescriptors.toArray(new PropertyNodeDescriptor[propertyDescriptors.size()]);
      }
   }

   /**
    * Facets without a type choice are logged and skipped. A null or empty input gives null, but an
    * input whose facets are all skipped gives an empty array.
    */
   private static XSFacet[] convertToRfwXSFacet(com.vmware.vim.binding.sca.configuration.metadata.XSFacet[] cisXsFacetArray) {
      if (cisXsFacetArray == null || cisXsFacetArray.length == 0) {
         return null;
      }
      List<XSFacet> xsFacets = new ArrayList<>();
      XSFacet xsFacet;
      for (com.vmware.vim.binding.sca.configuration.metadata.XSFacet xsf : cisXsFacetArray) {
         if (xsf.getType() == null || xsf.getType().getChoice() == null) {
            _logger.warn("CIS XSFacet type choice is null.");
            continue;
         }
         xsFacet = new XSFacet();
         xsFacet.type = XSFacetType.valueOf(xsf.getType().getChoice());
         xsFacet.value = xsf.getValue();
         xsFacets.add(xsFacet);
      }
      return xsFacets.toArray(new XSFacet[xsFacets.size()]);
   }

   /**
    * Entries with a null key are dropped, while a null value is kept as a null string. With
    * duplicate keys the later entry wins, and a null or empty input gives null.
    */
   private static Map<String, String> convertToMap(final KeyAnyValue[] anyKeyVals) {
      if (anyKeyVals == null || anyKeyVals.length == 0) {
         return null;
      }
      Map<String, String> result = new HashMap<>();
      Object varVal;
      String strVal;

      for (KeyAnyValue anyKeyVal : anyKeyVals) {
         if (anyKeyVal.getKey() != null) {
            varVal = anyKeyVal.getValue();
            strVal = null;
            if (varVal != null) {
               strVal = anyKeyVal.getValue().toString();
            }
            result.put(anyKeyVal.getKey(), strVal);
         }
      }
      return result;
   }

   /**
    * Case-insensitive match against ScmDataTypes names. Decimal, double and float map to "float";
    * long maps to "long"; integer, short and byte map to "int"; boolean maps to "boolean". A null
    * or unrecognized type is logged as an error and falls back to "string".
    */
   private static String convertToRfwType(String scmType) {
      if (scmType == null) {
         _logger.error("SCM type is null.");
         return "string";
      }
      if (ScmDataTypes.DECIMAL.toString().equalsIgnoreCase(scmType)) {
         return "float";
      } else if (ScmDataTypes.DOUBLE.toString().equalsIgnoreCase(scmType)) {
         return "float";
      } else if (ScmDataTypes.FLOAT.toString().equalsIgnoreCase(scmType)) {
         return "float";
      } else if (ScmDataTypes.LONG.toString().equalsIgnoreCase(scmType)) {
         return "long";
      } else if (ScmDataTypes.INTEGER.toString().equalsIgnoreCase(scmType)) {
         return "int";
      } else if (ScmDataTypes.SHORT.toString().equalsIgnoreCase(scmType)) {
         return "int";
      } else if (ScmDataTypes.BYTE.toString().equalsIgnoreCase(scmType)) {
         return "int";
      } else if (ScmDataTypes.BOOLEAN.toString().equalsIgnoreCase(scmType)) {
         return "boolean";
      } else if (ScmDataTypes.STRING.toString().equalsIgnoreCase(scmType)) {
         return "string";
      } else {
         _logger.error("SCM type is unknown. Attempting to convert to RFW string.");
         return "string";
      }
   }

   private static String getServiceId(InternalServiceInfo serviceInfo) {
      if (serviceInfo == null) {
         return null;
      }
      return serviceInfo.getServiceId();
   }

   /**
    * Mutates the given definitions and returns the same array; definitions without metadata are
    * left unchanged.
    */
   private static ConfigurationDefinition[] localizeResourceTitles(ConfigurationDefinition[] definitions) {
      for (ConfigurationDefinition definition : definitions) {
         TypeDescriptor metadata = definition.getMetadata();
         if (metadata != null) {
            // The title is a resource key, try to localize it.
            String localizedTitle = LocalizationUtil.getLocalizedMessage(metadata.getTitle());
            metadata.setTitle(localizedTitle);
         }
      }
      return definitions;
   }
}
