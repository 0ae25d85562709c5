package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Element description with a translation key for the label and summary.
 */
@versionClass(version1.class)
@wsdlName("PbmExtendedElementDescription")
@data
@propertyOrder({
   "label",
   "summary",
   "key",
   "messageCatalogKeyPrefix",
   "messageArg"
})
public interface ExtendedElementDescription extends DynamicData {
                               

   /**
    * Localizable description of an object.
    */
   @versionClass(version1.class)
   @localizable
   String getLabel();

   /**
    * Localizable description of an object.
    */
   @versionClass(version1.class)
   @localizable
   void setLabel(String slabel);

   /**
    * Full localizable description of the object.
    */
   @versionClass(version1.class)
   @localizable
   String getSummary();

   /**
    * Full localizable description of the object.
    */
   @versionClass(version1.class)
   @localizable
   void setSummary(String sname);

   /**
    * Key description for the object.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * Key description for the object.
    */
   @versionClass(version1.class)
   void setKey(String skey);

   /**
    * The prefix is used to identify the message catalog. It forms
    * the first component of the message id.
    */
   @versionClass(version1.class)
   String getMessageCatalogKeyPrefix();

   /**
    * The prefix is used to identify the message catalog. It forms
    * the first component of the message id.
    */
   @versionClass(version1.class)
   void setMessageCatalogKeyPrefix(String sname);

   /**
    * Arguments pertaining to the key, as an optional key-value map.
    */
   @optional
   @versionClass(version1.class)
   @map
   KeyAnyValue[] getMessageArg();

   /**
    * Arguments pertaining to the key, as an optional key-value map.
    */
   @optional
   @versionClass(version1.class)
   @map
   void setMessageArg(KeyAnyValue[] smessageArg);
}
