package fr.expression4j.core;

/**
 * Stand-in for the expression4j formula library: the values of an expression's variables.
 */
public interface Parameters {

   void addParameter(String name, MathematicalElement value);

   MathematicalElement getParameter(String name);
}
