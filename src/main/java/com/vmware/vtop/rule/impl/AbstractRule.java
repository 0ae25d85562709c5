/*
 * Holds the settings shared by every rule type (name, enable flag, description, target, comparison
 * operator and three threshold levels) and moves them between XML and objects. parseRuleXml reads
 * them from SAX attributes and stores the levels as trimmed strings. convertLevels can later
 * replace those strings with values of a given type. addAttributes writes the same fields back as
 * dom4j attributes under the same names, so a saved rule parses again. Subclasses extend both
 * parseRuleXml and addAttributes by calling the superclass version first and then handling their
 * own attributes.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.vtop.data.impl.DataUtil;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.rule.Rule;
import com.vmware.vtop.rule.RuleOperator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Attribute;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.xml.sax.Attributes;

/**
 * Abstract: execution is left to concrete subclasses, which RuleManagerImpl creates through their
 * no-argument constructor.
 */
public abstract class AbstractRule implements Rule
{
    protected static final Log _logger = LogFactory.getLog(RuleManagerImpl.class);
    
    /**
     * Attribute names used both when parsing and when writing rule XML; parsing and saving must
     * use the same constants for a saved file to load again.
     */
    public static final String RULE_ATTRIBUTE_NAME       = "name";
    public static final String RULE_ATTRIBUTE_ENABLE     = "enable";
    public static final String RULE_ATTRIBUTE_DESC       = "description";
    protected static final String RULE_ATTRIBUTE_OPERATOR = "operator";
    protected static final String RULE_ATTRIBUTE_LEVEL_INFO = "levelInfo";
    protected static final String RULE_ATTRIBUTE_LEVEL_WARN = "levelWarn";
    protected static final String RULE_ATTRIBUTE_LEVEL_CRITICAL = "levelCritical";
    
    /**
     * Creates the attribute through the given factory and attaches it to element; this class and
     * its subclasses use it for every attribute they write.
     */
    public static void addAttributeToElement(final DocumentFactory factory, final Element element, final String attribute, final String value)
    {
        Attribute attr = factory.createAttribute(element, attribute, value);
        element.add(attr);
    }
    
    /**
     * Stays -1 until RuleManagerImpl.addRule assigns a generated id.
     */
    private int _id = -1;
    private String _name = null;
    private boolean _enabled = false;
    private String _desciption = null;
    private String _target = null;
    /**
     * Starts at the default operator, but parseRuleXml overwrites it with whatever
     * RuleOperator.getRuleOperator returns, and the null checks below allow that to be null.
     */
    private RuleOperator _op = RuleOperator.DEFAULT_OPERATOR;
    /**
     * Each level holds the trimmed attribute String after parsing, or the converted value after a
     * successful convertLevels; null means the level is not defined.
     */
    private Object _levelInfo = null;
    private Object _levelWarn = null;
    private Object _levelCritical = null;
    
    public int getId()
    {
        return _id;
    }
    
    public void setId(final int id)
    {
        _id = id;    
    }
    
    public String getName()
    {
        return _name;
    }
    
    public void setName(final String name)
    {
        _name = name;
    }
    
    public boolean isEnabled()
    {
        return _enabled;
    }
    
    public void setEnabled(final boolean enabled)
    {
        _enabled = enabled;
    }
    
    public String getDescription()
    {
        return _desciption;
    }
    
    public void setDescription(final String desc)
    {
        _desciption = desc;
    }

    public String getTarget()
    {
        return _target;
    }
    
    public void setTarget(final String target)
    {
        _target = target;
    }
    
    public RuleOperator getOperator()
    {
        return _op;
    }
    
    public void setOperator(final RuleOperator op)
    {
        _op = op;
    }

    public Object getLevelInfo()
    {
        return _levelInfo;
    }
    
    public void setLevelInfo(final Object level)
    {
        _levelInfo = level;
    }
    
    public Object getLevelWarn()
    {
        return _levelWarn;
    }
    
    public void setLevelWarn(final Object level)
    {
        _levelWarn = level;
    }
    
    public Object getLevelCritical()
    {
        return _levelCritical;
    }

    public void setLevelCritical(final Object level)
    {
        _levelCritical = level;
    }
    
