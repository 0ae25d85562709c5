package com.vmware.vim.storage.common.util;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.GenericTypeInfo;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.capability.TypeInfo;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.binding.pbm.capability.types.Range;
import com.vmware.vim.binding.pbm.capability.types.TimeSpan;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;

public final class EvdatixTypeUtilities {

   private static final int DAYS_IN_YEAR = 365;
   private static final int DAYS_IN_WEEK = 7;
   private static final int DAYS_IN_MONTH = 30;

   private static final String sep = "-";
   /**
    * Membership is by exact class, so subclasses never count as built in. Float is included here
    * but not in isPbmBuiltInType, which tests with instanceof instead.
    */
   private static final Set<Class<?>> builtInTypes =
      new HashSet<Class<?>>(Arrays.asList(
            Short.class, Integer.class, Long.class, Float.class, Double.class, Boolean.class,
            String.class, java.util.Date.class, TimeSpan.class));

   private static final Logger log = SPSLoggerFactory.getLogger(EvdatixTypeUtilities.class);

   /**
    * A null value is never a built-in type.
    */
   private static final Predicate<Object> predicateForbuiltInTypes =
         object -> object != null ? builtInTypes.contains(object.getClass()) : false;

   private EvdatixTypeUtilities() {
      throw new UnsupportedOperationException();
   }

   /**
    * If either side is null, the other is returned, preferring destPropMeta. Differing ids or
    * types return destPropMeta unchanged. Otherwise a new metadata keeps dest's id, summary and
    * type and merges the rest field by field.
    */
   public static PropertyMetadata mergePropertyMetadata(PropertyMetadata srcPropMeta, PropertyMetadata destPropMeta) {
      PropertyMetadata mergedPropMeta = null;
      if (srcPropMeta != null && destPropMeta != null) {
         // Null here also covers a missing type on either side; the field-by-field merge then
         // still runs with dest's type.
         mergedPropMeta = mergePropertyMetadataForDifferentTypesAndIds(srcPropMeta, destPropMeta);
         if (mergedPropMeta != null) {
            // Source and destination have different ids or different types;
            // the destination meta wins.
            return mergedPropMeta;
         }
         // Merge property metadata.
         TypeInfo mergedType = destPropMeta.getType();

         Object mergedDefault =
            mergeDefaultValues(srcPropMeta.getDefaultValue(), destPropMeta.getDefaultValue());

         Object mergedAllowedValues =
            mergeAllowedValues(srcPropMeta.getAllowedValue(), destPropMeta.getAllowedValue());

         // A property is mandatory, only if the meta requires it in source and destination.
         boolean mergedMandatory = srcPropMeta.isMandatory() && destPropMeta.isMandatory();
         String mergedHint = null;
         if (destPropMeta.getRequirementsTypeHint() != null) {
            mergedHint = destPropMeta.getRequirementsTypeHint();
         } else {
            // in destination meta hint is missing, revert to source's hint.
            mergedHint = srcPropMeta.getRequirementsTypeHint();
         }

         mergedPropMeta =
               new com.vmware.vim.binding.impl.pbm.capability.PropertyMetadataImpl(destPropMeta.getId(), destPropMeta.getSummary(), mergedMandatory,
                     mergedType, mergedDefault, mergedAllowedValues, mergedHint);
         if (log.isDebugEnabled()) {
            log.debug("Merged property metadata: {}", mergedPropMeta);
         }
      } else {
         return destPropMeta == null ? srcPropMeta : destPropMeta;
      }
      return mergedPropMeta;
   }

   /**
    * Empty or null varargs give false, as does any null element.
    */
   public static boolean isBuiltInType(Object... values) {
      return ArrayUtils.isNotEmpty(values) && FluentIterable.from(values).allMatch(predicateForbuiltInTypes);
   }

   @SuppressWarnings("unchecked")
   public static int compareBuiltInType(Object req, Object res) throws IllegalArgumentException{
      // Both values must be non-null and of exactly the same class. Comparable types use
      // compareTo, and TimeSpan compares by its length in seconds.
      Assertions.checkNotNulls(req, res);
      if (!req.getClass().equals(res.getClass())) {
            Assertions.checkArgument(false,
                  "Types are not the same!. first type: %s , second type: %s", req.getClass().getName(),
                  res.getClass().getName());
      }

      int cmpValue = 0;
      if (req instanceof Comparable<?>) {
         cmpValue = ((Comparable<Object>)req).compareTo(res);
      } else if (req instanceof TimeSpan) {
         cmpValue = TimeSpanInSecondsEnum.compare((TimeSpan)req, (TimeSpan)res);
      } else {
         // Not supported type
         log.error("Unrecognized type: {}", req.getClass().getName());
         throw new InvalidArgument();
      }

      return cmpValue;
   }

