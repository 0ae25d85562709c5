package com.vmware.vsphere.client.provisioning.ovf;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Converts OVF parameters between their classes and the dynamic structures an import session
 * takes and gives back.
 */
public final class OvfParametersUtil {

   private OvfParametersUtil() {
   }

   /** The parameter as a dynamic structure: its data value, which names its type. */
   public static Structure toDynamicStructure(Structure parameter) {
      return parameter;
   }

   /**
    * The parameters (dynamic structures, or their data values) whose type is one of the given
    * classes, as instances of those classes; the others are dropped.
    */
   public static List<Structure> convertToStaticStructureParams(List<? extends Object> parameters,
         Set<Class<? extends Structure>> types) {
      List<Structure> result = new ArrayList<Structure>();
      if (parameters == null || types == null) {
         return result;
      }
      TypeConverterImpl converter = new TypeConverterImpl();
      for (Object parameter : parameters) {
         StructValue value = parameter instanceof Structure ? ((Structure) parameter)._getDataValue()
               : (StructValue) parameter;
         for (Class<? extends Structure> type : types) {
            if (BindingsUtil.classType(type).getName().equals(value.getName())) {
               result.add(type.cast(converter.convertToJava(value, BindingsUtil.classType(type))));
               break;
            }
         }
      }
      return result;
   }
}
