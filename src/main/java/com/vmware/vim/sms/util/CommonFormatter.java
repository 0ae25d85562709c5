/*
 * Builds one SQL condition from a property comparison: format picks its operator table by whether
 * the value is null, takes the column text from SqlSerializer.mapPropertyName, and, for non-null
 * values, appends the value from formatPropertyValue. That helper looks up the property's type in
 * the catalog to decide whether the value is written bare or in quotes.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.binding.sms.list.FilterSpec.ComparisonOperator;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.catalog.PropertyType;

import java.math.BigDecimal;
import java.util.HashMap;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vim property filter to SQL query clause formatter
 */
class CommonFormatter implements FormatFunctor {
   private static Log log = LogFactory.getLog(CommonFormatter.class);

   /**
    * Operators accepted for non-null values; format rejects any operator missing here with
    * InvalidArgument.
    */
   private static final HashMap<ComparisonOperator, String> opMap = new HashMap<ComparisonOperator, String>() {
      {
         put(ComparisonOperator.equal, "=");
         put(ComparisonOperator.notEqual, "!=");
         put(ComparisonOperator.greaterThanOrEqual, ">=");
         put(ComparisonOperator.lessThanOrEqual, "<=");
      }
   };

   /**
    * A null value can only be tested for presence, so only equal and notEqual map, to IS NULL and
    * IS NOT NULL.
    */
   private static final HashMap<ComparisonOperator, String> nullOpMap = new HashMap<ComparisonOperator, String>() {
      {
         put(ComparisonOperator.equal, "IS NULL");
         put(ComparisonOperator.notEqual, "IS NOT NULL");
      }
   };

   @Override
   public String format(ComparisonOperator op, String propertyValue,
         String propertyName, HashMap<String, PropertyType> catalog) {

      String retVal = "";
      // Example: equal with a null value gives "<column> IS NULL"; lessThanOrEqual with null
      // throws.
      if (propertyValue == null) {
         if (nullOpMap.get(op) == null) {
            String message = "Operation " + op + " not supported for null values";
            log.error(message);
            throw new InvalidArgument(op.toString());
         }
         retVal = SqlSerializer.mapPropertyName(propertyName) + " " + nullOpMap.get(op);
      } else {
         if (opMap.get(op) == null) {
            String message = "Operation " + op + " not supported";
            log.error(message);
            throw new InvalidArgument(op.toString());
         }
         retVal = SqlSerializer.mapPropertyName(propertyName) + " " + opMap.get(op) + " "
               + formatPropertyValue(propertyValue, propertyName, catalog);

         /*
          * If operator not equal, then we need to handle 'null' type attributes.
          */
         if (op.equals(ComparisonOperator.notEqual)) {
            // A SQL comparison against a NULL column is unknown, so those rows would drop out;
            // notEqual 5 becomes "( (<column> != 5) OR (<column> IS NULL) )".
            retVal = "( (" + retVal + ") OR (" + SqlSerializer.mapPropertyName(propertyName)
                  + " IS NULL" + ") )";
         }
      }
      return retVal;
   }

   private static String formatPropertyValue(String propertyValue,
         String propertyName, HashMap<String, PropertyType> catalog) {
      // The catalog must hold an entry for propertyName, since its isNumber flag is read.
      PropertyType attrType = catalog.get(propertyName);
      String escapedPropertyValue = StringEscapeUtils.escapeSql(propertyValue);
      // Only well-formed numbers are written unquoted
      if (attrType.isNumber && isNumeric(propertyValue)) {
         return escapedPropertyValue;
      } else {
         return "'" + escapedPropertyValue + "'";
      }
   }

   private static boolean isNumeric(String value) {
      try {
         // BigDecimal accepts forms such as "-0.5" or "1e3", and throws NumberFormatException on
         // "" or text with spaces.
         new BigDecimal(value);
         return true;
      } catch (NumberFormatException e) {
         return false;
      }
   }
}
