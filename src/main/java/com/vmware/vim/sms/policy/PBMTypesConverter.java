package com.vmware.vim.sms.policy;

import org.dozer.CustomConverter;
import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;
import org.dozer.MappingException;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DescriptiveValue;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.TimeSpan;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dozer custom converter between VASA policy capability types and PBM capability types. VASA 1.5,
 * 2.0, 3.0 and 3.5 types become the unversioned VASA types. Unversioned VASA types become PBM
 * types. PBM types become unversioned VASA types. Arrays are converted element by element, and any
 * other object passes through unchanged.
 */
public class PBMTypesConverter implements CustomConverter {
   private final static Logger logger = LoggerFactory.getLogger(PBMTypesConverter.class);

   /**
    * One mapper is shared by all instances and calls. It is built with no mapping files or
    * converters of its own and is used only for description objects.
    */
   private static Mapper mapper = new DozerBeanMapper();

   /*
    * (non-Javadoc)
    * @see
    * org.dozer.CustomConverter#convert(java.lang.Object, java.lang.Object,
    * java.lang.Class, java.lang.Class)
    */
   @Override
   public Object convert(Object destination, Object source,
      Class<?> destClass,
      Class<?> sourceClass) {
      // A null source is logged and yields null, without trying any conversion.
      if (source == null) {
         logger.warn("Invalid source. source is null");
         return null;
      }

      logger.trace(
         "Destination {}, Source {}, DestClass {}, SourceClass {}",
         destination, source, destClass, sourceClass);

      // Versioned source types are tried first, and each helper returns null when the source is
      // not one of its types. A versioned source is turned into the unversioned VASA type and
      // returned right away. It is not carried on to the PBM type in the same call.
      Object result = convertFrom15Types(source, destination);
      if (result != null) {
         return result;
      }

      result = convertFrom20Types(source, destination);
      if (result != null) {
         return result;
      }

      result = convertFrom30Types(source, destination);
      if (result != null) {
         return result;
      }
      
      result = convertFrom35Types(source, destination);
      if (result != null) {
         return result;
      }

      // Arrays are handled before any element type, so each element goes through the whole
      // dispatch again. The destination must be null or an Object[]; anything else is a mapping
      // error.
      if (source instanceof Object[]) {
         if (!(destination == null || destination instanceof Object[])) {
            throw new MappingException(
               "[PBMTypesConverter] Type conversion error for destination array: Destination: "
                  + destination + " Source: " + source);
         }
         return mapValueArray((Object[]) destination, (Object[]) source);
      }

      if (source instanceof DiscreteSet) {
         DiscreteSet sourceObj = (DiscreteSet) source;
         // A new PBM DiscreteSet is built even when a destination is given, so the destination is
         // ignored here. The same holds for Range below.
         com.vmware.vim.binding.pbm.capability.types.DiscreteSet targetObj =
            new com.vmware.vim.binding.impl.pbm.capability.types.DiscreteSetImpl();
         return getDiscreteSet(sourceObj, targetObj);
      }

      if (source instanceof Range) {
         Range sourceObj = (Range) source;
         com.vmware.vim.binding.pbm.capability.types.Range targetObj =
            new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl();
         return getRange(sourceObj, targetObj);
      }

      if (source instanceof TimeSpan) {
         // A non-null destination must already be the PBM TimeSpan, or the cast throws
         // ClassCastException. Every branch below that reuses its destination has the same rule.
         com.vmware.vim.binding.pbm.capability.types.TimeSpan retList = null;
         if (destination == null) {
            retList = new com.vmware.vim.binding.impl.pbm.capability.types.TimeSpanImpl();
         } else {
            retList = (com.vmware.vim.binding.pbm.capability.types.TimeSpan) destination;
         }
         retList.setUnit(((TimeSpan) source).getUnit());
         retList.setValue(((TimeSpan) source).getValue());
         return retList;
      }

      if (source instanceof DescriptiveValue) {
         com.vmware.vim.binding.pbm.capability.types.DescriptiveValue retList = null;
         if (destination == null) {
            retList = new com.vmware.vim.binding.impl.pbm.capability.types.DescriptiveValueImpl();
         } else {
            retList = (com.vmware.vim.binding.pbm.capability.types.DescriptiveValue) destination;
         }
         retList.setValue(((DescriptiveValue) source).getValue());
         // The description goes through the shared Dozer mapper into the PBM
         // ExtendedElementDescription, not through this converter.
         retList.setDescription(mapper.map(
            ((DescriptiveValue) source).getDescription(),
            ExtendedElementDescription.class));
         return retList;
      }

      // opposite direction.
      // PbmToVasa
      if (source instanceof com.vmware.vim.binding.pbm.capability.types.DiscreteSet) {
         DiscreteSet retList = null;
         if (destination == null) {
            retList = new DiscreteSet();
         } else {
            retList = (DiscreteSet) destination;
         }
         retList.setValues(((com.vmware.vim.binding.pbm.capability.types.DiscreteSet) source)
                           .getValues());
         return retList;
      }

      if (source instanceof com.vmware.vim.binding.pbm.capability.types.Range) {
         Range retList = null;
         if (destination == null) {
            retList = new Range();
         } else {
            retList = (Range) destination;
         }
         retList.setMax(((com.vmware.vim.binding.pbm.capability.types.Range) source)
                           .getMax());
         retList.setMin(((com.vmware.vim.binding.pbm.capability.types.Range) source)
                           .getMin());
         return retList;
      }

      if (source instanceof com.vmware.vim.binding.pbm.capability.types.TimeSpan) {
         TimeSpan retList = null;
         if (destination == null) {
            retList = new TimeSpan();
         } else {
            retList = (TimeSpan) destination;
         }
         retList.setUnit(((com.vmware.vim.binding.pbm.capability.types.TimeSpan) source)
                            .getUnit());
         retList.setValue(((com.vmware.vim.binding.pbm.capability.types.TimeSpan) source)
                             .getValue());
         return retList;
      }

      if (source instanceof com.vmware.vim.binding.pbm.capability.types.DescriptiveValue) {
         DescriptiveValue retList = null;
         if (destination == null) {
            retList = new DescriptiveValue();
         } else {
            retList = (DescriptiveValue) destination;
         }
         retList.setValue(((com.vmware.vim.binding.pbm.capability.types.DescriptiveValue) source)
                             .getValue());
         retList.setDescription(mapper.map(
                                   ((com.vmware.vim.binding.pbm.capability.types.DescriptiveValue) source)
                                      .getDescription(),
                                   com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription.class));
         return retList;
      }

      // Any other object is passed through unchanged
      if (source instanceof Object) {
         logger.trace(
            "Converter PBMTypesConverter is returning Object. Arguments passed in were: {} and {}",
            destination, source);
         return source;
      }

      throw new MappingException(
         "Converter PBMTypesConverter used incorrectly. Arguments passed in were:"
            + destination + " and " + source);
   }

