package com.vmware.vim.common.util;

import java.io.File;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Abstract with a private constructor, so it cannot be instantiated or subclassed outside this
 * file.
 */
public abstract class ResourceUtil {

   /**
    * Gets a resource file from the classloader of this class
    * with name: "package path of <code>referentialClass</code>" + <code>resourceName</code>
    *
    * @param resourceName
    * @param referentialClass
    * @return
    * @throws IllegalArgumentException
    */
   public static File getResourceFile(String resourceName, Class<?> referentialClass) throws IllegalArgumentException {
      // Looked up through ResourceUtil's class loader, not referentialClass's, unlike
      // getResourceAsStream.
      return getResourceFile(getResourceFullName(resourceName, referentialClass));
   }

   /**
    * Gets a resource file from the classloader of this class.
    *
    * @param resourceName
    * @return
    * @throws IllegalArgumentException
    */
   public static File getResourceFile(String resourceName) throws IllegalArgumentException {
      try {
         // getPath decodes escapes, so "%20" in the URL becomes a space in the file path.
         String path = getURL(resourceName).toURI().getPath();
         if (path == null) {
            throw new IllegalArgumentException(String.format("Resource '%s' is not a file.", resourceName));
         }
         return new File(path);
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException(String.format("Resource '%s' cannot be found.", resourceName));
      }
   }

   /**
    * Gets a resource Input stream from the classloader of a specified class
    * with name: "package path" + <code>resourceName</code>
    *
    * @param resourceName
    * @param referentialClass
    * @return
    * @throws IllegalArgumentException
    */
   public static InputStream getResourceAsStream(String resourceName, Class<?> referentialClass) {
      resourceName = getResourceFullName(resourceName, referentialClass);
      // Uses referentialClass's own class loader. The caller must close the returned stream.
      InputStream inStream = referentialClass.getClassLoader().getResourceAsStream(resourceName);
      if (inStream == null) {
         throw new IllegalArgumentException(String.format("Resource '%s' cannot be found.", resourceName));
      }
      return inStream;
   }

   /**
    * Gets a resource URL from the classloader of this class.
    *
    * @param resourceName
    * @return
    * @throws IllegalArgumentException
    */
   public static URL getURL(String resourceName) {
      // Checked here so that a null name fails with a clear message, not inside the class loader.
      if (resourceName == null) throw new NullPointerException("resourceName is null");
      final URL url = ResourceUtil.class.getClassLoader().getResource(resourceName);
      if (url == null) {
         throw new IllegalArgumentException(String.format("Resource '%s' cannot be found.", resourceName));
      }
      // as the url might be in any protocol, we won't try and convert it to a File.
      return url;
   }

   /** You wouldn't wanna make an instance of this class */
   private ResourceUtil() {}

   private static String getResourceFullName(String resourceName, Class<?> referentialClass) {
      if (resourceName == null) throw new NullPointerException("resourceName is null");
      if (referentialClass == null) throw new NullPointerException("referentialClass is null");
      // Example: "a.txt" beside a class in com.vmware.vim.common.util gives
      // "com/vmware/vim/common/util/a.txt". There is no leading slash because class loader names
      // are absolute.
      return referentialClass.getPackage().getName().replace('.', '/') + '/' +
            resourceName;
   }

}
