/*
 * Static helpers for batch CSV parsing: convert a field's text to a boxed value of a counter's
 * data type, produce a zero or empty default of such a type, and strip spaces and quotes around a
 * field.
 */
package com.vmware.vtop.data.impl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataUtil
{
   private static Log _logger = LogFactory.getLog (DataUtil.class);
   
   /**
    * Returns null for null or empty text, unsupported types, or parse errors, which are logged;
    * e.g. 42 with Long.class gives 42L, while 4.2 with Integer.class gives null and a warning.
    */
   public static Object convertStringToObject (String value,
                                               Class<?> dataType)
   {
      if (value == null || value.length () == 0)
      {
         return null;
      }
      
      try
      {
         if (dataType == Integer.class)
         {
            return Integer.parseInt (value);
         }
         else
         {
            if (dataType == Long.class)
            {
               return Long.parseLong (value);
            }
            else
            {
               if (dataType == Float.class)
               {
                  return Float.parseFloat (value);
               }
               else
               {
                  if (dataType == Double.class)
                  {
                     return Double.parseDouble (value);
                  }
                  else
                  {
                     if (dataType == String.class)
                     {
                        return value;
                     }
                     else
                     {
                        if (dataType == Boolean.class)
                        {
                           // Boolean.parseBoolean never throws: any text other than true, in any
                           // case, yields false.
                           return Boolean.parseBoolean (value);
                        }
                        else
                        {
                           _logger.warn ("Don't know how to convert " + dataType.getSimpleName ());
                        }
                     }
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         _logger.warn ("Wrong value: " + value + " is not a " + dataType.getSimpleName ());
      }
      
      return null;
   }
   
   /**
    * Gives zero for the four numeric types, an empty string for String, false for Boolean and null
    * for any other type.
    */
   public static Object createFakeValue (Class<?> dataType)
   {
      if (dataType == Integer.class)
      {
         return Integer.valueOf (0);
      }
      
      if (dataType == Long.class)
      {
         return Long.valueOf (0l);
      }
      
      if (dataType == Float.class)
      {
         return Float.valueOf (0.0f);
      }
      
      if (dataType == Double.class)
      {
         return Double.valueOf (0.0);
      }
      
      if (dataType == String.class)
      {
         return "";
      }
      
      if (dataType == Boolean.class)
      {
         return Boolean.valueOf (false);
      }
      
      return null;
   }
   
   public static String trimField (String field)
   {
      // trim surrounding spaces and a leading and/or trailing '"'
      String nf = field.trim ();
      int s = nf.startsWith ("\"") ? 1 : 0;
      int e = nf.endsWith ("\"") ? nf.length () - 1 : nf.length ();
      // Math.max keeps the range valid for a lone quote: s is 1 and e is 0, so the result is
      // empty; e.g. a field "abc" with spaces around it becomes abc.
      nf = nf.substring (s, Math.max (s, e));
      return nf;
   }
}
