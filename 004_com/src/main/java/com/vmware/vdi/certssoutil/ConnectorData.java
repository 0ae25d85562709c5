/*
 * Holds one connector record: a cn, a domain fqdn, up to two enrollment-server fqdns, template
 * settings, certificate-authority names and a disabled level. It can be built from individual
 * values, which lower-cases the server fqdns and turns empty ones into null, or copied from
 * another instance. Callers then query it for the server fqdns, test whether it refers to a given
 * server, compare two records with equals (the cn is not part of equality), or render it as log
 * text or as a JDOM element tree.
 */
package com.vmware.vdi.certssoutil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 ** Encapsulates the data for a single template/domain/ES relationship.
 */
public class ConnectorData {
    private String cn = null;
    private String domainFqdn = null;
    private String primaryEsFqdn = null;
    private String secondaryEsFqdn = null;
    private TemplateInfo templateInfo = null;
    private List<String> caCNs = null;    
    private int disabledLevel = 0;
    
    /**
     * A null source leaves every field at its default: null strings and lists, null template info
     * and level 0. The CA name list is copied into a new LinkedList, so later changes to the
     * source list do not show in the copy.
     */
    public ConnectorData(ConnectorData o) {
        if (o != null) {
            this.cn = o.cn;
            this.domainFqdn = o.domainFqdn;
            this.primaryEsFqdn = o.primaryEsFqdn;
            this.secondaryEsFqdn = o.secondaryEsFqdn;
            if (o.caCNs != null) {
                this.caCNs = new LinkedList<String>(o.caCNs);
            }
            this.templateInfo = new TemplateInfo(o.templateInfo);
            this.disabledLevel = o.disabledLevel;
        }
    }
    
    /**
     * Constructs a new ConnectorData object. Enrollment server fqdns are
     * stored in lower case, empty ones as null.
     */
    public ConnectorData(final String cn, 
            final String domainFqdn,
            final String primaryEsFqdn,
            final String secondaryEsFqdn,
            final String templateName, 
            final Integer minKeyLength,            
            final String hashAlg,
            final List<String> caCns,
            int disabledLevel) {
        this.cn = cn;
 
        // Kept exactly as given, not lower-cased; equals compares it ignoring case to make up for
        // this.
        this.domainFqdn = domainFqdn;
        // Example: "ES1.Corp.Local" is stored as "es1.corp.local", while "" or null is stored as
        // null. Because equals and hasEsReference compare these fields case-sensitively, this
        // normalisation is what lets differently cased inputs match.
        this.primaryEsFqdn = StringUtils.isEmpty(primaryEsFqdn) ? null : primaryEsFqdn.toLowerCase();
        this.secondaryEsFqdn = StringUtils.isEmpty(secondaryEsFqdn) ? null : secondaryEsFqdn.toLowerCase();
        // A null minimum key length is stored as 0.
        this.templateInfo = new TemplateInfo(templateName, hashAlg, minKeyLength == null ? 0 : minKeyLength.intValue());
        // The caller's list is stored by reference, unlike in the copy constructor, so later
        // changes to that list are visible here.
        this.caCNs = caCns;   
        this.disabledLevel = disabledLevel;
    }
    
    /**
     * Any positive level counts as disabled; zero or a negative level counts as enabled.
     */
    public boolean isDisabled() {
        return disabledLevel > 0;
    }

    /**
     * @return cn
     */
    public String getCn() {
        return cn;
    }

    /**
     * @return domain fqdn
     */
    public String getDomainFqdn() {
        return domainFqdn;
    }

    public List<String> caCNs() {
        // When no list is stored, a fresh empty list is returned, so adding to it changes nothing
        // here; otherwise the stored list itself is returned.
        return caCNs != null ? caCNs : new LinkedList<String>();
    }
    
    /**
     * @return template name
     */
    public String getTemplateName() {
        // The null check covers a copy made from a null source, which leaves the template info
        // null.
        return this.templateInfo != null ? this.templateInfo.name : null;
    }

    /**
     * @return minimum key length
     */
    public int getMinKeyLength() {
        return this.templateInfo != null ? this.templateInfo.minKeyLen : 0;
    }

    /**
     * @return hash algorithm
     */
    public String getHashAlgorithm() {
        return this.templateInfo != null ? this.templateInfo.hashAlg : null;
    }

    /**
     * @return the primaryEsFqdn
     */
    public String getPrimaryEsFqdn() {
        return primaryEsFqdn;
    }

    /**
     * @return the secondaryEsFqdn
     */
    public String getSecondaryEsFqdn() {
        return secondaryEsFqdn;
    }

