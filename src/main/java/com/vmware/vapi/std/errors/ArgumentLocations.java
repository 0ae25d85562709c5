package com.vmware.vapi.std.errors;

import com.vmware.vapi.data.StructValue;

/**
 * The data of an error about an argument: where the faulty argument is (its name or path).
 */
public class ArgumentLocations extends StructValue {

   public static final String NAME = "com.vmware.vapi.std.errors.argument_locations";

   public ArgumentLocations() {
      super(NAME);
   }

   public ArgumentLocations(String primary) {
      this();
      setField("primary", primary);
   }

   public String getPrimary() {
      return getString("primary");
   }

   @Override
   protected StructValue newInstance(String structName) {
      return new ArgumentLocations();
   }
}
