/*
 * Extends the single-object rule with one performance counter, named by the counter attribute. The
 * counter is looked up by display name within the object type the superclass has already resolved,
 * and it is written back under the same attribute name.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.xml.sax.Attributes;

public abstract class AbstractSingleCounterRule extends AbstractSingleObjectRule
{
    public static final String RULE_ATTRIBUTE_COUNTER = "counter";
    
    private PerfCounter _counter = null;
    
    public PerfCounter getCounter()
    {
        return _counter;
    }
    
    /**
     * Runs the superclass parse first because the counter lookup needs getObjectType(). A missing
     * object type therefore makes the rule invalid here as well and logs a second warning. The
     * result is also false when the counter attribute is missing or names no counter of that type.
     */
    @Override
    public boolean parseRuleXml(final PerfObjectTypeManager typeManager, final Attributes attributes)
    {
        boolean valid = super.parseRuleXml(typeManager, attributes);
        
        String counter = attributes.getValue(AbstractSingleCounterRule.RULE_ATTRIBUTE_COUNTER);
        if(counter == null) {
            valid = false;
            _logger.warn(getName() + " needs counter");
        }
        else if(getObjectType() != null) {
            _counter = getObjectType().getCounterByDisplayName(counter);
            if(_counter == null) {
                valid = false;
                _logger.warn("Cannot find counter " + counter + " for rule " + getName());
            }
        }
        else {
            _logger.warn("Must define the object type to get the counter for rule " + getName());
            valid = false;
        }
        
        return valid;
    }
    
    /**
     * Appends the counter attribute after the inherited ones, and only when a counter was
     * resolved.
     */
    @Override
    public void addAttributes(final DocumentFactory factory, final Element element)
    {
        super.addAttributes(factory, element);
        if(_counter != null) {
            addAttributeToElement(factory, element, AbstractSingleCounterRule.RULE_ATTRIBUTE_COUNTER, _counter.getDisplayName());
        }
    }
    
}
