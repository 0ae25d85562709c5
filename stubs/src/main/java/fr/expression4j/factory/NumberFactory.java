package fr.expression4j.factory;

import fr.expression4j.core.MathematicalElement;

/**
 * Stand-in for the expression4j formula library: makes number elements.
 */
public final class NumberFactory {

   private NumberFactory() {
   }

   public static MathematicalElement createReal(final double value) {
      return new MathematicalElement() {
         @Override
         public double getRealValue() {
            return value;
         }

         @Override
         public String toString() {
            return String.valueOf(value);
         }
      };
   }
}
