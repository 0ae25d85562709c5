/*
 * Builds property paths for a HostSpecification found under a prefix the caller gives, adding each
 * name once in the constructor. The subSpecs array can also be reached through a
 * HOST_SUB_SPECIFICATION helper built with the array's path. For example, new
 * HOST_SPECIFICATION("h").SUB_SPECS_ is built with "h.subSpecs".
 */
package com.vmware.vim.constants.vim.profile.host;

/** 
*  Property path constants for the HostSpecification type, relative to a base path.
*  @see HOST_SUB_SPECIFICATION
*/
public final class HOST_SPECIFICATION {
   public static final String NS_TYPE_ = "vim25:HostSpecification";
   public static final String TYPE_ = "HostSpecification";
   public final String DYNAMIC_TYPE;
   public final String CREATED_TIME;
   public final String LAST_MODIFIED;
   public final String HOST;
   public final String SUB_SPECS;
   public final String SUB_SPECS_LENGTH_;
   public final String SUB_SPECS_LENGTH_PC;
   public final HOST_SUB_SPECIFICATION SUB_SPECS_;
   public final String CHANGE_ID;


   public HOST_SPECIFICATION(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      CREATED_TIME = base + ".createdTime";
      LAST_MODIFIED = base + ".lastModified";
      HOST = base + ".host";
      SUB_SPECS = base + ".subSpecs";
      SUB_SPECS_LENGTH_ = base + ".subSpecs._length";
      SUB_SPECS_LENGTH_PC = base + ".subSpecs.length";
      SUB_SPECS_ = new HOST_SUB_SPECIFICATION(base + ".subSpecs");
      // The segment is spelled "changeID", with a capital ID, so it must be matched exactly as
      // written.
      CHANGE_ID = base + ".changeID";
   }
}
