/*
 * Rule whose methods do nothing: parsing always reports the rule invalid, adding attributes and
 * the repository execute have no effect, and the per-snapshot execute returns null.
 */
package com.vmware.vtop.rule.impl;

import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.RepositoryReader;
import com.vmware.vtop.rule.RuleResult;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.xml.sax.Attributes;

public class SingleObjectRuleImpl extends AbstractRule {

    public void addAttributes(DocumentFactory factory, Element element) {

    }

    public void execute(RepositoryReader repository) {

    }

    @Override
    public RuleResult execute(PerfObjectSnapshotReader obj) {
        // Callers get null here instead of a RuleResult.
        return null;
    }

    @Override
    public boolean parseRuleXml(PerfObjectTypeManager typeManager, Attributes atts) {
        return false;
    }

}
