package com.vmware.vdi.rest.common.exception;

import java.util.List;

/**
 * Thrown when a list call's filter cannot be applied (an unknown filter type, a field that cannot
 * be filtered, bounds in the wrong order); answered with 400. For the two field-filter keys the
 * message is built from each field/filter pair that was refused.
 */
public class UnsupportedFilterException extends RestException {

   /** A field and the filter type that was refused on it. */
   public static class FieldFilterTypeMapper {
      private final String fieldName;
      private final String filterType;

      public FieldFilterTypeMapper(String fieldName, String filterType) {
         this.fieldName = fieldName;
         this.filterType = filterType;
      }

      public String getFieldName() {
         return fieldName;
      }

      public String getFilterType() {
         return filterType;
      }
   }

   private final List<FieldFilterTypeMapper> fieldFilterTypeMapperList;

   public UnsupportedFilterException(final String errorKey, final Object[] args) {
      this(errorKey, args, null);
   }

   public UnsupportedFilterException(final String errorKey, final Object[] args,
                                     final List<FieldFilterTypeMapper> fieldFilterTypeMapperList) {
      super(errorKey, args);
      this.fieldFilterTypeMapperList = fieldFilterTypeMapperList;
   }

   public List<FieldFilterTypeMapper> getFieldFilterTypeMapperList() {
      return fieldFilterTypeMapperList;
   }
}
