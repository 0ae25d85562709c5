/*
 * Converts an AgentRecord into an IRecord named "view/agent/<componentName>", scrubbing the entity
 * id and every body value with the scrubber that each value names. The body is walked recursively.
 * Maps and collections are rebuilt without any values that scrub to null, and a container left
 * empty becomes null, so only surviving values reach the record. An unknown entity-id scrub name,
 * or a body that scrubs to nothing, makes getRecord return null.
 */
package com.vmware.vdi.ceip.agent;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.collector.ScrubUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentRecordUtil {
   private AgentRecordUtil() {}
   
   // Marks an unknown scrub name; it drops every value
   private static final ScrubUtil.IScrubber defaultScrubber = new ScrubUtil.IScrubber() {
      @Override
      public Object scrub(Object value) {
         return null;
      }
   };

   /**
    * Matching is case-sensitive, so "hash" falls to the default and its value is dropped. A null
    * name throws NullPointerException from the String switch.
    */
   private static ScrubUtil.IScrubber getScrubberByName(String scrub) {

      switch (scrub) {
      case "HASH":
         return ScrubUtil.getHashScrubber();
      case "NONE":
         return ScrubUtil.getNullScrubber();
      case "PATH":
         return ScrubUtil.getPathScrubber();
      default:
         return defaultScrubber;
      }
   }
   
   private static Object scrubValue(AgentRecord.Value value) {
      return getScrubberByName(value.getScrub()).scrub(value.getValue());
   }
   
   /**
    * Order is kept. For example, [Value(HASH), Value(bogus)] yields a one-element list, while
    * [Value(bogus)] yields null rather than an empty list.
    */
   private static List<Object> scrubCollection(Collection<?> collection) {
      List<Object> scrubbed = new ArrayList<>();

      for (Object obj: collection) {
         obj = scrub2(obj);

         if (obj != null) {
            scrubbed.add(obj);
         }
      }

      return scrubbed.isEmpty() ? null : scrubbed;
   }
   
   /**
    * Keys are kept unchanged. Entries whose value scrubs to null are left out, and an all-dropped
    * map becomes null.
    */
   private static Map<String, Object> scrubMap(Map<String, Object> map) {
      Map<String, Object> scrubbed = new HashMap<>();

      for (Map.Entry<String, Object> entry: map.entrySet()) {
         Object val = scrub2(entry.getValue());
         
         if (val != null) {
            scrubbed.put(entry.getKey(), val);
         }
      }

      return scrubbed.isEmpty() ? null : scrubbed;
   }

   /**
    * Map is tested before Collection. Bare strings or numbers not wrapped in a Value return null,
    * so only Value leaves can survive.
    */
   private static Object scrub2(Object obj) {
      if (obj instanceof Map) {
         return scrubMap((Map<String, Object>)obj);
      } else if (obj instanceof Collection) {
         return scrubCollection((Collection<?>)obj);
      } else if (obj instanceof AgentRecord.Value) {
         return scrubValue((AgentRecord.Value)obj);
      } else {
         return null;
      }
   }
   
   public static IRecord getRecord(String componentName, AgentRecord record) {

      ScrubUtil.IScrubber scrubber = getScrubberByName(record.getEntityIdScrub());
      // The record is abandoned before any body work, so an unknown entity-id scrub never produces
      // a record.
      if (scrubber == defaultScrubber) {
         return null;
      }

      String entityId = (String)scrubber.scrub(record.getEntityId());
      
      IRecord iRecord = RecordFactory.getInstance().getRecord("view/agent/" + componentName, record.getEntityType(),
         entityId, record.getDataType());

      // A record carrying only an entity id is never returned. At least one body value must
      // survive scrubbing.
      Map<String, Object> body = scrubMap(record.getBody());
      if (body == null || body.isEmpty()) {
         return null;
      }

      iRecord.getBody().putAll(body);
      return iRecord;
   }
}
