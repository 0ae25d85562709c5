package com.vmware.vdi.commonutils.vmnameparser;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One part of a parsed machine-name template: literal text (its argument "value"), or the
 * machine's number (argument "fixed" = the number of digits it is padded to, where given).
 */
public class ExpansionObject {

   public enum ExpansionType {
      String, Number
   }

   private final ExpansionType expansionType;
   private final Map<String, String> arguments;

   public ExpansionObject(ExpansionType expansionType, Map<String, String> arguments) {
      this.expansionType = expansionType;
      this.arguments = Collections.unmodifiableMap(new LinkedHashMap<String, String>(arguments));
   }

   public ExpansionType getExpansionType() {
      return expansionType;
   }

   public Map<String, String> getArguments() {
      return arguments;
   }

   @Override
   public String toString() {
      return expansionType + arguments.toString();
   }
}