   /**
    * Maps a TimeSpan unit name to seconds using fixed lengths: a month is 30 days and a year 365
    * days, so one year is 31,536,000 seconds.
    */
   private enum TimeSpanInSecondsEnum {
		YEARS(DAYS_IN_YEAR, TimeUnit.DAYS),
		MONTHS(DAYS_IN_MONTH, TimeUnit.DAYS),
		WEEKS(DAYS_IN_WEEK, TimeUnit.DAYS),
		DAYS(1, TimeUnit.DAYS),
		HOURS(1, TimeUnit.HOURS),
		MINUTES(1, TimeUnit.MINUTES),
		SECONDS(1, TimeUnit.SECONDS);

		private int multiplier;
		private TimeUnit sourceUnit;

		private TimeSpanInSecondsEnum(int multiplier, TimeUnit sourceUnit) {
		   this.multiplier = multiplier;
		   this.sourceUnit = sourceUnit;
		}

		public long inSeconds(double value) {
		    // The product is cut to a whole number of source units before conversion. For example,
		    // 1.5 weeks is 10.5 days, taken as 10 days, giving 864,000 seconds.
		    return TimeUnit.SECONDS.convert((long)(multiplier * value), sourceUnit);
		}

		public static double valueInSeconds(TimeSpan timeSpan) {
		   Assertions.checkNotNull(timeSpan, "timeSpan");
		   // The unit string must equal a constant name exactly, such as "DAYS"; otherwise valueOf
		   // throws IllegalArgumentException.
		   return valueOf(timeSpan.getUnit()).inSeconds(timeSpan.getValue());
		}

       public static int compare(TimeSpan first, TimeSpan second) {
	      Assertions.checkNotNulls(first, second);
    	  // Boxed so that Double.compareTo gives the ordering.
    	  Double firstValue = TimeSpanInSecondsEnum.valueInSeconds(first);
    	  return firstValue.compareTo(TimeSpanInSecondsEnum.valueInSeconds(second));
       }
   }

   public static boolean capabilityInstanceSetEquals(Collection<CapabilityInstance> set1,
         Collection<CapabilityInstance> set2) {

      // Two null collections are equal; a null against a non-null is not.
      if ((set1 == null) || (set2 == null))
         return (set2 == set1);

      // Compares the number of capabilities, not the number of flattened properties.
      if (set1.size() != set2.size())
         return false;
      
      // Flatten all the <capability, constraint, property>
      // via id-mappings from bottom-up
      Map<String, Set<PropertyInstance>> idPropMap =
            flattenPropertiesOfCapabilities(set1);

      Map<String, Set<PropertyInstance>> idPropMap2 =
            flattenPropertiesOfCapabilities(set2);

      // Now compare!
      return Iterables.all(idPropMap2.entrySet(), property2 -> {
            if ((property2 == null) || (property2.getKey() == null)) {
               return false;
            }
            Set<PropertyInstance> first = idPropMap.get(property2.getKey());
            Set<PropertyInstance> second = property2.getValue();
            // A key absent from set1 gives a null first against a non-null set, so the result is
            // false.
            if ((first == null) || (second == null))
               return (first == second);

            if (first.size() != second.size())
               return false;

            boolean result = true;
            for (PropertyInstance propInstance1 : first) {
               boolean found = false;
                for (PropertyInstance propInstance2 : second) {
                   if (propertyInstanceValueEquals(propInstance1.getValue(),
                         propInstance2.getValue())) {
                      found = true;
                   }
                }
                if (!found) {
                   result = false;
                   break;
                }
            }

            if (!result) {
               log.warn("PropertyInstance {} does not match with the value: {}", first, second);
            }
            return result;
         });
    }

