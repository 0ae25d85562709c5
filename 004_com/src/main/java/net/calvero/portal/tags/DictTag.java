/*
 * JSP body tag that prints a localized message looked up by key in the PortalMessages returned by
 * BrokerRequestHelper.getMessages. The tag body serves as default text unless a default is set
 * explicitly. Nested SubstTag elements supply substitution values through addSubst before doEndTag
 * runs. The output is optionally XML- and JavaScript-escaped, and all attributes are reset
 * afterwards.
 */
package net.calvero.portal.tags;

import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;

import net.calvero.portal.PortalMessages;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.taglibs.standard.functions.Functions;

public class DictTag extends BodyTagSupport {
  
  protected String key = null;
  protected String style = null;
  protected String name = null;
  protected Locale locale = null;
  protected String defaultVal = null;
  protected List subst = null;
  protected List styles = null;  
  protected boolean allow_xml = true;
  protected boolean escape_javascript = false;

  public DictTag() {
  }
  
  public final void setKey(String key) {
    this.key = key;
  }

  public final void setName(String name) {
    this.name = name;
  }
  
  /**
   * Boolean.parseBoolean turns any value other than a case-insensitive "true", such as "yes", into
   * false, which switches XML escaping on.
   */
  public final void setAllowXml(String allow_xml) {
    this.allow_xml = Boolean.parseBoolean(allow_xml);
  }

  public final void setDefaultVal(String val) {
    defaultVal = val;
  }
  
  /**
   * Values keep the order in which the nested subst tags finish.
   */
  public final void addSubst(String val) {
    if (subst == null)
      subst = new ArrayList();
    subst.add(val);
  }
  
  /**
   * Buffering the body lets doEndTag read it as default text after the nested subst tags have run.
   */
  public int doStartTag() {
    return BodyTagSupport.EVAL_BODY_BUFFERED;
  }

  public int doEndTag() {
      try {
      // An explicit default wins over the body. If reading the body fails, for example because
      // there is none, the default stays null.
      if (defaultVal == null) {
        String defaultVal_ = null;
        try {
          defaultVal_ = getBodyContent().getString();
        } catch (Exception e) {}
        defaultVal = defaultVal_;
      }  

      String[] subst_ = null;
      if (subst != null) {
        subst_ = new String[subst.size()];
        for (int i = 0; i<subst.size(); i++)
          subst_[i] = (String)subst.get(i);
      }  
      
      HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        PortalMessages messages;
        if (styles != null) {
            messages = BrokerRequestHelper.getMessages(request, name, styles, locale);
        } else {
            messages = BrokerRequestHelper.getMessages(request, name, style, locale);
        }
        String dictDefaultVal = null;
        if ( subst_!=null) 
          dictDefaultVal = messages.getText(key, defaultVal, subst_);
        else  
          dictDefaultVal = messages.getText(key, defaultVal);
        
        // When getText returns null, the output is "MISSING-TEXT:" plus the key, for example
        // "MISSING-TEXT:login.title".
        if (dictDefaultVal == null)
          dictDefaultVal = "MISSING-TEXT:" + key;
        
        if (!allow_xml)
        	dictDefaultVal = Functions.escapeXml(dictDefaultVal);
        
        if (escape_javascript) {
        	dictDefaultVal = StringEscapeUtils.escapeJavaScript(dictDefaultVal);
        }
        
        pageContext.getOut().print(dictDefaultVal);
      }
      catch (Exception e) {
        // Wraps every failure, including lookup and output errors, so the JSP receives a tag
        // exception.
        throw(new JspTagException(e.toString()));
      }  
      
      // The container may reuse this instance, so without this reset a later use could inherit an
      // earlier key, default or substitution list.
      release(); // clean/reset
      return BodyTag.EVAL_PAGE;
  }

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

} // end of class
