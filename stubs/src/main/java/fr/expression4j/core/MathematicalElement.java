package fr.expression4j.core;

/**
 * Stand-in for the expression4j formula library (not served by any registry): a number that an
 * expression takes or gives.
 */
public interface MathematicalElement {

   double getRealValue();
}
