package com.vmware.vise.data.provider;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Base class for services that delegate method calls to providers
 * 
 */
public class DelegatingServiceBase {
   /**
    * ConcurrentHashMap rejects null keys, so a null method name is cached and looked up under this
    * placeholder name instead.
    */
   private static final String NULL_METHOD_NAME = "NULL_METHOD_NAME_FOR_METHODS_BY_NAME";
   /**
    * Marks a cached miss, because ConcurrentHashMap also rejects null values. Compared by identity
    * and turned back into null before returning.
    */
   private static final MethodInfo NULL_METHOD_INFO = new MethodInfo(null, null, null);
   private static final Class<?>[] EMPTY_CLASS_ARRAY = new Class<?>[0];

   // cache of methods classified by method name and by parameter signature
   private final ConcurrentMap<String, ConcurrentMap<String, MethodInfo>> _methodsByName =
         new ConcurrentHashMap<String, ConcurrentMap<String, MethodInfo>>();
   private final ServiceRegistry _serviceRegistry;
   private final Class<?> _markerInterface;
   
   /**
    * Constructs a DelegatingServiceBase
    * @param markerInterface The service type to which method calls are delegated
    */
   public DelegatingServiceBase(final Class<?> markerInterface, ServiceRegistry serviceRegistry) {
      _markerInterface = markerInterface;
      _serviceRegistry = serviceRegistry;
      // Any provider added or removed under the marker type drops the whole cache. Cached hits and
      // cached misses then reflect the current set of providers.
      _serviceRegistry.registerServiceListener(_markerInterface.getName(),
         new ServiceListener() {
            @Override
            public void serviceAdded(Object service) {
               clearCache();
            }

            @Override
            public void serviceRemoved(Object service) {
               clearCache();
            }
         });
      
   }
   
   /**
    * Delegate the method call to providers
    * 
    * @param methodName The method name to delegate
    * @param args The parameters for the called method
    * @return The result of the called method
    * @throws ProviderMethodNotFoundException if the corresponding method is not
    *         found in all providers
    * @throws IllegalAccessException
    * @throws IllegalArgumentException
    * @throws InvocationTargetException
    */
   public <T> T delegate(String methodName, Object... args)
      throws ProviderMethodNotFoundException, IllegalAccessException, 
         IllegalArgumentException, InvocationTargetException {
      // Argument types come from getClass() on each argument, so a null argument throws
      // NullPointerException here.
      Class<?>[] paramTypes = getParamsTypes(args);
      String[] referenceTypes = getParamsReferenceTypes(args);
      return invokeProviderInternal(methodName, paramTypes, referenceTypes, args);
   }

   private void clearCache() {
      _methodsByName.clear();
   }
   
   /**
    * Finds a method that supports the specified arguments and matches
    * the specified entity
    *
    * @param methodName
    * @param paramTypes
    * @param referenceTypes
    * @return The method matching the specified parameters.
    */
   private MethodInfo getMethodInfo(String methodName, Class<?>[] paramTypes, String[] referenceTypes) {
      // The placeholder is also the name providers are searched for, so a null name can only match
      // a method with that exact name.
      if (methodName == null) {
         methodName = NULL_METHOD_NAME;
      }
      ConcurrentMap<String, MethodInfo> methodsByArgTypes = _methodsByName.get(methodName);
      if (methodsByArgTypes == null) {
         methodsByArgTypes = new ConcurrentHashMap<String, MethodInfo>(7);
         // putIfAbsent lets concurrent callers share one inner map; whichever thread inserted
         // first wins.
         ConcurrentMap<String, MethodInfo> found = _methodsByName.putIfAbsent(
            methodName, methodsByArgTypes);
         if (found != null) {
            methodsByArgTypes = found;
         }
      }
      
      // For a first argument with reference type "T" and arguments (spec, Integer), the key is
      // "ref.T|<spec class name>|java.lang.Integer|".
      String paramSignature = getParamSignature(paramTypes, referenceTypes);
      if (paramSignature == null) {
         throw new IllegalStateException("Null param signature");
      }
      MethodInfo methodInfo = methodsByArgTypes.get(paramSignature);
      if (methodInfo == null) {
         methodInfo = lookupMethodInfo(methodName, paramTypes, referenceTypes);

         // Cache the result even if it's null, otherwise we will have
         // to lookup for it again for every call. A null method is
         // represented by NULL_METHOD_INFO.
         if (methodInfo == null) {
            methodInfo = NULL_METHOD_INFO;
         }
         // A racing thread may have stored its own result first; its value is kept so every caller
         // sees the same entry.
         final MethodInfo prev =
            methodsByArgTypes.putIfAbsent(paramSignature, methodInfo);
         if (prev != null) {
            // use the first value inserted so the map is deterministic
            methodInfo = prev;
         }
      }
      // Callers never see the sentinel, only null.
      if (methodInfo == NULL_METHOD_INFO) {
         methodInfo = null;
      }
      return methodInfo;
   }

