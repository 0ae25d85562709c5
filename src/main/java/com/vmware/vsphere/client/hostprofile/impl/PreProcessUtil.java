/*
 * Uses reflection to flatten a complex-typed host profile parameter into one parameter per public
 * field, for both metadata and values. For metadata, processPolicyMeta walks each option and
 * processPolicyOptionMeta swaps its parameter array for the output of
 * convertComplexMetaToPrimitive. For values, getComplexTypeParam finds the complex entry in a
 * policy and convertComplexParamToPrimitive replaces the policy's parameters with the output of
 * convertToPrimitiveParameters, keyed by field name. Inputs are changed in place and returned.
 * Most reflection failures are logged and the field skipped, not thrown.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileElement;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class PreProcessUtil {

   private static final Log _logger = LogFactory.getLog(PreProcessUtil.class);

   private PreProcessUtil() {
   }

   /**
    * From a single parameter containing multiple parameters inside 
    * converts to new array containing each of these parameters separately
    * 
    * Example output:
    * Name:SettingsChangePollPeriod, primitiveType:long
    * Name:ChangeMode, primitiveType:string
    * 
    * @param complexParam complex parameter containing list of primitive params
    * @return KeyAnyValueImpl[] list of unpacked parameters
    */
   public static KeyAnyValueImpl[] convertToPrimitiveParameters(KeyAnyValue complexParam) {
      // A null parameter or a null value gives an empty array, never null, so callers can loop
      // over the result directly.
      if (complexParam == null || complexParam.getValue() == null) {
         return new KeyAnyValueImpl[0];
      }

      ArrayList<KeyAnyValueImpl> aList = new ArrayList<KeyAnyValueImpl>();
      Object paramValue = complexParam.getValue();
      Class<?> clazz = paramValue.getClass();
      // getFields also returns inherited public fields. Per the reflection API they come in no
      // fixed order, so the output order is not guaranteed either.
      for (Field field : clazz.getFields()) {
         int mod = field.getModifiers();
         if (!Modifier.isPublic(mod)) {
            continue;
         }

         KeyAnyValueImpl primitiveParam = new KeyAnyValueImpl();
         primitiveParam.setKey(field.getName());
         // A field whose read throws is logged and left out, so the result can have fewer entries
         // than the class has public fields.
         try {
            primitiveParam.setValue(field.get(paramValue));
         } catch (Exception e) {
            _logger.error("Setting primitive param value failed", e);
            continue;
         }
         aList.add(primitiveParam);
      }
      KeyAnyValueImpl[] result = new KeyAnyValueImpl[aList.size()];
      return aList.toArray(result);
   }
   
   /**
    * If a policy parameter is complex type it will be replaced by primitive
    * types extracted from the complex type.
    * 
    * Example: 
    * PolicyMetadata input:
    * Name:HostResourceSettings, primitiveType:HostPerformanceManagerStatsConfig
    * Result:
    * Name:SettingsChangePollPeriod, primitiveType:long
    * Name:ChangeMode, primitiveType:string
    * 
    * @param meta policy metadata possibly containing complex-type parameters
    * @return the same metadata with complex parameters converted to primitive params
    */
   public static PolicyMetadata processPolicyMeta(PolicyMetadata meta) {
      // Metadata rejected by ProcessUtil.hasValidPossibleOption is returned untouched rather than
      // raising an error.
      if (!ProcessUtil.hasValidPossibleOption(meta)) {
         return meta;
      }

      for (PolicyOptionMetadata pom : meta.possibleOption) {
         if (pom == null || pom.parameter == null) {
            continue;
         }
         processPolicyOptionMeta(pom);
      }
      return meta;
   }
   
   public static void processPolicyOptionMeta(PolicyOptionMetadata pom) {
      // Only the first complex parameter is expanded. The whole array is replaced by that
      // parameter's fields, so other entries in the option are dropped. For example, [A:long,
      // B:complex with two fields] becomes the two fields of B only. The break stops the loop
      // after that replacement.
      for (ParameterMetadata pm : pom.parameter) {
         if (!ProcessUtil.isComplexTypeParamMeta(pm)) { 
            continue;
         }

         pom.parameter = convertComplexMetaToPrimitive(pm);
         break;
      }
   }

   /**
    * Converts parameter with complex type to array containing its primitive
    * type components.
    * 
    * Example input parameter:
    * Name:HostResourceSettings, primitiveType:HostPerformanceManagerStatsConfig
    * 
    * Output result:
    * Name:SettingsChangePollPeriod, primitiveType:long
    * Name:ChangeMode, primitiveType:string
    * 
    * @param parameter parameter with complex type
    * @return parameters array, where each is primitive type
    */
   public static ParameterMetadata[] convertComplexMetaToPrimitive(
         ParameterMetadata parameter) {
      ParameterMetadata[] emptyResult = new ParameterMetadata[0];
      
      if (parameter == null || parameter.type == null) {
         return emptyResult;
      }
      ArrayList<ParameterMetadata> aList = new ArrayList<ParameterMetadata>();
      Class<?> clazz = ProcessUtil.getParamMetaClass(parameter);
      if (clazz == null) {
         _logger.error("Cannot get class info from parameter meta-data");
         return emptyResult;
      }
   
      // getDeclaredFields lists only fields the class itself declares. Inherited fields are not
      // expanded here, unlike convertToPrimitiveParameters, which uses getFields.
      for (Field field : clazz.getDeclaredFields()) {
         int mod = field.getModifiers();
         if (!Modifier.isPublic(mod)) {
            continue;
         }
         
         ParameterMetadata newParamMeta = new ParameterMetadata();
         String simpleTypeName = ProcessUtil.convertToSimpleTypeName(field.getType());
         newParamMeta.type = new TypeNameImpl(simpleTypeName);
         newParamMeta.defaultValue = null;
         // Each generated parameter is optional with no default value. Its type name comes from
         // ProcessUtil.convertToSimpleTypeName of the field's Java type.
         newParamMeta.optional = true;
         // Every text of the new id is the field name, which matches the keys that
         // convertToPrimitiveParameters produces for values.
         newParamMeta.id = new ExtendedElementDescription(field.getName(), field.getName(), 
                                                          field.getName(), field.getName(), 
                                                          new KeyAnyValue[0]);
         aList.add(newParamMeta);
      }
      ParameterMetadata[] result = new ParameterMetadata[aList.size()];
      return aList.toArray(result);
   }

   /**
    * Checks are tried in order and the first match wins. ApplyProfileElement and
    * VirtualSwitchProfile give their key, any other ApplyProfile gives profileTypeName, and
    * anything else gives null.
    */
   public static String getApplyProfileElementKey(Object obj) {
      if (obj instanceof ApplyProfileElement) {
         return ((ApplyProfileElement) obj).key;
      }
      if (obj instanceof VirtualSwitchProfile){
         return ((VirtualSwitchProfile) obj).key;
      }
      if (obj instanceof ApplyProfile) {
         return ((ApplyProfile) obj).profileTypeName;
      }
      return null;
   }

   /**
    * Returns "" rather than null for every failure: a null object, no matching field, a static
    * field, a read error, or a non-String value (including null).
    */
   public static String getStringPropertyValue(Object obj, String fieldName) {
      String emptyKey = "";   
      if (obj == null){
         return emptyKey;
      }
      Class<?> clazz = obj.getClass(); 
      Field found = null;
      for (Field f : clazz.getFields()) {
         // The name match ignores case and the first match wins. A null fieldName never matches,
         // so it also yields "".
         if (f.getName().equalsIgnoreCase(fieldName)) {
            found = f;
            break;
         }
      }
      
      if (found == null) {
         return emptyKey;
      }
      int modifiers = found.getModifiers();
      if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers)) {
         return emptyKey;
      }
      
      Object value = null;
      try {
         value = found.get(obj);
      } catch (Exception e) {
         _logger.error("Value cannot be retrieved", e);
         return emptyKey;
      }
      if (!(value instanceof String)) {
         return emptyKey;
      }
      return (String)value;
   }

   public static Policy convertComplexParamToPrimitive(Policy policy, 
                                                       KeyAnyValue complexParam) {
      // The same policy object is returned in every case. It is modified only when it has option
      // parameters and complexParam is complex-typed.
      if (!ProcessUtil.hasValidOptionParam(policy)) {
         return policy;
      }
      
      if (!ProcessUtil.isComplexTypeKeyValue(complexParam)) {
         return policy;
      }
      
      // The entire parameter array is replaced, so any other parameters in the option are
      // discarded.
      policy.policyOption.parameter = convertToPrimitiveParameters(complexParam);
      return policy;
   }

   public static KeyAnyValue getComplexTypeParam(Policy policy) {
      if (!ProcessUtil.hasValidOptionParam(policy)) {
         return null;
      }
      
      // Returns the first complex-typed entry. Null entries and entries with null values are
      // skipped, and null is returned if none match.
      for (KeyAnyValue kavParam : policy.policyOption.parameter) {
         if (kavParam == null || kavParam.getValue() == null) { 
            continue;
         }
         if (ProcessUtil.isComplexTypeKeyValue(kavParam)) {
            return kavParam;
         }
      }
      
      return null;
   }
   
   public static String getComponentTypeName(Field field) {
      if (field == null) {
         return "";
      }
      if (!field.getType().isArray()) {
         return "";
      }
      // Gives the binary name of the element type. For example, a String[] field gives
      // "java.lang.String" and an int[] field gives "int". Non-array and null fields give "".
      return field.getType().getComponentType().getName();  
   }
}
