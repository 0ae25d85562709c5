package com.vmware.vim.stats.webui.tag;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.TagUtils;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Message tag that runs its arguments through the Struts filter before formatting. Filtering is on
 * unless filter is set to false.
 */
public class PerformanceMessageTag extends MessageTag
{

   private static final long serialVersionUID = -7148491141790838215L;

   protected boolean filter = true;

   @Override
   public int doStartTag() throws JspException {
       // Done before super.doStartTag() so the formatted message uses the filtered arguments. They
       // are replaced on this tag instance for that call and restored afterwards.
       if (getFilter()) {
           String[] original = {arg0, arg1, arg2, arg3, arg4};
           //filter the message arguments
           arg0 = TagUtils.getInstance().filter(this.arg0);
           arg1 = TagUtils.getInstance().filter(this.arg1);
           arg2 = TagUtils.getInstance().filter(this.arg2);
           arg3 = TagUtils.getInstance().filter(this.arg3);
           arg4 = TagUtils.getInstance().filter(this.arg4);
           try {
               return super.doStartTag();
           } finally {
               arg0 = original[0];
               arg1 = original[1];
               arg2 = original[2];
               arg3 = original[3];
               arg4 = original[4];
           }
       }
       return super.doStartTag();
   }
   
   
   public boolean getFilter()
   {
      return filter;
   }

   public void setFilter(boolean filter)
   {
      this.filter = filter;
   }

}
