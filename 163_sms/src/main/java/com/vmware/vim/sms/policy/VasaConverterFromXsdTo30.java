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

/**
 * Custom converter from the version-independent capability value types to the 3.0 types. Range,
 * DiscreteSet and TimeSpan get new 3.0 objects, arrays are walked element by element, and every
 * other value is returned as it came in.
 */
public class VasaConverterFromXsdTo30 implements CustomConverter {

   private static final Logger logger = LoggerFactory.getLogger(VasaConverterFromXsdTo30.class);

   /**
    * For the given source object (of the latest types), return the matching object of the 30 types. Expects
    * the source of this method to be one of the following type: DiscreteSet, Range, TimeSpan, Object[], Object
    *
    * @param destination  - this variable is used when the passed in destination is already created, and the result
    *                     will be written into the passed in destination.
    */
   @Override
   public Object convert(Object destination, Object source, Class<?> destClass, Class<?> sourceClass) {

      if (source == null) {
         logger.warn("Invalid source. source is null");
         return null;
      }

      // destClass and sourceClass serve only this trace line. The recursive calls therefore pass
      // null for destClass without effect.
      logger.trace("Destination {}, Source {}, DestClass {}, SourceClass {}", new Object[] { destination, source,
                  destClass, sourceClass });

      // Try mapping using base types.
      Object result = convertTo30Types(source, destination);
      // Null here means "not a Range, DiscreteSet or TimeSpan". The array check and the
      // pass-through below depend on running after this test.
      if (result != null) {
         return result;
      }

      // if the source we are trying to map is an array, we want to create a "destination object", then
      // for each of the element in the array, call convert again.
      if (source instanceof Object[]) {

         // A destination that was passed in has to be an array as well.
         if (destination != null && !(destination instanceof Object[])) {
            throw new MappingException(
                                    "[PBMTypesConverter] Type conversion error for destination array: Destination: "
                                                + destination + " Source: " + source);
         }
         // Elements are converted by calling convert again. Nested arrays and value types inside
         // arrays are handled at any depth.
         return mapValueArray((Object[]) destination, (Object[]) source);
      }

      // If the source is of some unknown object, simply return the source instead.
      if (source instanceof Object) {
         logger.trace(
                                 "Converter PBMTypesConverter is returning Object. Arguments passed in were: {} and {}",
                                 destination, source);
         // Values of other types are not copied. The same instance ends up in the 3.0 object.
         return source;
      }

      throw new MappingException(
                              "Converter PBMTypesConverter used incorrectly. Arguments passed in were:" + destination
                                          + " and " + source);
  }

   /*
    * Map the value from a source type to the destination type.
    * sourceArray - This is the source array.
    * destinationArray - This is the array which will contain the result.
    * returns Array generated.
    */
   private Object mapValueArray(Object[] destinationArray, Object[] sourceArray) {

      // Verify length of the array before mapping, if no array was provided, create one to hold the result.
       if (destinationArray == null) {
          destinationArray = new Object[sourceArray.length];
      } else if (sourceArray.length > destinationArray.length) {
          // Thrown before the loop, so no entry of a too-short destination is overwritten.
          logger.error("PBMTypesConverter - insufficient destination length :{} > {}", sourceArray.length,
                      destinationArray.length);
          throw new MappingException("PBMTypesConverter - insufficient destination length : " + "Destination size ("
                      + destinationArray.length + ") < " + "Source size (" + sourceArray.length + ")");
      } else if (sourceArray.length < destinationArray.length) {
         // Extra destination entries are kept, not cleared. Source length 2 and destination length
         // 4 leave indexes 2 and 3 unchanged.
         logger.warn("PBMTypesConverter - extra entries in destination : {} < {}", sourceArray.length,
                     destinationArray.length);
      }

      // Iterate through each element of the source list and convert it from source to dest.
      for (int iObject = 0; iObject < sourceArray.length; iObject++) {
         // An existing entry is reused as the destination and written in place. It has to be of
         // the matching 3.0 type, or the cast in convertTo30Types throws.
         destinationArray[iObject] = convert(destinationArray[iObject],
                     sourceArray[iObject],
                     destinationArray[iObject] != null ? destinationArray[iObject].getClass() : Object.class,
                     sourceArray[iObject] != null ? sourceArray[iObject].getClass() : null);
      }
      return destinationArray;
   }

   /**
    * Mapping one of the basic classes that exist with the same name in several versions from given source type to
    * the one defined in 30 classes.
    * @param sourceObj - This is the source object that we wish to map.
    * @param destinationObj - The destination object that we need to generate.
    * @return Mapped object, or null if the source is not one of these classes.
    */
   private Object convertTo30Types(Object sourceObj, Object destinationObj) {

      // To convert from Range to Range in VIM30 types.
      if (sourceObj instanceof Range) {
         // First cast the source and dest.
         Range source = (Range) sourceObj;

         // A supplied destination must already be a 3.0 Range. A destination of any other type
         // makes the cast below throw ClassCastException.
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range target;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range();
         }
         else {
            target = (com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range) destinationObj;
         }
         return convertRangeTo30ToLatest(source, target);
      }
      // To convert from DiscreteSet to DiscreteSet in VIM30 types.
      else if (sourceObj instanceof DiscreteSet) {
         // First cast the source and dest.
         DiscreteSet source = (DiscreteSet) sourceObj;
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet target;

         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet();
         }
         else {
            target = (com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet) destinationObj;
         }

         return convertDiscreteSetTo30ToLatest(source, target);
      }
      // To convert from TimeSpan to TimeSpan in VIM 30 types.
      else if (sourceObj instanceof TimeSpan) {
         com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan target;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan();
         }
         else {
            target = (com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.TimeSpan) destinationObj;
         }

         target.setUnit(((TimeSpan) sourceObj).getUnit());
         target.setValue(((TimeSpan) sourceObj).getValue());
         return target;
      }

      // Null is the "no match" signal that convert relies on.
      return null;
   }


   /**
    * To convert Range from LATEST types to VIM30 types
    * @param source - latest version of the Range to convert from
    * @param target - The target type where we want to cast to.
    * @return The 30 version of Range.
    */
   private com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range convertRangeTo30ToLatest(Range source, com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.Range target){
      // Bounds are converted only when they are TimeSpans. Numbers or other values, and a null
      // bound, are copied as the same reference.
      if(source.getMin() instanceof TimeSpan){
         target.setMin(this.convert(null, source.getMin(), null, source.getMin().getClass()));
      }else{
         target.setMin(source.getMin());
      }
      if(source.getMax() instanceof TimeSpan){
         target.setMax(this.convert(null, source.getMax(), null, source.getMax().getClass()));
      }else{
         target.setMax(source.getMax());
      }

      return target;
   }

   /**
    *
    * To convert DiscreteSet from LATEST types to VIM30 types
    * @param source - latest version of the DiscreteSet to convert from
    * @param target - The target type where we want to cast to.
    * @return The 30 version of DiscreteSet.
    */
   private com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet convertDiscreteSetTo30ToLatest(DiscreteSet source,com.vmware.vim.vasa._3_0.data.policy.capability.types.xsd.DiscreteSet target){
      Object[] sourceList = source.getValues();
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }

      //create a variable to keep track of the results.
      List<Object> values = new ArrayList<Object> ();
      for(Object sourceObj : sourceList){
         // Each value is passed through convert, so a TimeSpan in the set becomes a 3.0 TimeSpan.
         // The result keeps the source order and count.
         values.add(this.convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      // Sets a fresh array on the target, or null when the source has no list. Values a reused
      // target held before are dropped.
      target.setValues(values.toArray());
      return target;
   }

}
