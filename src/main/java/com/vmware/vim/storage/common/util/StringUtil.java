/*
 * Builds a multi-line debug string for any JavaBean by introspecting its readable properties and
 * listing each as name = value under a header with the simple class name; reflection failures are
 * logged and yield null.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import org.slf4j.Logger;

public class StringUtil {

   private static Logger log = SPSLoggerFactory.getLogger(StringUtil.class);

   public static String reflectToString(Object bean) {

      StringBuilder builder = new StringBuilder();
      String newLine = System.getProperty("line.separator");

      builder.append("(").append(bean.getClass().getSimpleName()).append(
            ") {");
      builder.append(newLine);

      try {
         BeanInfo info = Introspector.getBeanInfo(bean.getClass());
         PropertyDescriptor[] props = info.getPropertyDescriptors();

         if (props == null) {
            builder.append("}");
            return builder.toString();
         }

         for (PropertyDescriptor pd : props) {
            // Skips the class property every bean inherits from getClass, and write-only
            // properties that have no getter.
            if (!pd.getName().equals("class") && pd.getReadMethod() != null) {
               builder.append("   ");
               builder.append(pd.getName()).append(" = ");
               // A null value prints as null; a getter that throws aborts the whole string through
               // the catch below.
               builder.append(pd.getReadMethod().invoke(bean));
               builder.append(newLine);
            }
         }
         builder.append("}");
         return builder.toString();
      } catch (Exception e) {
         log.error("[reflectToString] Exception while converting object of "
               + "{} to string!", bean.getClass().getSimpleName(),e);
         return null;
      }
   }
}
