/*
 * Nested tag that appends its body text, or an empty string when it has none, to the substitution
 * values of the nearest enclosing DictTag. With no such ancestor, or on any error, it does
 * nothing.
 */
package net.calvero.portal.tags;

import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class SubstTag extends BodyTagSupport {

  public SubstTag() {
  }

   public int doEndTag() {
      try {
        String substParam = getBodyContent() == null ? "" : getBodyContent().getString();
        
        DictTag dictTag = (DictTag) findAncestorWithClass (this, DictTag.class);
        if (dictTag != null) 
          dictTag.addSubst(substParam);
      }  
      catch (Exception e) {
      }  
      release(); // clean/reset
      return BodyTag.EVAL_PAGE;
  }

}
