package net.calvero.portal.tags;

import com.vmware.vdi.ob.broker.BrokerHelper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.BodyTagSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.calvero.portal.Dictionary;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.taglibs.standard.functions.Functions;

//** Tag to retrieve texts translated in the current session's language from the dictionary matching the supplied key. */
public class DictTag extends BodyTagSupport {

    /**
     * Every attribute is reset in release, which doEndTag calls, so a reused handler starts from
     * these defaults.
     */
    protected String key = null;
    protected String style = null;
    protected String name = null;
    protected java.util.List styles = null;
    protected Locale locale = null;
    protected String defaultVal = null;
    protected List subst = null;
    protected boolean allow_xml = true;
    protected boolean escape_javascript = false;

    /**
     * Sets the key used to identify the text to retrieve.
     * @param key	Key to use to identify text to retrieve.
     */
    public final void setKey(String key) {
        this.key = key;
    }

    /** Sets the name of this dictionary.
     *
     *  @param name	Name of the dictionary to retrieve text from.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Any value other than "true", ignoring case, disables XML and turns on escaping of the
     * output.
     */
    public final void setAllowXml(String allow_xml) {
        this.allow_xml = Boolean.parseBoolean(allow_xml);
    }

    /** Sets the default value of the text to retrieve.
     *
     * @param defaultVal	Default value of text to retrieve.
     */
    public final void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    /** Add text to substitute tokens contained within the value retrieved.
     *
     * @param subst	Text to substitute values contained in the value retrieved.
     */
    public final void addSubst(String subst) {
        if(this.subst == null)
            this.subst = new ArrayList();
        this.subst.add(subst);
    }

    @Override
    public int doStartTag() {
        // The body is buffered so that nested subst tags run before doEndTag and its text can
        // serve as the default.
        return EVAL_BODY_BUFFERED;
    }

    @Override
    public int doEndTag() throws JspTagException {
        try {
            /*
             *  If we were not passed a default text value, see if
             *  we were passed a body to the tag to use as the default.
             */
            if(defaultVal == null) {
                String bodyContent = null;
                // A failure reading the body, such as when there is none, leaves the default null.
                try {
                    bodyContent = getBodyContent().getString();
                }
                catch(Exception e) {
                }
                defaultVal = bodyContent;
            }

            String[] substitutions = null;

            if(subst != null) {
                // Substitutions keep the order in which the subst tags added them.
                substitutions = new String[subst.size()];
                for(int i=0; i<subst.size(); i++)
                    substitutions[i] = (String)subst.get(i);
            }

            HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();

            Dictionary dict;

            // A styles list takes precedence over the single style.
            if(styles != null)
                dict = BrokerHelper.getDictionary(req, name, styles, locale);
            else
                dict = BrokerHelper.getDictionary(req, name, style, locale);

            String val;

            if(substitutions != null)
                val = dict.get(key, defaultVal, substitutions);
            else
                val = dict.get(key, defaultVal);

            // A missing text is printed as MISSING-TEXT followed by the key instead of failing.
            if(val == null)
                val = "MISSING-TEXT:" + key;

            if(allow_xml == false)
                val = Functions.escapeXml(val);

            // This runs after XML escaping, so with both set "<" first becomes "&lt;" and is then
            // escaped for a script string.
            if(escape_javascript == true)
                val = StringEscapeUtils.escapeEcmaScript(val);

            JspWriter writer = pageContext.getOut();
            writer.print(val);

        } catch (Exception e) {
            // Only the exception's text is kept; its stack trace is lost.
            throw new JspTagException(e.toString());
        }

        release();
        return EVAL_PAGE;
    }


    @Override
    public void release() {
        super.release();
        key = null;
        name = null;
        style = null;
        styles = null;
        locale = null;
        defaultVal = null;
        subst = null;
        allow_xml = true;
        escape_javascript = false;
    }
}