    /**
     * Empty or null fqdns are skipped, and equal primary and secondary fqdns collapse into a
     * single entry. For example, "es1" and null give {"es1"}.
     */
    public Set<String> getEsFqdns() {
        Set<String> esFqdns = new HashSet<String>();
        if (!StringUtils.isEmpty(primaryEsFqdn)) {
            esFqdns.add(primaryEsFqdn);
        }
        if (!StringUtils.isEmpty(secondaryEsFqdn)) {
            esFqdns.add(secondaryEsFqdn);
        }
        return esFqdns;
    }
    
    public TemplateInfo getTemplateInfo()
    {
        return templateInfo;
    }
    
    public boolean hasEsReference(final String esFqdn) {
        // Case-sensitive, so the argument must be lower-case to match the stored values. Because
        // StringUtils.equals treats two nulls as equal, passing null returns true whenever either
        // stored fqdn is null.
        return StringUtils.equals(primaryEsFqdn, esFqdn) || 
                StringUtils.equals(secondaryEsFqdn, esFqdn);
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || !(o instanceof ConnectorData)) return false;
        ConnectorData r = (ConnectorData) o;
        
        // The CA name lists must hold the same names in the same order, and a null list never
        // equals an empty one.
        boolean resp = StringUtils.equalsIgnoreCase(this.domainFqdn, r.domainFqdn) &&
                this.disabledLevel == r.disabledLevel &&
                StringUtils.equals(this.primaryEsFqdn, r.primaryEsFqdn) && 
                StringUtils.equals(this.secondaryEsFqdn, r.secondaryEsFqdn) &&
                TemplateInfo.equals(this.templateInfo, r.templateInfo) &&
                ((this.caCNs == null && r.caCNs == null) ||
                        (this.caCNs != null && r.caCNs != null &&
                                this.caCNs.equals(r.caCNs)));                  
        
        return resp; 
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
                
        // Null and empty values both print as "null", so the text cannot tell the two apart.
        sb.append("CertSsoConnector :[domainFqdn:")
            .append(StringUtils.isEmpty(this.domainFqdn) ? "null" : this.domainFqdn);

        sb.append(",primaryEnrollmentServerFqdn:").append(StringUtils.isEmpty(this.primaryEsFqdn) ?
                "null" : this.primaryEsFqdn);

        sb.append(",secondaryEnrollmentServerFqdn:").append(StringUtils.isEmpty(this.secondaryEsFqdn) ?
                "null" : this.secondaryEsFqdn);

        sb.append(",certificateauthorityName(s):").append(this.caCNs != null ?
                StringUtils.join(this.caCNs, ','): "null");

        // Prints the numeric level under the isDisabled label, not a boolean.
        sb.append(",isDisabled:").append(this.disabledLevel);

        if (this.templateInfo != null) {
            sb.append(",").append(this.templateInfo.toString());
        } else {
            sb.append(",TemplateInfo :[name:null,hashAlgorithm:null,minKeyLength:0]");
        }
        sb.append(']');
        return sb.toString();        
    }
    
    /**
     * Builds a CertSsoConnector element whose children mirror the fields printed by toString, with
     * the same "null" substitutions, followed by a TemplateInfo child.
     */
    public Element getStateXml() {
        Element root = new Element("CertSsoConnector");
        
        addTextElement(root, "domainFqdn", StringUtils.isEmpty(this.domainFqdn) ?
                "null" : this.domainFqdn);
        addTextElement(root, "primaryEnrollmentServerFqdn", StringUtils.isEmpty(this.primaryEsFqdn) ?
                "null" : this.primaryEsFqdn);
        addTextElement(root, "secondaryEnrollmentServerFqdn", StringUtils.isEmpty(this.secondaryEsFqdn) ?
                "null" : this.secondaryEsFqdn);
        addTextElement(root, "certificateAuthorityNames",  this.caCNs != null ?
                StringUtils.join(this.caCNs, ',') : "null");                                    
        addTextElement(root, "isDisabled", Integer.toString(this.disabledLevel));
        if (this.templateInfo != null) {
            root.addContent(this.templateInfo.getStateXml());
        } else {
            // provide an empty element - this isn't a valid state but it still might help debugging
            Element templateInfo = new Element("TemplateInfo");
            addTextElement(templateInfo, "templateName", "null");
            addTextElement(templateInfo, "minKeyLength", "0");
            addTextElement(templateInfo, "hashAlgorithm", "null");
            root.addContent(templateInfo);
        }
        
        return root;
    }

    /**
     * Appends a child element called name whose only content is the given text.
     */
    private void addTextElement(Element root, String name, String value) {
        Element item = new Element(name);
        item.setText(value);
        root.addContent(item);
    }

}
