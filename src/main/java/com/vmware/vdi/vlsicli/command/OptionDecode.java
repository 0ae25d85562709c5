package com.vmware.vdi.vlsicli.command;

/**
 * How one switch is decoded and checked: whether a value follows it, whether it names an
 * operation, the switches it may take, the switches it needs (all of them, or at least one when
 * requiredAnyOf is set) and groups of which at least one member each must be given.
 */
public class OptionDecode {
   final CmdLineSwitch cmdSwitch;
   final boolean hasValue;
   final CmdLineSwitch[] optional;
   final boolean requiredAnyOf;
   final CmdLineSwitch[] required;
   final CmdLineSwitch[][] oneOfEach;
   final boolean operation;

   public OptionDecode(CmdLineSwitch cmdSwitch, boolean hasValue, boolean operation) {
      this(cmdSwitch, hasValue, null, false, null, null, operation);
   }

   public OptionDecode(CmdLineSwitch cmdSwitch, boolean hasValue, CmdLineSwitch[] optional,
         boolean requiredAnyOf, boolean operation) {
      this(cmdSwitch, hasValue, optional, requiredAnyOf, null, null, operation);
   }

   public OptionDecode(CmdLineSwitch cmdSwitch, boolean hasValue, CmdLineSwitch[] optional,
         boolean requiredAnyOf, CmdLineSwitch[] required, boolean operation) {
      this(cmdSwitch, hasValue, optional, requiredAnyOf, required, null, operation);
   }

   public OptionDecode(CmdLineSwitch cmdSwitch, boolean hasValue, CmdLineSwitch[] optional,
         boolean requiredAnyOf, CmdLineSwitch[] required, CmdLineSwitch[][] oneOfEach, boolean operation) {
      this.cmdSwitch = cmdSwitch;
      this.hasValue = hasValue;
      this.optional = optional == null ? new CmdLineSwitch[0] : optional;
      this.requiredAnyOf = requiredAnyOf;
      this.required = required == null ? new CmdLineSwitch[0] : required;
      this.oneOfEach = oneOfEach == null ? new CmdLineSwitch[0][] : oneOfEach;
      this.operation = operation;
   }

   /** Whether the switch is one this switch names (optional, required or in a group). */
   boolean relates(CmdLineSwitch other) {
      for (CmdLineSwitch s : optional) {
         if (s == other) {
            return true;
         }
      }
      for (CmdLineSwitch s : required) {
         if (s == other) {
            return true;
         }
      }
      for (CmdLineSwitch[] group : oneOfEach) {
         for (CmdLineSwitch s : group) {
            if (s == other) {
               return true;
            }
         }
      }
      return false;
   }
}
