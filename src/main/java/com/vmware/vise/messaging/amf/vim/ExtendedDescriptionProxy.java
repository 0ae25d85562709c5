/*
 * Before serialization, an ExtendedDescription gets its label and summary replaced by catalog
 * messages looked up with its own key prefix and message arguments, and is returned as the same
 * instance; any other object passes through unchanged.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

public class ExtendedDescriptionProxy extends DataObjectProxy {

   static final long serialVersionUID = 1658678480440064829L;

   public ExtendedDescriptionProxy() {
      this(null);
   }

   public ExtendedDescriptionProxy(Object underlyingObject) {
      super(underlyingObject);
   }


   @Override
   public Object getInstanceToSerialize(Object object) {
      if((object instanceof ExtendedDescription)){
         ExtendedDescription ed = (ExtendedDescription) object;
         // A prefix of "x" yields the keys "x.label" and "x.summary". Whatever the lookup returns
         // is stored as is, with no fallback to the existing label or summary.
         ed.setLabel( LocalizationUtil.getLocalizedMessage(ed.messageCatalogKeyPrefix + ".label", ed.messageArg));
         ed.setSummary( LocalizationUtil.getLocalizedMessage(ed.messageCatalogKeyPrefix + ".summary", ed.messageArg));

         return ed;
      }else{
         return object;
      }

   }

}
