package com.vmware.vise.data.provider;

import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * RuntimeException for service provider as the method not found
 * 
 */
public class ProviderMethodNotFoundException extends RuntimeException {
   /** RuntimeException serialVersionUID */
   private static final long serialVersionUID = 1L;
   /**
    * Holds the name as passed in, which may be null.
    */
   private String _methodName;
   
   /**
    * Constructs an exception with the specified information
    * 
    * @param methodName The method name
    * @param paramTypes The list of parameter types
    */
   public ProviderMethodNotFoundException(String methodName,
         Class<?>[] paramTypes, String[] referenceTypes) {
      super(formatMessage(methodName, paramTypes, referenceTypes));
      _methodName = methodName;
   }
   
   /**
    * Formats a user friendly message using the specified arguments
    * 
    * @param methodName The method name
    * @param paramTypes The list of parameter types
    * @return Formatted message
    */
   private static String formatMessage(String methodName,
         Class<?>[] paramTypes, String[] referenceTypes) {
      // The localized template receives the formatted signature as its only argument.
      return String.format(ResourceUtil.getString(
            "MutationService",
            "error.mutationService.providerMethodNotFoundError"),
            getMethodSignature(methodName, paramTypes, referenceTypes));
   }
   
   private static String getMethodSignature(String methodName,
         Class<?>[] paramTypes, String[] referenceTypes) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(methodName + "(");
      for (Class<?> paramType : paramTypes) {
         String paramTypeName = paramType.getSimpleName();
         buffer.append(paramTypeName + ",");
      }
      buffer.append(")");

      // The "@type(...)" part is added only when there are reference types.
      if (ArrayUtil.isNullOrEmpty(referenceTypes)) {
         return buffer.toString();
      }

      buffer.append("@type(");
      for (String refType : referenceTypes) {
         buffer.append(refType + ",");
      }
      buffer.append(")");
      return buffer.toString();
   }

   public String getMethodName() {
      return _methodName;
   }
}
