package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the
 * <code>PbmPlacementSubjectAssignment</code> data object type.
 */
public final class SUBJECT_ASSIGNMENT {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementSubjectAssignment";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementSubjectAssignment";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String SUBJECT;

   /**
    * The property object wrapper constant class for {@link #SUBJECT}
    */
   public final PLACEMENT_SUBJECT SUBJECT_;

   public final String HUB;

   /**
    * The property object wrapper constant class for {@link #HUB}
    */
   public final PLACEMENT_HUB HUB_;

   /**
    * Parent "a" gives SUBJECT_.SUBJECT_ID "a.subject.subjectId" and HUB_.HUB_ID "a.hub.hubId". The
    * two wrappers never share a base.
    */
   public SUBJECT_ASSIGNMENT (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      SUBJECT = base + ".subject";
      SUBJECT_ = new PLACEMENT_SUBJECT(base + ".subject");
      HUB = base + ".hub";
      HUB_ = new PLACEMENT_HUB(base + ".hub");
   }
}
