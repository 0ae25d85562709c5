package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the <code>PbmPlacementSolution</code> data
 * object type.
 */
public final class PLACEMENT_SOLUTION {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementSolution";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementSolution";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String SUBJECT_ASSIGNMENT;

   /** For convenience, the array length */
   public final String SUBJECT_ASSIGNMENT_LENGTH_;

   /** For convenience, the array length */
   public final String SUBJECT_ASSIGNMENT_LENGTH_PC;

   /**
    * The array wrapper constant class for {@link #SUBJECT_ASSIGNMENT}
    */
   public final SUBJECT_ASSIGNMENT SUBJECT_ASSIGNMENT_;

   /**
    * The property is named cost, yet its element wrapper is HUB_SELECTION_INFO, so paths below it
    * use that type's suffixes.
    */
   public final String COST;

   /** For convenience, the array length */
   public final String COST_LENGTH_;

   /** For convenience, the array length */
   public final String COST_LENGTH_PC;

   /** The array wrapper constant class for {@link #COST} */
   public final HUB_SELECTION_INFO COST_;

   /**
    * Parent "s" gives "s.subjectAssignment.subject.subjectId" through
    * SUBJECT_ASSIGNMENT_.SUBJECT_, and "s.cost.hub.hubId" through COST_.HUB_.
    */
   public PLACEMENT_SOLUTION (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      SUBJECT_ASSIGNMENT = base + ".subjectAssignment";
      SUBJECT_ASSIGNMENT_LENGTH_ = base + ".subjectAssignment._length";
      SUBJECT_ASSIGNMENT_LENGTH_PC = base + ".subjectAssignment.length";
      SUBJECT_ASSIGNMENT_ = new SUBJECT_ASSIGNMENT(base + ".subjectAssignment");
      COST = base + ".cost";
      COST_LENGTH_ = base + ".cost._length";
      COST_LENGTH_PC = base + ".cost.length";
      COST_ = new HUB_SELECTION_INFO(base + ".cost");
   }
}