   /**
    * Calculates the parameter signature ("|" separated reference types
    * prefixed with "ref." followed by the full names of argument types)
    */
   private static String getParamSignature(Class<?>[] paramTypes, String[] referenceTypes) {
      StringBuffer sb = new StringBuffer();
      // Reference types come first and carry the "ref." prefix, so they cannot collide with a
      // parameter class name in the key.
      for (String type : referenceTypes) {
         sb.append("ref." + type + "|");
      }
      for (Class<?> paramType : paramTypes) {
         String paramName = paramType.getName();
         sb.append(paramName + "|");
      }
      return sb.toString();
   }
   
   /**
    * Find the provider that supports the specified arguments and
    * specified entity.
    *
    * @param methodName
    * @param paramTypes
    * @param referenceTypes
    * @return An MethodInfo with the provider object, and the method name 
    *         matching the specified parameters.
    *         A null value if not found.
    */
   private MethodInfo lookupMethodInfo(String methodName, Class<?>[] paramTypes, String[] referenceTypes) {
      // Look for a method on each provider. If the provider has the matching
      // method, then that provider is a candidate.
      // The best candidate is chosen by findBestMatch.
      List<?> services = _serviceRegistry.getServices(
            _markerInterface.getName());      
      // Candidates keep the order of getServices, and findBestMatch depends on that order.
      final List<MethodInfo> candidates = new ArrayList<MethodInfo>();      
      for (Object provider : services) {
         try {
            MethodInfo info = getCompatibleMethod(provider, methodName, paramTypes, referenceTypes);
            candidates.add(info);
         } catch (NoSuchMethodException ex) {
            // Move on to the next provider
            continue;
         }
      }
      // An empty candidate list yields null, which getMethodInfo caches as a miss.
      return findBestMatch(candidates);
   }

   /**
    * Returns the first candidate whose method carries a type annotation. Otherwise returns the
    * last unannotated candidate, or null if there are none.
    */
   private static MethodInfo findBestMatch(List<MethodInfo> candidates) {
      // Try to find the concrete type mapping first and generic type mapping second
      MethodInfo genericTypeMapping = null;      
      for (MethodInfo info : candidates) {
         if (info.typeMapping == null) {
            genericTypeMapping = info;
         } else {
            return info;
         }
      }      
      // return generic type mapping 
      return genericTypeMapping;
   }
   
   /**
    * Finds the compatible delegate method for the provider
    * 
    * @param provider The method provider
    * @param methodName The method name
    * @param paramTypes The parameter types
    * @param referenceTypes The type of the first parameter
    * @return The method info which has compatible method with annotation
    * @throws NoSuchMethodException
    */
   private static MethodInfo getCompatibleMethod(Object provider,
         String methodName, Class<?>[] paramTypes, String[] referenceTypes)
         throws NoSuchMethodException {
      // Only methods declared on the provider's own class are considered, not inherited ones.
      Method[] methods = provider.getClass().getDeclaredMethods();
      if (methods == null) {
         throw new NoSuchMethodException(methodName + " not found.");
      }
      MethodInfo methodInfo = null;
      for (Method method : methods) {
         if (Modifier.isPrivate(method.getModifiers())) {
            continue;
         }
         if (!methodName.equals(method.getName())) {
            continue;
         }
         Class<?>[] methodParamTypes = method.getParameterTypes();
         if (methodParamTypes == null || methodParamTypes.length != paramTypes.length) {
            continue;
         }

         boolean isCompatible = true;
         // A parameter matches if its class equals the argument class or is assignable in either
         // direction.
         for (int i = 0; i < methodParamTypes.length; i++) {
            if (methodParamTypes[i].equals(paramTypes[i])) {
               continue;
            }
            if (paramTypes[i].isAssignableFrom(methodParamTypes[i])) {
               continue;
            }
            if (methodParamTypes[i].isAssignableFrom(paramTypes[i])) {
               continue;
            }
            isCompatible = false;
            break;
         }
         if (!isCompatible) {
            continue;
         }

         // An annotated method is kept only if its declared types include the call's reference
         // type.
         type annotation = method.getAnnotation(type.class);
         if (!isTypeMappingSuccess(annotation, referenceTypes)) {
            continue;
         }

         // always select method with type annotation first
         if (annotation != null) {
            return new MethodInfo(provider, method, annotation);
         } else {
            // record the method if it has no annotation
            methodInfo = new MethodInfo(provider, method, annotation);
         }
      }
      if (methodInfo == null) {
         throw new NoSuchMethodException(methodName + " not found.");
      }
      return methodInfo;
   }   
   
