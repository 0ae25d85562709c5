/*
 * Data holder for a host firewall configuration: FirewallProfile extends ApplyProfile with an
 * array of RulesetProfile entries, and each RulesetProfile extends ApplyProfile with a string key.
 * Values get in through the all-fields constructors, which pass the inherited flags to the
 * ApplyProfile constructor and then store their own field, or through the public fields and the
 * plain setters. Getters return the stored references without copying. Both toString methods print
 * the inherited fields they list and then their own field in a fixed order, and the firewall's
 * text embeds each ruleset's own toString output.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;

/**
 * The configuration of the firewall
 **/
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("FirewallProfile")
@data
@propertyOrder("ruleset")
public class FirewallProfile extends com.vmware.vim.binding.vim.profile.ApplyProfile {
   /**
    * Fixed at 1L, so serialized forms stay compatible only while the field layout stays
    * compatible; changing the value makes older serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Rulesets available in Firewall configuration
    **/
   public RulesetProfile[] ruleset;

   /**
    * Leaves ruleset null, which toString prints as "ruleset = null".
    */
   public FirewallProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public FirewallProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // Sets no value for ruleset, so it stays null until setRuleset or a direct write to the
      // public field.
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   /**
    * All-fields form: the eleven inherited values go, in the same order, to ApplyProfile's
    * matching constructor, and only the last argument belongs to this class. The array is kept by
    * reference, so later writes into the caller's array show up in this profile.
    */
   public FirewallProfile(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      Boolean favorite,
      Boolean toBeMerged,
      Boolean toReplaceWith,
      Boolean toBeDeleted,
      Boolean copyEnableStatus,
      Boolean hidden,
      RulesetProfile[] ruleset) {
      // Java requires the super call to come first, so the inherited state is in place before
      // ruleset is assigned.
      super(enabled,
            policy,
            profileTypeName,
            profileVersion,
            property,
            favorite,
            toBeMerged,
            toReplaceWith,
            toBeDeleted,
            copyEnableStatus,
            hidden);
      // Stored as given; null is accepted and toString then prints "ruleset = null" instead of a
      // bracketed list.
      this.ruleset = ruleset;
   }

   /**
    * The configuration of a firewall ruleset.
    **/
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FirewallProfileRulesetProfile")
   @data
   @propertyOrder("key")
   public static class RulesetProfile extends com.vmware.vim.binding.vim.profile.ApplyProfile {
      /**
       * This nested class has its own serialization identity, separate from the outer class's
       * value.
       */
      private static final long serialVersionUID = 1L;
      /**
       * The key of the ruleset
       **/
      public String key;

      /**
       * key starts as null, which toString prints as "key = null".
       */
      public RulesetProfile() {
      }

      // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
      public RulesetProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
         // As in the outer class, this form leaves key null.
         super(enabled, policy, profileTypeName, profileVersion, property);
      }

      /**
       * Same layout as the outer all-fields constructor, with the ruleset key as the twelfth
       * argument in place of the array.
       */
      public RulesetProfile(
         boolean enabled,
         com.vmware.vim.binding.vim.profile.Policy[] policy,
         String profileTypeName,
         String profileVersion,
         com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
         Boolean favorite,
         Boolean toBeMerged,
         Boolean toReplaceWith,
         Boolean toBeDeleted,
         Boolean copyEnableStatus,
         Boolean hidden,
         String key) {
         super(enabled,
               policy,
               profileTypeName,
               profileVersion,
               property,
               favorite,
               toBeMerged,
               toReplaceWith,
               toBeDeleted,
               copyEnableStatus,
               hidden);
         this.key = key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public String getKey() {
         // Returns the stored string as is, possibly null.
         return this.key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * @return String presentation of this object.
       */
      @Override
      public String toString() {
         // The 560 is only a starting capacity; the builder grows as needed, so long policy or
         // property arrays are still printed in full.
         final StringBuilder objString = new StringBuilder(560);
         objString.append("(vim.profile.host.RulesetProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(this
                  .getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null; an empty array prints its type header followed
         // directly by a closing "   ]" line.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Worked case with two entries a and b: this emits "      a,\n" then "      b\n", so a
            // comma appears only between entries. Building the text as "" + entry turns a null
            // entry into "null" rather than throwing.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // From here on each scalar is appended straight after its label; a null object value
         // yields "null" through StringBuilder.append.
         objString.append("   ").append("enabled = ").append(this
                  .isEnabled()).append(",\n");
         objString.append("   ").append("policy = ");
         if (this.getPolicy() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.Policy) [\n");
            for (int i=0; i<this.getPolicy().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                        "" + this.getPolicy()[i], true));
               if (i < this.getPolicy().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileTypeName = ").append(this
                  .getProfileTypeName()).append(",\n");
         objString.append("   ").append("profileVersion = ").append(this
                  .getProfileVersion()).append(",\n");
         objString.append("   ").append("property = ");
         if (this.getProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ApplyProfileProperty) [\n");
            for (int i=0; i<this.getProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                        "" + this.getProperty()[i], true));
               if (i < this.getProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("favorite = ").append(this
                  .isFavorite()).append(",\n");
         objString.append("   ").append("toBeMerged = ").append(this
                  .isToBeMerged()).append(",\n");
         objString.append("   ").append("toReplaceWith = ").append(this
                  .isToReplaceWith()).append(",\n");
         objString.append("   ").append("toBeDeleted = ").append(this
                  .isToBeDeleted()).append(",\n");
         objString.append("   ").append("copyEnableStatus = ").append(this
                  .isCopyEnableStatus()).append(",\n");
         objString.append("   ").append("hidden = ").append(this
                  .isHidden()).append(",\n");
         // key is the last field, so its line ends with a bare newline instead of ",\n" before the
         // closing brace.
         objString.append("   ").append("key = ").append(this
                  .getKey()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public RulesetProfile[] getRuleset() {
      // Hands back the same array the object holds, so writing into it changes this profile.
      return this.ruleset;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setRuleset(RulesetProfile[] ruleset) {
      // Replaces the reference without copying; passing null clears the rulesets.
      this.ruleset = ruleset;
   }

   /**
    * @return String presentation of this object.
    */
   @Override
   public String toString() {
      // Same capacity hint and inherited-field sequence as in RulesetProfile.toString, so the two
      // outputs line up field for field up to the class-specific part.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.profile.host.FirewallProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(this
               .getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(this
               .isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i=0; i<this.getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getPolicy()[i], true));
            if (i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(this
               .getProfileTypeName()).append(",\n");
      objString.append("   ").append("profileVersion = ").append(this
               .getProfileVersion()).append(",\n");
      objString.append("   ").append("property = ");
      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i=0; i<this.getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getProperty()[i], true));
            if (i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(this
               .isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(this
               .isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(this
               .isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(this
               .isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(this
               .isCopyEnableStatus()).append(",\n");
      objString.append("   ").append("hidden = ").append(this
               .isHidden()).append(",\n");
      // Each entry is printed through its own toString, so a RulesetProfile entry nests its whole
      // brace block, passed through StringUtil.indent with true and prefixed by six spaces.
      objString.append("   ").append("ruleset = ");
      if (this.getRuleset() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.RulesetProfile) [\n");
         for (int i=0; i<this.getRuleset().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getRuleset()[i], true));
            if (i < this.getRuleset().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // ruleset is the final field, so no trailing comma is written before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
