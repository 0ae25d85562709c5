/*
 * Builds property paths for a property relation: key, dynamic type, and the relations array with
 * its two length paths. Key and relations are also each passed to the constructor of a
 * DYNAMIC_PROPERTY from the evdatix package, using the matching string path.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.evdatix.DYNAMIC_PROPERTY;

public final class PROPERTY_RELATION {
   public static final String TYPE_ = "VirtualMachinePropertyRelation";
   public static final String NS_TYPE_ = "vim25:VirtualMachinePropertyRelation";

   public final String DYNAMIC_TYPE;
   public final String RELATIONS_LENGTH_PC;
   public final String RELATIONS_LENGTH_;
   public final String KEY;
   public final DYNAMIC_PROPERTY KEY_;
   public final String RELATIONS;
   public final DYNAMIC_PROPERTY RELATIONS_;

   public PROPERTY_RELATION(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.KEY = basePath + ".key";
      this.KEY_ = new DYNAMIC_PROPERTY(basePath + ".key");
      this.RELATIONS = basePath + ".relations";
      this.RELATIONS_LENGTH_ = basePath + ".relations._length";
      this.RELATIONS_LENGTH_PC = basePath + ".relations.length";
      // RELATIONS_ gets the bare array path with no element index, just as KEY_ gets the key path.
      this.RELATIONS_ = new DYNAMIC_PROPERTY(basePath + ".relations");
   }
}
