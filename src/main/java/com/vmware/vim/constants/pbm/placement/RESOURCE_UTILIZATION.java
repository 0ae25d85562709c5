package com.vmware.vim.constants.pbm.placement;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

/**
 * Property path constants for the
 * <code>PbmPlacementResourceUtilization</code> data object type.
 */
public final class RESOURCE_UTILIZATION {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementResourceUtilization";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementResourceUtilization";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String NAME;

   /**
    * The property object wrapper constant class for {@link #NAME}
    */
   public final EXTENDED_ELEMENT_DESCRIPTION NAME_;

   public final String DESCRIPTION;

   /**
    * The property object wrapper constant class for {@link #DESCRIPTION}
    */
   public final EXTENDED_ELEMENT_DESCRIPTION DESCRIPTION_;

   /**
    * Plain paths with no wrappers: parent "u" gives "u.availableBefore", "u.availableAfter" and
    * "u.total".
    */
   public final String AVAILABLE_BEFORE;

   public final String AVAILABLE_AFTER;

   public final String TOTAL;

   /**
    * NAME_ and DESCRIPTION_ share the EXTENDED_ELEMENT_DESCRIPTION type but get different bases.
    * For parent "u" these bases are "u.name" and "u.description".
    */
   public RESOURCE_UTILIZATION (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      NAME_ = new EXTENDED_ELEMENT_DESCRIPTION(base + ".name");
      DESCRIPTION = base + ".description";
      DESCRIPTION_ = new EXTENDED_ELEMENT_DESCRIPTION(base + ".description");
      AVAILABLE_BEFORE = base + ".availableBefore";
      AVAILABLE_AFTER = base + ".availableAfter";
      TOTAL = base + ".total";
   }
}
