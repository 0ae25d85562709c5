package com.vmware.vim.sms.client.stub;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axis2.util.XMLUtils;
import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

public class ObjectMapper {
   /**
    * All instances share the one process-wide Dozer mapper.
    */
   private Mapper mapper = DozerBeanMapperSingleton.getInstance();
   private static final Logger log = LoggerFactory.getLogger(ObjectMapper.class);

   public <T> T[] map(Object[] inputObjects, Class<T> targetClass) {
      return map(inputObjects, targetClass, null);
   }

   /*
    * Converts array of one type of objects to a different type of object array. Mapping details are defined
    * in the dozer xml for the corresponding beans
    */
   public <T>T[] map(Object[] inputObjects, Class<T> targetClass, String mapId) {
      // If null is passed in, return an empty array
      int length = (inputObjects == null) ? 0 : inputObjects.length;
      // Builds a real array of targetClass, so the cast holds at runtime; null input gives an
      // empty array, never null.
      T[] objectArray = (T[])Array.newInstance(targetClass, length);
      for (int i = 0; i < length; i++) {
         if (null == mapId) {
            // Null elements stay null in the result.
            objectArray[i] = map(inputObjects[i], targetClass);
         } else {
            objectArray[i] = map(inputObjects[i], targetClass, mapId);
         }
      }
      return objectArray;
   }

   /*
    * Converts one type of object to a different type of object. Mapping details are defined
    * in the dozer xml for the corresponding beans
    */
   public <T> T map(Object inputObject, Class<T> targetClass) {
       if(inputObject == null){
           return null;
       }
      return mapper.map(inputObject, targetClass);
   }

   public <T> T map(Object inputObject, Class<T> targetClass, String mapId) {
      if (inputObject == null) {
         return null;
      }
      return mapper.map(inputObject, targetClass, mapId);
   }

   /**
    * The response must have getReturn() returning an object array and getOMElement(QName,
    * OMFactory); targetClass must have setElement(Element). Failures are logged, not thrown: the
    * result is null if the failure comes before mapping, otherwise it is the mapped array without
    * its element.
    */
   public <T, U> T[] map(U response, QName name, Class<T> targetClass) {
      T[] domainObjects = null;
      Object[] vasaObjectArray = null;
      try {
         Class<?>[] noParams = new Class[0];
         Method meth = response.getClass().getMethod("getReturn", noParams);
         vasaObjectArray = (Object[])meth.invoke(response);
         domainObjects = this.map(vasaObjectArray, targetClass);
         meth = response.getClass().getMethod("getOMElement", new Class[] {QName.class, OMFactory.class});
         OMElement omElement = (OMElement) meth.invoke(response, new Object[] {name, OMAbstractFactory.getOMFactory()});
         meth = targetClass.getMethod("setElement", new Class[] {Element.class});
         if (domainObjects != null && domainObjects.length > 0) {
            // Only the first mapped object receives the DOM of the whole response element; an
            // empty result drops it.
            meth.invoke(domainObjects[0], new Object[] {XMLUtils.toDOM(omElement)});
         }
      } catch (Exception e) {
         log.error("Cannot map Vasa object to domain object", e);
      }
      return domainObjects;
   }
}
