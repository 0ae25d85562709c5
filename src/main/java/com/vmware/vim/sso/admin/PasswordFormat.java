package com.vmware.vim.sso.admin;

import java.util.Objects;

/**
 * The format a password of the local domain must have.
 */
public final class PasswordFormat {

   /** The lengths a password may have. */
   public static final class LengthRestriction {
      private final int _minLength;
      private final int _maxLength;

      public LengthRestriction(int minLength, int maxLength) {
         if (minLength < 0 || maxLength < minLength) {
            throw new IllegalArgumentException("Invalid password length range [" + minLength
                  + ", " + maxLength + "]");
         }
         _minLength = minLength;
         _maxLength = maxLength;
      }

      public int getMinLength() {
         return _minLength;
      }

      public int getMaxLength() {
         return _maxLength;
      }

      @Override
      public boolean equals(Object obj) {
         return obj instanceof LengthRestriction && ((LengthRestriction) obj)._minLength == _minLength
               && ((LengthRestriction) obj)._maxLength == _maxLength;
      }

      @Override
      public int hashCode() {
         return Objects.hash(_minLength, _maxLength);
      }
   }

   /** The letters a password must hold. */
   public static final class AlphabeticRestriction {
      private final int _minAlphabeticCount;
      private final int _minUppercaseCount;
      private final int _minLowercaseCount;

      public AlphabeticRestriction(int minAlphabeticCount, int minUppercaseCount,
            int minLowercaseCount) {
         _minAlphabeticCount = minAlphabeticCount;
         _minUppercaseCount = minUppercaseCount;
         _minLowercaseCount = minLowercaseCount;
      }

      public int getMinAlphabeticCount() {
         return _minAlphabeticCount;
      }

      public int getMinUppercaseCount() {
         return _minUppercaseCount;
      }

      public int getMinLowercaseCount() {
         return _minLowercaseCount;
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof AlphabeticRestriction)) {
            return false;
         }
         AlphabeticRestriction o = (AlphabeticRestriction) obj;
         return o._minAlphabeticCount == _minAlphabeticCount
               && o._minUppercaseCount == _minUppercaseCount
               && o._minLowercaseCount == _minLowercaseCount;
      }

      @Override
      public int hashCode() {
         return Objects.hash(_minAlphabeticCount, _minUppercaseCount, _minLowercaseCount);
      }
   }

   private final LengthRestriction _lengthRestriction;
   private final AlphabeticRestriction _alphabeticRestriction;
   private final int _minNumericCount;
   private final int _minSpecialCharCount;
   private final int _maxIdenticalAdjacentCharacters;

   public PasswordFormat(LengthRestriction lengthRestriction,
         AlphabeticRestriction alphabeticRestriction, int minNumericCount,
         int minSpecialCharCount, int maxIdenticalAdjacentCharacters) {
      _lengthRestriction = lengthRestriction;
      _alphabeticRestriction = alphabeticRestriction;
      _minNumericCount = minNumericCount;
      _minSpecialCharCount = minSpecialCharCount;
      _maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
   }

   public LengthRestriction getLengthRestriction() {
      return _lengthRestriction;
   }

   public AlphabeticRestriction getAlphabeticRestriction() {
      return _alphabeticRestriction;
   }

   public int getMinNumericCount() {
      return _minNumericCount;
   }

   public int getMinSpecialCharCount() {
      return _minSpecialCharCount;
   }

   public int getMaxIdenticalAdjacentCharacters() {
      return _maxIdenticalAdjacentCharacters;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof PasswordFormat)) {
         return false;
      }
      PasswordFormat o = (PasswordFormat) obj;
      return Objects.equals(_lengthRestriction, o._lengthRestriction)
            && Objects.equals(_alphabeticRestriction, o._alphabeticRestriction)
            && _minNumericCount == o._minNumericCount
            && _minSpecialCharCount == o._minSpecialCharCount
            && _maxIdenticalAdjacentCharacters == o._maxIdenticalAdjacentCharacters;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_lengthRestriction, _alphabeticRestriction, _minNumericCount,
            _minSpecialCharCount, _maxIdenticalAdjacentCharacters);
   }
}
