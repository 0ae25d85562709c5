package com.vmware.vim.sms.policy;

import com.github.dozermapper.core.CustomConverter;
import com.github.dozermapper.core.DozerBeanMapperBuilder;
import com.github.dozermapper.core.Mapper;
import com.github.dozermapper.core.MappingException;
import com.vmware.vim.vasa._3_5.data.policy.xsd.ExtendedElementDescription;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DescriptiveValue;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.TimeSpan;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom converter from the version-independent capability value types to the 3.5 types. Besides
 * Range, DiscreteSet and TimeSpan it also rebuilds DescriptiveValue, walks arrays element by
 * element and returns any other value as the same instance.
 */
public class VasaConverterFromXsdTo35 implements CustomConverter {

   private static final Logger logger = LoggerFactory.getLogger(VasaConverterFromXsdTo35.class);

   /**
    * Built once, with no mapping files, and shared by all instances. It is used only to copy a
    * description into a 3.5 ExtendedElementDescription.
    */
   private static Mapper mapper = DozerBeanMapperBuilder.create().build();

   /**
    * For the given source object (of the latest types), return the matching object of the 35 types. Expects
    * the source of this method to be one of the following type: DiscreteSet, Range, TimeSpan, DescriptiveValue,
    * Object[], Object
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

      // destClass and sourceClass appear only in this trace line, which is why the recursive calls
      // can pass null for destClass.
      logger.trace("Destination {}, Source {}, DestClass {}, SourceClass {}", new Object[] { destination, source,
                  destClass, sourceClass });

      // Try mapping using base types.
      Object result = convertTo35Types(source, destination);
      // A null result means the source is not one of the four known value types. The array and
      // pass-through checks must come after this test.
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
         // Each element is converted through convert again, so value types inside arrays and
         // arrays inside arrays are handled at any depth.
         return mapValueArray((Object[]) destination, (Object[]) source);
      }

      // If the source is of some unknown object, simply return the source instead.
      if (source instanceof Object) {
         logger.trace(
                                 "Converter PBMTypesConverter is returning Object. Arguments passed in were: {} and {}",
                                 destination, source);
         // Other values are shared, not copied: the 3.5 object holds the same instance as the
         // source.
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
          // Raised before any element is written, so a destination that is too short stays
          // unchanged.
          logger.error("PBMTypesConverter - insufficient destination length :{} > {}", sourceArray.length,
                      destinationArray.length);
          throw new MappingException("PBMTypesConverter - insufficient destination length : " + "Destination size ("
                      + destinationArray.length + ") < " + "Source size (" + sourceArray.length + ")");
      } else if (sourceArray.length < destinationArray.length) {
         // Only warned about. Entries past the source length keep their old contents: a source of
         // 3 and a destination of 5 leave indexes 3 and 4 as they were.
         logger.warn("PBMTypesConverter - extra entries in destination : {} < {}", sourceArray.length,
                     destinationArray.length);
      }

      // Iterate through each element of the source list and convert it from source to dest.
      for (int iObject = 0; iObject < sourceArray.length; iObject++) {
         // An entry already in the destination is passed in as the destination and filled in
         // place. It must be of the matching 3.5 type, or the cast in convertTo35Types throws.
         destinationArray[iObject] = convert(destinationArray[iObject],
                     sourceArray[iObject],
                     destinationArray[iObject] != null ? destinationArray[iObject].getClass() : Object.class,
                     sourceArray[iObject] != null ? sourceArray[iObject].getClass() : null);
      }
      return destinationArray;
   }

   /**
    * Mapping one of the basic classes that exist with the same name in several versions from given source type to
    * the one defined in 35 classes.
    * @param sourceObj - This is the source object that we wish to map.
    * @param destinationObj - The destination object that we need to generate.
    * @return Mapped object, or null if the source is not one of these classes.
    */
   private Object convertTo35Types(Object sourceObj, Object destinationObj) {

      // To convert from Range to Range in VIM35 types.
      if (sourceObj instanceof Range) {
         // First cast the source and dest.
         Range source = (Range) sourceObj;

         // A destination passed in must already be a 3.5 Range. Any other type throws
         // ClassCastException on the cast below.
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range target;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range();
         }
         else {
            target = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range) destinationObj;
         }
         return convertRangeTo35FromLatest(source, target);
      }
      // To convert from DiscreteSet to DiscreteSet in VIM35 types.
      else if (sourceObj instanceof DiscreteSet) {
         // First cast the source and dest.
         DiscreteSet source = (DiscreteSet) sourceObj;
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet target;

         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet();
         }
         else {
            target = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet) destinationObj;
         }

         return convertDiscreteSetTo35FromLatest(source, target);
      }
      // To convert from TimeSpan to TimeSpan in VIM35 types.
      else if (sourceObj instanceof TimeSpan) {
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan target;
         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan();
         }
         else {
            target = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.TimeSpan) destinationObj;
         }

         target.setUnit(((TimeSpan) sourceObj).getUnit());
         target.setValue(((TimeSpan) sourceObj).getValue());
         return target;
      }
      // To convert from DescriptiveValue to DescriptiveValue in VIM35 types.
      else if (sourceObj instanceof DescriptiveValue) {
         // First cast the source and dest.
         DescriptiveValue source = (DescriptiveValue) sourceObj;
         // A supplied destination must be a 3.5 DescriptiveValue. Its value and description are
         // overwritten, not merged.
         com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue target;

         if (destinationObj == null) {
            target = new com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue();
         }
         else {
            target = (com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue) destinationObj;
         }

         return convertDescriptiveValueTo35FromLatest(source, target);
      }

      // Null is how convert learns the source is none of the types above.
      return null;
   }


   /**
    * To convert Range from LATEST types to VIM35 types
    * @param source - latest version of the Range to convert from
    * @param target - The target type where we want to cast to.
    * @return The 35 version of Range.
    */
   private com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range convertRangeTo35FromLatest(Range source, com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.Range target){
      // Only TimeSpan bounds are rebuilt. Other bounds, including a null one, are set as the same
      // reference.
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
    * To convert DiscreteSet from LATEST types to VIM35 types
    * @param source - latest version of the DiscreteSet to convert from
    * @param target - The target type where we want to cast to.
    * @return The 35 version of DiscreteSet.
    */
   private com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet convertDiscreteSetTo35FromLatest(DiscreteSet source,com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DiscreteSet target){
      Object[] sourceList = source.getValues();
      if (sourceList == null) {
         target.setValues(null);
         return target;
      }

      //create a variable to keep track of the results.
      List<Object> values = new ArrayList<Object> ();
      for(Object sourceObj : sourceList){
         // Each value goes through convert, so TimeSpans and DescriptiveValues in the set become
         // 3.5 objects and other values pass through unchanged. The order and count follow the
         // source.
         values.add(this.convert(null, sourceObj, null, sourceObj != null ? sourceObj.getClass() : null));
      }
      // The target always receives a new array. Values held by a reused target are replaced, not
      // merged.
      target.setValues(values.toArray());
      return target;
   }
   
   /**
   * To convert descriptive value from LATEST types to VIM35 types
    * @param source - latest version of the DescriptiveValue to convert from
    * @param target - The target type where we want to cast to.
    * @return The 35 version of DescriptiveValue.
    */
   private com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue convertDescriptiveValueTo35FromLatest(DescriptiveValue source,com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd.DescriptiveValue target){
      // The value is copied as the same reference and does not go through convert, so a value type
      // held here stays in its source version.
      target.setValue(source.getValue());
      // The shared mapper creates a new ExtendedElementDescription on each call and fills it by
      // matching field names with the source description.
      target.setDescription(source.getDescription() == null ? null
                  : mapper.map(source.getDescription(), ExtendedElementDescription.class));
      return target;
   }



}
