/*
 * Models capability constraints made of a list of named sub-profiles. Each sub-profile carries
 * capability instances and a nullable forceProvision flag, and a further variant also lists
 * candidate placement hubs. The outer class extends CapabilityConstraintsImpl and holds only the
 * sub-profile array; SubProfileImpl and SubProfileWithCandidatesImpl are static nested classes, so
 * they are created without an outer instance. Values come in through constructors or setters with
 * no copying or checks. Each class has its own toString, and the outer one embeds each
 * sub-profile's rendering indented inside its own block.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SubProfileCapabilityConstraintsImpl extends CapabilityConstraintsImpl implements SubProfileCapabilityConstraints {
   private static final long serialVersionUID = 1L;

   /**
    * Typed as SubProfile, so elements of either nested implementation can sit in the same array.
    * The array is kept as passed in and is not copied.
    */
   private SubProfile[] subProfiles;


   // Default constructor
   public SubProfileCapabilityConstraintsImpl() {
      super();
   }

   /**
    * Only the sub-profile array is set here. With no explicit super call, Java runs
    * CapabilityConstraintsImpl's no-argument constructor first.
    */
   public SubProfileCapabilityConstraintsImpl(
         SubProfile[] subProfiles) {
      this.subProfiles = subProfiles;
   }

   public SubProfile[] getSubProfiles() {
      return this.subProfiles;
   }

   public void setSubProfiles(SubProfile[] subProfiles) {
      this.subProfiles = subProfiles;
   }

   // String representation of SubProfileCapabilityConstraints
   public String toString() {
      // Only dynamic type, dynamic properties and sub-profiles are printed, under the
      // SubProfileCapabilityConstraints header.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.SubProfileCapabilityConstraints) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("subProfiles = ");
      if (this.getSubProfiles() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.SubProfile) [\n");
         for (int i = 0; i < this.getSubProfiles().length; i++) {
            // Each element's text comes from its own toString through concatenation, so a
            // SubProfileWithCandidatesImpl element shows its candidate hubs too, and a null
            // element prints as null. With three elements, the first two lines end in a comma and
            // the third does not.
            objString.append("      ").append(StringUtil.indent("" + this.getSubProfiles()[i], true));
            if (i < this.getSubProfiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Being static, it holds no reference to an enclosing constraints object and can be built
    * directly with new SubProfileCapabilityConstraintsImpl.SubProfileImpl().
    */
   public static class SubProfileImpl extends DynamicDataImpl implements SubProfile {
      private static final long serialVersionUID = 1L;

      private String name;
      private CapabilityInstance[] capability;
      /**
       * A Boolean object, so it may be null besides true and false. isForceProvision and
       * getForceProvision both return it unchanged, and unboxing a null result to boolean throws
       * NullPointerException.
       */
      private Boolean forceProvision;


      // Default constructor
      public SubProfileImpl() {
         super();
      }

      public SubProfileImpl(
            String name,
            CapabilityInstance[] capability,
            Boolean forceProvision) {
         this.name = name;
         // The capability array is stored by reference, with no copy and no null check; later
         // changes the caller makes to that array show here.
         this.capability = capability;
         this.forceProvision = forceProvision;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public CapabilityInstance[] getCapability() {
         return this.capability;
      }

      public void setCapability(CapabilityInstance[] capability) {
         this.capability = capability;
      }

      public Boolean isForceProvision() {
         return this.forceProvision;
      }

      public Boolean getForceProvision() {
         return this.forceProvision;
      }

      public void setForceProvision(Boolean forceProvision) {
         this.forceProvision = forceProvision;
      }

      // String representation of SubProfile
      public String toString() {
         // Starts at 200 characters as a sizing hint. The block prints dynamic data, then name,
         // then capabilities and the flag.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(pbm.profile.SubProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("capability = ");
         if (this.getCapability() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.capability.CapabilityInstance) [\n");
            // Capability instances are listed one per line with the same rules as the outer list:
            // null elements print as null, and there is no comma after the last one.
            for (int i = 0; i < this.getCapability().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getCapability()[i], true));
               if (i < this.getCapability().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // forceProvision is the last field of this class, so its line takes no trailing comma; a
         // null flag prints as null.
         objString.append("   ").append("forceProvision = ").append(this.isForceProvision()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Inherits name, capability and forceProvision from SubProfileImpl and adds only the candidate
    * hub array. Because it is a SubProfile, it can be stored in the outer subProfiles array.
    */
   public static class SubProfileWithCandidatesImpl extends SubProfileImpl implements SubProfileWithCandidates {
      private static final long serialVersionUID = 1L;

      private PlacementHub[] candidateHubs;


      // Default constructor
      public SubProfileWithCandidatesImpl() {
         super();
      }

      public SubProfileWithCandidatesImpl(
            String name,
            CapabilityInstance[] capability,
            Boolean forceProvision,
            PlacementHub[] candidateHubs) {
         // The first three values go to SubProfileImpl's constructor. Java requires that call
         // first, so candidateHubs is assigned only afterwards.
         super(
            name,
            capability,
            forceProvision);
         this.candidateHubs = candidateHubs;
      }

      public PlacementHub[] getCandidateHubs() {
         return this.candidateHubs;
      }

      public void setCandidateHubs(PlacementHub[] candidateHubs) {
         this.candidateHubs = candidateHubs;
      }

      // String representation of SubProfileWithCandidates
      public String toString() {
         // Overrides the parent's toString entirely and rebuilds every inherited field itself, so
         // any layout change in SubProfileImpl must be repeated here by hand.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(pbm.profile.SubProfileWithCandidates) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("capability = ");
         if (this.getCapability() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.capability.CapabilityInstance) [\n");
            for (int i = 0; i < this.getCapability().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getCapability()[i], true));
               if (i < this.getCapability().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Unlike in SubProfileImpl, the forceProvision line ends with a comma because
         // candidateHubs follows it.
         objString.append("   ").append("forceProvision = ").append(this.isForceProvision()).append(",\n");
         objString.append("   ").append("candidateHubs = ");
         if (this.getCandidateHubs() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.placement.PlacementHub) [\n");
            // Hubs follow the same element rule: concatenation makes a null hub print as null, and
            // an empty array prints its brackets with nothing between them.
            for (int i = 0; i < this.getCandidateHubs().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getCandidateHubs()[i], true));
               if (i < this.getCandidateHubs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
