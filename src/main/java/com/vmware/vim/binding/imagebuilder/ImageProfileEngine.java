/*
 * Declares a managed interface whose operations add or remove VIBs in an ImageProfile, compare two
 * profiles, validate one profile and start an export that returns a reference to a Task, along
 * with the data types those operations exchange. Validation takes a ValidationOptionsSpec of
 * optional flags and returns an array of Problem. Problem is a base type holding a message, and
 * most of its nested subclasses extend it with the package ids, file names or component names
 * behind one kind of issue. Export takes a BundleExportCustomisationSpec with two optional flags.
 * Each data type keeps its values in public fields that its accessors read and write directly, and
 * prints them through its own toString.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.fault.CannotAccessFile;
import com.vmware.vim.binding.imagebuilder.fault.CannotAccessNetwork;
import com.vmware.vim.binding.imagebuilder.fault.CompositionFault;
import com.vmware.vim.binding.imagebuilder.fault.FileAlreadyExists;
import com.vmware.vim.binding.imagebuilder.fault.InvalidFormat;
import com.vmware.vim.binding.imagebuilder.fault.NotFound;
import com.vmware.vim.binding.imagebuilder.pkg.ComponentRelation;
import com.vmware.vim.binding.imagebuilder.pkg.ImageProfile;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Provides operations to assemble, compare, validate and export image profiles.
 */
