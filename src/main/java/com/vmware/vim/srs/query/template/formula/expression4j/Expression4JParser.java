/*
 * Turns formula text into a Formula by building an expression4j Expression and wrapping it in
 * Expression4JFormula.
 */
package com.vmware.vim.srs.query.template.formula.expression4j;

import com.vmware.vim.srs.query.template.formula.Formula;
import com.vmware.vim.srs.query.template.formula.FormulaParser;
import com.vmware.vim.srs.query.template.formula.ParsingException;

import fr.expression4j.core.Expression;
import fr.expression4j.factory.ExpressionFactory;

public class Expression4JParser implements FormulaParser {

   @Override
   public Formula parse(String formula) throws ParsingException {
      try {
         Expression expression = ExpressionFactory.createExpression(formula);
         return new Expression4JFormula(expression);
      } catch (fr.expression4j.core.exception.ParsingException e) {
         // Keeps the library exception as the cause and puts the failing text in the message, so
         // callers only see this package's ParsingException type.
         throw new ParsingException("The following formula is incorrect: " + formula, e);
      }
   }

}
