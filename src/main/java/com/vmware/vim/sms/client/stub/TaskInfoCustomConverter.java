/*
 * Dozer custom converter that picks the destination class at run time from the source value's
 * actual class. A class name with a segment like "._2_0." has it collapsed to "." and the result
 * is loaded as the destination. A batch status array maps to its domain type, group operation
 * results and VASA faults pass through unmapped, and anything else uses the declared destination.
 * The mapping itself goes to the Mapper given through setMapper, which must be called before
 * convert.
 */
package com.vmware.vim.sms.client.stub;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dozer.CustomConverter;
import org.dozer.Mapper;
import org.dozer.MapperAware;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskInfoCustomConverter implements CustomConverter, MapperAware {

   private static final Logger log =
      LoggerFactory.getLogger(TaskInfoCustomConverter.class);
   /**
    * The leading and trailing "." match any character, so "a.b._2_0.Foo" becomes "a.b.Foo".
    */
   private static Pattern pattern = Pattern.compile("._[0-9]+_[0-9]+.");

   private Mapper mapper = null;

   public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class<?> destinationClass, Class<?> sourceClass) {
      if(sourceFieldValue == null){
         // A null source gives null without calling the mapper.
         return null;
      }
      Class<?> destination;

      String oldClassName = sourceFieldValue.getClass().getCanonicalName();

      Matcher matcher = pattern.matcher(oldClassName);
      if (matcher.find()) {
         try {
            destination = Class.forName(matcher.replaceAll("."));
         }catch (ClassNotFoundException e){
            log.error("error constructing destination class", e);
            // If the collapsed name names no class, the declared destination class is used
            // instead.
            destination = destinationClass;
         }
      }
      /**
       * Map into a new domain BatchReturnStatusArray instead of returning
       * the source instance directly.
       */
      else if (sourceFieldValue instanceof com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatusArray) {
         destination = com.vmware.vim.sms.domain.BatchReturnStatusArray.class;
      }
      else if (sourceFieldValue instanceof com.vmware.vim.vasa.data.replication.xsd.GroupOperationResultArray ||
               sourceFieldValue instanceof com.vmware.vim.vasa.fault.xsd.VasaFault) {
         log.debug("[convert] Received source object of type {}. Returning source object, without mapping.", sourceFieldValue.getClass().getName());
         // The caller gets back the same source instance, still of its source type.
         return sourceFieldValue;
      }
      else {
         destination = destinationClass;
      }
      log.debug("[convert] Converting source class {} object to destination class {} object.", sourceClass.getName(), destination.getName());
      return mapper.map(sourceFieldValue, destination);
   }

   public void setMapper(Mapper mapper) {
      this.mapper = mapper;
   }

}
