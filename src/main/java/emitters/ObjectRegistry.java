package emitters;

import emitters.model.DataObject;
import emitters.model.EvdatixObject;
import emitters.model.ManagedObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All objects (data objects, managed objects and enums, nested ones included) of the definitions,
 * by qualified evdatix type.
 */
public class ObjectRegistry {
   private ObjectRegistry() {
   }

   public static void register(EvdatixObject obj) {
      String name = obj.getQualifiedEvdatixType();
      if (_objects.put(name, obj) != null) {
         throw new RuntimeException("Type " + name + " is defined twice");
      }
   }

   public static EvdatixObject getObject(String name) {
      return _objects.get(name);
   }

   public static Collection<EvdatixObject> getAllObjects() {
      return Collections.unmodifiableCollection(_objects.values());
   }

   /**
    * @return the objects that are not nested in another one, ordered by name.
    */
   public static List<EvdatixObject> getTopLevelObjects() {
      List<EvdatixObject> list = new ArrayList<EvdatixObject>();
      for (EvdatixObject obj : _objects.values()) {
         if (obj.getContainer() == null) {
            list.add(obj);
         }
      }
      Collections.sort(list);
      return list;
   }

   public static Map<String, DataObject> getDataObjects() {
      Map<String, DataObject> map = new TreeMap<String, DataObject>();
      for (EvdatixObject obj : _objects.values()) {
         if (obj instanceof DataObject) {
            map.put(obj.getQualifiedEvdatixType(), (DataObject)obj);
         }
      }
      return map;
   }

   public static Map<String, ManagedObject> getManagedObjects() {
      Map<String, ManagedObject> map = new TreeMap<String, ManagedObject>();
      for (EvdatixObject obj : _objects.values()) {
         if (obj instanceof ManagedObject) {
            map.put(obj.getQualifiedEvdatixType(), (ManagedObject)obj);
         }
      }
      return map;
   }

   /**
    * Forgets all objects, before the definitions are read again.
    */
   public static void reset() {
      _objects.clear();
   }

   private static final Map<String, EvdatixObject> _objects = new LinkedHashMap<String, EvdatixObject>();
}
