/*
 * Event that adds no fields to DpxSrmEvent and fills its siteName and remoteSiteName through the
 * two-argument constructor. It overrides toString only so the printed label names this class
 * rather than the parent.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DPx knows SRM has been activated. 
 */
@versionClass(version21.class)
@wsdlName("DrEventExDpxSrmActivatedEvent")
@data
public class DpxSrmActivatedEvent extends DpxSrmEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * Both names stay null until set.
    */
   public DpxSrmActivatedEvent()
   {
   }

   public DpxSrmActivatedEvent(String siteName, String remoteSiteName)
   {
      // The parent constructor stores both names as given, nulls included, and a null name later
      // prints as "null".
      super(siteName, remoteSiteName);
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.DpxSrmActivatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
          // With an empty array the loop runs zero times and the block comes out as
          // "(evdatix.DynamicProperty) [\n   ]", which differs from the bare "null" printed for a
          // null array.
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteName = ");
      objString.append(getSiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteSiteName = ");
      objString.append(getRemoteSiteName());
      objString.append("\n}");
      return objString.toString();
   }
}
