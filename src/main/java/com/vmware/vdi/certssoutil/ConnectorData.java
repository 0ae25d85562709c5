/*
 * Holds one connector's settings: a name, a domain FQDN, up to two enrollment server FQDNs, a
 * template, a CA name list and a disabled level. It renders them as text or as a dom4j element.
 * The value constructor lowercases the enrollment server FQDNs and maps empty ones to null; the
 * copy constructor duplicates the CA list and the template.
 */
package com.vmware.vdi.certssoutil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/*
 * Holder for connector data only.
 * It is not thread safe
 */
public class ConnectorData {

    private String commonName = null;
    private String domainFqdn = null;
    private String primaryEsFqdn = null;
    private String secondaryEsFqdn = null;
    private TemplateInfo templateInfo = null;
    private List<String> caCnList = null;
    private int disabledLevel = 0; // 0 - OK; anything greater means that the connector is disabled

    /**
     * Copies the CA list into a new list and the template through its own copy constructor. A null
     * argument leaves every field at its default.
     */
    public ConnectorData(ConnectorData other) {
        if (null != other) {
            this.commonName = other.commonName;
            this.domainFqdn = other.domainFqdn;
            this.primaryEsFqdn = other.primaryEsFqdn;
            this.secondaryEsFqdn = other.secondaryEsFqdn;
            if (null != other.caCnList) {
                this.caCnList = new LinkedList<String>(other.caCnList);
            }
            this.templateInfo = new TemplateInfo(other.templateInfo);
            this.disabledLevel = other.disabledLevel;
        }
    }

    public ConnectorData(String commonName,
                         String domainFqdn,
                         String primaryEsFqdn,
                         String secondaryEsFqdn,
                         String templateName,
                         Integer minKeyLength,
                         String hashAlgorithm,
                         List<String> caCnList,
                         int disabledLevel) {

        this.commonName = commonName;
        this.domainFqdn = domainFqdn;
        // Empty names become null, so getEsFqdns and the output treat "" and missing alike.
        // hasEsReference compares case-sensitively against these lowercase values, so callers must
        // pass lowercase FQDNs.
        this.primaryEsFqdn = (StringUtils.isEmpty(primaryEsFqdn) ? null : primaryEsFqdn.toLowerCase());
        this.secondaryEsFqdn = (StringUtils.isEmpty(secondaryEsFqdn) ? null : secondaryEsFqdn.toLowerCase());
        // A null minimum key length is stored as 0.
        this.templateInfo = new TemplateInfo(templateName, hashAlgorithm, ((null==minKeyLength)? 0 : minKeyLength.intValue()));
        // The caller's list is stored without copying, so later changes to it show through caCNs
        // and equals.
        this.caCnList = caCnList;
        this.disabledLevel = disabledLevel;
    }

    public boolean isDisabled() {
        return (disabledLevel > 0);
    }

    public String getCn() {
        return commonName;
    }

    public String getDomainFqdn() {
        return domainFqdn;
    }

    // never null
    public List<String> caCNs() {
        // When no list is stored, each call returns a new empty list, so adding to it never
        // changes this connector.
        return (null != caCnList) ? caCnList : new LinkedList<String>();
    }

    public String getTemplateName() {
        return ((null != templateInfo) ? templateInfo.name : null);
    }

    public int getMinKeyLength() {
        return ((null != templateInfo) ? templateInfo.minKeyLen : 0);
    }

    public String getHashAlgorithm() {
        return ((null != templateInfo) ? templateInfo.hashAlg : null);
    }

    public String getPrimaryEsFqdn() {
        return primaryEsFqdn;
    }

    public String getSecondaryEsFqdn() {
        return secondaryEsFqdn;
    }