   /**
    * The type name is matched case-insensitively, and a null type throws NullPointerException.
    * Number parsing failures surface as NumberFormatException. "datetime" expects an ISO-8601
    * local date-time, and "boolean" yields true only for "true", ignoring case.
    */
   public static Object convert(String DataType, String DataValue) throws IllegalArgumentException {
       switch (DataType.toLowerCase()) {
           case "boolean":
               return Boolean.parseBoolean(DataValue);
           case "long":
               return Long.parseLong(DataValue);
           case "short":
               return Short.parseShort(DataValue);
           case "int":
               return Integer.parseInt(DataValue);
           case "double":
               return Double.parseDouble(DataValue);
           case "datetime":
               return LocalDateTime.parse(DataValue);
           case "string":
               return DataValue;
           case "timespan":
               throw new IllegalArgumentException("Timespan datatype is not supported at the moment.");
           case "range":
               throw new IllegalArgumentException("Range datatype is not supported at the moment.");
           case "discreteset":
        	   int min= Integer.parseInt(DataValue.split(",")[0].trim());
        	   int max= Integer.parseInt(DataValue.split(",")[1].trim());
               return new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl(min,max);
           default:
               throw new IllegalArgumentException("Invalid datatype sent.");
       }
   }


   private static Map<String, Set<PropertyInstance>> flattenCapabilitiyProperties(
         CapabilityInstance capability) {
      Map<String, Set<PropertyInstance>> properties = new HashMap<>();
      // Keys have the form namespace-id-propertyId. For example, namespace "ns", id "cap" and
      // property "p" give "ns-cap-p".
      String capabilityId =
            capability.getId().getNamespace() + sep + capability.getId().getId();

      for (ConstraintInstance constraintInstance: capability.getConstraint()) {
         for (PropertyInstance propInst: constraintInstance.getPropertyInstance()) {
            String uniqueKey = capabilityId + sep + propInst.getId();
            Set<PropertyInstance> propertyInstances = properties.get(uniqueKey);
            if (propertyInstances == null) {
               propertyInstances = new HashSet<>();
               properties.put(uniqueKey, propertyInstances);
            }
            // Instances sharing a key across the constraints of one capability are collected in
            // the same set.
            propertyInstances.add(propInst);
         }
      }
      return properties;
   }

   private static Map<String, Set<PropertyInstance>> flattenPropertiesOfCapabilities(
         Iterable<CapabilityInstance> capabilities) {
      Map<String, Set<PropertyInstance>> idPropMap = new HashMap<>();
      for (CapabilityInstance capability : capabilities) {
         // A later capability with the same namespace and id replaces the earlier one's entries
         // for matching keys.
         idPropMap.putAll(flattenCapabilitiyProperties(capability));
      }
      return idPropMap;
   }

   /**
    * Null equals only null. Built-in values compare via compareBuiltInType, and DiscreteSet and
    * Range compare structurally. Any other type is logged and treated as unequal.
    */
   public static boolean propertyInstanceValueEquals(Object value1, Object value2) {
      boolean isEqual = false;
      if (value1 == null) {
         isEqual = (value2 == null);
      } else if (value2 == null) {
         isEqual = (value1 == null);
      // Now we know that both are non-null
      } else if (EvdatixTypeUtilities.isBuiltInType(value1, value2)) {
         // compareBuiltInType will check if types are similar.
         final int cmpValue = compareBuiltInType(value1, value2);
         isEqual = (cmpValue == 0);
      } else if (value1 instanceof DiscreteSet && value2 instanceof DiscreteSet) {
         isEqual = discreteSetsEquals((DiscreteSet) value1, (DiscreteSet) value2);
      } else if (value1 instanceof Range && value2 instanceof Range) {
         isEqual = rangeEquals((Range) value1, (Range) value2);
      } else {
         // Custom types are not supported; values of any other type are unexpected.
         log.warn("Unknown types for property values: {} and {}", value1, value2);
      }

      return isEqual;
   }

   /**
    * Bounds compare recursively, so a null bound matches only another null bound.
    */
   private static boolean rangeEquals(Range range1, Range range2) {
      Assertions.checkNotNulls(range1, range2);
      return propertyInstanceValueEquals(range1.getMin(), range2.getMin()) &&
            propertyInstanceValueEquals(range1.getMax(), range2.getMax());
   }

   private static boolean discreteSetsEquals(DiscreteSet set1, DiscreteSet set2) {
      // A null set counts as non-empty here. The else branch dereferences set2, so callers pass
      // non-null sets.
      boolean isSet1Empty = (set1 != null) && ArrayUtils.isEmpty(set1.getValues());
      boolean isSet2Empty = (set2 != null) && ArrayUtils.isEmpty(set2.getValues());
      if (isSet1Empty || isSet2Empty) {
         // If either set of values is empty, they are equal only when both are empty.
         return (isSet1Empty == isSet2Empty);
      } else {
         // For each value in set1, there has to an equal constraint in set2 for equality.
         final Object[] list2 = set2.getValues();
         return
               Iterables.all(Arrays.asList(set1.getValues()), value1 -> {
                  for (Object value2 : list2) {
                     if (propertyInstanceValueEquals(value1, value2)) {
                        // Permission in set2 matches in set1.
                        return true;
                     }
                  }
                  log.warn("Did not find the value {} in discrete set: {}", value1, list2);
                  return false;
               });
      }
   }