   /**
    * Converts the source array into the destination array position by position, or into a new
    * array of the same length when the destination is null. The destination must be at least as
    * long as the source. Extra destination slots past the source length are left untouched.
    */
   private Object mapValueArray(Object[] destinationArray,
      Object[] sourceArray) {
      if (destinationArray == null) {
         destinationArray = new Object[sourceArray.length];
      } else if (sourceArray.length > destinationArray.length) {
         logger
            .error("PBMTypesConverter - insufficient destination length :{} > {}",
               sourceArray.length, destinationArray.length);
         throw new MappingException(
            "PBMTypesConverter - insufficient destination length : Destination size ("
               + destinationArray.length + ") < Source size ("
               + sourceArray.length + ")");
      } else if (sourceArray.length < destinationArray.length) {
         logger.warn(
            "PBMTypesConverter - extra entries in destination : {} < {}",
            sourceArray.length, destinationArray.length);
      }

      for (int iObject = 0; iObject < sourceArray.length; iObject++) {
         // Each element is converted by a recursive call. The destClass and sourceClass arguments
         // are only logged by convert, so the class computed here does not steer the conversion. A
         // null slot in the destination makes the element's conversion create a new object.
         destinationArray[iObject] = convert(destinationArray[iObject],
            sourceArray[iObject],
            destinationArray[iObject] != null
               ? destinationArray[iObject].getClass()
               : Object.class,
            sourceArray[iObject] != null ? sourceArray[iObject].getClass() : null);
      }
      return destinationArray;
   }

