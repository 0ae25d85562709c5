/*
 * Overrides the TrackerUpdaterWrapper setters so that configured values replace the ones coming
 * from the VC before the parent's change check and write. Each setter looks up a key built from
 * the tracker object's id and the attribute name in the supplied map, falling back to an "all"
 * key. A raw string that is found is parsed into the setter's type and passed on instead of the
 * real value. Mocked list add and remove calls become a full setStringList of the mocked list.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class MockingTrackerUpdaterWrapper extends TrackerUpdaterWrapper {

   private static final Logger log = Logger.getLogger(MockingTrackerUpdaterWrapper.class);

   private static final String ALL_MOID = "all";

   /**
    * Keys are strings shaped like "vccache.mocking.<moid>.<attribute>", and values are the raw
    * text parsed by the deserialize helpers.
    */
   private final Map<String, String> mockingNVPs;

   public MockingTrackerUpdaterWrapper(TrackerObject ob, Map<String, String> mockingNVPs) {
      super(ob);
      this.mockingNVPs = mockingNVPs;
   }

   public MockingTrackerUpdaterWrapper(TrackerObject ob, boolean validated,
      Map<String, String> mockingNVPs) {
      super(ob, validated);
      this.mockingNVPs = mockingNVPs;
   }

   private String getAllKey(String attributeName) {
      return getKey(ALL_MOID, attributeName);
   }

   private String getKey(String moid, String attributeName) {
      StringBuilder sb = new StringBuilder("vccache.mocking.");
      sb.append(moid);
      sb.append('.');
      sb.append(attributeName);
      return sb.toString();
   }

   /**
    * Example: for object "host-7" and attribute "vendor" the lookup tries
    * "vccache.mocking.host-7.vendor", then "vccache.mocking.all.vendor", so a per-object entry
    * wins over the "all" entry. The debug message reports whichever key matched.
    */
   private String getRawMockedValue(String moid, String attributeName) {
      String key = getKey(moid, attributeName);
      String value = mockingNVPs.get(key);
      if (value == null) {
         key = getAllKey(attributeName);
         value = mockingNVPs.get(key);
      }
      if (log.isDebugEnabled() && value != null) {
         log.debug("Mocked value returned for property " + attributeName + " on " + moid + ": "
            + key + "=" + value);
      }
      return value;
   }

   @Override
   public void setLong(String name, Long value) {
      // Check property value for mocking
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      if (rawMockedValue != null) {
         value = deserializeLong(rawMockedValue);
      }
      super.setLong(name, value);
   }

   @Override
   public void setString(String name, String value) {
      // Check property value for mocking
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      if (rawMockedValue != null) {
         // An empty mocked string stores null rather than "".
         value = rawMockedValue.isEmpty() ? null : rawMockedValue;
      }
      super.setString(name, value);
   }

   @Override
   public void setStringList(String name, List<String> values) {
      // Check property value for mocking
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      if (rawMockedValue != null) {
         values = deserializeStringList(rawMockedValue);
      }
      super.setStringList(name, values);
   }

   @Override
   public void setInteger(String name, Integer value) {
      // Check property value for mocking
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      if (rawMockedValue != null) {
         value = deserializeInteger(rawMockedValue);
      }
      super.setInteger(name, value);
   }

   @Override
   public void addStringToList(String name, String value, boolean uniq) {
      // Check property value for mocking
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      // When mocked, the requested element is ignored and the whole list is replaced, so repeated
      // adds cannot drift away from the mocked value.
      if (rawMockedValue == null) {
         super.addStringToList(name, value, uniq);
      } else {
         super.setStringList(name, deserializeStringList(rawMockedValue));
      }
   }

   @Override
   public void removeStringFromList(String name, String value, boolean allCopies) {
      // Check property value for mocking
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      if (rawMockedValue == null) {
         super.removeStringFromList(name, value, allCopies);
      } else {
         super.setStringList(name, deserializeStringList(rawMockedValue));
      }
   }

   @Override
   public void setNVP(String name, TrackerObject.NVP value) {
      String rawMockedValue = getRawMockedValue(parent_to.getId(), name);
      if (rawMockedValue != null) {
         value = deserializeNVP(rawMockedValue);
      }
      super.setNVP(name, value);
   }

   /**
    * Empty or unparsable text gives null, which the parent then compares with the stored value
    * like any other null.
    */
   private Long deserializeLong(String value) {
      if (StringUtils.isEmpty(value)) {
         return null;
      }
      try {
         return Long.valueOf(value);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Example: "[a,b]" gives [a, b], "[]" splits into one empty member and gives an empty list, and
    * text lacking either bracket gives null.
    */
   private List<String> deserializeStringList(String values) {
      if (StringUtils.isEmpty(values)) {
         return null;
      }
      // Expects a bracketed, comma separated list such as [a,b]
      if (!values.startsWith("[") || !values.endsWith("]")) {
         return null;
      }
      values = values.substring(1, values.length() - 1);
      String[] members = values.split(",");
      if (ArrayUtils.isEmpty(members) || (members[0].isEmpty())) {
         return Collections.emptyList();
      }
      return Arrays.asList(members);
   }

   private Integer deserializeInteger(String value) {
      if (StringUtils.isEmpty(value)) {
         return null;
      }
      try {
         return Integer.valueOf(value);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Example: "[CONNECTED,connected]" gives an NVP of those two strings; any other member count
    * gives null.
    */
   private TrackerObject.NVP deserializeNVP(String nvp) {
      // Expects a two element list such as [name,value]
      List<String> nvpList = deserializeStringList(nvp);
      if ((nvpList == null) || (nvpList.size() != 2)) {
         return null;
      }
      return new TrackerObject.NVP(nvpList.get(0), nvpList.get(1));
   }
}