    /**
     * @returns a set of Enrollment Server FQDNs (can be none, one or both)
     */
    public Set<String> getEsFqdns() {
        // Identical primary and secondary FQDNs collapse into one entry because the result is a
        // set.
        Set<String> resultSet = new HashSet<String>();
        if (!StringUtils.isEmpty(primaryEsFqdn)) {
            resultSet.add(primaryEsFqdn);
        }
        if (!StringUtils.isEmpty(secondaryEsFqdn)) {
            resultSet.add(secondaryEsFqdn);
        }
        return resultSet;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public boolean hasEsReference(String esFqdn) {
        // A null argument matches whenever either stored FQDN is null, since StringUtils.equals
        // treats two nulls as equal.
        boolean result = (StringUtils.equals(primaryEsFqdn, esFqdn) || StringUtils.equals(secondaryEsFqdn, esFqdn));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || !(obj instanceof ConnectorData)) {
            return false;
        }
        ConnectorData other = (ConnectorData)obj;
        // commonName takes no part in equality. The domain FQDN ignores case, while the enrollment
        // server FQDNs, the template and the CA list order must match exactly.
        return (StringUtils.equalsIgnoreCase(domainFqdn, other.domainFqdn)) &&
               (this.disabledLevel == other.disabledLevel) &&
               (StringUtils.equals(primaryEsFqdn, other.primaryEsFqdn)) &&
               (StringUtils.equals(secondaryEsFqdn, other.secondaryEsFqdn)) &&
               (TemplateInfo.equals(templateInfo, other.templateInfo)) &&
               (((null == this.caCnList) && (null == other.caCnList)) ||
                ((null != this.caCnList) && (null != other.caCnList) && (this.caCnList.equals(other.caCnList))));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Null or empty text fields print as "null", and the disabled level prints as its number
        // under the isDisabled label.
        sb.append("CertSsoConnector :[domainFqdn:").append(StringUtils.isEmpty(domainFqdn) ? "null" : domainFqdn);
        sb.append(",primaryEnrollmentServerFqdn:").append(StringUtils.isEmpty(primaryEsFqdn) ? "null" : primaryEsFqdn);
        sb.append(",secondaryEnrollmentServerFqdn:").append(StringUtils.isEmpty(secondaryEsFqdn) ? "null" : secondaryEsFqdn);
        sb.append(",certificateauthorityName(s):").append(((null != caCnList) ? StringUtils.join(caCnList,',') : "null"));
        sb.append(",isDisabled:").append(disabledLevel);
        if (null != templateInfo ) {
            sb.append(",").append(templateInfo.toString());
        }
        else {
            sb.append(",TemplateInfo :[name:null,hashAlgorithm:null,minKeyLength:0]");
        }
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Mirrors toString as child elements: missing values are written as the text "null", and a
     * missing template becomes a TemplateInfo element with placeholder children.
     */
    public org.dom4j.Element getStateXml() {
        final org.dom4j.Element connectorXml = org.dom4j.DocumentHelper.createElement("CertSsoConnector");
        addChildElement(connectorXml, "domainFqdn", StringUtils.isEmpty(domainFqdn) ? "null" : domainFqdn);
        addChildElement(connectorXml, "primaryEnrollmentServerFqdn", StringUtils.isEmpty(primaryEsFqdn) ? "null" : primaryEsFqdn);
        addChildElement(connectorXml, "secondaryEnrollmentServerFqdn", StringUtils.isEmpty(secondaryEsFqdn) ? "null" : secondaryEsFqdn);
        addChildElement(connectorXml, "certificateAuthorityNames", ((null != caCnList) ? StringUtils.join(caCnList,',') : "null"));
        addChildElement(connectorXml, "isDisabled", Integer.toString(disabledLevel));
        if (null != templateInfo ) {
            connectorXml.add(templateInfo.getStateXml());
        }
        else {
            final org.dom4j.Element infoXml = org.dom4j.DocumentHelper.createElement("TemplateInfo");
            addChildElement(infoXml, "templateName", "null");
            addChildElement(infoXml, "minKeyLength", "0");
            addChildElement(infoXml, "hashAlgorithm", "null");
            connectorXml.add(infoXml);
        }
        return connectorXml;
    }
    private void addChildElement(org.dom4j.Element parentXml, String tagName, String tagValue) {
        org.dom4j.Element tagXml = org.dom4j.DocumentHelper.createElement(tagName);
        tagXml.setText(tagValue);
        parentXml.add(tagXml);
    }
}
