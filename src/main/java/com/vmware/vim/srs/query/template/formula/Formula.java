package com.vmware.vim.srs.query.template.formula;

import java.util.List;
import java.util.Map;

/**
 * A parsed expression evaluated against named values; every name from getVariables() needs an
 * entry in the parameters map.
 */
public interface Formula {
   /**
    * Calculate the result of the formula using the input parameters.
    * 
    * @param parameters
    *           the parameters used in the formula
    * @return the result of the calculation
    */
   public double calculate(Map<String, Double> parameters) throws ComputationException;

   /**
    * Get the list of unbound variables of the formula.
    * 
    * See {@link #calculate(Map)} for information how to
    * pass the value for each of these variables. 
    * 
    * @return the list of variables
    */
   public List<String> getVariables();
}
