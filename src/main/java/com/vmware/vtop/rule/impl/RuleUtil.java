/*
 * Static helpers for rules: one evaluates a JEXL condition with given variables, the other
 * recognizes performance objects whose name marks an idle world.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.rule.VTopRuleException;

import java.util.HashMap;

import org.apache.commons.jexl.Expression;
import org.apache.commons.jexl.ExpressionFactory;
import org.apache.commons.jexl.JexlContext;
import org.apache.commons.jexl.context.HashMapContext;

public class RuleUtil
{
    /**
     * Compiles condition as a JEXL expression, evaluates it with vars as the context, and returns
     * the class of the result, or null when it evaluates to null; for example, "x > 3" with x=5
     * gives Boolean. Parse failures and evaluation failures are wrapped in VTopRuleException with
     * different messages.
     */
    public static Class<?> testCondition(final String condition, final HashMap<String, Object> vars)
        throws VTopRuleException
    {
        Expression expression = null;
        try {
            expression = ExpressionFactory.createExpression(condition);
        }
        catch(Exception e) {
            throw new VTopRuleException("Wrong condition - not an expression: " + condition, e);
        }
        
        JexlContext jc = new HashMapContext();
        jc.setVars(vars);
        
        try {
            Object result = expression.evaluate(jc);
            return (result == null) ? null : result.getClass();
        }
        catch(Exception e) {
            throw new VTopRuleException("Wrong condition - cannot execute: " + condition, e);
        }
    }
    
    /**
     * True when the name is exactly "1:idle" or starts with "1:idle:"; for example, "1:idle:0"
     * matches but "1:idle2" does not. A null object gives false.
     */
    public static boolean isIdleWorld(final PerfObject obj)
    {
        if(obj == null) {
            return false;
        }
        
        String name = obj.getName();
        if(name.compareTo("1:idle") != 0 && !name.startsWith("1:idle:")) {
            return false;
        }
        
        return true;
    }
}