   /**
    * Builds a PBM DiscreteSet whose values are each run through convert. Nested TimeSpan or
    * DescriptiveValue members become PBM types, and other values are kept as they are.
    */
   private com.vmware.vim.binding.pbm.capability.types.DiscreteSet getDiscreteSet(
      DiscreteSet source,
      com.vmware.vim.binding.pbm.capability.types.DiscreteSet target) {
      Object[] sourceList = source.getValues().toArray();
      List<Object> values = new ArrayList<Object>();
      for (Object sourceObj : sourceList) {
         values.add(convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      target.setValues(values.toArray());
      return target;
   }

   /**
    * Only TimeSpan bounds need conversion to the PBM type. Other bounds, such as numbers, are
    * shared with the source as they are.
    */
   private com.vmware.vim.binding.pbm.capability.types.Range getRange(
      Range source, com.vmware.vim.binding.pbm.capability.types.Range target) {
      if (source.getMin() instanceof TimeSpan) {
         target.setMin(convert(null, source.getMin(), null,
            source.getMin().getClass()));
      } else {
         target.setMin(source.getMin());
      }

      if (source.getMax() instanceof TimeSpan) {
         target.setMax(convert(null, source.getMax(), null,
            source.getMax().getClass()));
      } else {
         target.setMax(source.getMax());
      }
      return target;
   }

   /**
    * Returns null when the source is not a 1.5 Range or DiscreteSet, so convert can try the next
    * version.
    */
   private Object convertFrom15Types(Object sourceObj, Object destinationObj) {
      if (sourceObj instanceof com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range) {
         com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range source = (com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range) sourceObj;
         Range range = null;

         if (destinationObj == null) {
             range = new Range();
         } else {
             range = (Range) destinationObj;
         }

         // Unlike the 2.0 and later helpers, the 1.5 range copies min and max as they are, with no
         // TimeSpan conversion.
         range.setMax(source.getMax());
         range.setMin(source.getMin());
         return range;
       } else if (sourceObj instanceof com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet) {
         com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet source = (com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet) sourceObj;
         DiscreteSet discreteSet = null;

         if (destinationObj == null) {
             discreteSet = new DiscreteSet();
         } else {
             discreteSet = (DiscreteSet) destinationObj;
         }

         // The 1.5 value array is handed over as returned by the source, without converting each
         // element.
         discreteSet.setValues(source.getValues());
         return discreteSet;
      }

      return null;
   }

   /**
    * Returns null when the source is not a 2.0 Range, DiscreteSet or TimeSpan. The Range and
    * DiscreteSet cases convert nested values recursively.
    */
   private Object convertFrom20Types(Object sourceObj, Object destinationObj) {
      if (sourceObj instanceof com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range) {
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range source = (com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range) sourceObj;
         Range target = null;
         if (destinationObj == null) {
             target = new Range();
         } else {
             target = (Range) destinationObj;
         }
         return convertRangeFrom20ToLatest(source, target);
       } else if (sourceObj instanceof com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet) {
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet source = (com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet) sourceObj;
         DiscreteSet target = null;
         if (destinationObj == null) {
             target = new DiscreteSet();
         } else {
             target = (DiscreteSet) destinationObj;
         }
         return convertDiscreteSetFrom20ToLatest(source, target);
      } else if (sourceObj instanceof com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan) {
         TimeSpan retList = null;
         if (destinationObj == null) {
            retList = new TimeSpan();
         } else {
            retList = (TimeSpan) destinationObj;
         }
         retList
               .setUnit(((com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan) sourceObj)
                     .getUnit());
         retList
               .setValue(((com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan) sourceObj)
                     .getValue());
         return retList;
      }

      return null;
   }

   private Object convertFrom30Types(Object sourceObj, Object destinationObj) {
      if (sourceObj instanceof com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range) {
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range source = (com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range) sourceObj;
         Range target = null;
         if (destinationObj == null) {
             target = new Range();
         } else {
             target = (Range) destinationObj;
         }
         return convertRangeFrom30ToLatest(source, target);
       } else if (sourceObj instanceof com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet) {
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet source = (com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet) sourceObj;
         DiscreteSet target = null;
         if (destinationObj == null) {
             target = new DiscreteSet();
         } else {
             target = (DiscreteSet) destinationObj;
         }
         return convertDiscreteSetFrom30ToLatest(source, target);
      } else if (sourceObj instanceof com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan) {
         TimeSpan retList = null;
         if (destinationObj == null) {
            retList = new TimeSpan();
         } else {
            retList = (TimeSpan) destinationObj;
         }
         retList
               .setUnit(((com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan) sourceObj)
                     .getUnit());
         retList
               .setValue(((com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan) sourceObj)
                     .getValue());
         return retList;
      }

      return null;
   }
   
   /**
    * Only the 3.5 helper handles DescriptiveValue. A DescriptiveValue from an earlier version
    * falls through to the pass-through at the end of convert.
    */
   private Object convertFrom35Types(Object sourceObj, Object destinationObj) {
      if (sourceObj instanceof com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range) {
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range source = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range) sourceObj;
         Range target = null;
         if (destinationObj == null) {
             target = new Range();
         } else {
             target = (Range) destinationObj;
         }
         return convertRangeFrom35ToLatest(source, target);
       } else if (sourceObj instanceof com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet) {
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet source = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet) sourceObj;
         DiscreteSet target = null;
         if (destinationObj == null) {
             target = new DiscreteSet();
         } else {
             target = (DiscreteSet) destinationObj;
         }
         return convertDiscreteSetFrom35ToLatest(source, target);
      } else if (sourceObj instanceof com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan) {
         TimeSpan retList = null;
         if (destinationObj == null) {
            retList = new TimeSpan();
         } else {
            retList = (TimeSpan) destinationObj;
         }
         retList
               .setUnit(((com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan) sourceObj)
                     .getUnit());
         retList
               .setValue(((com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan) sourceObj)
                     .getValue());
         return retList;
      } else if (sourceObj instanceof com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue) {
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue source = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue) sourceObj;
         DescriptiveValue target = null;
         if (destinationObj == null) {
             target = new DescriptiveValue();
         } else {
             target = (DescriptiveValue) destinationObj;
         }
         return convertDescriptiveValueFrom35ToLatest(source, target);
      }

