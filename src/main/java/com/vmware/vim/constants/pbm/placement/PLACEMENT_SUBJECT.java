package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the <code>PbmPlacementSubject</code> data
 * object type.
 */
public final class PLACEMENT_SUBJECT {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementSubject";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementSubject";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String SUBJECT_TYPE;

   public final String SUBJECT_ID;

   /**
    * Parent "a.subject" gives "a.subject.subjectType" and "a.subject.subjectId".
    */
   public PLACEMENT_SUBJECT (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      SUBJECT_TYPE = base + ".subjectType";
      SUBJECT_ID = base + ".subjectId";
   }
}