@versionClass(version1.class)
@managed()
@wsdlName("ImageBuilderProfileEngine")
@fullyQualifiedEvdatixName("imagebuilder.ImageProfileEngine")
public interface ImageProfileEngine extends ManagedObject {
   /**
    * A Problem carrying one package id and an array of error strings. Neither constructor checks
    * its arguments, so badPackageId, errors or any element of errors may be null. toString prints
    * such a value as null rather than failing.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineExtensibilityRuleViolation")
   @data
   @propertyOrder({"badPackageId", "errors"})
   public static class ExtensibilityRuleViolation extends ImageProfileEngine.Problem {
      // Java serialization compares this value when it reads a stream. Keeping it fixed at 1L lets
      // an instance written before a compatible field change still load, while changing it makes
      // older streams fail with InvalidClassException. Every class nested in this interface uses
      // the same value.
      private static final long serialVersionUID = 1L;
      
      // This field is public and is the same storage the accessors below use. A write through the
      // field and a write through setBadPackageId land in the same place and are read back alike.
      public String badPackageId;
      // Holds whatever array was last assigned, not a copy. Editing an element of the array that
      // was passed in later changes what getErrors and toString report.
      public String[] errors;

      
      // Leaves message, badPackageId and errors null. An instance built this way prints null for
      // all three until the setters or fields are filled in.
      public ExtensibilityRuleViolation() {
      
      }
      
      // Hands message to the Problem constructor first, which stores it in the inherited field,
      // and then stores the two remaining arguments exactly as given.
      public ExtensibilityRuleViolation(
         String message,
         String badPackageId,
         String[] errors
      ) {
         super(message);
         this.badPackageId = badPackageId;
         this.errors = errors;
      }
      
      // Returns the stored id unchanged; null is returned when nothing was set.
      @versionClass(version1.class)
      public String getBadPackageId() {
         return this.badPackageId;
      } 


      @versionClass(version1.class)
      public void setBadPackageId(String badPackageId) {
         this.badPackageId = badPackageId;
      }
     
      // Returns the stored array by reference, so a caller that edits its elements edits this
      // object as well.
      @map
      @versionClass(version1.class)
      public String[] getErrors() {
         return this.errors;
      } 


      @map
      @versionClass(version1.class)
      public void setErrors(String[] errors) {
         this.errors = errors;
      }
   
      // Builds a multi-line dump. A header naming the type comes first, then dynamicType,
      // dynamicProperty, the inherited message, badPackageId and errors, each on its own line
      // after three spaces. Every line except the last one before the closing brace ends with a
      // comma. It repeats the base-class layout instead of calling Problem.toString, so a change
      // to the shared part has to be made in every subclass.
      @Override
      public String toString() {
         // 200 is only the starting capacity. StringBuilder grows as needed, so a long error list
         // costs extra copying but does not fail.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(imagebuilder.ExtensibilityRuleViolation) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as the word null. An empty array prints the type tag and brackets
         // with nothing between them, so the two cases stay distinguishable in the output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  // Concatenating with the empty string turns a null element into the text null
                  // before indent runs, so indent always receives a non-null string.
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               // Puts a comma after every element except the last. With two elements, i = 0 gets a
               // comma because 0 < 1, and i = 1 does not because 1 < 1 is false.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         // getMessage comes from Problem. A null message reaches StringBuilder.append(String),
         // which writes it as null.
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("badPackageId = ");
         objString.append(getBadPackageId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Example: errors = {"bad tag", "no payload"} yields the lines '      bad tag,' and '
            // no payload', then '   ]'. Unlike the dynamicProperty entries, these strings are
            // appended without indent, so a newline inside an element starts the next line at
            // column zero.
            for(int i = 0; i < getErrors().length; i++) {
                  objString.append("      ");
                  objString.append(getErrors()[i]);
               if (i < getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The final field ends with a bare newline rather than ',\n', so no comma comes before
         // the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A Problem that pairs one oldPackageId string with a newPackageId array. A single old id can
    * therefore sit beside any number of new ids, including none. propertyOrder and toString both
    * list newPackageId first.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEnginePackageObsoleted")
   @data
   @propertyOrder({"newPackageId", "oldPackageId"})
   public static class PackageObsoleted extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      public String[] newPackageId;
      public String oldPackageId;

      
      public PackageObsoleted() {
      
      }
      
      // Argument order is message, newPackageId, oldPackageId, matching propertyOrder. The array
      // and the single id have different types, so passing them in swapped order does not compile.
      public PackageObsoleted(
         String message,
         String[] newPackageId,
         String oldPackageId
      ) {
         super(message);
         this.newPackageId = newPackageId;
         this.oldPackageId = oldPackageId;
      }
      
      // Returns the live array. Both an empty array and null are possible here, and toString shows
      // them differently.
      @map
      @versionClass(version1.class)
      public String[] getNewPackageId() {
         return this.newPackageId;
      } 


      @map
      @versionClass(version1.class)
      public void setNewPackageId(String[] newPackageId) {
         this.newPackageId = newPackageId;
      }
     
      // Plain String accessor; a null value is returned as is.
      @versionClass(version1.class)
      public String getOldPackageId() {
         return this.oldPackageId;
      } 


      @versionClass(version1.class)
      public void setOldPackageId(String oldPackageId) {
         this.oldPackageId = oldPackageId;
      }
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(imagebuilder.PackageObsoleted) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("newPackageId = ");
         // With newPackageId = {"p2"}, the loop runs once with i = 0. Because 0 < 0 is false, the
         // single line '      p2' gets no comma.
         if (getNewPackageId() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getNewPackageId().length; i++) {
                  objString.append("      ");
                  objString.append(getNewPackageId()[i]);
               if (i < getNewPackageId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         // oldPackageId is appended as is, and a null value becomes the text null through
         // StringBuilder.append(String).
         objString.append("oldPackageId = ");
         objString.append(getOldPackageId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineMissingDependency")
   @data
   @propertyOrder({"badPackageId", "packageRelation", "suggestedPackageId"})
   public static class MissingDependency extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      public String badPackageId;
      // Holds a reference to the ComponentRelation object; it is printed through that object's own
      // toString.
      public ComponentRelation packageRelation;
      public String[] suggestedPackageId;

      
      public MissingDependency() {
      
      }
      
      // After message, it takes the three fields in propertyOrder order. Passing null for
      // suggestedPackageId is accepted and later prints as null.
      public MissingDependency(
         String message,
         String badPackageId,
         ComponentRelation packageRelation,
         String[] suggestedPackageId
      ) {
         super(message);
         this.badPackageId = badPackageId;
         this.packageRelation = packageRelation;
         this.suggestedPackageId = suggestedPackageId;
      }
      
      @versionClass(version1.class)
      public String getBadPackageId() {
         return this.badPackageId;
      } 


      @versionClass(version1.class)
      public void setBadPackageId(String badPackageId) {
         this.badPackageId = badPackageId;
      }
     
      // Returns the stored ComponentRelation object itself, not a copy, so changes made through it
      // affect this Problem.
      @versionClass(version1.class)
      public ComponentRelation getPackageRelation() {
         return this.packageRelation;
      } 


      @versionClass(version1.class)
      public void setPackageRelation(ComponentRelation packageRelation) {
         this.packageRelation = packageRelation;
      }
     
      // Marked @optional, unlike the two accessors above. In toString a null value prints as null
      // and an empty array as empty brackets.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getSuggestedPackageId() {
         return this.suggestedPackageId;
      } 


      @map
      @optional
      @versionClass(version1.class)
      public void setSuggestedPackageId(String[] suggestedPackageId) {
         this.suggestedPackageId = suggestedPackageId;
      }
   
      @Override
      public String toString() {
         // Starts at 240, larger than the 200 used by the two-field classes; the figure only
         // presizes the buffer.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(imagebuilder.MissingDependency) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("badPackageId = ");
         objString.append(getBadPackageId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("packageRelation = ");
         // The null check comes first so that a missing relation prints as null. Otherwise the
         // relation's toString result is passed through indent with false, where the
         // dynamicProperty loop passes true.
         if (getPackageRelation() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getPackageRelation()), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("suggestedPackageId = ");
         // Same rendering as the other string arrays: null prints as null; otherwise one element
         // per line, with commas between elements.
         if (getSuggestedPackageId() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getSuggestedPackageId().length; i++) {
                  objString.append("      ");
                  objString.append(getSuggestedPackageId()[i]);
               if (i < getSuggestedPackageId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A Problem that holds only an array of package ids besides the inherited message.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEnginePackageConflicts")
   @data
   @propertyOrder("conflictingPackageId")
   public static class PackageConflicts extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      /**
       * Stored by reference like every array field in these classes.
       */
      public String[] conflictingPackageId;

      
      public PackageConflicts() {
      
      }
      
