package com.vmware.vdi.certssoutil;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Certificate template information wrapper.
 */
public class TemplateInfo
    {
    /**
     * Hashing algorithm of the template.
     */
    public String hashAlg = null;
    /**
     * Name of the template.
     */
    public String name = null;
    /**
     * Minimum key length of the template.
     */
    public int minKeyLen = 0;

    public TemplateInfo() {}

    public TemplateInfo(
        String tmplName,
        String hashAlgorithm,
        int minKeylength)
    {
        name = tmplName;
        hashAlg = hashAlgorithm;
        minKeyLen = minKeylength;
    }

    /**
     * COPY CTOR
     * @param ti instance to copy
     */
    public TemplateInfo(TemplateInfo ti)
    {
        name = ti.name;
        hashAlg = ti.hashAlg;
        minKeyLen = ti.minKeyLen;
    }

    /**
     * Predicate for blankness of an instance.
     * <p>
     * @param ti instance to test
     * @return true if instance has null or empty name
     * or instance is null, otherwise false.
     */
    private static boolean isBlank(TemplateInfo ti)
    {
        // Blank depends only on the name; key length and hash algorithm are ignored.
        return ti == null || StringUtils.isEmpty(ti.name);
    }

    /**
     * Equality test for template information instances.
     * @param h instance under test
     * @param k possible match
     * @return true for equality, otherwise false
     */
    public static boolean equals(
        TemplateInfo h,
        TemplateInfo k)
    {
        // Two blank templates are equal whatever their other fields.
        if (isBlank(h) && isBlank(k))
        {
            return true;
        }
        else if (isBlank(h) || isBlank(k))
        {
            return false;
        }

        // Names compare ignoring case; hash algorithms compare case-sensitively, with null and
        // empty treated alike. For example, ("RSA", "", 2048) equals ("rsa", null, 2048), but
        // "SHA1" does not equal "sha1".
        return h.minKeyLen == k.minKeyLen &&
            StringUtils.equalsIgnoreCase(h.name, k.name) &&
            ((StringUtils.isEmpty(h.hashAlg) && StringUtils.isEmpty(k.hashAlg)) ||
            StringUtils.equals(h.hashAlg, k.hashAlg));
    }

    public static void copy(
        TemplateInfo src,
        TemplateInfo dest)
    {
        if (src == null)
        {
            return;
        }

        if (dest == null)
        {
            new TemplateInfo(src);
            return;
        }

        dest.name = src.name;
        dest.minKeyLen = src.minKeyLen;
        dest.hashAlg = src.hashAlg;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("TemplateInfo :[");
        // Null and empty both print as "null", so the two cannot be told apart in the output.
        sb.append("name:").append(StringUtils.isEmpty(name)? "null" : name);
        sb.append(",hashAlgorithm:").append(StringUtils.isEmpty(hashAlg)? "null" : hashAlg);
        sb.append(",minKeyLength:").append(minKeyLen);
        sb.append(']');

        return sb.toString();
    }

    public Element getStateXml()
    {
        Element element = new Element("TemplateInfo");

        // Uses the same "null" text as toString for missing values. The minimum key length is
        // always written, as 0 when unset.
        addTextChild(element, "name", StringUtils.isEmpty(name)? "null" : name);
        addTextChild(element, "minKeyLength", Integer.toString(minKeyLen));
        addTextChild(element, "hashAlgorithm", StringUtils.isEmpty(hashAlg)? "null" : hashAlg);

        return element;
    }

    private void addTextChild(Element parent, String childName, String value)
    {
        Element child = new Element(childName);
        child.setText(value);
        parent.addContent(child);
    }
}
