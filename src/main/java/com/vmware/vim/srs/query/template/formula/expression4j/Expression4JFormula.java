/*
 * Adapts an expression4j Expression to the Formula interface. calculate first checks that the map
 * has a value for every variable the expression reports. It then copies each entry into library
 * Parameters as a real number and evaluates, wrapping library evaluation errors in
 * ComputationException. Expression4JParser creates these instances.
 */
package com.vmware.vim.srs.query.template.formula.expression4j;

import com.vmware.vim.srs.query.template.formula.ComputationException;
import com.vmware.vim.srs.query.template.formula.Formula;

import fr.expression4j.core.Expression;
import fr.expression4j.core.Parameters;
import fr.expression4j.core.exception.EvalException;
import fr.expression4j.factory.ExpressionFactory;
import fr.expression4j.factory.NumberFactory;

import java.util.List;
import java.util.Map;

class Expression4JFormula implements Formula {
   private final Expression expression;

   public Expression4JFormula(Expression expression) {
      this.expression = expression;
   }

   @Override
   public double calculate(Map<String, Double> parameters) throws ComputationException {
      // The check fails early if a variable has no value; extra map entries beyond the variables
      // are allowed and are passed along too.
      checkParameters(parameters);
      Parameters p = ExpressionFactory.createParameters();

      for (Map.Entry<String, Double> entry : parameters.entrySet()) {
         p.addParameter(entry.getKey(), NumberFactory.createReal(entry.getValue()));
      }

      try {
         return expression.evaluate(p).getRealValue();
      } catch (EvalException e) {
         throw new ComputationException("The formula could not be computed.", e);
      }
   }

   private void checkParameters(Map<String, Double> parameters) throws ComputationException {
      // Keys must cover every variable: with variables [a, b], keys {a, b, c} pass but keys {a}
      // fail.
      if (!parameters.keySet().containsAll(getVariables())) {
         throw new ComputationException("Not all vraiable have values.");
      }
   }

   @Override
   public List<String> getVariables() {
      return expression.getParameters();
   }
}
