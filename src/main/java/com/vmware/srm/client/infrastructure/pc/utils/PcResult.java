package com.vmware.srm.client.infrastructure.pc.utils;

import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The properties a property-collector query returned, by object and property path. Objects are
 * matched by type and value, whichever server guid their reference carries; the references the
 * result holds (objects and values) carry the guid of the server that answered.
 */
public class PcResult {

   /** The object asked about is not in the result. */
   public static class PcResultException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      public PcResultException(String message) {
         super(message);
      }
   }

   private final Map<String, ManagedObjectReference> _refs = new LinkedHashMap<>();
   private final Map<String, Map<String, Object>> _props = new HashMap<>();
   private final Map<String, Exception> _faults = new HashMap<>();

   public PcResult(Collection<PropertyCollector.ObjectContent> contents, String serverGuid) {
      for (PropertyCollector.ObjectContent content : contents) {
         ManagedObjectReference obj = content.getObj();
         ManagedObjectReference ref = new ManagedObjectReference(obj.getType(), obj.getValue(),
               obj.getServerGuid() != null ? obj.getServerGuid() : serverGuid);
         String key = key(ref);
         _refs.put(key, ref);
         Map<String, Object> props = _props.computeIfAbsent(key, k -> new HashMap<>());
         if (content.getMissingSet() != null) {
            for (PropertyCollector.MissingProperty missing : content.getMissingSet()) {
               if (missing.getFault() != null) {
                  _faults.putIfAbsent(key, missing.getFault());
               }
            }
         }
         if (content.getPropSet() != null) {
            for (DynamicProperty p : content.getPropSet()) {
               props.put(p.getName(), withGuid(p.getVal(), ref.getServerGuid()));
            }
         }
      }
   }

   private PcResult() {
   }

   /** References in a value name the server they came from, as the objects themselves do. */
   private static Object withGuid(Object value, String serverGuid) {
      if (value instanceof ManagedObjectReference) {
         ManagedObjectReference ref = (ManagedObjectReference) value;
         if (ref.getServerGuid() == null) {
            ref.setServerGuid(serverGuid);
         }
      } else if (value instanceof ManagedObjectReference[]) {
         for (ManagedObjectReference ref : (ManagedObjectReference[]) value) {
            withGuid(ref, serverGuid);
         }
      }
      return value;
   }

   private static String key(ManagedObjectReference ref) {
      return ref.getType() + ":" + ref.getValue();
   }

   /** The results of several queries as one. */
   public static PcResult merge(Collection<PcResult> results) {
      PcResult merged = new PcResult();
      for (PcResult r : results) {
         merged._refs.putAll(r._refs);
         merged._faults.putAll(r._faults);
         r._props.forEach((k, v) -> merged._props.computeIfAbsent(k, x -> new HashMap<>()).putAll(v));
      }
      return merged;
   }

   /**
    * The value of the property, or null when it was not returned; PcResultException when the
    * object is not in the result.
    */
   @SuppressWarnings("unchecked")
   public <T> T getProperty(ManagedObjectReference ref, String path) {
      Map<String, Object> props = _props.get(key(ref));
      if (props == null) {
         throw new PcResultException("No properties of " + ref + " in the result.");
      }
      return (T) props.get(path);
   }

   /** The value of the property, or null where the object or the property was not returned. */
   @SuppressWarnings("unchecked")
   public <T> T tryGetProperty(ManagedObjectReference ref, String path) {
      Map<String, Object> props = _props.get(key(ref));
      return props == null ? null : (T) props.get(path);
   }

   /**
    * The value of the property; where the server reported a fault reading the object, the
    * exception the mapper makes of it is thrown.
    */
   public <T> T tryGetProperty(ManagedObjectReference ref, String path,
         Function<Exception, RuntimeException> mapper) {
      Exception fault = _faults.get(key(ref));
      if (fault != null) {
         throw mapper.apply(fault);
      }
      return tryGetProperty(ref, path);
   }

   /** The objects returned, with the guid of the server they came from. */
   public Collection<ManagedObjectReference> getMoRefs() {
      return new ArrayList<>(_refs.values());
   }
}
