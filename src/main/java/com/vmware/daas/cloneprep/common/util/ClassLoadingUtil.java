package com.vmware.daas.cloneprep.common.util;

import org.apache.log4j.Logger;

/**
 * Class to safely load classes.
 *
 */
public class ClassLoadingUtil {
   private static final Logger logger = Logger.getLogger(ClassLoadingUtil.class);

   @SuppressWarnings("unchecked")
public static <T> T createInstance(Class<?> clazz) {
      String className = clazz.getName();
      T instance = null;
      try {
         logger.info("ClassLoadingUtil.createInstance() loading class " + className);
         // Looks the class up again by its binary name and needs a no-argument constructor the
         // caller can reach.
         instance = (T) Class.forName(className).newInstance();
      } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
    	  // Assert.fail always throws, so null is never returned after a failure.
    	  Assert.fail("Failed to create " + className + " instance", e);
      }
      return instance;
   }

}
