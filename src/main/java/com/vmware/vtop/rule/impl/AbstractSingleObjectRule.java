/*
 * Adds one performance object type to the common rule fields. The type is read from the objectType
 * attribute, resolved by display name through the type manager passed to parseRuleXml, and written
 * back by display name.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.xml.sax.Attributes;

public abstract class AbstractSingleObjectRule extends AbstractRule
{
    public static final String RULE_ATTRIBUTE_OBJECT_TYPE = "objectType";
    
    private PerfObjectType _objectType = null;
    
    public PerfObjectType getObjectType()
    {
        return _objectType;
    }
    
    /**
     * Calls the common parse first, then resolves the object type. The rule is invalid when the
     * attribute is missing or the manager knows no type by that display name. On success the
     * target becomes the attribute text. typeManager is dereferenced whenever the attribute is
     * present.
     */
    @Override
    public boolean parseRuleXml(final PerfObjectTypeManager typeManager, final Attributes attributes)
    {
        boolean valid = super.parseRuleXml(typeManager, attributes);
        
        String objectType = attributes.getValue(AbstractSingleObjectRule.RULE_ATTRIBUTE_OBJECT_TYPE);
        if(objectType == null) {
            valid = false;
            _logger.warn(getName() + " needs objectType");
        }
        else {
            _objectType = typeManager.getTypeByDisplayName(objectType);
            if(_objectType == null) {
                valid = false;
                _logger.warn("Cannot find object type " + objectType + " for rule " + getName());
            }
            else {
                setTarget(objectType);
            }
        }
        
        return valid;
    }

    /**
     * Writes the object type after the common attributes, and skips it when no type was resolved.
     */
    @Override
    public void addAttributes(final DocumentFactory factory, final Element element)
    {
        super.addAttributes(factory, element);
        if(_objectType != null) {
            addAttributeToElement(factory, element, AbstractSingleObjectRule.RULE_ATTRIBUTE_OBJECT_TYPE, _objectType.getDisplayName());
        }
    }
}
