/*
 * Keeps the loaded rules in a map keyed by name and loads, saves and runs them. Rule types are
 * registered statically under the upper-cased simple class name minus a trailing Impl.
 * loadRuleConfig streams an XML file through a SAX handler that empties the map, creates a rule
 * for each element whose name matches a registered type, and keeps those that parse as valid.
 * saveRuleConfig writes each rule as an element named the same way, so the output loads again.
 * executeAllEnabledRules clears the latest snapshot's alerts, then runs every enabled rule against
 * the repository.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.pdt.rule.RuleIdGenerator;
import com.vmware.pdt.rule.RuleInfo;
import com.vmware.pdt.rule.RuleInfoRetriever;
import com.vmware.vtop.alert.AlertManager;
import com.vmware.vtop.alert.AlertSnapshotReader;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.reader.RepositoryReader;
import com.vmware.vtop.rule.Rule;
import com.vmware.vtop.rule.RuleManager;
import com.vmware.vtop.rule.VTopRuleException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RuleManagerImpl implements RuleManager, RuleInfoRetriever
{
    protected static final Log _logger = LogFactory.getLog(RuleManagerImpl.class);

    public static final String DATASOURCE_TYPE_VTOP = "VTOP";
    
    /**
     * Shared by all instances; filled only in the static block below and read by createOneRule.
     */
    private static Map<String, Class<? extends AbstractRule>> _ruleImplementation = new HashMap<String, Class<? extends AbstractRule>>();
    
    /**
     * Example: SingleCounterRuleImpl gives SingleCounterRule, while a name without the Impl suffix
     * is kept whole. The result serves as the XML element name for that type.
     */
    private static String getRuleTypeName(final Class<?> c)
    {
        String name = c.getSimpleName();
        if(name.endsWith("Impl")) {
            name = name.substring(0, name.length() - 4);
        }
        
        return name;
    }
    
    private static void addRule(final Class<? extends AbstractRule> c)
    {
        if(c == null) {
            return;
        }
        String name = RuleManagerImpl.getRuleTypeName(c);
        // Upper-casing the key makes the element-name lookup in createOneRule case-insensitive.
        _ruleImplementation.put(name.toUpperCase(), c);
    }
    
    /**
     * Returns a new instance from the registered class's no-argument constructor. It returns null
     * when the type is null, unregistered or cannot be instantiated, which lets the SAX handler
     * skip elements such as the VTopRules root.
     */
    private static AbstractRule createOneRule(final String ruleType)
    {
        if(ruleType == null) {
            return null;
        }
        
        Class<? extends AbstractRule> c = _ruleImplementation.get(ruleType.toUpperCase());
        if(c == null) {
            return null;
        }
        
        try {
            return c.newInstance();
        }
        catch(Exception e) {
            _logger.error("Not able to create a rule instance of " + ruleType);
            return null;
        }
    }
    
    static {
        // Registered under the keys SINGLECOUNTERRULE and SINGLEOBJECTRULE.
        RuleManagerImpl.addRule(SingleCounterRuleImpl.class);
        RuleManagerImpl.addRule(SingleObjectRuleImpl.class);
    }
    
    /**
     * Synchronized map from rule name to rule; names are unique, so adding a rule under an
     * existing name replaces the old one.
     */
    private Map<String, Rule> _rules = Collections.synchronizedMap(new HashMap<String, Rule>());

    public RuleManagerImpl()
    {
        //do nothing
    }
    
    /**
     * Stores the rule under its name, replacing any rule with that name, then gives it a fresh id
     * from RuleIdGenerator, so a re-added rule gets a new id each time. Returns false only for a
     * null rule or one without a name.
     */
    public boolean addRule(final Rule r)
    {
        if(r == null || r.getName() == null) {
            _logger.warn("Cannot add a null rule or a rule without a name");
            return false;
        }

        if(_rules.get(r.getName()) != null) {
            _logger.warn("Rule " + r.getName() + " is already loaded, overriding it.");
        }
                
        _rules.put(r.getName(), r);
        if(_logger.isDebugEnabled()) {
            _logger.debug("Added a new rule - " + r.getName());
        }

        r.setId(RuleIdGenerator.getNewId());
        return true;
    }

    public boolean deleteRule(final String ruleName)
    {
        return (_rules.remove(ruleName) != null);
    }
    
    public void clear()
    {
        _rules.clear();
    }

    public String getDataSourceType()
    {
        return DATASOURCE_TYPE_VTOP;
    }
    
    /**
     * Returns a new list holding the same rule objects, each Rule serving as a RuleInfo.
     */
    public Collection<RuleInfo> getAllRuleInfo()
    {
        Collection<Rule> rules = getAllRules();
        List<RuleInfo> infos = new ArrayList<RuleInfo>();
        for(Rule r : rules) {
            infos.add(r);
        }
        
        return infos;
    }
    
    /**
     * Copies the values while holding the map's lock, which a synchronized map requires for
     * iteration. Callers therefore get a read-only snapshot that later adds or deletes do not
     * affect; the order is that of a HashSet and is not defined.
     */
    public Collection<Rule> getAllRules()
    {
        Collection<Rule> set = _rules.values();
        if(set == null) {
            set = new HashSet<Rule>();
        }
        else {
            synchronized(_rules) {
                set = new HashSet<Rule>(set);
            }
        }
        
        return Collections.unmodifiableCollection(set);
    }
    
    public Rule getRule(final String name)
    {
        return _rules.get(name);
    }
    
    /**
     * Resolves the name by trimming it and appending .xml when missing, so "rules" becomes
     * "rules.xml"; the file system is tried first, then the class path. Every failure, including a
     * null type manager, a missing file or a null fileName, reaches the caller as a
     * VTopRuleException with the "Failed to load" message. The stream is closed in all cases.
     */
    public void loadRuleConfig(final PerfObjectTypeManager typeManager, String fileName) throws VTopRuleException
    {
        InputStream stream = null;
        try {
            if(typeManager == null) {
                _logger.error("Type Manager is required to load the rules");
                throw new VTopRuleException("Type Manager is needed to load rules");
            }
            
            fileName = fileName.trim();
            String name = fileName.endsWith(".xml") ? fileName : fileName +".xml";
            File file = new File(name);
            if(file.exists()) {
                stream = new FileInputStream(file);
            }
            else {
                stream = RuleManagerImpl.class.getClassLoader().getResourceAsStream(name);
                if(stream == null) {
                    throw new VTopRuleException("Cannot find rule file " + fileName);
                }
            } 

            // external entities and DTDs are not resolved
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser parser = parserFactory.newSAXParser();
            // The handler clears the current rules when the document starts, so a successful load
            // replaces them; rules added before a parse error stay loaded.
            parser.parse(stream, new RuleDefHandler(typeManager));
        }
        catch(Exception e) {
            throw new VTopRuleException("Failed to load rule file " + fileName, e);
        }
        finally {
            if(stream != null) {
                try {
                    stream.close();
                }
                catch(IOException e) {
                    _logger.warn("Failed to close rule file " + fileName);
                }
            }
        }
    }
    
    /**
     * Builds a VTopRules root with one child per rule, named by getRuleTypeName and filled by the
     * rule's addAttributes, and pretty-prints it to fileName, overwriting that file. Rules that
     * are not AbstractRule instances or have no name are left out, and any failure is wrapped in
     * VTopRuleException.
     */
    @Override
    public void saveRuleConfig(final String fileName) throws VTopRuleException
    {
        try (FileOutputStream fos = new FileOutputStream(fileName)) {
            OutputFormat format = OutputFormat.createPrettyPrint();
            XMLWriter writer = new XMLWriter(fos, format);
            DocumentFactory factory = DocumentFactory.getInstance();
            Element root = factory.createElement("VTopRules");
            Document doc = factory.createDocument(root);
            
            Collection<Rule> rules = getAllRules();
            for(Rule r : rules) {
                if(!(r instanceof AbstractRule)) {
                    continue;
                }
                
                AbstractRule rule = (AbstractRule)r;
                String ruleType = RuleManagerImpl.getRuleTypeName(rule.getClass());
                Element ruleEle = factory.createElement(ruleType);
                if(rule.getName() == null) {
                    _logger.warn("Found a rule with no name");
                    continue;
                }
                
                rule.addAttributes(factory, ruleEle);
                root.add(ruleEle);
            }
            
            writer.write(doc);
            writer.flush();
        } catch(Exception e) {
            throw new VTopRuleException("Unable to save rules to file " + fileName, e);
        }
    }
    
    /**
     * SAX callback that turns rule elements into registered rule objects; it matches on qName, so
     * elements must use the bare type name.
     */
    private class RuleDefHandler extends DefaultHandler
    {
        private PerfObjectTypeManager _typeManager;
        
        public RuleDefHandler(final PerfObjectTypeManager typeManager)
        {
            _typeManager = typeManager;
        }
        
        public void endElement(final String uri, final String localName, final String qName)
                throws SAXException
        {
            super.endElement(uri, localName, qName);
        }

        public void startDocument() throws SAXException
        {
            super.startDocument();
            RuleManagerImpl.this.clear();
        }

        /**
         * Each element is handled from its own attributes alone. Unknown element names, including
         * the root, are ignored, and rules whose parseRuleXml returns false are dropped.
         */
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
                throws SAXException 
        {
            AbstractRule rule = RuleManagerImpl.createOneRule(qName);
            if(rule == null) {
                return;
            }
            
            if(rule.parseRuleXml(_typeManager, attributes)) {
                RuleManagerImpl.this.addRule(rule);
            }
        }
    }

    /**
     * Does nothing when there is no repository or latest snapshot, and runs no rules when that
     * snapshot's alert reader is not an AlertManager. Alerts are cleared first so that only alerts
     * raised by this run remain, and the rules run over a copy of the collection.
     */
    @Override
    public void executeAllEnabledRules(final RepositoryReader repo)
    {
        if(repo == null || repo.getLastSnapshot() == null) {
            return;
        }

        AlertSnapshotReader alerts = repo.getLastSnapshot().getAlertManager();
        if(alerts instanceof AlertManager) {
            ((AlertManager)alerts).clearAlert();
        }
        else {
            _logger.warn("Cannot get AlertManager");
            return;
        }
        
        Collection<Rule> rules = getAllRules();
        for(Rule r : rules) {
            if(r.isEnabled()) {
                r.execute(repo);
            }
        }
    }
}
