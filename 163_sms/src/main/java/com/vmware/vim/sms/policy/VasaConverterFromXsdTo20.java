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
 * Custom converter that turns the version-independent capability value types into their 2.0
 * equivalents. Range, DiscreteSet and TimeSpan are rebuilt, arrays are converted element by
 * element, and anything else passes through as the same instance.
 */
public class VasaConverterFromXsdTo20 implements CustomConverter {

   private static final Logger logger = LoggerFactory.getLogger(VasaConverterFromXsdTo20.class);

   /**
    * For the given source object (of the latest types), return the matching object of the 20 types. Expects
    * the source of this method to be one of the following type: DiscreteSet, Range, TimeSpan, Object[], Object
    *
    * @param destination - this variable is used when the passed in destination is already created, and the result
    *                    will be written into the passed in destination.
    */
   @Override
   public Object convert(Object destination, Object source, Class<?> destClass, Class<?> sourceClass) {

      if (source == null) {
         logger.warn("Invalid source. source is null");
         return null;
      }

      // destClass and sourceClass are only logged here. That is why the recursive calls below may
      // pass null for destClass.
      logger.trace("Destination {}, Source {}, DestClass {}, SourceClass {}", new Object[] { destination, source,
                  destClass, sourceClass });

      // Try mapping using base types.
      Object result = convertTo20Types(source, destination);
      // A null result means the source is none of the known value types. The array and
      // pass-through checks below must therefore run after this one.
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
         // Each element goes back through convert. Arrays nested in arrays, or holding Range,
         // DiscreteSet or TimeSpan values, are converted at any depth.
         return mapValueArray((Object[]) destination, (Object[]) source);
      }

      // If the source is of some unknown object, simply return the source instead.
      if (source instanceof Object) {
         logger.trace(
                                 "Converter PBMTypesConverter is returning Object. Arguments passed in were: {} and {}",
                                 destination, source);
         // Unknown values, such as strings or numbers, are returned as the same reference, so the
         // source and the result share them.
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
          // Fails before any element is written, so a destination that is too short is left
          // untouched.
          logger.error("PBMTypesConverter - insufficient destination length :{} > {}", sourceArray.length,
                      destinationArray.length);
          throw new MappingException("PBMTypesConverter - insufficient destination length : " + "Destination size ("
                      + destinationArray.length + ") < " + "Source size (" + sourceArray.length + ")");
      } else if (sourceArray.length < destinationArray.length) {
         // This is only a warning. Destination entries past the source length keep whatever they
         // held: with a source of 2 and a destination of 3, index 2 is left as it was.
         logger.warn("PBMTypesConverter - extra entries in destination : {} < {}", sourceArray.length,
                     destinationArray.length);
      }

      // Iterate through each element of the source list and convert it from source to dest.
      for (int iObject = 0; iObject < sourceArray.length; iObject++) {
         // An element already in the destination is passed in as the destination and filled in
         // place. It must then be of the matching 2.0 type, or the cast in convertTo20Types fails.
         destinationArray[iObject] = convert(destinationArray[iObject],
                     sourceArray[iObject],
                     destinationArray[iObject] != null ? destinationArray[iObject].getClass() : Object.class,
                     sourceArray[iObject] != null ? sourceArray[iObject].getClass() : null);
      }
      return destinationArray;
   }

   /**
    * Mapping one of the basic classes that exist with the same name in several versions from given source type to
    * the one defined in 20 classes.
    * @param sourceObj - This is the source object that we wish to map.
    * @param destinationObj - The destination object that we need to generate.
    * @return Mapped object, or null if the source is not one of these classes.
    */
   private Object convertTo20Types(Object sourceObj, Object destinationObj) {

      // To convert from Range to Range in VIM20 types.
      if (sourceObj instanceof Range) {
         // First cast the source and dest.
         Range source = (Range) sourceObj;

         // A destination passed in must already be a 2.0 Range. Any other type throws
         // ClassCastException on the cast below.
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range target;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range();
         }
         else {
            target = (com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range) destinationObj;
         }
         return convertRangeTo20ToLatest(source, target);
      }
      // To convert from DiscreteSet to DiscreteSet in VIM20 types.
      else if (sourceObj instanceof DiscreteSet) {
         // First cast the source and dest.
         DiscreteSet source = (DiscreteSet) sourceObj;
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet target;

         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet();
         }
         else {
            target = (com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet) destinationObj;
         }

         return convertDiscreteSetTo20ToLatest(source, target);
      }
      // To convert from TimeSpan to TimeSpan in VIM 2.0 types.
      else if (sourceObj instanceof TimeSpan) {
         com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan target;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan();
         }
         else {
            target = (com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan) destinationObj;
         }

         target.setUnit(((TimeSpan) sourceObj).getUnit());
         target.setValue(((TimeSpan) sourceObj).getValue());
         return target;
      }

      // Tells convert that the source is not a known value type.
      return null;
   }


   /**
    * To convert Range from LATEST types to VIM20 types
    * @param source - latest version of the Range to convert from
    * @param target - The target type where we want to cast to.
    * @return The 20 version of Range.
    */
   private com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range convertRangeTo20ToLatest(Range source, com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range target){
      // Only TimeSpan bounds need a new object. Other bounds, and a null bound, are copied as the
      // same reference.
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
    * To convert DiscreteSet from LATEST types to VIM20 types
    * @param source - latest version of the DiscreteSet to convert from
    * @param target - The target type where we want to cast to.
    * @return The 20 version of DiscreteSet.
    */
   private com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet convertDiscreteSetTo20ToLatest(DiscreteSet source,com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet target){
      Object[] sourceList = source.getValues();
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }

      //create a variable to keep track of the results.
      List<Object> values = new ArrayList<Object> ();
      for(Object sourceObj : sourceList){
         // Every value goes through convert, so TimeSpans in the set become 2.0 TimeSpans and
         // other values pass through unchanged. The order and count match the source.
         values.add(this.convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      // The target's values are always replaced by a new array, never merged with what a reused
      // target held.
      target.setValues(values.toArray());
      return target;
   }

}
