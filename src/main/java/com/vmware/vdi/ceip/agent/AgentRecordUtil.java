/*
 * Turns an AgentRecord into a CEIP IRecord, scrubbing the entity id and every body value by the
 * scrub type that each one carries. getRecord picks the entity id scrubber and builds the record
 * under a "view/agent/" keyspace. It then walks the body through scrubObject, which recurses into
 * maps and collections and scrubs AgentRecord.Value leaves. Anything that scrubs to null is
 * dropped, and so is any container left empty, so only the values that survive scrubbing reach the
 * record.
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
   private AgentRecordUtil() {
   }

   /**
    * Returns null for every input. scrubberFor hands it out for unrecognised scrub types, and
    * getRecord tests for this exact instance.
    */
   private static final ScrubUtil.IScrubber discardingScrubber =
      new ScrubUtil.IScrubber() {
         @Override
         public Object scrub(Object val) {
            return null;
         }
      };

   /**
    * Switching on a String throws NullPointerException when it is null, so the scrub attribute
    * must not be null.
    */
   private static ScrubUtil.IScrubber scrubberFor(String scrubAttr) {
      // Unknown scrub types fall back to the discarding scrubber
      switch (scrubAttr) {
         case "NONE":
            return ScrubUtil.getNullScrubber();

         case "HASH":
            return ScrubUtil.getHashScrubber();

         case "PATH":
            return ScrubUtil.getPathScrubber();
      }

      return discardingScrubber;
   }

   private static Object scrubValue(AgentRecord.Value value) {
      ScrubUtil.IScrubber scrub = scrubberFor(value.getScrub());
      return scrub.scrub(value.getValue());
   }

   private static List<Object> scrubCollection(Collection<?> objs) {
      List<Object> list = new ArrayList<Object>();
      for (Object o : objs) {
         Object s = scrubObject(o);
         if (s != null) {
            list.add(s);
         }
      }
      // An empty list becomes null so the parent drops it: a list of plain strings, for example,
      // scrubs to nothing and vanishes.
      return list.isEmpty() ? null : list;
   }

   private static Map<String, Object> scrubMap(Map<String, Object> objs) {
      Map<String, Object> map = new HashMap<String, Object>();
      for (Map.Entry<String, Object> entry: objs.entrySet()) {
         Object s = scrubObject(entry.getValue());
         if (s != null) {
            map.put(entry.getKey(), s);
         }
      }
      return map.isEmpty() ? null : map;
   }

   private static Object scrubObject(Object o) {
      if (o instanceof Map) {
         // Unchecked cast: any map met here is taken to have String keys.
         return scrubMap((Map<String, Object>) o);
      } else if (o instanceof Collection) {
         return scrubCollection((Collection<?>) o);
      } else if (o instanceof AgentRecord.Value) {
         return scrubValue((AgentRecord.Value) o);
      }

      // Raw values that are not wrapped in AgentRecord.Value are discarded.
      return null;
   }

   public static IRecord getRecord(String viewKeySpace, AgentRecord agentRecord) {
      ScrubUtil.IScrubber scrub = scrubberFor(agentRecord.getEntityIdScrub());
      // Identity check: an unknown entity id scrub type yields no record at all, rather than a
      // record with a null id.
      if (scrub == discardingScrubber) {
         return null;
      }

      // The cast requires the chosen scrubber to return a String or null.
      String entityId  = (String) scrub.scrub(agentRecord.getEntityId());
      // A keyspace of "abc" becomes "view/agent/abc".
      IRecord record = RecordFactory.getInstance().getRecord(
         "view/agent/" + viewKeySpace,
         agentRecord.getEntityType(),
         entityId,
         agentRecord.getDataType());

      Map<String, Object> body =  scrubMap(agentRecord.getBody());
      // A null body means that no value survived scrubbing, so no record is returned.
      if (body == null || body.isEmpty()) {
         return null;
      }
      record.getBody().putAll(body);
      return record;
   }
}
