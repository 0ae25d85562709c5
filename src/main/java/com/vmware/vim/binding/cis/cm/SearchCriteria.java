package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Criteria a search for services filters by.
 */
@versionClass(version1.class)
@wsdlName("CmSearchCriteria")
@data
@propertyOrder({"serviceType", "folder", "endPointType", "selectionMethod", "resultFieldList"})
public interface SearchCriteria extends DynamicData {
   /** How the services that match are chosen, by the names selectionMethod takes. */
   @versionClass(version1.class)
   @wsdlName("CmSearchCriteriaSelectionMethod")
   public enum SelectionMethod {
      ALL
   }

   @versionClass(version1.class)
   ServiceType getServiceType();
   @versionClass(version1.class)
   void setServiceType(ServiceType serviceType);

   @versionClass(version1.class)
   Folder getFolder();
   @versionClass(version1.class)
   void setFolder(Folder folder);

   @versionClass(version1.class)
   ServiceEndPointType getEndPointType();
   @versionClass(version1.class)
   void setEndPointType(ServiceEndPointType endPointType);

   @versionClass(version1.class)
   String getSelectionMethod();
   @versionClass(version1.class)
   void setSelectionMethod(String selectionMethod);

   @optional @versionClass(version1.class)
   String[] getResultFieldList();
   @optional @versionClass(version1.class)
   void setResultFieldList(String[] resultFieldList);
}