      return null;
   }
   
   /**
    * A TimeSpan bound goes back through convert, where convertFrom20Types turns it into the
    * unversioned TimeSpan. Any other bound is kept as it is. The 3.0 and 3.5 variants below work
    * the same way for their own version.
    */
   private Range convertRangeFrom20ToLatest(
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range source,
         Range target) {
      if (source.getMin() instanceof com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan) {
         target.setMin(convert(null, source.getMin(), null,
               source.getMin().getClass()));
      } else {
         target.setMin(source.getMin());
      }

      if (source.getMax() instanceof com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan) {
         target.setMax(convert(null, source.getMax(), null,
               source.getMax().getClass()));
      } else {
         target.setMax((source.getMax()));
      }

      return target;
   }

   private Range convertRangeFrom30ToLatest(
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range source,
         Range target) {
      if (source.getMin() instanceof com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan) {
         target.setMin(convert(null, source.getMin(), null,
               source.getMin().getClass()));
      } else {
         target.setMin(source.getMin());
      }

      if (source.getMax() instanceof com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan) {
         target.setMax(convert(null, source.getMax(), null,
               source.getMax().getClass()));
      } else {
         target.setMax((source.getMax()));
      }

      return target;
   }

   private Range convertRangeFrom35ToLatest(
            com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range source,
            Range target) {
      if (source.getMin() instanceof com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan) {
         target.setMin(convert(null, source.getMin(), null,
               source.getMin().getClass()));
      } else {
         target.setMin(source.getMin());
      }

      if (source.getMax() instanceof com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan) {
         target.setMax(convert(null, source.getMax(), null,
               source.getMax().getClass()));
      } else {
         target.setMax((source.getMax()));
      }

      return target;
   }
   
   /**
    * Each member is converted recursively, so versioned TimeSpan members become unversioned. The
    * result is a new array, and the destination's earlier values are replaced. The 3.0 and 3.5
    * variants below follow the same rule.
    */
   private DiscreteSet convertDiscreteSetFrom20ToLatest(
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet source,
         DiscreteSet target) {
      Object[] sourceList = source.getValues();
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }
      List<Object> values = new ArrayList<Object>();
      for (Object sourceObj : sourceList) {
         values.add(convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      target.setValues(values.toArray());
      return target;
   }

   private DiscreteSet convertDiscreteSetFrom30ToLatest(
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet source,
         DiscreteSet target) {
      Object[] sourceList = source.getValues();
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }
      List<Object> values = new ArrayList<Object>();
      for (Object sourceObj : sourceList) {
         values.add(convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      target.setValues(values.toArray());
      return target;
   }
   
   private DiscreteSet convertDiscreteSetFrom35ToLatest(
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet source,
         DiscreteSet target) {
      Object[] sourceList = source.getValues();
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }
      List<Object> values = new ArrayList<Object>();
      for (Object sourceObj : sourceList) {
         values.add(convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      target.setValues(values.toArray());
      return target;
   }

   /**
    * The value is converted recursively, so a 3.5 TimeSpan value becomes the unversioned type. The
    * description is mapped by the shared Dozer mapper into the unversioned
    * ExtendedElementDescription.
    */
   private DescriptiveValue convertDescriptiveValueFrom35ToLatest(
            com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue source,
            DescriptiveValue target) {
      target.setValue(convert(null, source.getValue(), null, source.getValue().getClass()));
      target.setDescription(source.getDescription() == null ? null
                           : mapper.map(source.getDescription(),
                           com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription.class));
      return target;
   }
}