      /**
       * Problem stores message first, then conflictingPackageId is kept exactly as passed, null
       * included.
       */
      public PackageConflicts(
         String message,
         String[] conflictingPackageId
      ) {
         super(message);
         this.conflictingPackageId = conflictingPackageId;
      }
      
      @map
      @versionClass(version1.class)
      public String[] getConflictingPackageId() {
         return this.conflictingPackageId;
      } 


      @map
      @versionClass(version1.class)
      public void setConflictingPackageId(String[] conflictingPackageId) {
         this.conflictingPackageId = conflictingPackageId;
      }
   
      @Override
      public String toString() {
         // Presized to 160 characters for a dump with one array field; the buffer grows if more is
         // needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.PackageConflicts) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("conflictingPackageId = ");
         // Example: {"a", "b", "c"} prints three element lines, the first two ending in a comma,
         // then '   ]', and the closing brace on the line after.
         if (getConflictingPackageId() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getConflictingPackageId().length; i++) {
                  objString.append("      ");
                  objString.append(getConflictingPackageId()[i]);
               if (i < getConflictingPackageId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineFileConflicts")
   @data
   @propertyOrder({"conflictingPackageId", "filesInConflict"})
   public static class FileConflicts extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      // Required side of the pair; toString prints it before filesInConflict.
      public String[] conflictingPackageId;
      public String[] filesInConflict;

      
      public FileConflicts() {
      
      }
      
      // Both arrays are stored as passed. Nothing here ties their lengths together or checks that
      // either one is non-empty.
      public FileConflicts(
         String message,
         String[] conflictingPackageId,
         String[] filesInConflict
      ) {
         super(message);
         this.conflictingPackageId = conflictingPackageId;
         this.filesInConflict = filesInConflict;
      }
      
      @map
      @versionClass(version1.class)
      public String[] getConflictingPackageId() {
         return this.conflictingPackageId;
      } 


      @map
      @versionClass(version1.class)
      public void setConflictingPackageId(String[] conflictingPackageId) {
         this.conflictingPackageId = conflictingPackageId;
      }
     
      // Optional. A null value prints as null in toString, and null is also what the no-argument
      // constructor leaves.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getFilesInConflict() {
         return this.filesInConflict;
      } 


      @map
      @optional
      @versionClass(version1.class)
      public void setFilesInConflict(String[] filesInConflict) {
         this.filesInConflict = filesInConflict;
      }
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(imagebuilder.FileConflicts) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("conflictingPackageId = ");
         if (getConflictingPackageId() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getConflictingPackageId().length; i++) {
                  objString.append("      ");
                  objString.append(getConflictingPackageId()[i]);
               if (i < getConflictingPackageId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("filesInConflict = ");
         // filesInConflict is rendered last, so its closing bracket is followed by a bare newline
         // and then the brace.
         if (getFilesInConflict() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getFilesInConflict().length; i++) {
                  objString.append("      ");
                  objString.append(getFilesInConflict()[i]);
               if (i < getFilesInConflict().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A Problem that adds no fields, so message is its only data and the type itself tells it apart
    * from the others. It carries no propertyOrder annotation and has no properties of its own.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineProfileNotBootable")
   @data
   public static class ProfileNotBootable extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      

      
      public ProfileNotBootable() {
      
      }
      
      /**
       * Only passes message up to Problem.
       */
      public ProfileNotBootable(
         String message
      ) {
         super(message);
      }
      
   
      @Override
      public String toString() {
         // Same 120-character starting size as Problem, whose dump has the same three entries.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(imagebuilder.ProfileNotBootable) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         // message is the last entry here, so it is followed by '\n' instead of ',\n'.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A Problem that holds an array of component names alongside the inherited message.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineProfileMissingComponents")
   @data
   @propertyOrder("componentNames")
   public static class ProfileMissingComponents extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      /**
       * Public array field, read by getComponentNames and replaced by setComponentNames.
       */
      public String[] componentNames;

      
      public ProfileMissingComponents() {
      
      }
      
      /**
       * Stores componentNames by reference once Problem has stored message.
       */
      public ProfileMissingComponents(
         String message,
         String[] componentNames
      ) {
         super(message);
         this.componentNames = componentNames;
      }
      
      @map
      @versionClass(version1.class)
      public String[] getComponentNames() {
         return this.componentNames;
      } 


      @map
      @versionClass(version1.class)
      public void setComponentNames(String[] componentNames) {
         this.componentNames = componentNames;
      }
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.ProfileMissingComponents) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("componentNames = ");
         // With componentNames = {}, the loop body never runs, leaving '(STRING) [' followed
         // directly by '   ]' on the next line.
         if (getComponentNames() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getComponentNames().length; i++) {
                  objString.append("      ");
                  objString.append(getComponentNames()[i]);
               if (i < getComponentNames().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A Problem naming one package id, with no array attached.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineBadAcceptanceLevel")
   @data
   @propertyOrder("badPackageId")
   public static class BadAcceptanceLevel extends ImageProfileEngine.Problem {
      private static final long serialVersionUID = 1L;
      
      /**
       * Single id; toString prints null when it is unset.
       */
      public String badPackageId;

      
      public BadAcceptanceLevel() {
      
      }
      
      /**
       * Problem stores message first, then badPackageId is kept as passed.
       */
      public BadAcceptanceLevel(
         String message,
         String badPackageId
      ) {
         super(message);
         this.badPackageId = badPackageId;
      }
      
      @versionClass(version1.class)
      public String getBadPackageId() {
         return this.badPackageId;
      } 


      @versionClass(version1.class)
      public void setBadPackageId(String badPackageId) {
         this.badPackageId = badPackageId;
      }
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.BadAcceptanceLevel) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("badPackageId = ");
         // badPackageId is the last field, so it is appended without a trailing comma; null prints
         // as null.
         objString.append(getBadPackageId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Base data type for the eight nested Problem subclasses, and the element type of the array
    * that validate returns. An element of that array may be any of those subclasses, and a caller
    * tells them apart by runtime type. It extends DynamicDataImpl, whose getDynamicType and
    * getDynamicProperty values head every toString in this interface.
    */
   @versionClass(version1.class)
   @wsdlName("ImageBuilderProfileEngineProblem")
   @data
   @propertyOrder("message")
   public static class Problem extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      /**
       * The only field every Problem shares. Subclasses set it through super(message) before their
       * own assignments.
       */
      public String message;

      
      /**
       * Leaves message null.
       */
      public Problem() {
      
      }
      
      public Problem(
         String message
      ) {
         this.message = message;
      }
      
      /**
       * Returns the stored string unchanged. The setter carries the same annotations, so keep the
       * pair in step if either one changes.
       */
      @versionClass(version1.class)
      @localizable()
      public String getMessage() {
         return this.message;
      } 


      @versionClass(version1.class)
      @localizable()
      public void setMessage(String message) {
         this.message = message;
      }
   
      /**
       * Prints only dynamicType, dynamicProperty and message. Each subclass overrides this method
       * with its own copy of the same first three entries, followed by its fields.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(imagebuilder.Problem) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(getMessage());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("ImageBuilderValidationOptions")
   @data
   @propertyOrder({"allowMissingDeps", "allowPackageConflicts", "allowObsolescence", "allowUnacceptedPackages",
         "allowExtensibilityRuleBreakage", "allowFileConflicts", "suggestMissingDeps", "suggestChannelGuid"})
   public static class ValidationOptionsSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      // Each flag field is public and is shared by its deprecated is accessor, its get accessor
      // and its setter.
      public Boolean allowMissingDeps;
      public Boolean allowPackageConflicts;
      public Boolean allowObsolescence;
      public Boolean allowUnacceptedPackages;
      public Boolean allowExtensibilityRuleBreakage;
      public Boolean allowFileConflicts;
      public Boolean suggestMissingDeps;
      // The only option that is not a flag; it is stored by reference like the other arrays here.
      public String[] suggestChannelGuid;

      
      public ValidationOptionsSpec() {
      
      }
      
      // The first seven parameters are all Boolean, so the compiler cannot catch two swapped
      // arguments; callers must follow the propertyOrder sequence exactly. Example: new
      // ValidationOptionsSpec(null, Boolean.TRUE, null, null, null, null, null, null) sets only
      // allowPackageConflicts and leaves every other option null.
      public ValidationOptionsSpec(
         Boolean allowMissingDeps,
         Boolean allowPackageConflicts,
         Boolean allowObsolescence,
         Boolean allowUnacceptedPackages,
         Boolean allowExtensibilityRuleBreakage,
         Boolean allowFileConflicts,
         Boolean suggestMissingDeps,
         String[] suggestChannelGuid
      ) {
         this.allowMissingDeps = allowMissingDeps;
         this.allowPackageConflicts = allowPackageConflicts;
         this.allowObsolescence = allowObsolescence;
         this.allowUnacceptedPackages = allowUnacceptedPackages;
         this.allowExtensibilityRuleBreakage = allowExtensibilityRuleBreakage;
         this.allowFileConflicts = allowFileConflicts;
         this.suggestMissingDeps = suggestMissingDeps;
         this.suggestChannelGuid = suggestChannelGuid;
      }
      
      // Returns the same field as getAllowMissingDeps. The result is a Boolean that may be null,
      // so using it directly in a condition unboxes it and throws NullPointerException when it is
      // unset.
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isAllowMissingDeps() {
         return this.allowMissingDeps;
      } 


      // Preferred accessor for allowMissingDeps. It returns the same nullable Boolean as the
      // deprecated form.
      @optional
      @versionClass(version1.class)
      public Boolean getAllowMissingDeps() {
         return this.allowMissingDeps;
      } 


      @optional
      @versionClass(version1.class)
      public void setAllowMissingDeps(Boolean allowMissingDeps) {
         this.allowMissingDeps = allowMissingDeps;
      }
     
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isAllowPackageConflicts() {
         return this.allowPackageConflicts;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getAllowPackageConflicts() {
         return this.allowPackageConflicts;
      } 


      @optional
      @versionClass(version1.class)
      public void setAllowPackageConflicts(Boolean allowPackageConflicts) {
         this.allowPackageConflicts = allowPackageConflicts;
      }
     
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isAllowObsolescence() {
         return this.allowObsolescence;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getAllowObsolescence() {
         return this.allowObsolescence;
      } 


      @optional
      @versionClass(version1.class)
      public void setAllowObsolescence(Boolean allowObsolescence) {
         this.allowObsolescence = allowObsolescence;
      }
     
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isAllowUnacceptedPackages() {
         return this.allowUnacceptedPackages;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getAllowUnacceptedPackages() {
         return this.allowUnacceptedPackages;
      } 


      @optional
      @versionClass(version1.class)
      public void setAllowUnacceptedPackages(Boolean allowUnacceptedPackages) {
         this.allowUnacceptedPackages = allowUnacceptedPackages;
      }
     
      // Like every is accessor in this class, it reads the same field as the matching getter, so
      // the two never disagree.
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isAllowExtensibilityRuleBreakage() {
         return this.allowExtensibilityRuleBreakage;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getAllowExtensibilityRuleBreakage() {
         return this.allowExtensibilityRuleBreakage;
      } 


      @optional
      @versionClass(version1.class)
      public void setAllowExtensibilityRuleBreakage(Boolean allowExtensibilityRuleBreakage) {
         this.allowExtensibilityRuleBreakage = allowExtensibilityRuleBreakage;
      }
     
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isAllowFileConflicts() {
         return this.allowFileConflicts;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getAllowFileConflicts() {
         return this.allowFileConflicts;
      } 


      @optional
      @versionClass(version1.class)
      public void setAllowFileConflicts(Boolean allowFileConflicts) {
         this.allowFileConflicts = allowFileConflicts;
      }
     
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isSuggestMissingDeps() {
         return this.suggestMissingDeps;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getSuggestMissingDeps() {
         return this.suggestMissingDeps;
      } 


      @optional
      @versionClass(version1.class)
      public void setSuggestMissingDeps(Boolean suggestMissingDeps) {
         this.suggestMissingDeps = suggestMissingDeps;
      }
     
      // Unlike the flags, this option has no is accessor, only this getter and its setter.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getSuggestChannelGuid() {
         return this.suggestChannelGuid;
      } 


      @map
      @optional
      @versionClass(version1.class)
      public void setSuggestChannelGuid(String[] suggestChannelGuid) {
         this.suggestChannelGuid = suggestChannelGuid;
      }
   
      @Override
      public String toString() {
         // 400 characters presize a dump of eight options plus the shared header entries.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(imagebuilder.ValidationOptionsSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowMissingDeps = ");
         // Reads the flags through the deprecated is accessors, which return the same fields as
         // the getters. A null Boolean goes to append(Object), which writes null.
         objString.append(isAllowMissingDeps());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowPackageConflicts = ");
         objString.append(isAllowPackageConflicts());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowObsolescence = ");
         objString.append(isAllowObsolescence());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowUnacceptedPackages = ");
         objString.append(isAllowUnacceptedPackages());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowExtensibilityRuleBreakage = ");
         objString.append(isAllowExtensibilityRuleBreakage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowFileConflicts = ");
         objString.append(isAllowFileConflicts());
         objString.append(",\n");
         objString.append("   ");
         objString.append("suggestMissingDeps = ");
         objString.append(isSuggestMissingDeps());
         objString.append(",\n");
         objString.append("   ");
         objString.append("suggestChannelGuid = ");
         // Same null and empty handling as the Problem arrays.
         if (getSuggestChannelGuid() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getSuggestChannelGuid().length; i++) {
                  objString.append("      ");
                  objString.append(getSuggestChannelGuid()[i]);
               if (i < getSuggestChannelGuid().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // suggestChannelGuid is the last option, so the dump ends with a bare newline and the
         // closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("ImageBuilderBundleExportCustomisationSpec")
   @data
   @propertyOrder({"force", "noacceptancecheck"})
   public static class BundleExportCustomisationSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      // Nullable like every flag here; null is distinct from FALSE and prints as null.
      public Boolean force;
      public Boolean noacceptancecheck;

      
      public BundleExportCustomisationSpec() {
      
      }
      
      // Both parameters are Boolean, so swapping them still compiles. The first argument sets
      // force and the second sets noacceptancecheck.
      public BundleExportCustomisationSpec(
         Boolean force,
         Boolean noacceptancecheck
      ) {
         this.force = force;
         this.noacceptancecheck = noacceptancecheck;
      }
      
      // Same field as getForce. Unboxing a null result in a condition throws NullPointerException.
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isForce() {
         return this.force;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getForce() {
         return this.force;
      } 


      @optional
      @versionClass(version1.class)
      public void setForce(Boolean force) {
         this.force = force;
      }
     
      // Same field as getNoacceptancecheck, with the same null caution as isForce.
      @optional
      @versionClass(version1.class)
      @Deprecated // Use getter method to access this property.
      public Boolean isNoacceptancecheck() {
         return this.noacceptancecheck;
      } 


      @optional
      @versionClass(version1.class)
      public Boolean getNoacceptancecheck() {
         return this.noacceptancecheck;
      } 


      @optional
      @versionClass(version1.class)
      public void setNoacceptancecheck(Boolean noacceptancecheck) {
         this.noacceptancecheck = noacceptancecheck;
      }
   
      @Override
      public String toString() {
         // Presized to 160 characters; the buffer grows if the dynamicProperty list is long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.BundleExportCustomisationSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("force = ");
         // A null flag prints as null, so an unset option shows up in the dump as distinct from
         // false.
         objString.append(isForce());
         objString.append(",\n");
         objString.append("   ");
         objString.append("noacceptancecheck = ");
         objString.append(isNoacceptancecheck());
         // noacceptancecheck is the last field, so no comma follows it before the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Adds one or more VIBs to the image profile.
    *
    * @param profile  The Image Profile to add the VIBs to.
    * @param vibs  The VIBs to add.
    * @return  Updated Image Profile with VIBs added to it.
    * @throws NotFound  If any VIBs cannot be found.
    * @throws CompositionFault  If the VIBs cannot be added to the profile.
    */
   @wsdlName("AddImageFactoryVib")
   @versionClass(version1.class )
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultCompositionFault"})
   ImageProfile addVib(
        @name("profile")
        @versionClass(version1.class)
        ImageProfile profile,
        @name("vib")
        @versionClass(version1.class)
        @map
        String vibs[],
        @optional
        @name("replace")
        @versionClass(version1.class)
        Boolean replace
      )
         throws NotFound, 
               CompositionFault ;

   /**
    * Removes one or more VIBs from the image profile.
    *
    * @param profile  The Image Profile to remove the VIBs from.
    * @param vibs  The VIBs to remove.
    * @return  Updated Image Profile with VIBs removed from it.
    * @throws NotFound  If any VIBs cannot be found.
    * @throws CompositionFault  If the VIBs cannot be removed from the profile.
    */
   @wsdlName("RemoveImageFactoryVib")
   @versionClass(version1.class )
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultCompositionFault"})
   ImageProfile removeVib(
        @name("profile")
        @versionClass(version1.class)
        ImageProfile profile,
        @name("vib")
        @versionClass(version1.class)
        @map
        String vibs[]
      )
         throws NotFound, 
               CompositionFault ;

   /**
    * Compares two image profiles.
    *
    * @param refProfile  Reference image profile to compare against.
    * @param compProfile  Image profile to compare to the reference one.
    * @return  Result of the comparison.
    * @throws NotFound  If either image profile is not found.
    */
   @wsdlName("DiffImageBuilderProfile")
   @versionClass(version1.class )
   @faults({"ImagebuilderFaultNotFound"})
   ImageProfileCompareResult diffProfile(
        @name("refProfile")
        @versionClass(version1.class)
        ImageProfile refProfile,
        @name("compProfile")
        @versionClass(version1.class)
        ImageProfile compProfile
      )
         throws NotFound ;

   /**
    * Validates an Image Profile.
    *
    * @param profile  Profile to validate.
    * @param options  Validation parameters.
    * @return  List of issues, if any, encountered when trying to validate the image profile.
    * @throws NotFound  If something referenced by the profile is not found.
    */
   @wsdlName("ValidateImageBuilderProfile")
   @versionClass(version1.class )
   @list
   @faults({"ImagebuilderFaultNotFound"})
   @optional
   Problem[] validate(
        @name("profile")
        @versionClass(version1.class)
        ImageProfile profile,
        @name("options")
        @versionClass(version1.class)
        ValidationOptionsSpec options
      )
         throws NotFound ;

   /**
    * Exports an Image Profile.
    *
    * @param profile  The Image Profile to export.
    * @param options  Export options.
    * @return  Reference to the export task.
    * @throws NotFound  If the given image profile was not found.
    * @throws FileAlreadyExists  If the file already exists.
    * @throws CannotAccessNetwork  If the network is not reachable.
    * @throws InvalidFormat  If the format is invalid.
    * @throws CannotAccessFile  If the file cannot be accessed.
    */
   @wsdlName("com.vmware.imagebuilder.ExportProfile_Task")
   @versionClass(version1.class) @task
   @privilege("ImageBuilder.Profile.Export")
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultFileAlreadyExists", "ImagebuilderFaultCannotAccessNetwork", "ImagebuilderFaultInvalidFormat", "ImagebuilderFaultCannotAccessFile"})
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference exportProfile(
        @name("profile")
        @versionClass(version1.class)
        ImageProfile profile,
        @name("options")
        @versionClass(version1.class)
        BundleExportCustomisationSpec options
      )
         throws NotFound, 
               FileAlreadyExists, 
               CannotAccessNetwork, 
               InvalidFormat, 
               CannotAccessFile ;
}
