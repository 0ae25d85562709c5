package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchSelection;

/**
 * Selection set identifying a distributed virtual switch by its UUID.
 */
public class DistributedVirtualSwitchSelectionImpl extends DistributedVirtualSwitchSelection {

   /**
    * Fixed at 1L; changing it breaks reading instances serialized with the old value.
    */
   private static final long serialVersionUID = 1L;

   // Data member
   private String dvsUuid;

   /**
    * dvsUuid starts null, and toString then prints "dvsUuid = null".
    */
   public DistributedVirtualSwitchSelectionImpl () { };

   public DistributedVirtualSwitchSelectionImpl (final String dvsUuid) {
      super();
      this.dvsUuid = dvsUuid;
   }

   /**
    * UUID of the distributed virtual switch.
    * 
    * @return The UUID of the distributed virtual switch
    */
   public String getDvsUuid() {
      return dvsUuid;
   };

   /**
    * Sets the UUID of the distributed virtual switch.
    * 
    * @param dvsUuid The UUID of the distributed virtual switch
    */
   public void setDvsUuid(final String dvsUuid) {
      this.dvsUuid = dvsUuid;
   };

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchSelectionImpl" + ":\n");
      // The own field comes first, followed by the SelectionSetImpl output after "inherited from".
      buf.append("dvsUuid = ").append(dvsUuid).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
