package com.vmware.vdi.vlsi.rest;

import com.vmware.vdi.logger.Logger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 *
 *This utility class is used to find the container POJO object from handler object.
 *Notice: ensure all handle objects are initialized by Spring during the startup, so they are accessible here.
 */
public class HandleObjectsRetriever
{
   private static final  Logger  log  = Logger.getLogger(HandleObjectsRetriever.class);
   private static ApplicationContext ctx = null;

   //Map<entityname, query container pojo objet class type>
   private static Map<String , Class<?>> handleEntityTypeMap = null;

   /**
    * Define a method that is used to get query container pojo class type from
    * QueryHandler subclass object
    */
   private final static String invokeMethodName   = "getQueryObjectClass";
   private final static String handlerBaseClassName = "com.vmware.vdi.vlsi.server.query.QueryHandler";

   /**
    * Must run before any lookup method is called; with a null context the map is never built and
    * stays null.
    */
   public static void initObjectRetriever(ApplicationContext ctx) {
      HandleObjectsRetriever.ctx = ctx;
      if(HandleObjectsRetriever.ctx == null) {
         log.warn("context is not initialized");
         return;
      }
      initHandleEntityTypeMap();

   }

   private static void initHandleEntityTypeMap() {
      handleEntityTypeMap = new HashMap<String,Class<?>> ();
      // Every bean is instantiated via getBean here, so all handler beans must be creatable when
      // this runs.
      String[] beanDfNames = ctx.getBeanDefinitionNames();
      try {
         Class<?> handlerBaseClass = Class.forName(handlerBaseClassName);
         for(String beanName : beanDfNames) {
            Object bean = ctx.getBean(beanName);
            Class<?> classForBean = bean.getClass();
            // Only beans that are QueryHandler subclasses are asked for their query container
            // class.
            if (handlerBaseClass.isAssignableFrom(classForBean)) {
               Class<?> handleObject = (Class<?>) getHandleObject(bean);
               // Keys are lowercased simple class names, so lookups are case-insensitive. Two
               // handlers whose classes share a simple name keep only the one registered last.
               handleEntityTypeMap.put(handleObject.getSimpleName().toLowerCase(),handleObject);
            }
         }

      } catch (Exception e) {
         // One failure ends the scan; entries added before it stay in the map and later handlers
         // are left out.
         log.warn("Init handle entity type map failed,  Unexpected fault: "+ e.getMessage()+e);
      }
   }

   private static Object getHandleObject(Object handlerObject) throws Exception {
      // getMethod finds only public methods, including inherited ones, so getQueryObjectClass must
      // be public on the handler.
      Method method = handlerObject.getClass().getMethod(invokeMethodName);
      if (method == null) {
         throw new Exception("can not get method which needs to be invoked");
      }
      return method.invoke(handlerObject);
   }

   public static Class<?> queryObjectClass(String handleObjectName){
      return handleEntityTypeMap.get(handleObjectName.toLowerCase());
   }

   public static boolean containObject(String handleObjectName){

      if (handleEntityTypeMap.containsKey(handleObjectName.toLowerCase())) {
         return true;
      }
      return false;

   }

   /**
    * The argument is used as the key unchanged, so it must already be lowercase; the result
    * restores the class's original casing.
    */
   public static String queryObjectNormalName(String handleObjectLowerName) {
      Class<?> handleObject = handleEntityTypeMap.get(handleObjectLowerName);
      return (handleObject == null) ? null: ((Class<?>) handleObject).getSimpleName();
   }
}
