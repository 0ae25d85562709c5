/*
 * Text helpers for logs and localization: stream reading, locale parsing, joining, and a
 * reflective pretty-printer for VMOMI data objects and faults. The public format(Object) picks a
 * path by type. VMOMI objects go to the private recursive format, which walks the class hierarchy
 * and calls each get method, while other values end in formatPrimitiveValue. All output is built
 * into one StringBuilder.
 */
package com.vmware.vsm.utils;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StringUtils {
   private static Log _logger = LogFactory.getLog(StringUtils.class);

   /**
    * Decodes input stream bytes as UTF-8 into a string, line by line, and
    * closes the stream.
    * 
    * @param is
    *           InputStream containing HTTP response
    * @return The content of the InputStream as a String
    * @throws IOException
    */
   public static String streamToString(InputStream is) throws IOException {
      // Null input gives an empty string rather than an error.
      if (is != null) {
         StringBuilder sb = new StringBuilder();
         try {
            BufferedReader reader =
                  new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String line;
            // readLine drops each line ending and a newline is appended back, so CRLF becomes LF
            // and non-empty output always ends with a newline: 'a\r\nb' yields 'a\nb\n'.
            while ((line = reader.readLine()) != null) {
               sb.append(line).append("\n");
            }
         } finally {
            // Closing in finally releases the stream even when decoding or reading throws.
            is.close();
         }
         return sb.toString();
      }
      return "";
   }

   public static boolean isNullOrEmpty(String str) {
      return (str == null || str.length() == 0);
   }

   /**
    * Returns a Locale for the specified string.
    * 
    * @param locale
    *           a locale string in Java format, like "en", "fr" or "ja".
    * @return A Locale for the specified string. The default locale (currently
    *         English) is returned if the input is null, empty or or otherwise
    *         improperly formatted.
    */
   public static Locale localeFromString(String locale) {
      // Inputs shorter than two characters fall back to English; longer ones keep only their first
      // two, so 'fr_CA' gives a 'fr' locale and drops the country.
      if (isNullOrEmpty(locale) || locale.length() < 2) {
         return new Locale("en");
      }
      if (locale.length() > 2) {
         locale = locale.substring(0, 2);
      }
      return new Locale(locale);
   }

   /**
    * Returns a two-letter language code for a specified Locale, or "en" if the
    * locale is null.
    * */
   public static String localeToLanguageString(Locale locale) {
      if (locale == null) {
         _logger.warn("Unknown locale, defaulting to English");
         return "en";
      }
      return locale.getLanguage();
   }

   public static String format(Object object) {
      StringBuilder sb = new StringBuilder();
      if (object == null) {
         return "";
      }

      /*
       * Need special handling for VMOMI objects that implement :
       * (MethodFault, DynamicData, RuntimeFault) as they can be nested.
       */
      if (object instanceof DynamicData || object instanceof DynamicData[]
          || object instanceof MethodFault || object instanceof MethodFault[]
          || object instanceof RuntimeFault
          || object instanceof RuntimeFault[]) {
         format(object, object.getClass(), 0, sb, true, false, false);
      } else if (object.getClass().isArray()) {
         // Each element goes through formatPrimitiveValue, with ',\n ' between elements, so an int
         // array of 1 and 2 gives '[1,\n 2]'.
         int length = Array.getLength(object);
         sb.append("[");
         boolean first = true;
         for (int i = 0; i < length; i++) {
            Object component = Array.get(object, i);
            if (first) {
               first = false;
            } else {
               sb.append(",\n ");
            }
            formatPrimitiveValue(sb, component);
         }
         sb.append("]");
      } else {
         formatPrimitiveValue(sb, object);
      }
      return sb.toString();

   }

   /*
    * args: Object object, Class class, int indentation, StringBuilder sb,
    * boolean showName, boolean isValue, boolean isArrayEntry
    */
   @SuppressWarnings({ "rawtypes" })
   private static void format(Object object, Class<?> clazz, int indentation,
                              StringBuilder sb, boolean showName,
                              boolean isValue, boolean isArrayEntry) {
      // Recursion stops at null, interfaces and the MethodFault, RuntimeFault and DynamicDataImpl
      // bases. The superclass walk below therefore prints getters of each class up to, but not
      // including, those bases.
      if ((clazz != null && !clazz.equals(MethodFault.class))
          && (clazz != null && !clazz.equals(RuntimeFault.class))
          && (clazz != null && !clazz.isInterface())
          && (clazz != null && !clazz.equals(DynamicDataImpl.class))) {

         // An array entry starts on a fresh line, so it pads itself one level deeper than its
         // array.
         if (isArrayEntry) {
            indentation++;
            pad(sb, indentation);
         }
         String name = "";

         if (showName) {
            // Every 'Impl' in the simple name is removed, so FooImpl prints as Foo, and a value
            // held in a property or array entry prints as (Foo).
            name = clazz.getSimpleName().replaceAll("Impl", "");

            if (isValue) {
               sb.append("(");
            }
            sb.append(name);
            if (isValue) {
               sb.append(")");
            }

            if (clazz.isArray()) {
               sb.append(" [");
            } else {
               sb.append(" {");
            }
            sb.append("\n");
         }

         // Each element is formatted as a named value on its own padded line. A nested array keeps
         // this level because its own isArrayEntry step already adds one.
         if (clazz.isArray()) {
            int length = Array.getLength(object);
            for (int i = 0; i < length; i++) {
               Object component = Array.get(object, i);
               int newIndentation;
               if (component.getClass().isArray()) {
                  newIndentation = indentation;
               } else {
                  newIndentation = indentation + 1;
               }
               format(component, component.getClass(), newIndentation, sb,
                     true, true, true);
               sb.append(",\n");
            }
            // Arrays close here and return, skipping the getter scan and the closing block at the
            // end.
            pad(sb, indentation + 1);
            sb.append("]");
            return;
         }

         // Inherited getters are printed first, inside this object's braces, since showName is
         // false for the superclass call.
         format(object, clazz.getSuperclass(), indentation, sb, false,
               isValue, false);

         // getDeclaredMethods returns only this class's methods, in no guaranteed order, so
         // property order in the output can vary.
         Method[] methods = clazz.getDeclaredMethods();

         if (methods != null) {
            for (Method method : methods) {
               // Any method starting with get is invoked with no arguments; one that needs
               // arguments or is inaccessible throws, is logged and skipped. The printed name is
               // the rest after get, so getKey prints Key.
               if (method.getName().startsWith("get") == true) {
                  name = method.getName().substring(3);
                  Object value;
                  try {
                     value = method.invoke(object);
                  } catch (Exception e) {
                     _logger.error("Failed to get value: " + e.getMessage());
                     continue;
                  }

                  pad(sb, indentation + 1);
                  sb.append(name).append(" = ");
                  if (value == null) {
                     sb.append("<unset>");
                  } else if (value instanceof DynamicData
                             || value instanceof DynamicData[]) {
                     // Nested data objects recurse one level deeper, while arrays of them stay at
                     // this level because each entry adds its own step.
                     int newIndentation;
                     if (value.getClass().isArray()) {
                        newIndentation = indentation;
                     } else {
                        newIndentation = indentation + 1;
                     }
                     format(value, value.getClass(), newIndentation, sb,
                           true, true, false);

                  } else if (value.getClass().isArray()) {
                     // Other arrays print their component type, then each element two levels
                     // deeper, and close one level deeper than this object.
                     Class<?> componentType = value.getClass()
                           .getComponentType();
                     sb.append(componentType.getSimpleName()).append(" [\n");
                     int length = Array.getLength(value);
                     for (int i = 0; i < length; i++) {
                        pad(sb, indentation + 2);
                        Object componentValue = Array.get(value, i);
                        formatPrimitiveValue(sb, componentValue);
                        sb.append(",\n");
                     }
                     pad(sb, indentation + 1);
                     sb.append("]");
                  } else {
                     formatPrimitiveValue(sb, value);
                  }
                  sb.append(",\n");
               }
            }
         }

         // Only the call that printed the header closes it, so superclass passes add no bracket of
         // their own.
         if (showName) {
            pad(sb, indentation);
            if (clazz.isArray()) {
               sb.append("]");
            } else {
               sb.append("}");
            }
         }
      }
   }

   public static String format(Calendar cal) {
      if (cal == null) {
         return "<not set>";
      }

      // The formatter is created per call because SimpleDateFormat is not thread-safe. Times use
      // the JVM default time zone and a 24-hour clock, with milliseconds after a comma.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss,SSS");
      return simpleDateFormat.format(cal.getTime());
   }

   private static void formatPrimitiveValue(StringBuilder sb, Object value) {
      // Strings and object references are quoted. Values other than Calendar use their toString,
      // and null appends 'null'.
      if (value instanceof String) {
         sb.append("'").append(value).append("'");
      } else if (value instanceof ManagedObjectReference) {
         sb.append("'").append(
               toMoRefString((ManagedObjectReference) value)).append("'");
      } else if (value instanceof Calendar) {
         sb.append(format((Calendar) value));
      } else {
         sb.append(value);
      }
   }

   private static void pad(StringBuilder sb, int padSize) {
      // Each level is three spaces. The assert runs only with assertions enabled, and a negative
      // size adds nothing.
      assert padSize >= 0;
      for (int i = 0; i < padSize; i++) {
         sb.append("   ");
      }
   }

   private static String toMoRefString(ManagedObjectReference moRef) {
      // Output has the form guid::type:value, so unlike MoRefUtils it carries the server GUID.
      assert moRef.getServerGuid() != null;
      return moRef.getServerGuid() + "::" + moRef.getType() + ":"
             + moRef.getValue();
   }

   public static String join(Collection<String> strings, String separator) {
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      // The separator goes only between items, so an empty collection yields an empty string.
      for (String s : strings) {
         if (first) {
            first = false;
         } else {
            sb.append(separator);
         }
         sb.append(s);
      }
      return sb.toString();
   }

}