   /* ########################################### PropertyMetadata Merging ########################################### */

   /**
    * Checks whether two property metadata differ in id, type or generic type.
    *
    * @param srcPropMeta PropertyMetadata to be merged from.
    * @param destPropMeta PropertyMetadata to be merged into.
    *
    * @return destPropMeta if the ids or types differ, null otherwise or if a type is missing.
    */
   private static PropertyMetadata mergePropertyMetadataForDifferentTypesAndIds(
         PropertyMetadata srcPropMeta, PropertyMetadata destPropMeta) {
      Assertions.checkNotNulls(srcPropMeta, destPropMeta);
      String srcGenericType = null;
      String destGenericType = null;
      PropertyMetadata mergedPropMeta = null;

      // Returning null sends the caller on to the field-by-field merge.
      if (!(srcPropMeta.getType() != null && destPropMeta.getType() != null)) {
         // Source or destination has no type; this is a corrupted meta?
         // TODO: Should we throw an exception here?
         log.warn("Type of PropertyMetadata is missing in source {} target {}",
               srcPropMeta, destPropMeta);
         return mergedPropMeta;
      }

      TypeInfo srcType = srcPropMeta.getType();
      TypeInfo destType = destPropMeta.getType();

      // The source id must be non-null, since equals is called on it.
      boolean areDifferentIds = !srcPropMeta.getId().equals(destPropMeta.getId());
      boolean areDifferentTypes = !srcType.getTypeName().equals(destType.getTypeName());
      // This flag first records whether both types are generic, then is replaced by whether their
      // generic names differ.
      boolean areDifferentGenericTypes = (srcType instanceof GenericTypeInfo)
            && (destType instanceof GenericTypeInfo);
      // Generic type names are compared only when both types are generic.
      if (areDifferentGenericTypes) {
         srcGenericType = ((GenericTypeInfo) srcType).getGenericTypeName();
         destGenericType = ((GenericTypeInfo) destType).getGenericTypeName();
         areDifferentGenericTypes = !srcGenericType.equals(destGenericType);
      }

      if (areDifferentIds || areDifferentTypes || areDifferentGenericTypes) {
         // New meta wins.
         mergedPropMeta = destPropMeta;
      }

      return mergedPropMeta;
   }

   private static boolean areSameTypes(final Object srcValue, final Object destValue) {
      Assertions.checkNotNulls(srcValue, destValue);
      return srcValue.getClass().equals(destValue.getClass());
   }

   /**
    *
    * This function merges default values:
    * If both values are non-null, destValue is returned; an error is logged if they differ
    * in type or value.
    *
    * If srcValue or destValue is null then null is returned.
    */
   private static Object mergeDefaultValues(Object srcValue, Object destValue) {
      if (srcValue != null && destValue != null) {
         boolean areOfSameTypes = areSameTypes(srcValue, destValue);
         // The class check runs first so that compareBuiltInType only gets values of matching
         // classes.
         if (areOfSameTypes && isBuiltInType(srcValue)) {
            areOfSameTypes = (compareBuiltInType(srcValue, destValue) == 0);
         }

         if (!areOfSameTypes) {
            // Each type for values should be explicitly checked before merging.
            log.error("Cannot merge different default values: {} and {}",
                  srcValue, destValue);
         }
         // Destination wins for now.
         return destValue;
      }
      return null;
   }

   /**
    * Yields the sole element of a one-element Object[], otherwise null. A one-element array
    * holding null also yields null, which callers treat as not mergeable.
    */
   private static Object extractSingletonFromArray(Object allowedValue) {
      Assertions.checkNotNull(allowedValue, "allowedValue");
      if (allowedValue instanceof Object[] && ((Object[])allowedValue).length == 1) {
         return ((Object[])allowedValue)[0];
      }
      return null;
   }

