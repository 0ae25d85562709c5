/*
 * Evaluates a JEXL condition over one counter's value and maps the result to a severity by testing
 * it against the critical, warn and info levels, in that order. parseRuleXml must run before
 * either execute: it test-evaluates the condition with a fake value of the counter's derived type,
 * compiles it into _condition, and converts the levels to the condition's result type. The
 * repository variant reads the last snapshot, walks every object of the rule's type except idle
 * worlds, and raises a counter alert for each violation. The per-object variant returns the
 * RuleResult for one snapshot, and both share evaluateCounterReading.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.alert.AlertManager;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.impl.DataUtil;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.RepositoryReader;
import com.vmware.vtop.data.reader.SnapshotReader;
import com.vmware.vtop.rule.RuleOperator;
import com.vmware.vtop.rule.RuleResult;
import com.vmware.vtop.rule.VTopRuleException;

import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.jexl.Expression;
import org.apache.commons.jexl.ExpressionFactory;
import org.apache.commons.jexl.JexlContext;
import org.apache.commons.jexl.context.HashMapContext;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.xml.sax.Attributes;

/**
 * Concrete implementation of a single counter rule.
 * It parses a rule with a single condition based on a counter, specified in 'condition'.
 * The condition result is compared against the critical, warn and info levels
 * and an alert is raised for every object whose counter value violates one of them.
 */
public class SingleCounterRuleImpl extends AbstractSingleCounterRule {
    
    /**
     * Name of the rule XML attribute that holds the condition; addAttributes also writes it back
     * under this name.
     */
    public static final String RULE_ATTRIBUTE_CONDITION = "condition";
    /**
     * Variable name the condition uses for the counter's value, bound in the JEXL context before
     * each evaluation.
     */
    public static final String COUNTER_VARIABLE = "counter";
    /**
     * Compiled condition, set by parseRuleXml; it stays null if parsing fails or never ran.
     */
    protected Expression _condition = null;    

    /**
     * Parse rule specific attributes and levels
     */
    public boolean parseRuleXml(PerfObjectTypeManager typeManager, Attributes atts){
        // valid only ever moves from true to false, so parsing carries on after a failure and each
        // problem gets its own warning.
        boolean valid = super.parseRuleXml(typeManager, atts);
        
        // parse condition , check if condition is a valid expresion            
        String s = atts.getValue(SingleCounterRuleImpl.RULE_ATTRIBUTE_CONDITION);
        if (s == null) {
            valid = false;
            _logger.warn(getName()+" needs to specify counter");
        }  else {
            //validate if expression is valid
            Class eClass = testCondition(s);
            if (eClass == null) {
                valid = false;
            } else {
                try {
                _condition = ExpressionFactory.createExpression(s);
                } catch (Exception e) {
                    valid = false;
                    _logger.warn("Wrong condition - not an expression: "+s);
                }
                if (_condition == null) {
                    valid = false;
                }
            }
            //convert the levels according to the condition's result type
            if(!convertLevels(eClass)) valid = false;
            
        }
        
        return valid;
    }
    
