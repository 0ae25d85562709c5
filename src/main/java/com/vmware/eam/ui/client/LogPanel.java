/*
 * Lists log entries in five columns: description, type, date, target and user. load() fetches them
 * through getLogData, which takes no filter. A successful reply replaces all rows through
 * updateView, and a failed one empties the panel. EsxAgentManagerUI calls load() on each refresh.
 */
package com.vmware.eam.ui.client;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.vmware.eam.ui.client.resources.IconBundle;
import com.vmware.eam.ui.client.widget.IconLabel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * LogPanel displays a list of log entries.
 */
public class LogPanel extends FlexList {

   /**
    * Constructs a LogPanel with no entries.
    */
   public LogPanel() {
      // Five columns; the description column, index 0, gets no fixed width.
      super(5);
      setId("LogPanel");
      setHeaderLabel(0, ManagementUI.messages.description());
     
      setHeaderLabel(1, ManagementUI.messages.type());
      setColumnWidth(1, "100px");
      
      setHeaderLabel(2, ManagementUI.messages.date());
      setColumnWidth(2, "180px");
      
      setHeaderLabel(3, ManagementUI.messages.target());
      setColumnWidth(3, "150px");
      
      setHeaderLabel(4, ManagementUI.messages.user());
      setColumnWidth(4, "150px");
   }


   /**
    * Load log data from the server.
    */
   public void load() {
      ManagementUI.getManagementService().getLogData(
            new AsyncCallback<ArrayList<LogData>>() {
               @Override
               public void onFailure(Throwable caught) {
                  // On failure the old entries are removed rather than kept.
                  clearData();
               }


               @Override
               public void onSuccess(ArrayList<LogData> logData) {
                  updateView(logData);
               }
            });
   }


   /**
    * Loads LogData data from the specified collection for display.
    * 
    * @param logDataEntries
    *            the log entries to be viewed on the panel
    */
   public void updateView(Collection<LogData> logDataEntries) {
      // Clears previous rows so entries fill from row 0.
      clearData();

      int row = 0;
      for (LogData logData : logDataEntries) {
         // Every description shares the same events icon; only the type column's icon varies.
         setWidget(row, 0, new IconLabel(IconBundle.INSTANCE.events(),
               logData.getDescription()));

         ImageResource typeIcon = null;
         // Types are compared exactly: "warning" and "error" get their own icons, and anything
         // else, including "info" or null, gets the info icon.
         if ("warning".equals(logData.getType())) {
            typeIcon = IconBundle.INSTANCE.warning();
         }
         else if ("error".equals(logData.getType())) {
            typeIcon = IconBundle.INSTANCE.error();
         }
         else {
            typeIcon = IconBundle.INSTANCE.info();
         }

         setWidget(row, 1, new IconLabel(typeIcon, logData.getType()));
         // The date string is shown exactly as the server sent it.
         setText(row, 2, logData.getDate());
         setText(row, 3, logData.getTarget());
         setText(row, 4, logData.getUser());
         row++;
      }
   }
}
