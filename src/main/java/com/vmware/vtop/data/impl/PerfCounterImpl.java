/*
 * Mutable counter definition holding names, export naming, description, raw value type and the
 * derivation method that turns raw readings into derived values. Each instance takes a
 * process-wide sequential id at construction, and that id is its cid. The raw type can be set from
 * a string through a built-in type table or Class.forName, and the derivation can be set from a
 * string through DerivationMethodFactory. An unset or unresolved derivation falls back to the
 * factory default when read. Cross-counter derivations additionally need a related object type and
 * cid.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObjectType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * implement PerfCounter
 * 
 */
public class PerfCounterImpl implements PerfCounter {

   protected static final Log _logger = LogFactory.getLog(PerfCounterImpl.class);

   /**
    * Shared by all counters. getAndIncrement keeps ids unique even when counters are built on
    * several threads, starting at 0 in creation order.
    */
   private static AtomicInteger _IdGenerator = new AtomicInteger(0);

   /**
    * Assigned once at construction and returned by getCid. No setter touches it, so a counter's
    * cid never changes.
    */
   private int _id = _IdGenerator.getAndIncrement();

   private String _name;
   private String _displayName;
   /* export is the external representation of the counter */
   private String _exportCategory;
   private String _exportName;
   
   private String _description;
   private Class<?> _rawDataType;
   private DerivationMethod _derivationMethod;
   
   /*
    * The following properties define a cross counter derivation: the object type the derivation method
    * works on and the cid of the counter to derive from.
    */
   private PerfObjectType _relatedObjectType;
   private int _relatedCid;


   public PerfCounterImpl(String name, String displayName, String exportCategory, String exportName, String description, Class<?> rawDataType, DerivationMethod derivationMethod) {
      _name = name;
      _displayName = displayName;
      _exportCategory = exportCategory;
      _exportName = exportName;
      _description = description;
      _rawDataType = rawDataType;
      _derivationMethod = derivationMethod;

      /* the following two properties should be set if this is a cross counter */
      _relatedObjectType = null;
      // -1 means no related counter, matching the documented return of getRelatedCid.
      _relatedCid = -1;
   }

   public PerfCounterImpl(String name) {
      // Name-only form: the display name equals the name, the raw type is String, and the
      // derivation is null, which getDerivationMethod reads as the factory default.
      this(name, name, null, null, null, String.class, null);
   }

   @Override
   public int getCid() {
      return _id;
   }

   @Override
   public String getName() {
      return _name;
   }


   public void setName(String name) {
      _name = name;
   }

   @Override
   public String getDisplayName() {
      return _displayName;
   }

   public void setDisplayName(String displayName) {
      _displayName = displayName;
   }

   @Override
   public String getExportCategory() {
      return _exportCategory;
   }

   public void setExportCategory(String category) {
      _exportCategory = category;
   }

   @Override
   public String getExportName() {
      return _exportName;
   }

   public void setExportName(String name) {
      _exportName = name;
   }


   @Override
   public String getDescription() {
      return _description;
   }


   public void setDescription(String description) {
      _description = description;
   }


   @Override
   public Class<?> getRawDataType() {
      return _rawDataType;
   }


   public void setRawDataType(Class<?> rawDataType) {
      _rawDataType = rawDataType;
   }
   
   /**
    * Short type names accepted by setRawDataType(String), keyed in upper case so "long", "Long"
    * and "LONG" all map to Long.class.
    */
   private static final Map<String, Class<?>> _dataTypeMap = new HashMap<String, Class<?>>();
   static {
      _dataTypeMap.put("STRING", String.class);
      _dataTypeMap.put("BOOLEAN", Boolean.class);
      _dataTypeMap.put("INTEGER", Integer.class);
      _dataTypeMap.put("LONG", Long.class);
      _dataTypeMap.put("FLOAT", Float.class);
      _dataTypeMap.put("DOUBLE", Double.class);
   }

   private static Class<?> getClassByDataTypeName(String dataType) {
      try {
         Class<?> cls = _dataTypeMap.get(dataType.toUpperCase());
         if (cls != null)
            return cls;
         // Names not in the table must be fully qualified class names, such as "java.util.Date". A
         // failed load is caught below and reported as null.
         return Class.forName(dataType);
      } catch (Exception e) {
         return null;
      }

   }

   /**
    * On a null or unresolvable type name, the current raw type is left unchanged and only an error
    * is logged.
    */
   public void setRawDataType(String rawDataType) {
      if (rawDataType == null) {
         _logger.error("Counter "+_name+" doesn't define the raw data type.");
         return;
      }
      Class<?> cls = getClassByDataTypeName(rawDataType);
      if (cls == null) {
         _logger.error("Type "+rawDataType+" is not valid for Counter "+_name);
         return;
      }
      setRawDataType(cls);
   }

   public void setDerivationMethod(DerivationMethod derivationMethod) {
      _derivationMethod = derivationMethod;
   }

   /**
    * An unknown name makes the factory return null, which is stored as is. getDerivationMethod
    * then yields the default method in its place.
    */
   public void setDerivationMethod(String derivationMethod) {
      setDerivationMethod(DerivationMethodFactory.getDerivationMethod(derivationMethod));
   }

   /**
    * A null field, whether from construction or from an unknown name, is replaced here by
    * DerivationMethodFactory's default. This keeps getDerivation and getDerivedDataType from
    * dereferencing null.
    */
   public DerivationMethod getDerivationMethod() {
      return _derivationMethod != null? _derivationMethod : DerivationMethodFactory.getDefaultMethod();
   }

   @Override
   public String getDerivation() {
      return getDerivationMethod().getName();
   }


   @Override
   public Class<?> getDerivedDataType() {
      // A method that reports no result type keeps the raw type: a String counter with such a
      // method stays String. Otherwise the method's result type takes precedence.
      Class<?> type = getDerivationMethod().getResultDataType();
      return (type != null) ? type : _rawDataType;
   }

   public PerfObjectType getRelatedObjectType() {
      return _relatedObjectType;
   }

   public void setRelatedObjectType(PerfObjectType relatedType) {
      _relatedObjectType = relatedType;
   }

   
   /**
    * Get the cross counter cid to derive from.
    * It is only useful if there is a derivation method depend on other counter.
    * 
    * @return the related cid, or -1 if not set
    */
   public int getRelatedCid() {
      return _relatedCid;
   }

   public void setRelatedCid(int relatedCid) {
      _relatedCid = relatedCid;
   }

}
