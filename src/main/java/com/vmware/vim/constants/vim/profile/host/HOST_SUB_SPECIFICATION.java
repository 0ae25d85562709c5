/*
 * Builds property paths for a HostSubSpecification found under a prefix the caller gives;
 * HOST_SPECIFICATION builds one with its subSpecs path. The constructor only joins strings, so
 * with base "h.subSpecs", DATA is "h.subSpecs.data".
 */
package com.vmware.vim.constants.vim.profile.host;

/** 
*  Property path constants for the HostSubSpecification type, relative to a base path.
*  @see HOST_SPECIFICATION
*/
public final class HOST_SUB_SPECIFICATION {
   public static final String NS_TYPE_ = "vim25:HostSubSpecification";
   public static final String TYPE_ = "HostSubSpecification";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CREATED_TIME;
   public final String DATA;
   public final String DATA_LENGTH_;
   public final String DATA_LENGTH_PC;
   public final String BINARY_DATA;


   public HOST_SUB_SPECIFICATION(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      CREATED_TIME = base + ".createdTime";
      DATA = base + ".data";
      // Only data has length paths; binaryData is a single path.
      DATA_LENGTH_ = base + ".data._length";
      DATA_LENGTH_PC = base + ".data.length";
      BINARY_DATA = base + ".binaryData";
   }
}
