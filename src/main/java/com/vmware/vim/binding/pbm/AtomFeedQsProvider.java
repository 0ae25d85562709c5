package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This interface extends the functionality of the
 * {@link Provider Provider} interface by adding support for
 * Atom Feed ACI.
 *
 * @evdatix.description
 * The AtomFeedQsProvider interface is a type of provider interface for querying
 * the QsProvider identifiers.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmAtomFeedProvider")
public interface AtomFeedQsProvider extends Provider {
   

   /**
    * Queries the QS provider IDs.
    *
    * @param _returnval
    *    - receives the array of QS provider identifiers.
    *
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmProviderQueryAtomFeedQsProviderIds")
   @privilege("StorageProfile.View")
   @map
   @faults("PbmFault")
   void queryAtomFeedQsProviderIds(
         @optional @map
         Future<String[]> _returnval
   );

   /**
    * Queries the QS provider IDs.
    *
    * @return String[]
    *    - Array of QS provider identifiers.
    *
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmProviderQueryAtomFeedQsProviderIds")
   @optional
   String[] queryAtomFeedQsProviderIds()
   throws PBMFault;
}
