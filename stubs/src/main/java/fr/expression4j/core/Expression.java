package fr.expression4j.core;

import fr.expression4j.core.exception.EvalException;

import java.util.List;

/**
 * Stand-in for the expression4j formula library: a parsed arithmetic expression.
 */
public interface Expression {

   /** The variables the expression reads, in the order they were declared or first used. */
   List<String> getParameters();

   MathematicalElement evaluate(Parameters parameters) throws EvalException;
}