   @SuppressWarnings("unchecked")
   private static Object mergeAllowedValues(Object srcValue, Object destValue) {
      if (srcValue == null || destValue == null) {
         return null;
      }

      // Allowed values are expected to be generic types, not built-in ones.
      if (isPbmBuiltInType(srcValue)) {
         log.error("Allowed value should be a generic type in meta: " + srcValue);
         return isPbmBuiltInType(destValue) ? null : destValue;
      }
      if (isPbmBuiltInType(destValue)) {
         log.error("Allowed value should be a generic type in meta: " + destValue);
         return srcValue;
      }

      boolean isArray = false;
      if (srcValue instanceof Object[]) {
         if (!(destValue instanceof Object[])) {
            // if source is an array, then expect both of them to be arrays.
            log.error("Allowed values should both be an array of generic type to be able to merge: "
                  + srcValue + " and: " + destValue);
            return destValue;
         }

         srcValue = extractSingletonFromArray(srcValue);
         if (srcValue == null) {
            // Only singleton arrays can be merged.
            log.error("Can merge only a singleton array of generic type in allowed values.");
            return destValue;
         }
         destValue = extractSingletonFromArray(destValue);
         if (destValue == null) {
            // Only singleton arrays can be merged.
            log.error("Can merge only a singleton array of generic type in allowed values.");
            return srcValue;
         }
         isArray = true;
      }

      Object mergedValue = null;
      if (srcValue instanceof DiscreteSet) {
         if (destValue instanceof DiscreteSet) {
            // DiscreteSet with DiscreteSet gives a DiscreteSet; any pairing with a Range gives a
            // Range.
            mergedValue = unionDiscreteSets((DiscreteSet) srcValue, (DiscreteSet) destValue);
         } else if (destValue instanceof Range) {
            mergedValue = unionDiscreteSetAndRange((DiscreteSet) srcValue, (Range) destValue);
         } else {
            // TODO: fallthrough. check if there is any choice.
            log.error("Unrecognized type for allowed values in meta: " + destValue);
            mergedValue = srcValue;
         }
      } else if (srcValue instanceof Range) {
         if (destValue instanceof DiscreteSet) {
            mergedValue = unionDiscreteSetAndRange((DiscreteSet) destValue, (Range) srcValue);
         } else if (destValue instanceof Range) {
            mergedValue = unionRanges((Range) srcValue, (Range) destValue);
         } else {
            // TODO: fallthrough. check if there is any choice.
            log.error("Unrecognized type for allowed values in meta: " + destValue);
            mergedValue = srcValue;
         }
      } else {
         // TODO: fallthrough. check if there is any choice.
         log.error("Unrecognized type for allowed values in meta: " + srcValue);
         mergedValue = destValue;
      }
      if (isArray) {
         // Rewraps the result so a merged singleton array comes back as an array.
         mergedValue = new Object[]{mergedValue};
      }
      return mergedValue;
   }

   /**
    * Uses instanceof and omits Float, unlike builtInTypes.
    */
   private static boolean isPbmBuiltInType(Object value) {
      return isPbmNumericType(value) ||
            (value instanceof String) ||
            (value instanceof Boolean) ||
            (value instanceof Date) ||
            isTimeSpan(value);

   }

   private static boolean isPbmNumericType(Object value) {
      return value instanceof Long || value instanceof Integer ||
            value instanceof Short || value instanceof Double;
   }

   private static boolean isTimeSpan(Object value) {
      return value instanceof TimeSpan;
   }

   /**
    * Returns a new set with builtin appended when no equal value is present. For example, {1, 2}
    * with 3 gives {1, 2, 3}, and with 2 gives {1, 2}. An element of another class returns the
    * input set unchanged.
    */
   private static DiscreteSet unionBuiltinAndDiscreteSet(Object builtin, DiscreteSet set) {
      Assertions.checkNotNulls(builtin, set);
      // builtin is a correct one type, and set should have only
      // values of one type.
      Class<?> builtinClass = builtin.getClass();

      List<Object> elements = new ArrayList<Object>(Arrays.asList(set.getValues()));
      boolean found = false;
      for (Object setObject : elements) {
         if (!builtinClass.equals(setObject.getClass())) {
            // TODO: sanity check for now (reference logic bottom-up validation).
            log.warn("Cannot merge allowed values of different types: {} and: {}",
                  builtinClass, setObject.getClass());
            return set;
         } else if (compareBuiltInType(builtin, setObject) == 0) {
            found = true;
            break;
         }
      }

      // found means that prior discreteSet has the builtin.
      // So, no need to append anything.
      if (!found) {
         elements.add(builtin);
      }

      return new com.vmware.vim.binding.impl.pbm.capability.types.DiscreteSetImpl(elements.toArray(new Object[elements.size()]));
   }

