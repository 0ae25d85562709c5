/*
 * Text filter for VMwithSessionInfo lists. It searches VM, user, DNS, pool, image and task fields
 * read from the VM, plus status text supplied by the subclass.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class VMCursorResultFilter extends CursorResultFilter<VMwithSessionInfo> {

   public enum SearchField {
      vmName, username, ipAddress, sessionStatus, PoolID, sviBaseImage, sviPendingImage, task, status
   }

   private List<SearchField> filterList = null;

   public VMCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(VMwithSessionInfo vm) {
      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);

         switch (field) {
         case vmName:
            properties.add(vm.getName());
            break;
         case username:
            properties.add(vm.getCurrentUser());
            break;
         case ipAddress:
            // ipAddress searches the VM's DNS name from getVmDNS.
            properties.add(vm.getVmDNS());
            break;
         // sessionStatus and status both add getStatusString. Choosing both adds the same string
         // twice, which does not change the match.
         case sessionStatus:
         case status:
            properties.add(this.getStatusString(vm));
            break;
         case PoolID:
            properties.add(vm.getPoolID());
            break;
         case sviBaseImage:
            properties.add(vm.getSviBaseImage());
            break;
         case sviPendingImage:
            properties.add(vm.getSviPendingImage());
            break;
         case task:
            properties.add(vm.getTaskString());
            break;
         default:
            break;
         }
      }

      return properties;
   }

   @Override
   public boolean filterEmpty() {
      // A null or empty filterList makes doFilter return its input unchanged.
      if (filterList == null || filterList.size() == 0) {
         return true;
      }
      return false;
   }

   public List<SearchField> getFilterList() {
      return filterList;
   }
   

   /**
    * The subclass supplies the status text. A null return leaves it out of the match.
    */
   public abstract String getStatusString(VMwithSessionInfo vm);
}
