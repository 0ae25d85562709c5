package com.vmware.eam.ui.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.vmware.eam.ui.client.widget.IconLabel;

import java.util.ArrayList;

public class VmPanel extends FlexList {

   /**
    * Constructor
    */
   public VmPanel() {
      // Two columns: the virtual machine and its actions.
      super(2);
      setHeaderLabel(0, ManagementUI.messages.virtualMachine());
      setHeaderLabel(1, ManagementUI.messages.actions());
      setColumnWidth(1, "100px");
   }

   /**
    * Load the unknown vm data from the service and show it in the list.
    */
   public void load() {

      // On failure the list is cleared instead of keeping entries from an earlier load.
      ManagementUI.getManagementService().getUnknownVmData(
            new AsyncCallback<ArrayList<VmData>>() {

         @Override
         public void onFailure(Throwable caught) {
            // if we couldn't update the vm data, clear everything
            VmPanel.this.clearData();
         }

         @Override
         public void onSuccess(ArrayList<VmData> vmData) {
            updateView(vmData);
         }
       });
   }
   
   /**
    * Update the list widget with the updated vm data.
    * 
    * @param vmDataEntries
    */
   protected void updateView(ArrayList<VmData> vmDataEntries) {
      
      // Drops rows from the previous load. Rows are then rebuilt from index 0 in list order.
      clearData();
      
      int row = 0;
      for (VmData vmData : vmDataEntries) {
         setWidget(row, 0, IconLabel.createVmLabel(vmData.getVmMoRef(), 
               ManagementUI.messages.virtualMachine()));
         // The action cell holds only a single-space placeholder.
         setText(row, 1, " ");
         row++;
      }
  }
}
