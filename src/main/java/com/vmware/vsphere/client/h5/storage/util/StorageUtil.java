/*
 * Collects helpers for storage views: converting disk block addresses to bytes, running property
 * queries and reshaping their results into maps, and producing localized labels and display
 * strings for datastore types, flags, storage paths and Fibre Channel or iSCSI targets. The query
 * helpers send a request through the given QueryExecutor and pass the returned values to
 * mapPropertyNamesToValues or mapPropertyNamesToMultipleValues. The formatting helpers do not
 * depend on each other, and the path formatter and the target formatter return empty text for
 * missing inputs.
 */
package com.vmware.vsphere.client.h5.storage.util;

import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.FibreChannelTargetTransport;
import com.vmware.vim.binding.vim.host.InternetScsiTargetTransport;
import com.vmware.vim.binding.vim.host.TargetTransport;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.common.model.PropertyValueData;
import com.vmware.vsphere.client.storage.adapters.StoragePathData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageUtil {

   private static final long BLOCK_SIZE_DEFAULT = 512L;

   public static final String NFS3 = "NFS";
   public static final String NFS41 = "NFS41";
   private static final String VVOL = "vvol";
   private static final String VMFS = "vmfs";

   private static final String PATH_RUNTIME_NAME_TMPL = "%s:C%s:T%s:L%s";

   /**
    * A zero block size falls back to 512 bytes. Block 100 with size 0 gives 51,200; with size 4096
    * it gives 409,600.
    */
   public static long lbaToBytes(DiskDimensions.Lba lba) {
      long blockSize = (lba.blockSize == 0) ? BLOCK_SIZE_DEFAULT : lba.blockSize;
      return (lba.block * blockSize);
   }

   /**
    * Builds a query for one object, then attaches a parameter to each requested property name that
    * has an entry in propertyParams. Only the first result item is mapped, and no result gives an
    * empty map.
    */
   public static Map<String, Object> requestPropertiesWithParams(QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder, Object mor,
         String[] propertyNames, Map<String, Object> propertyParams) throws Exception {

      QuerySpec querySpec = querySpecBuilder.buildQuerySpec(mor, propertyNames);

      for (PropertySpec propertySpec : querySpec.resourceSpec.propertySpecs) {
         if (propertySpec.propertyNames != null) {
            List<ParameterSpec> parameterSpecs = new ArrayList<ParameterSpec>();
            for (String propertyName : propertySpec.propertyNames) {
               if (propertyParams.containsKey(propertyName)) {
                  ParameterSpec paramSpec = new ParameterSpec();
                  paramSpec.propertyName = propertyName;
                  paramSpec.parameter = propertyParams.get(propertyName);
                  parameterSpecs.add(paramSpec);
               }
            }
            // Every spec with property names gets its parameters replaced, even by an empty array
            // when no name matches.
            propertySpec.parameters = parameterSpecs.toArray(new ParameterSpec[]{});
         }
      }
      ResultSet resultSet = queryExecutor.getData(querySpec);

      if (resultSet != null && resultSet.items != null && resultSet.items.length > 0) {
         return mapPropertyNamesToValues(resultSet.items[0].properties);
      } else {
         return new HashMap<String, Object>();
      }
   }

   /**
    * Queries for and returns a map of property name to value pairs
    * for a single requested object and given set of property names
    */
   public static Map<String, Object> requestProperties(QueryExecutor queryExecutor,
         Object mor, String[] propertyNames) throws Exception {
      // A null result from the executor yields an empty map, because the mapper accepts null.
      PropertyValue[] propertyValues = queryExecutor.getProperties(mor, propertyNames);

      return mapPropertyNamesToValues(propertyValues );
   }

   /**
    * Queries for and returns a map of property name to a map of resource objects and values pairs
    * for a multiples of specified objects and given set of property names.
    * Example: data.get(Datastore/name) will return a map with object reference to
    *   datastore name: {MOR(vm-1234): "Datastore name"}
    */
   public static Map<String, Object> requestPropertiesForMultipleObjects(QueryExecutor queryExecutor,
         Object[] objects, String[] propertyNames) throws Exception {
      PropertyValue[] propertyValues = queryExecutor.getProperties(objects, propertyNames);

      return mapPropertyNamesToMultipleValues(propertyValues);
   }

   /**
    * Maps retrieved property values from the service to map of property names and
    * their corresponding values
    * @return Map of property name and its value e.g. "name": "some_value"
    */
   public static Map<String, Object> mapPropertyNamesToValues(PropertyValue[] propertyValues){

      // Null input gives an empty map, and when a property name repeats, the last value wins.
      Map<String, Object> result = new HashMap<String, Object>();

      if (propertyValues != null) {
         for (PropertyValue propValue : propertyValues) {
            result.put(propValue.propertyName, propValue.value);
         }
      }
      return result;
   }

   /**
    * Maps retrieved property values of different resources
    * from the service to map of property names and their corresponding values for
    * all the resources.
    * @return Map of property name and its value for object reference to
    * datastore name map e.g. "Datastore/name": {MOR(vm-1234): "Datastore name"}
    */
   public static Map<String, Object> mapPropertyNamesToMultipleValues(PropertyValue[] propertyValues) {
      Map<String, Object> result = new HashMap<String, Object>();
      if (propertyValues != null) {
         for (PropertyValue property : propertyValues) {
            // The first value for a name creates that name's inner map. A later value with the
            // same name and resource overwrites the earlier one. Each resourceObject must be a
            // ManagedObjectReference, or the cast throws ClassCastException.
            if (!result.containsKey(property.propertyName)) {
               result.put(property.propertyName, new HashMap<ManagedObjectReference, Object>());
            }
            @SuppressWarnings("unchecked")
            Map<ManagedObjectReference, Object> resultsPerValue = (Map<ManagedObjectReference, Object>)
               result.get(property.propertyName);

            resultsPerValue.put((ManagedObjectReference)property.resourceObject, property.value);
         }
      }
      return result;
   }

   /**
    * Computes the value to be displayed with the locale corresponding to the flash/hdd values.
    */
   public static String formatFlash(Boolean isFlash) {
      // Null counts as not flash, so it gets the hdd label.
      if ((isFlash != null) && (isFlash == true)) {
         return StorageStringUtil.getString("flash");
      } else {
         return StorageStringUtil.getString("hdd");
      }
   }

   /**
    * Formatting datastore type
    */
   public static String formatDatastoreType(String dsType) {
      // Matching ignores case, unlike DatastoreDetailsData.getFormattedType. NFS 4.1 is checked
      // first, and unknown types, including null, are returned unchanged.
      if (NFS41.equalsIgnoreCase(dsType)) {
         return StorageStringUtil.getString("datastore.nfs41");
      } else if (NFS3.equalsIgnoreCase(dsType)) {
         return StorageStringUtil.getString("datastore.nfs3");
      } else if (VVOL.equalsIgnoreCase(dsType)) {
         return StorageStringUtil.getString("datastore.vvol");
      } else {
         return dsType;
      }
   }

   public static PropertyValueData newPropValueDataWithKey(String labelKey, String value) {
      // Only the label key is localized; the value is passed as given.
      return PropertyValueData.newInstance(StorageStringUtil.getString(labelKey), value);
   }

   public static String formatSupportedValue(Boolean supported) {
      // Only Boolean.TRUE gives the supported label; false and null both give not supported.
      if (Boolean.TRUE.equals(supported)) {
         return StorageStringUtil.getString("supported");
      } else {
         return StorageStringUtil.getString("notSupported");
      }
   }

   public static String formatEnabledValue(Boolean enabled) {
      // Same rule: null counts as disabled.
      if (Boolean.TRUE.equals(enabled)) {
         return StorageStringUtil.getString("enabled");
      } else {
         return StorageStringUtil.getString("disabled");
      }
   }

   public static boolean isVmfsDsType(String dsType) {
      // The match ignores case, so "VMFS" and "vmfs" both match, while null does not.
      return VMFS.equalsIgnoreCase(dsType);
   }

   public static String formatPathRuntimeName(StoragePathData data) {
      // Any missing adapter, path or number yields an empty string rather than a partial name.
      // Otherwise device "hba2", channel 0, target 1 and LUN 3 give "hba2:C0:T1:L3".
      if (data.pathHba == null || data.path == null
            || data.pathHba.device == null || data.path.channelNumber == null
            || data.path.targetNumber == null || data.path.lunNumber == null) {
         return "";
      }
      return String.format(PATH_RUNTIME_NAME_TMPL,
            data.pathHba.device,
            data.path.channelNumber,
            data.path.targetNumber,
            data.path.lunNumber);
   }

   /**
    * Fibre Channel targets give the formatted node and port names joined by a space. iSCSI targets
    * give the iSCSI name, or a localized placeholder, then a colon and the comma-separated
    * addresses. A null or any other transport type gives empty text.
    */
   public static String formatTargetStringForPath(TargetTransport transport) {
      String formatted = "";
      if (transport == null) {
         return formatted;
      }

      if (transport instanceof FibreChannelTargetTransport) {
         FibreChannelTargetTransport fibreTransport = (FibreChannelTargetTransport) transport;
         String nodeName = formatWWPN(fibreTransport.getNodeWorldWideName());
         String portName = formatWWPN(fibreTransport.getPortWorldWideName());
         if (StringUtil.isNullOrEmpty(nodeName) && StringUtil.isNullOrEmpty(portName)) {
            return formatted;
         }
         if (StringUtil.isNullOrEmpty(nodeName)) {
            return portName;
         }
         if (StringUtil.isNullOrEmpty(portName)) {
            return nodeName;
         }
         formatted = String.format("%s %s", nodeName, portName);
      } else if (transport instanceof InternetScsiTargetTransport) {
         InternetScsiTargetTransport iscsiTransport = (InternetScsiTargetTransport) transport;
         StringBuilder ipAddressesStringBuilder = new StringBuilder();
         String[] ipAddresses = iscsiTransport.address;
         // Addresses are joined by ", " with no trailing separator: ["a1", "a2"] with name "n"
         // gives "n:a1, a2".
         for (int i = 0; i < ipAddresses.length; i++) {
            String ipAddress = ipAddresses[i];
            ipAddressesStringBuilder.append(ipAddress);
            if (i < ipAddresses.length - 1) {
               ipAddressesStringBuilder.append(", ");
            }
         }
         String ipAddressesString = ipAddressesStringBuilder.toString();
         // Empty text is returned only when both the name and the address list are empty. A
         // missing name alone is replaced by the placeholder.
         if (StringUtil.isNullOrEmpty(iscsiTransport.iScsiName) &&
               StringUtil.isNullOrEmpty(ipAddressesString)) {
            return formatted;
         }
         String name = !StringUtil.isNullOrEmpty(iscsiTransport.iScsiName) ?
               iscsiTransport.iScsiName : StorageStringUtil.getString("storage.adapters.iscsi.noName");
         formatted = String.format("%s:%s", name, ipAddressesString);
      }
      return formatted;
   }

   /**
    * Prints the number in lowercase hex and pads it to an even digit count. It then inserts colons
    * between digit pairs from right to left, so earlier insert positions stay valid: 0xabc becomes
    * "abc", then "0abc", then "0a:bc".
    */
   private static String formatWWPN(long wwpn) {
      StringBuilder builder = new StringBuilder(Long.toString(wwpn, 16));
      if (builder.length() % 2 != 0) {
         builder.insert(0, "0");
      }
      for (int i = builder.length() - 2; i > 0; i -= 2) {
         builder.insert(i, ":");
      }
      return builder.toString();
   }
}
