package com.vmware.vim.srs.query.template.formula;

/**
 * Bad input is reported as ParsingException and never returned as a Formula.
 */
public interface FormulaParser {
   /**
    * Parse a string into a Formula.
    */
   public Formula parse(String formula) throws ParsingException;
}