    /**
     * Converts each level that is still a String into an instance of type through
     * DataUtil.convertStringToObject. A null type changes nothing and returns false. A level whose
     * conversion yields null keeps its String and makes the result false, but the other levels are
     * still converted. Levels that are null or already converted are skipped, so calling this
     * again only retries the failed ones.
     */
    protected boolean convertLevels(final Class<?> type)
    {
        if(type == null) {
            return false;
        }
        
        Boolean valid = true;
        if(_levelInfo instanceof String) {
            Object result = DataUtil.convertStringToObject((String)_levelInfo, type);
            if(result == null) {
                valid = false;
            }
            else {
                _levelInfo = result;
            }
        }
        
        if(_levelWarn instanceof String) {
            Object result = DataUtil.convertStringToObject((String)_levelWarn, type);
            if(result == null) {
                valid = false;
            }
            else {
                _levelWarn = result;
            }
        }
        if(_levelCritical instanceof String) {
            Object result = DataUtil.convertStringToObject((String)_levelCritical, type);
            if(result == null) {
                valid = false;
            }
            else {
                _levelCritical = result;
            }
        }
        
        return valid;
    }
    
    /**
     * Fills the common fields from the attributes of one rule element and returns whether the rule
     * is usable. The result is false when the name is missing or when none of the three levels is
     * given. A missing description or enable attribute is not an error.
     */
    public boolean parseRuleXml(final PerfObjectTypeManager typeManager, final Attributes attributes)
    {
        boolean valid = true;
        
        String name = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_NAME);
        if(name == null) {
            _logger.warn("Rule does not have a name, ignore");
            valid = false;
        }
        else {
            setName(name);
        }
        
        String desc = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_DESC);
        setDescription(desc);
        
        String enable = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_ENABLE);
        // Boolean.parseBoolean gives true only for a case-insensitive "true", so an absent enable
        // attribute leaves the rule disabled.
        setEnabled(Boolean.parseBoolean(enable));
        
        String op = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_OPERATOR);
        setOperator(RuleOperator.getRuleOperator(op));
        // An unrecognized operator is only logged here and does not change the returned validity.
        if(getOperator() == null) {
            _logger.warn("Rule " + getName() + " does not define any operator (or it is wrong), ignore");
        }
        
        String info = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_LEVEL_INFO);
        // Levels are trimmed and stored as strings; an attribute that is present but blank still
        // counts as a defined level in the check below.
        if(info != null) {
            info = info.trim();
            setLevelInfo(info);
        }
        
        String warn = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_LEVEL_WARN);
        if(warn != null) {
            warn = warn.trim();
            setLevelWarn(warn);
        }
        
        String critical = attributes.getValue(AbstractRule.RULE_ATTRIBUTE_LEVEL_CRITICAL);
        if(critical != null) {
            critical = critical.trim();
            setLevelCritical(critical);
        }
        
        if(info == null && warn == null && critical == null) {
            valid = false;
            _logger.warn("Rule " + getName() + " does not define any level, ignore");
        }
        
        return valid;
    }
    
    /**
     * Writes the common fields as attributes on element; nothing at all is written when name or
     * operator is null. Level values go through toString, so converted levels are written back as
     * text that parseRuleXml can read again.
     */
    public void addAttributes(final DocumentFactory factory, final Element element)
    {
        if(getName() == null || getOperator() == null) {
            return;
        }
        
        addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_NAME, getName());
        addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_ENABLE, Boolean.toString(isEnabled()));
        if(getDescription() != null) {
            addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_DESC, getDescription());
        }
        
        addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_OPERATOR, getOperator().toString());
        if(getLevelInfo() != null) {
            addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_LEVEL_INFO, getLevelInfo().toString());
        }
        
        if(getLevelWarn() != null) {
            addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_LEVEL_WARN, getLevelWarn().toString());
        }
        
        if(getLevelCritical() != null) {
            addAttributeToElement(factory, element, AbstractRule.RULE_ATTRIBUTE_LEVEL_CRITICAL, getLevelCritical().toString());
        }
    }
    
    /**
     * Uses only the enable flag, name and description, the same fields equals compares; 1231 and
     * 1237 are the values Boolean.hashCode gives for true and false.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (_enabled ? 1231 : 1237);
        result = prime * result + ((_name == null) ? 0 : _name.hashCode());
        result = prime * result + ((_desciption == null) ? 0 : _desciption.hashCode());
        return result;
    }

    /**
     * Two rules are equal when they are of exactly the same class and have the same enable flag,
     * name and description; id, target, operator and levels are not compared.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractRule other = (AbstractRule)obj;
        if (_enabled != other._enabled) {
            return false;
        }
        if (_name == null) {
            if (other._name != null) {
                return false;
            }
        }
        else if (!_name.equals(other._name)) {
            return false;
        }
        if (_desciption == null) {
            if (other._desciption != null) {
                return false;
            }
        }
        else if (!_desciption.equals(other._desciption)) {
            return false;
        }
        
        return true;
    }
    
}