   /**
    * No annotation always matches. An annotated method needs a reference type equal to one of the
    * comma-separated values, with no trimming, and only the first reference type is compared.
    */
   private static Boolean isTypeMappingSuccess(type annotation,
         String[] referenceTypes) {
      if (annotation == null) {
         return true;
      }
      if (ArrayUtil.isNullOrEmpty(referenceTypes)) {
         return false;
      }
      String[] tempTypes = annotation.value().split(",");
      for (String tempType : tempTypes) {
         if (tempType.equals(referenceTypes[0])) {
            return true;
         }
      }
      return false;
   }

   /**
    * Executes the method by finding the corresponding providers
    * 
    * @param methodName The method name to invoke
    * @param paramTypes The parameter types
    * @param args The method arguments
    * @return The method result
    * @throws IllegalAccessException
    * @throws IllegalArgumentException
    * @throws InvocationTargetException
    * @throws ProviderMethodNotFoundException if can not find the method
    */
   private <T> T invokeProviderInternal(String methodName, Class<?>[] paramTypes, String[] referenceTypes,
         Object ... args) throws IllegalAccessException,
         IllegalArgumentException, InvocationTargetException,
         ProviderMethodNotFoundException {
      MethodInfo methodInfo = getMethodInfo(
            methodName, paramTypes, referenceTypes);
      if (methodInfo != null) {
         // Unchecked cast: a result of the wrong type fails only where the caller assigns it.
         return (T)methodInfo.method.invoke(methodInfo.provider,
               args);
      } else {
         // Thrown for a cached miss as well as a fresh one.
         throw new ProviderMethodNotFoundException(
               methodName, paramTypes, referenceTypes);
      }
   }
   
   /**
    * Wraps a failure as a result so it can be returned instead of thrown.
    */
   protected static OperationResult toOperationResult(Exception e) {
	   OperationResult result=new OperationResult();
	   result.error=e;
	   return result;
   }
   
   private static Class<?>[] getParamsTypes(Object... args)
   {
      // No arguments gives the shared empty array, so the signature holds only reference types.
      Class<?>[] paramTypes = null;
      if (args != null && args.length > 0) {
         paramTypes = new Class<?>[args.length];
         for (int i = 0; i < args.length; i++) {
            paramTypes[i] = args[i].getClass();
         }
      } else {
         paramTypes = EMPTY_CLASS_ARRAY;
      }
      
      return paramTypes;
   }
   
   /**
    * Only the first argument is inspected. No arguments, a null first argument or no reference
    * type all give an empty array.
    */
   private static String[] getParamsReferenceTypes(Object... args)
   {
      String[] refTypes = StringUtil.EMPTY_STRING_ARR;
      if (ArrayUtil.isNullOrEmpty(args)) {
         return refTypes;
      }
      
      Object spec = args[0];
      if (spec == null) {
         return refTypes;
      }
      
      String refType = QueryUtil.getReferenceType(spec);
      if (refType == null) {
         return refTypes;
      }
      
      return new String[] { refType };
   }
   
   protected static void checkValidSpec(Object spec) 
      throws IllegalArgumentException {
      if (spec == null) {
         StringBuilder errorMsg = new StringBuilder();
         errorMsg.append("The spec parameter cannot be null");
         throw new IllegalArgumentException(errorMsg.toString());
      }
   }
   
   /**
    * Holds the provider and method to invoke. A null typeMapping means the method had no type
    * annotation.
    */
   private static class MethodInfo {
      public final type typeMapping;
      public final Object provider;
      public final Method method;

      public MethodInfo(Object provider, Method method, type typeMapping) {
         this.provider = provider;
         this.method = method;
         this.typeMapping = typeMapping;
      }
      
   }
}
