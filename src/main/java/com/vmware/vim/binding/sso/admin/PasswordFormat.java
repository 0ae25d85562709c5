package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The format a password must have.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordFormat")
@data
@propertyOrder({ "lengthRestriction", "alphabeticRestriction", "minNumericCount", "minSpecialCharCount", "maxIdenticalAdjacentCharacters" })
public class PasswordFormat extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public LengthRestriction lengthRestriction;
   public AlphabeticRestriction alphabeticRestriction;
   public int minNumericCount;
   public int minSpecialCharCount;
   public int maxIdenticalAdjacentCharacters;

   public PasswordFormat() {
   }

   public PasswordFormat(LengthRestriction lengthRestriction, AlphabeticRestriction alphabeticRestriction, int minNumericCount, int minSpecialCharCount, int maxIdenticalAdjacentCharacters) {
      this.lengthRestriction = lengthRestriction;
      this.alphabeticRestriction = alphabeticRestriction;
      this.minNumericCount = minNumericCount;
      this.minSpecialCharCount = minSpecialCharCount;
      this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
   }

   @versionClass(version1.class)
   public LengthRestriction getLengthRestriction() {
      return lengthRestriction;
   }

   @versionClass(version1.class)
   public void setLengthRestriction(LengthRestriction lengthRestriction) {
      this.lengthRestriction = lengthRestriction;
   }

   @versionClass(version1.class)
   public AlphabeticRestriction getAlphabeticRestriction() {
      return alphabeticRestriction;
   }

   @versionClass(version1.class)
   public void setAlphabeticRestriction(AlphabeticRestriction alphabeticRestriction) {
      this.alphabeticRestriction = alphabeticRestriction;
   }

   @versionClass(version1.class)
   public int getMinNumericCount() {
      return minNumericCount;
   }

   @versionClass(version1.class)
   public void setMinNumericCount(int minNumericCount) {
      this.minNumericCount = minNumericCount;
   }

   @versionClass(version1.class)
   public int getMinSpecialCharCount() {
      return minSpecialCharCount;
   }

   @versionClass(version1.class)
   public void setMinSpecialCharCount(int minSpecialCharCount) {
      this.minSpecialCharCount = minSpecialCharCount;
   }

   @versionClass(version1.class)
   public int getMaxIdenticalAdjacentCharacters() {
      return maxIdenticalAdjacentCharacters;
   }

   @versionClass(version1.class)
   public void setMaxIdenticalAdjacentCharacters(int maxIdenticalAdjacentCharacters) {
      this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.PasswordFormat) {");
      s.append("\n   lengthRestriction = ").append(lengthRestriction);
      s.append(",\n   alphabeticRestriction = ").append(alphabeticRestriction);
      s.append(",\n   minNumericCount = ").append(minNumericCount);
      s.append(",\n   minSpecialCharCount = ").append(minSpecialCharCount);
      s.append(",\n   maxIdenticalAdjacentCharacters = ").append(maxIdenticalAdjacentCharacters);
      return s.append("\n}").toString();
   }

   /**
    * The lengths a password may have.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminPasswordFormatLengthRestriction")
   @data
   @propertyOrder({ "minLength", "maxLength" })
   public static class LengthRestriction extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int minLength;
      public int maxLength;

      public LengthRestriction() {
      }

      public LengthRestriction(int minLength, int maxLength) {
         this.minLength = minLength;
         this.maxLength = maxLength;
      }

      @versionClass(version1.class)
      public int getMinLength() {
         return minLength;
      }

      @versionClass(version1.class)
      public void setMinLength(int minLength) {
         this.minLength = minLength;
      }

      @versionClass(version1.class)
      public int getMaxLength() {
         return maxLength;
      }

      @versionClass(version1.class)
      public void setMaxLength(int maxLength) {
         this.maxLength = maxLength;
      }

      public String toString() {
         StringBuilder s = new StringBuilder("(sso.admin.PasswordFormat.LengthRestriction) {");
         s.append("\n   minLength = ").append(minLength);
         s.append(",\n   maxLength = ").append(maxLength);
         return s.append("\n}").toString();
      }
   }

   /**
    * The letters a password must hold.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminPasswordFormatAlphabeticRestriction")
   @data
   @propertyOrder({ "minAlphabeticCount", "minUppercaseCount", "minLowercaseCount" })
   public static class AlphabeticRestriction extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int minAlphabeticCount;
      public int minUppercaseCount;
      public int minLowercaseCount;

      public AlphabeticRestriction() {
      }

      public AlphabeticRestriction(int minAlphabeticCount, int minUppercaseCount, int minLowercaseCount) {
         this.minAlphabeticCount = minAlphabeticCount;
         this.minUppercaseCount = minUppercaseCount;
         this.minLowercaseCount = minLowercaseCount;
      }

      @versionClass(version1.class)
      public int getMinAlphabeticCount() {
         return minAlphabeticCount;
      }

      @versionClass(version1.class)
      public void setMinAlphabeticCount(int minAlphabeticCount) {
         this.minAlphabeticCount = minAlphabeticCount;
      }

      @versionClass(version1.class)
      public int getMinUppercaseCount() {
         return minUppercaseCount;
      }

      @versionClass(version1.class)
      public void setMinUppercaseCount(int minUppercaseCount) {
         this.minUppercaseCount = minUppercaseCount;
      }

      @versionClass(version1.class)
      public int getMinLowercaseCount() {
         return minLowercaseCount;
      }

      @versionClass(version1.class)
      public void setMinLowercaseCount(int minLowercaseCount) {
         this.minLowercaseCount = minLowercaseCount;
      }

      public String toString() {
         StringBuilder s = new StringBuilder("(sso.admin.PasswordFormat.AlphabeticRestriction) {");
         s.append("\n   minAlphabeticCount = ").append(minAlphabeticCount);
         s.append(",\n   minUppercaseCount = ").append(minUppercaseCount);
         s.append(",\n   minLowercaseCount = ").append(minLowercaseCount);
         return s.append("\n}").toString();
      }
   }
}
