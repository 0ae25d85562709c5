package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.util.StringUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility for the host profiles
 */
public final class PostProcessUtil {

   private static final Log _logger = LogFactory.getLog(PostProcessUtil.class);

   private PostProcessUtil() {
   }
   
   /**
    * Each parameter whose key matches pm.id.key, ignoring case, becomes a Long. The first failure
    * stops the loop, so later matching parameters keep their original value.
    */
   public static void convertLongValues(Policy policy, ParameterMetadata pm) {
      for (KeyAnyValue kav : policy.policyOption.parameter) {
         if (kav.getKey().equalsIgnoreCase(pm.id.key)) {
            try {
               Long newValue = convertObjectToLong(kav.getValue());
               kav.setValue(newValue);
            } catch (Exception exc) {
               // The failed parameter is set to 0 before throwing, so it no longer holds the value
               // that could not be converted.
               kav.setValue(0L);
               String msg = buildExceptionMessage(exc, pm);
               throw new IllegalArgumentException(msg);
            }
         }
      }   
   }
   
   /**
    * A Double is truncated toward zero (2.9 gives 2, -2.9 gives -2). A String is parsed as decimal
    * ("12" gives 12), and a non-numeric string throws NumberFormatException.
    */
   private static Long convertObjectToLong(Object longObject) {
      if (longObject instanceof Long) {
         return (Long) longObject;
      }
      if (longObject instanceof Double) {
         return ((Double) longObject).longValue();
      }
      if (longObject instanceof Integer) {
         return ((Integer) longObject).longValue(); 
      }
      if (longObject instanceof String) {
         return new Long((String) longObject);
      } 
      throw new IllegalArgumentException(longObject == null
            ? "Expected Long value is null"
            : "Expected Long value is " + longObject.getClass().getSimpleName());
   }
   
   private static String buildExceptionMessage(Exception nestedException, ParameterMetadata parMeta) { 
      return "Parsing " + parMeta.id.label + " failed: " + nestedException.getMessage();
   }

   /**
    * An Object[] is copied into a new String[]. System.arraycopy throws ArrayStoreException if any
    * element is not a String. A lone String becomes a one-element array, and any other value,
    * including null, is left as is.
    */
   public static void convertStringArray(Policy policy, ParameterMetadata pm) {
      for (KeyAnyValue kav : policy.policyOption.parameter) {
         if (kav.getKey().equalsIgnoreCase(pm.id.key)) {
            Object kavValue = kav.getValue();
            
            // Cast to String[] to make sure all elements are of type String
            if (kavValue instanceof Object[]) {               
               Object [] oldArray = (Object[]) kav.getValue();
               String [] newArray = new String[oldArray.length];
               System.arraycopy(oldArray , 0, newArray, 0, oldArray.length);
               kav.setValue(newArray);
            } else if (kavValue instanceof String) { 
               kav.setValue(new String[]{(String) kavValue});               
            }
         }
      }
   }   
   
   /**
    * Converts array of parameters passed by the user to single complex param
    * 
    * Example input: 
    * Name 1 -> Type 1
    * Name 2 -> Type 2
    * Name 3 -> Type 3
    * 
    * Output result:
    * ComplexParam (Type1, Type2, Type3)
    * 
    * @param paramArray params passed by user
    * @param parMeta original parameter meta
    * @return single complex param
    */
   public static KeyAnyValue[] convertToSingleParam(
         KeyAnyValue[] paramArray,
         ParameterMetadata parMeta) {
      // Every failure path returns this zero-length array, never null.
      KeyAnyValue[] emptyResult = new KeyAnyValue[0];
      
      try {
         Class<?> clazz = ProcessUtil.getParamMetaClass(parMeta);
         if (clazz == null) {
            _logger.error("Failed to get ParameterMetadata class");
            return emptyResult;
         }
         
         // The parameter class must have a public no-argument constructor. Otherwise the exception
         // is caught below and the empty result is returned.
         Constructor<?> ctor = clazz.getConstructor();
         Object obj = ctor.newInstance();
      
         for (KeyAnyValue kavParam : paramArray) {
            if (!ProcessUtil.isValidKeyAnyValue(kavParam)) {
               continue;
            }
            
            // Class.getField matches the exact, case-sensitive public field name. Keys with no
            // such field are logged and skipped.
            Field field = getField(clazz, kavParam.getKey());
            if (field != null) {
               setObjectValue(field, obj, kavParam.getValue());
            }
         }
         
         KeyAnyValueImpl result = new KeyAnyValueImpl();
         result.setKey(parMeta.id.key);
         result.setValue(obj);
         return new KeyAnyValue[] {result};
      } catch (Exception e) {
         _logger.error("convertToSingleParam failed", e);
      }
      return emptyResult;
   }
      
   /**
    * A Long field accepts only String, Long, Integer or Double values. Any other value type leaves
    * the field at its default. Failures are only logged, so one bad value does not abort the whole
    * conversion.
    */
   private static void setObjectValue(Field field, Object object, Object value) {
      try {
         if (field.getType().equals(Long.class)) {
            if (value instanceof String) {
               field.set(object, Long.parseLong((String)value));
            } else if (value instanceof Long) {
               field.set(object, value);
            } else if (value instanceof Integer) {
               field.set(object, new Long((Integer)value));
            } else if (value instanceof Double) {
               field.set(object, ((Double)value).longValue());
            }
         } else {
            field.set(object, value);
         }
      } catch (Exception e) {
         _logger.error("setObjectValue failed", e);
      }
   }

   private static Field getField(Class<?> clazz, String fieldName) {
      // Returns null for a missing class, an empty name or an unknown field.
      if (clazz == null || StringUtil.isNullOrEmpty(fieldName)) {
         return null;
      }
      try {
         return clazz.getField(fieldName);
      } catch (Exception e) {
         _logger.error("getField failed", e);
      }
      return null;
   }

   /**
    * Post processes the apply profile object using the policy metadata.
    * 
    * @param profile
    *           The apply profile that needs to be processed
    * @param policyMetadata
    *           The policy metadata used during processing
    * @throws Exception
    *            If anything fails in the process
    */
   public static void postProcessProfile(
                                         HostApplyProfile profile,
                                         PolicyMetadata[] policyMetadata) throws Exception {
      ProfilePostProcessor postProcessor = new ProfilePostProcessor(policyMetadata);
      postProcessor.process(profile);
   }
}
