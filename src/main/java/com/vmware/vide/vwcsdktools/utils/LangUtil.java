/*
 * Builds once, when the class loads, a set of the simple names of top-level classes in java.lang
 * found on the platform class path of the system Java compiler, then answers membership queries
 * against it. Names are stored with a ".class" suffix and isJavaLangType appends the same suffix
 * before the lookup. When no system compiler is available, the set stays empty and every query
 * returns false.
 */
package com.vmware.vide.vwcsdktools.utils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.JavaFileObject.Kind;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

/**
 * Language Util
 */
public class LangUtil {

   /**
    * Filled only by the static initializer below and only read afterwards.
    */
   static Set<String> javaLangTypes;

   static {
      javaLangTypes = new HashSet<String>();

      final JavaCompiler compiler = ToolProvider
            .getSystemJavaCompiler();

      // A null file manager makes the listing below be skipped, leaving the set empty.
      final JavaFileManager fileManager = compiler == null ? null :
         compiler.getStandardFileManager(new DiagnosticCollector<JavaFileObject>(),
          null, null);

      // Only compiled class files are listed, not sources or other kinds.
      final Set<Kind> kinds = new HashSet<Kind>() {
		private static final long serialVersionUID = 1L;

	{
         add(Kind.CLASS);
      }};

      try {
         if (fileManager != null)
         for (final JavaFileObject o : fileManager.list(
            StandardLocation.PLATFORM_CLASS_PATH, "java.lang", kinds, false)) { //$NON-NLS-1$
            final String name = fileManager.inferBinaryName(StandardLocation.PLATFORM_CLASS_PATH, o);
            // Nested classes have a '$' in their binary name, for example
            // "java.lang.Thread$State", and are skipped so that only top-level names are kept.
            if (name.contains("$")) {//$NON-NLS-1$
               continue;
            }
            // For "java.lang.String", lastIndexOf('.') is 9, so the substring is "String" and
            // "String.class" is stored.
            javaLangTypes.add(name.substring(name.lastIndexOf('.') + 1) + ".class"); //$NON-NLS-1$
         }
      } catch (final IOException e) {
         // A listing failure leaves whatever names were already added.
         e.printStackTrace();
      }
   }

   /**
    * whether a simple name is java.lang type
    * @param typeName
    * @return true if this is java.lang type
    */
   public static boolean isJavaLangType(String typeName) {
      // "String" becomes "String.class" and matches, but a qualified "java.lang.String" becomes
      // "java.lang.String.class" and does not.
      return javaLangTypes.contains(typeName + ".class");  //$NON-NLS-1$
   }
}
