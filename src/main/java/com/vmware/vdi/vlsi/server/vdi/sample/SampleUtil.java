package com.vmware.vdi.vlsi.server.vdi.sample;

import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.cname.vdi.sample.SampleCName;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Carries the Sample binding types to and from the DAL: each member is stored under the
 * attribute that its path names ("base.a", "extended.f"); the string arrays are kept as a list
 * (f) and a set (g).
 */
public class SampleUtil {

   private SampleUtil() {
   }

   public static class SampleInfoUtil extends ServerUtil {
      private static final SampleCName.SampleInfoCName INFO = new SampleCName.SampleInfoCName();

      /** Fills info's base and extended data from the attributes the object holds. */
      public void read(Sample.SampleInfo info, DALEntityDefinition def, DALPartialObject po) {
         Sample.SampleBase base = new Sample.SampleBase();
         base.a = (Integer) get(def, po, INFO.base.a.cname());
         base.b = (Integer) get(def, po, INFO.base.b.cname());
         base.c = (String) get(def, po, INFO.base.c.cname());
         Sample.SampleExtendedData extended = new Sample.SampleExtendedData();
         extended.d = (Calendar) get(def, po, INFO.extended.d.cname());
         extended.e = (String) get(def, po, INFO.extended.e.cname());
         extended.f = toArray((java.util.Collection<?>) get(def, po, INFO.extended.f.cname()));
         extended.g = toArray((java.util.Collection<?>) get(def, po, INFO.extended.g.cname()));
         info.base = base;
         info.extended = extended;
      }

      /** Sets every attribute from info, absent members as null. */
      public void write(Sample.SampleInfo info, DALEntityDefinition def, DALPartialObject po) {
         Sample.SampleBase base = info.base != null ? info.base : new Sample.SampleBase();
         Sample.SampleExtendedData extended =
               info.extended != null ? info.extended : new Sample.SampleExtendedData();
         def.setInPartialObject(po, INFO.base.a.cname(), base.a);
         def.setInPartialObject(po, INFO.base.b.cname(), base.b);
         def.setInPartialObject(po, INFO.base.c.cname(), base.c);
         def.setInPartialObject(po, INFO.extended.d.cname(), extended.d);
         def.setInPartialObject(po, INFO.extended.e.cname(), extended.e);
         def.setInPartialObject(po, INFO.extended.f.cname(),
               extended.f == null ? null : new ArrayList<String>(Arrays.asList(extended.f)));
         def.setInPartialObject(po, INFO.extended.g.cname(),
               extended.g == null ? null : new LinkedHashSet<String>(Arrays.asList(extended.g)));
      }

      /**
       * Applies updates keyed by member path; a path that names no member, or a value of another
       * type, is an InvalidArgument fault and nothing is applied.
       */
      public void update(Sample.SampleInfo info, Map<String, Object> updates) {
         Sample.SampleBase base = info.base != null ? info.base : new Sample.SampleBase();
         Sample.SampleExtendedData extended =
               info.extended != null ? info.extended : new Sample.SampleExtendedData();
         Sample.SampleBase newBase = new Sample.SampleBase(base.a, base.b, base.c);
         Sample.SampleExtendedData newExtended = new Sample.SampleExtendedData();
         newExtended.d = extended.d;
         newExtended.e = extended.e;
         newExtended.f = extended.f;
         newExtended.g = extended.g;
         for (Map.Entry<String, Object> u : updates.entrySet()) {
            String key = u.getKey();
            Object value = u.getValue();
            if (INFO.base.a.cname().equals(key)) {
               newBase.a = cast(key, value, Integer.class);
            } else if (INFO.base.b.cname().equals(key)) {
               newBase.b = cast(key, value, Integer.class);
            } else if (INFO.base.c.cname().equals(key)) {
               newBase.c = cast(key, value, String.class);
            } else if (INFO.extended.d.cname().equals(key)) {
               newExtended.d = cast(key, value, Calendar.class);
            } else if (INFO.extended.e.cname().equals(key)) {
               newExtended.e = cast(key, value, String.class);
            } else if (INFO.extended.f.cname().equals(key)) {
               newExtended.f = cast(key, value, String[].class);
            } else if (INFO.extended.g.cname().equals(key)) {
               newExtended.g = cast(key, value, String[].class);
            } else {
               throw FaultUtil.createInvalidArgument(key, "No updatable member is named %s", key);
            }
         }
         info.base = newBase;
         info.extended = newExtended;
      }

      private static Object get(DALEntityDefinition def, DALPartialObject po, String name) {
         return def.containedInPartialObject(po, name) ? def.getFromPartialObject(po, name) : null;
      }

      private static String[] toArray(java.util.Collection<?> values) {
         if (values == null) {
            return null;
         }
         List<String> list = new ArrayList<String>();
         for (Object v : values) {
            list.add((String) v);
         }
         return list.toArray(new String[list.size()]);
      }

      private static <T> T cast(String key, Object value, Class<T> type) {
         if (value == null || type.isInstance(value)) {
            return type.cast(value);
         }
         if (type == Integer.class && value instanceof Number) {
            return type.cast(((Number) value).intValue());
         }
         throw FaultUtil.createInvalidArgument(key, "%s takes a value of type %s",
               key, type.getSimpleName());
      }
   }
}