    /**
     * Binds the counter variable to a fake value of the counter's derived data type, or to null
     * when no counter is set, then lets RuleUtil evaluate the condition; returns the result class,
     * or null after logging a VTopRuleException.
     */
    public Class testCondition(String s){
        HashMap<String, Object> aContext = new HashMap<String, Object>();

        if (getCounter() == null) {
            aContext.put(COUNTER_VARIABLE, null);
        } else {
            aContext.put(COUNTER_VARIABLE, DataUtil.createFakeValue(getCounter().getDerivedDataType()));
        }
        Class eClass = null;
        
        try {
            eClass = RuleUtil.testCondition(s, aContext);
        } catch (VTopRuleException e) {
            _logger.warn(e.getMessage());
            return null;
        }
        return eClass;
    }
        
    
    /**
     * Implementation of Rule 
     */
    public void execute(RepositoryReader repository){
        // Without an object type, counter and operator the rule cannot be applied, so no alerts
        // are made.
        if ((getObjectType() == null)||(getCounter()==null)||(getOperator() ==null)) {
            return;
        }
        Collection<PerfObject> objs = repository.getObjectManager().getObjectOfType(getObjectType());
       
        // Only the latest snapshot is evaluated; earlier ones are ignored.
        SnapshotReader sr =repository.getLastSnapshot();
        if (sr == null) {
            return;
        }
        // instanceof is also false for a null alert manager, so a snapshot without this
        // AlertManager type produces no alerts.
        if (! (sr.getAlertManager()instanceof AlertManager)) {
            return;
        }
        AlertManager alertMgr = (AlertManager) sr.getAlertManager();
        
        int cid = getCounter().getCid();
        // One context and map serve the whole loop; each object overwrites the counter entry
        // before evaluation.
        JexlContext jc = new HashMapContext(); 
        HashMap<String, Object> aContext = new HashMap<String, Object>();
        
        for (PerfObject obj: objs){    
            if (RuleUtil.isIdleWorld(obj)){
                continue;
            } 
            CounterReading val = sr.getCounterValue(obj.getOid(), cid); 
            RuleResult res = evaluateCounterReading(jc, aContext, val); 
            if (res.isViolated()) {
                alertMgr.createCounterAlert(this, obj.getOid(), cid, res.getSeverity());
            }             
        }         
    }
    
    public RuleResult execute(PerfObjectSnapshotReader snapshot){
        // Missing input, idle worlds and a missing counter all report FAILURE with INFO severity,
        // not COMPLIANT.
        if (snapshot ==null) return new RuleResult(RuleResult.ExecutionStatus.FAILURE, Severity.INFO);
        
        //idle world check
        if (RuleUtil.isIdleWorld(snapshot.getPerfObject())){
            return new RuleResult(RuleResult.ExecutionStatus.FAILURE, Severity.INFO);
        } 
        
        JexlContext jc = new HashMapContext(); 
        HashMap<String, Object> aContext = new HashMap<String, Object>();

        if (getCounter() == null) {
            return new RuleResult(RuleResult.ExecutionStatus.FAILURE, Severity.INFO);
        }
        CounterReading val = snapshot.getCounterValue(getCounter().getCid()); 
        
        return evaluateCounterReading(jc, aContext, val);
    }

    /**
     * Levels are checked critical first, so a result that satisfies the operator against both the
     * critical and warn levels is reported as CRITICAL; a null level is skipped.
     */
    private RuleResult evaluateCounterReading(JexlContext jc, HashMap<String, Object> aContext, CounterReading val) {
        // A missing reading or value fails without evaluating the condition.
        if (val == null || val.getValue() == null) {
            return new RuleResult(RuleResult.ExecutionStatus.FAILURE, Severity.INFO);
        }
        aContext.put(COUNTER_VARIABLE, val.getValue());
        jc.setVars(aContext);
        try{            
            Object result = _condition.evaluate(jc);    
            if((getLevelCritical() !=null) && (RuleOperator.evaluate(getOperator(), result, getLevelCritical()))){
                return new RuleResult(RuleResult.ExecutionStatus.VIOLATED, Severity.CRITICAL);
            } else if ((getLevelWarn() !=null) && (RuleOperator.evaluate(getOperator(), result, getLevelWarn()))){
                return new RuleResult(RuleResult.ExecutionStatus.VIOLATED, Severity.WARN);
            } else if ((getLevelInfo() !=null) && (RuleOperator.evaluate(getOperator(), result, getLevelInfo()))){
                return new RuleResult(RuleResult.ExecutionStatus.VIOLATED, Severity.INFO); 
            }
            return new RuleResult(RuleResult.ExecutionStatus.COMPLIANT, Severity.INFO);
        } catch (Exception e){
            _logger.warn("Failed to evaluate the condition for rule - "+getName());
            return new RuleResult(RuleResult.ExecutionStatus.FAILURE, Severity.INFO);
        }
    }

    public void addAttributes(DocumentFactory factory, Element element){
        super.addAttributes(factory,element);
        // The condition is written back as its expression text, and only when parsing produced
        // one.
        if(_condition!=null) addAttributeToElement(factory, element, SingleCounterRuleImpl.RULE_ATTRIBUTE_CONDITION, _condition.getExpression());
    }

}
