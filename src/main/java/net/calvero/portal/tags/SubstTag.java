package net.calvero.portal.tags;

import jakarta.servlet.jsp.tagext.BodyTagSupport;

// ** Tag to specify additional text to be contained in the output of the text tag. */
public class SubstTag extends BodyTagSupport {

    @Override
    public int doEndTag() {
        try {

            // The body is added to the nearest enclosing dict tag. Outside one, or on any error,
            // the text is dropped.
            String body = getBodyContent() == null ? "" : getBodyContent().getString();
            DictTag parent = (DictTag)findAncestorWithClass(this, DictTag.class);
            if(parent != null)
                parent.addSubst(body);

        } catch (Exception e) {
        }
        release();
        return EVAL_PAGE;
    }


}