   /**
    * Widens range just enough to include builtin; a null bound means unbounded on that side. With
    * [5, 10], 3 gives [3, 10], 12 gives [5, 12], and 7 returns the same range object.
    */
   private static Range unionBuiltinAndRange(Object builtin, Range range) {
      Assertions.checkNotNulls(builtin, range);
      // Both builtin and range are correct one type, and
      // range's min and max types are equal; a null bound is unbounded.
      if (!((range.getMin() == null || builtin.getClass().equals(range.getMin().getClass())) &&
            (range.getMax() == null || builtin.getClass().equals(range.getMax().getClass())))) {
         // TODO: sanity check for now (reference logic bottom-up validation).
         log.warn("Cannot take union of different types: {} and range types: (min: {}, max: {})",
               builtin.getClass(), range.getMin() == null ? null : range.getMin().getClass(),
               range.getMax() == null ? null : range.getMax().getClass());
         return range;
      }
      // The sentinels 1 and -1 make a null bound always satisfied.
      int minCmp = (range.getMin() == null) ? 1 : compareBuiltInType(builtin, range.getMin());
      int maxCmp = (range.getMax() == null) ? -1 : compareBuiltInType(builtin, range.getMax());
      if (minCmp >= 0 && maxCmp <= 0) {
         // builtin falls within the existing range; nothing to be done.
         return range;
      } else if (minCmp < 0) {
         return new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl(builtin, range.getMax());
      } else {
         // must be maxCmp > 0 then
         return new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl(range.getMin(), builtin);
      }
   }

   /**
    * Folds set1 into set2, keeping set2's values first: {1, 2} and {2, 3} give {2, 3, 1}. A
    * non-built-in element in set1 discards the partial union and returns set2.
    */
   private static DiscreteSet unionDiscreteSets(DiscreteSet set1, DiscreteSet set2) {
      Assertions.checkNotNulls(set1, set2);
      DiscreteSet union = set2;
      for (Object element : set1.getValues()) {
         if (!isBuiltInType(element)) {
            // TODO: sanity check for now (reference logic bottom-up validation). 
            log.error("A discrete set of allowed values in meta should be a built in type: {}",
                  element);
            return set2;
         }
         union = unionBuiltinAndDiscreteSet(element, union);
      }
      return union;
   }

   /**
    * Widens range2 by range1's bounds: [1, 5] and [3, 8] give [1, 8]. A null bound in range1
    * leaves the union unbounded on that side. A non-built-in bound returns range2.
    */
   private static Range unionRanges(Range range1, Range range2) {
      Assertions.checkNotNulls(range1, range2);
      Range union = new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl(range2.getMin(), range2.getMax());

      // range1's min & max are of same type if either of them are built ins.
      // Check if threre is atleast one built-in type and try to compare with
      // that. This makes range objects come in any order.
      Object range1Min = range1.getMin();
      if (range1Min == null) {
         union.setMin(null);
      } else if (!isBuiltInType(range1Min)) {
         // TODO: sanity check. Eventually may have to enhance to allow
         // custom objects too (reference logic bottom-up validation).
         log.error("The min value in a range of allowed values should be a built in type: {}",
               range1Min);
         return range2;
      } else {
         union = unionBuiltinAndRange(range1Min, range2);
      }

      Object range1Max = range1.getMax();
      if (range1Max == null) {
         union.setMax(null);
      } else if (!isBuiltInType(range1Max)) {
         // TODO: sanity check. Eventually may have to enhance to allow
         // custom objects too (reference logic bottom-up validation).
         log.error("The max value in a range of allowed values should be a built in type: {}",
               range1Max);
         return range2;
      } else {
         union = unionBuiltinAndRange(range1Max, union);
      }
      return union;
   }

   /**
    * Widens range to cover every set value: {2, 12} with [5, 10] gives [2, 12]. The result is
    * always a Range; a non-built-in element returns the original range.
    */
   private static Range unionDiscreteSetAndRange(DiscreteSet set, Range range) {
      Assertions.checkNotNulls(set, range);
      Range union = new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl(range.getMin(), range.getMax());
      for (Object element : set.getValues()) {
         if (!isBuiltInType(element)) {
            // TODO: sanity check. Eventually may have to enhance to allow
            // custom objects too (reference logic bottom-up validation).
            log.error("A discrete set of allowed values in meta should be a built in type: {}",
                  element);
            return range;
         }
         union = unionBuiltinAndRange(element, union);
      }
      return union;
   }

}
