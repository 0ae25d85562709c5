/*
 * Holds the outcome of comparing two image profiles: both profiles, two summary flags, an
 * acceptance level string for each side, and an ordered array of per-package result elements.
 * Every element is a subclass of CompareResultElement, which has no fields of its own. OnlyInRef,
 * OnlyInComp and Identical add nothing to OnePackageElement and its single packageId, so only
 * their class tells them apart, while UpgradeFromRef and DowngradeFromRef pair one compPackageId
 * with an array of refPackageIds. State lives in public fields with plain accessors and no
 * validation or copying. Each toString prints fields in propertyOrder sequence, nesting the
 * elements' own output inside the parent's.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.pkg.ImageProfile;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top-level result. The no-argument constructor leaves every reference null and both flags false;
 * the seven-argument constructor fills all fields in propertyOrder sequence.
 */
@data
@wsdlName("IPCompareResult")
@versionClass(version1.class)
@propertyOrder({ "refProfile", "compProfile", "identical", "packagesIdentical", "compareResult", "refProfileAcceptanceLevel", "compProfileAcceptanceLevel"})
public class ImageProfileCompareResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   // Reference-side profile. toString prints it through the profile's own toString, so that output
   // nests inside this object's.
   public ImageProfile refProfile;

   public ImageProfile compProfile;

   // Primitive, so never null and false by default. It is set independently of packagesIdentical
   // and compareResult, because nothing in this class derives any of them from the others.
   public boolean identical;

   public boolean packagesIdentical;

   // Kept in the order supplied. Entries may be any CompareResultElement subclass, and toString
   // shows each one under its subclass's own header.
   public CompareResultElement[] compareResult;

   // Free-form strings for each side's acceptance level; this class places no restriction on their
   // values and prints null when they are unset.
   public String refProfileAcceptanceLevel;

   public String compProfileAcceptanceLevel;

   public ImageProfileCompareResult(){
   }

   // Assigns each argument directly. The compareResult array is stored by reference, so later
   // changes the caller makes to that array show through this object.
   public ImageProfileCompareResult(
      ImageProfile refProfile, 
      ImageProfile compProfile, 
      boolean identical, 
      boolean packagesIdentical, 
      CompareResultElement[] compareResult, 
      String refProfileAcceptanceLevel, 
      String compProfileAcceptanceLevel)
   {
      this.refProfile = refProfile;
      this.compProfile = compProfile;
      this.identical = identical;
      this.packagesIdentical = packagesIdentical;
      this.compareResult = compareResult;
      this.refProfileAcceptanceLevel = refProfileAcceptanceLevel;
      this.compProfileAcceptanceLevel = compProfileAcceptanceLevel;
   }

   // Base for every comparison entry. It declares no fields, so an instance carries only the
   // inherited dynamicType and dynamicProperty, and its subclass is what conveys the kind of
   // result.
   @data
   @wsdlName("IPCompareResultElement")
   @versionClass(version1.class)
   static public class CompareResultElement extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      

      public CompareResultElement(){
      }

      /**
       * Prints only the two inherited dynamic members. Subclasses override this method instead of
       * calling it; each repeats this same prefix and then appends its own fields.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(imagebuilder.CompareResultElement) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each property is converted with +"", which turns a null entry into the text null,
            // and is passed to StringUtil.indent with true; commas go after all but the last
            // entry.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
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

   // Adds the single packageId that OnlyInRef, OnlyInComp and Identical inherit. Those three
   // declare nothing further, so an instance's class is the only thing that separates their
   // meanings.
   @data
   @wsdlName("IPOnePackageElement")
   @versionClass(version1.class)
   @propertyOrder({ "packageId"})
   static public class OnePackageElement extends CompareResultElement {
      private static final long serialVersionUID = 1L;
      
      public String packageId;

      public OnePackageElement(){
      }

      // Takes the package id unchanged; the three subclasses reach this constructor through
      // super(packageId).
      public OnePackageElement(
         String packageId)
      {
         this.packageId = packageId;
      }

      @versionClass(version1.class)
      public String getPackageId() {
         return packageId;
      }

      @versionClass(version1.class)
      public void setPackageId(String val) {
         packageId = val;
      }

      // The header names OnePackageElement. Each of the three subclasses prints this same body
      // under its own header.
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(imagebuilder.OnePackageElement) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("packageId = ");
         objString.append(this.getPackageId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Carries the same data as OnePackageElement; only the wire name IPOnlyInRef and the toString
   // header differ. Code that reads results must check the class, for example with instanceof, to
   // tell this type from OnlyInComp or Identical.
   @data
   @wsdlName("IPOnlyInRef")
   @versionClass(version1.class)
   static public class OnlyInRef extends OnePackageElement {
      private static final long serialVersionUID = 1L;
      

      public OnlyInRef(){
      }

      /**
       * Delegates to OnePackageElement, so packageId is assigned in one place only.
       */
      public OnlyInRef(
         String packageId)
      {
         super(packageId);
      }

      /**
       * Repeats the parent's body with only the header changed. A change to the element format has
       * to be made here and in every sibling class too.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(imagebuilder.OnlyInRef) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("packageId = ");
         objString.append(this.getPackageId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Same data as OnlyInRef; only the wire name IPOnlyInComp and the toString header tell them
   // apart.
   @data
   @wsdlName("IPOnlyInComp")
   @versionClass(version1.class)
   static public class OnlyInComp extends OnePackageElement {
      private static final long serialVersionUID = 1L;
      

      public OnlyInComp(){
      }

      /**
       * Delegates to OnePackageElement to set packageId.
       */
      public OnlyInComp(
         String packageId)
      {
         super(packageId);
      }

      /**
       * Same layout as the sibling classes under the OnlyInComp header; a null packageId prints as
       * null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(imagebuilder.OnlyInComp) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
                  
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("packageId = ");
         objString.append(this.getPackageId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Same data as OnlyInRef and OnlyInComp; its wire name IPIdentical and its class are the only
   // things that distinguish it.
   @data
   @wsdlName("IPIdentical")
   @versionClass(version1.class)
   static public class Identical extends OnePackageElement {
      private static final long serialVersionUID = 1L;
      

      public Identical(){
      }

      /**
       * Delegates to OnePackageElement to set packageId.
       */
      public Identical(
         String packageId)
      {
         super(packageId);
      }

      /**
       * Same layout as the sibling classes under the Identical header.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(imagebuilder.Identical) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("packageId = ");
         objString.append(this.getPackageId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Pairs one package id on the comparison side with an array of ids from the reference side.
   // Nothing checks the array's length, so it may hold any number of entries, none, or be null.
   @data
   @wsdlName("IPUpgradeFromRef")
   @versionClass(version1.class)
   @propertyOrder({ "compPackageId", "refPackageIds"})
   static public class UpgradeFromRef extends CompareResultElement {
      private static final long serialVersionUID = 1L;
      
      public String compPackageId;

      public String[] refPackageIds;

      public UpgradeFromRef(){
      }

      // Stores both values as given; refPackageIds is kept by reference and is not copied.
      public UpgradeFromRef(
         String compPackageId, 
         String[] refPackageIds)
      {
         this.compPackageId = compPackageId;
         this.refPackageIds = refPackageIds;
      }

      @versionClass(version1.class)
      public String getCompPackageId() {
         return compPackageId;
      }

      @versionClass(version1.class)
      public void setCompPackageId(String val) {
         compPackageId = val;
      }

      // Returns the stored array itself, so writing to its slots changes this object.
      @map
      @versionClass(version1.class)
      public String[] getRefPackageIds() {
         return refPackageIds;
      }

      @map
      @versionClass(version1.class)
      public void setRefPackageIds(String[] val) {
         refPackageIds = val;
      }

      // After the dynamic members, prints compPackageId, then refPackageIds one entry per line.
      // Entries are appended directly rather than through StringUtil.indent, so a null entry shows
      // as null.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.UpgradeFromRef) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("compPackageId = ");
         objString.append(this.getCompPackageId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("refPackageIds = ");
         // For example, refPackageIds {"a","b"} prints a (STRING) [ header, then a line holding a
         // followed by a comma, then a line holding b, then the closing bracket. A null array
         // prints null.
         if (this.getRefPackageIds() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getRefPackageIds().length; i++) {
               objString.append("      ");
               objString.append(this.getRefPackageIds()[i]);
               if (i < this.getRefPackageIds().length - 1) {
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

   // Same shape as UpgradeFromRef, with its own wire name and header. The two share no superclass
   // below CompareResultElement, so code that handles both must treat each type separately.
   @data
   @wsdlName("IPDowngradeFromRef")
   @versionClass(version1.class)
   @propertyOrder({ "compPackageId", "refPackageIds"})
   static public class DowngradeFromRef extends CompareResultElement {
      private static final long serialVersionUID = 1L;
      
      public String compPackageId;

      public String[] refPackageIds;

      public DowngradeFromRef(){
      }

      // Stores both values as given, without copying the array.
      public DowngradeFromRef(
         String compPackageId, 
         String[] refPackageIds)
      {
         this.compPackageId = compPackageId;
         this.refPackageIds = refPackageIds;
      }

      @versionClass(version1.class)
      public String getCompPackageId() {
         return compPackageId;
      }

      @versionClass(version1.class)
      public void setCompPackageId(String val) {
         compPackageId = val;
      }

      @map
      @versionClass(version1.class)
      public String[] getRefPackageIds() {
         return refPackageIds;
      }

      @map
      @versionClass(version1.class)
      public void setRefPackageIds(String[] val) {
         refPackageIds = val;
      }

      // Identical in layout to UpgradeFromRef.toString apart from the header, so a format change
      // must be applied to both.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(imagebuilder.DowngradeFromRef) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("compPackageId = ");
         objString.append(this.getCompPackageId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("refPackageIds = ");
         if (this.getRefPackageIds() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getRefPackageIds().length; i++) {
               objString.append("      ");
               objString.append(this.getRefPackageIds()[i]);
               if (i < this.getRefPackageIds().length - 1) {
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

   // Plain accessors for the top-level fields. None of them validates or copies, so setting null
   // is accepted and later prints as null.
   @versionClass(version1.class)
   public ImageProfile getRefProfile() {
      return refProfile;
   }

   @versionClass(version1.class)
   public void setRefProfile(ImageProfile val) {
      refProfile = val;
   }

   @versionClass(version1.class)
   public ImageProfile getCompProfile() {
      return compProfile;
   }

   @versionClass(version1.class)
   public void setCompProfile(ImageProfile val) {
      compProfile = val;
   }

   @versionClass(version1.class)
   public boolean isIdentical() {
      return identical;
   }

   @versionClass(version1.class)
   public void setIdentical(boolean val) {
      identical = val;
   }

   @versionClass(version1.class)
   public boolean isPackagesIdentical() {
      return packagesIdentical;
   }

   @versionClass(version1.class)
   public void setPackagesIdentical(boolean val) {
      packagesIdentical = val;
   }

   // Returns the live array; callers that replace its entries alter this result.
   @list
   @versionClass(version1.class)
   public CompareResultElement[] getCompareResult() {
      return compareResult;
   }

   @list
   @versionClass(version1.class)
   public void setCompareResult(CompareResultElement[] val) {
      compareResult = val;
   }

   @versionClass(version1.class)
   public String getRefProfileAcceptanceLevel() {
      return refProfileAcceptanceLevel;
   }

   @versionClass(version1.class)
   public void setRefProfileAcceptanceLevel(String val) {
      refProfileAcceptanceLevel = val;
   }

   @versionClass(version1.class)
   public String getCompProfileAcceptanceLevel() {
      return compProfileAcceptanceLevel;
   }

   @versionClass(version1.class)
   public void setCompProfileAcceptanceLevel(String val) {
      compProfileAcceptanceLevel = val;
   }

   // Builds the whole report: the dynamic members, both profiles, the two flags, every compare
   // element through its own toString, then both acceptance levels. The capacity of 360 is only a
   // starting size, and nested element output can grow the builder well past it.
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(imagebuilder.ImageProfileCompareResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("refProfile = ");
      // Profiles are passed to StringUtil.indent with false, unlike array entries, which pass
      // true. A null profile prints null without indent being called.
      if (this.getRefProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getRefProfile()+"", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("compProfile = ");
      if (this.getCompProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getCompProfile()+"", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("identical = ");
      objString.append(this.isIdentical());
      objString.append(",\n");
      objString.append("   ");
      objString.append("packagesIdentical = ");
      objString.append(this.isPackagesIdentical());
      objString.append(",\n");
      objString.append("   ");
      objString.append("compareResult = ");
      // A null array prints null; an empty array prints only the header line and the closing
      // bracket.
      if (this.getCompareResult() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.CompareResultElement) [\n");
         for (int i = 0; i < this.getCompareResult().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getCompareResult()[i]+"", true));
            // Adds a comma after all but the final element; with two elements, only index 0 gets
            // one.
            if (i < this.getCompareResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("refProfileAcceptanceLevel = ");
      // Appended directly, so an unset level prints as null.
      objString.append(this.getRefProfileAcceptanceLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("compProfileAcceptanceLevel = ");
      objString.append(this.getCompProfileAcceptanceLevel());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
