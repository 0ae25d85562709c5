/*
 * Converts VASA policy capability values from the xsd types into their 1.5-package counterparts as
 * a Dozer custom converter. convert first tries convertTo15Types, which handles Range, DiscreteSet
 * and TimeSpan. Range bounds and DiscreteSet entries go back through convert, so nested TimeSpans
 * are converted too. Arrays are walked slot by slot by mapValueArray, which calls convert for each
 * element, and any other non-null object passes through unchanged. A supplied destination is
 * reused and filled in place, while a null one causes a new object or array to be created.
 */
package com.vmware.vim.sms.policy;

import com.github.dozermapper.core.CustomConverter;
import com.github.dozermapper.core.MappingException;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.TimeSpan;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VasaConverterFromXsdTo15 implements CustomConverter {

   private static final Logger logger = LoggerFactory.getLogger(VasaConverterFromXsdTo15.class);

   @Override
   public Object convert(final Object destination, final Object source, final Class<?> destClass,
            final Class<?> sourceClass) {

      // A null source yields null rather than an exception, so null array slots and null
      // DiscreteSet entries stay null in the output.
      if (source == null) {
         logger.warn("Invalid source. source is null");
         return null;
      }

      logger.trace("Destination {}, Source {}, DestClass {}, SourceClass {}", destination,
               source, destClass, sourceClass);

      Object result = null;

      // The known capability types are tried first; a null result means the source was none of
      // them, so the generic array or pass-through handling follows.
      result = convertTo15Types(source, destination);
      if (result != null) {
         return result;
      }

      if (source instanceof Object[]) {
         // A non-array destination cannot receive array elements, so it is rejected; a null
         // destination lets mapValueArray allocate one.
         if (destination != null && !(destination instanceof Object[])) {
            throw new MappingException(
                     "[PBMTypesConverter] Type conversion error for destination array: Destination: "
                              + destination + " Source: " + source);
         }
         result = mapValueArray((Object[]) destination, (Object[]) source);
      } else if (source instanceof Object) {
         logger.trace(
                  "Converter PBMTypesConverter is returning Object. Arguments passed in were: {} and {}",
                  destination, source);
         // Any other value is returned as the same instance, not a copy.
         result = source;
      } else {
         throw new MappingException(
                  "Converter PBMTypesConverter used incorrectly. Arguments passed in were:"
                           + destination + " and " + source);
      }

      return result;
   }

   /**
    * Convert from a source array to destination array
    * 
    * @param destinationArray
    *           The destination array
    * @param sourceArray
    *           The source array
    * @return The destination array
    */
   private Object mapValueArray(final Object[] destinationArray, final Object[] sourceArray) {

      Object[] destArray;

      // With no destination the output matches the source length, so three source entries give a
      // new Object[3].
      if (destinationArray == null) {
         destArray = new Object[sourceArray.length];
      } else {
         destArray = destinationArray;
         // A shorter destination cannot hold every entry and fails, while a longer one is kept
         // with its extra slots left as they were. For example, a source of length 2 into a
         // destination of length 4 converts slots 0 and 1 and leaves slots 2 and 3 untouched.
         if (sourceArray.length > destArray.length) {
            logger
                     .error("PBMTypesConverter - insufficient destination length :{} > {}",
                              sourceArray.length, destArray.length);
            throw new MappingException(
                     "PBMTypesConverter - insufficient destination length : Destination size ("
                              + destArray.length + ") < Source size (" + sourceArray.length + ")");
         } else if (sourceArray.length < destArray.length) {
            logger.warn("PBMTypesConverter - extra entries in destination : {} < {}",
                     sourceArray.length, destArray.length);
         }
      }

      for (int iObject = 0; iObject < sourceArray.length; iObject++) {

         Object source = sourceArray[iObject];
         Object dest = destArray[iObject];

         // The existing destination element is passed as the target, so a Range or DiscreteSet
         // already in that slot is filled in place. Its class, or Object for an empty slot, is
         // used only in trace logging.
         destArray[iObject] = convert(dest, source, dest != null ? dest.getClass() : Object.class,
                  source != null ? source.getClass() : null);
      }

      return destArray;
   }

   private Object convertTo15Types(final Object sourceObj, final Object destinationObj) {
      if (sourceObj instanceof Range) {
         Range source = (Range) sourceObj;
         com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range target = null;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range();
         } else {
            // A supplied destination is cast to the 1.5 type, so a destination of any other class
            // throws ClassCastException.
            target = (com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range) destinationObj;
         }
         return convertRangeTo15ToLatest(source, target);
      }
      if (sourceObj instanceof DiscreteSet) {
         DiscreteSet source = (DiscreteSet) sourceObj;
         com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet target = null;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet();
         } else {
            target = (com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet) destinationObj;
         }
         return convertDiscreteSetTo15ToLatest(source, target);
      }
      if (sourceObj instanceof TimeSpan) {
         com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.TimeSpan target = null;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.TimeSpan();
         } else {
            target = (com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.TimeSpan) destinationObj;
         }
         target.setUnit(((TimeSpan) sourceObj).getUnit());
         target.setValue(((TimeSpan) sourceObj).getValue());
         return target;
      }
      // Other types are not handled here
      return null;
   }

   private com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range convertRangeTo15ToLatest(
            final Range source,
            com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range target) {

      // Only TimeSpan bounds are converted, each into a fresh 1.5 TimeSpan because the destination
      // passed is null; numeric and other bounds are shared with the source.
      if (source.getMin() instanceof TimeSpan) {
         target.setMin(convert(null, source.getMin(), null, source.getMin().getClass()));
      } else {
         target.setMin(source.getMin());
      }
      if (source.getMax() instanceof TimeSpan) {
         target.setMax(convert(null, source.getMax(), null, source.getMax().getClass()));
      } else {
         target.setMax(source.getMax());
      }
      return target;
   }

   private com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet convertDiscreteSetTo15ToLatest(
            final DiscreteSet source,
            com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet target) {

      Object[] sourceList = source.getValues();
      // A null value array stays null in the target rather than becoming an empty array.
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }
      List<Object> values = new ArrayList<>();
      for (int i = 0; i < sourceList.length; i++) {
         Object sourceObj = sourceList[i];
         // Each entry goes through convert with no destination, so TimeSpans become new 1.5
         // objects while other values, including nulls, carry over unchanged.
         values.add(convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      // The collected list becomes a new Object[] of the same length, replacing whatever values
      // the target held.
      target.setValues(values.toArray());
      return target;
   }
}
