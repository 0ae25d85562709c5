/*
 * Shows the agencies of a single solution as a general info box, an issue panel and a log panel.
 * The constructor lays out the widgets at fixed pixel offsets and calls refresh once. A timer then
 * repeats refresh every REFRESH_INTERVAL (3000 ms), but only while the page content is visible.
 * Each refresh requests the agency data. On success updateView picks an agency and
 * updateAgencyData fills the panels, and on failure clearData empties them. _agencyId is the
 * shared state: the list's change handler sets it, and each update reads it so the selection
 * survives later refreshes.
 */
package com.vmware.eam.ui.client;

import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.LayoutPanel;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.vmware.eam.ui.client.resources.IconBundle;
import com.vmware.eam.ui.client.widget.Box;
import com.vmware.eam.ui.client.widget.IconLabel;

import java.util.ArrayList;

/**
 * Compose the view of the agencies of a single solution
 *
 */
public class SolutionUI extends ScrollPanel {

   /**
    * Set once in the constructor and sent with every agency data request.
    */
   private String _solutionId;
   
   private Label _agenciesLabel;
   private ListBox _agencies;
   private Box _agencyInfo;
   
   private Label _issueLabel;
   private IssuePanel _issuePanel;
   private Label _logLabel;
   private LogPanel _logPanel;
   
   /**
    * Id of the agency the user picked in the list. It is null until a pick is made, and until then
    * the first returned agency is shown.
    */
   private String _agencyId;
   
   /**
    * Constructor
    */
   public SolutionUI(String solutionId) {
      
      _solutionId = solutionId;
      
      LayoutPanel lp = new LayoutPanel();
      add(lp);
      // LayoutPanel places children by pixel offsets, so it needs an explicit size. With the
      // 1024px minimum width, a narrower window scrolls inside this ScrollPanel.
      lp.setSize("100%", "600px");
      DOM.setStyleAttribute(lp.getElement(), "minWidth", "1024px");

      _agenciesLabel = new Label(ManagementUI.messages.agencies() + ":");
      // The label and list stay hidden until updateView receives more than one agency.
      _agenciesLabel.setVisible(false);
      lp.add(_agenciesLabel);
      lp.setWidgetTopHeight(_agenciesLabel, 2, Style.Unit.PX, 25, Style.Unit.PX);
      lp.setWidgetRightWidth(_agenciesLabel, 110, Style.Unit.PX, 100, Style.Unit.PX);
      _agencies = new ListBox();
      _agencies.setVisibleItemCount(1);
      _agencies.setVisible(false);
      _agencies.addChangeHandler(new ChangeHandler() {

         @Override
         public void onChange(ChangeEvent event) {
            
            // The id is stored before refreshing, because refresh is asynchronous and updateView
            // uses it to reselect this entry and show its data once the response arrives.
            _agencyId = _agencies.getValue(_agencies.getSelectedIndex());
            refresh();
         }
      });
      lp.add(_agencies);
      lp.setWidgetTopHeight(_agencies, 0, Style.Unit.PX, 25, Style.Unit.PX);
      lp.setWidgetRightWidth(_agencies, 50, Style.Unit.PX, 100, Style.Unit.PX);
      
      _agencyInfo = new Box(ManagementUI.messages.general());
      _agencyInfo.setSize("300px", "90px");
      _agencyInfo.setVisible(false);
      lp.add(_agencyInfo);
      lp.setWidgetTopHeight(_agencyInfo, 25, Style.Unit.PX, 90, Style.Unit.PX);

      _issueLabel = new Label(ManagementUI.messages.issues());
      _issueLabel.setStyleName("Header");
      _issuePanel = new IssuePanel();
      lp.add(_issueLabel);
      lp.setWidgetTopHeight(_issueLabel, 120, Style.Unit.PX, 20, Style.Unit.PX);
      lp.add(_issuePanel);
      lp.setWidgetTopHeight(_issuePanel, 140, Style.Unit.PX, 200, Style.Unit.PX);

      _logLabel = new Label(ManagementUI.messages.recentLogEntries() + ":");
      _logLabel.setStyleName("Header");
      _logPanel = new LogPanel();
      lp.add(_logLabel);
      lp.setWidgetTopHeight(_logLabel, 360, Style.Unit.PX, 20, Style.Unit.PX);
      lp.add(_logPanel);
      lp.setWidgetTopHeight(_logPanel, 380, Style.Unit.PX, 200, Style.Unit.PX);
      
      // Loads data right away, since the repeating timer first fires only after one full interval.
      refresh();

      // setup to automatically refresh the UI periodically
      _refreshTimer = new Timer() {
         @Override
         public void run() {
            // ManagementUI.isVisible checks that both content elements exist and have a nonzero
            // height. While they don't, ticks make no service call.
            if (ManagementUI.isVisible()) {
               refresh();
            }
         }
      };
      _refreshTimer.scheduleRepeating(ManagementUI.REFRESH_INTERVAL);
   }
   
   private Timer _refreshTimer;
   
   /**
    * Refresh the data in all the panels
    */
   private void refresh() {
     
      ManagementUI.getManagementService().getAgencyData(_solutionId, 
            new AsyncCallback<ArrayList<AgencyData>>() {

         @Override
         public void onFailure(Throwable caught) {
            // if we couldn't update the agency data, clear everything
            SolutionUI.this.clearData();
         }

         @Override
         public void onSuccess(ArrayList<AgencyData> agencyDataEntries) {
            updateView(agencyDataEntries);
         }
       });
   }
   
   /**
    * Update the display panels when we get new data
    */
   private void updateView(ArrayList<AgencyData> agencyDataEntries) {
      
      AgencyData agency = null;
      // The list is rebuilt from scratch on each update, and the entry whose id matches _agencyId
      // is reselected. Example: entries A, B, C with _agencyId equal to B's id gives selected
      // index 1 and agency B.
      if (agencyDataEntries.size() > 1) {
         _agencies.clear();
         int index = 0;
         for (AgencyData agencyData : agencyDataEntries) {
            _agencies.addItem(agencyData.getAgencyName(),agencyData.getAgencyMoId());
            if (agencyData.getAgencyMoId().equals(_agencyId)) {
               _agencies.setSelectedIndex(index);
               agency = agencyData;
            }
            index++;
         }
         _agenciesLabel.setVisible(true);
         _agencies.setVisible(true);
      } else {
         _agenciesLabel.setVisible(false);
         _agencies.setVisible(false);
      }


      // Falls back to the first entry when nothing matched, e.g. _agencyId is still null or its
      // agency is no longer returned. An empty list leaves agency null, which clears the panels.
      if (agency == null && agencyDataEntries.size() > 0) {
         agency = agencyDataEntries.get(0);
      }
      updateAgencyData(agency);
   }
   
   /**
    * Update the data for the selected agency
    */
   private void updateAgencyData(AgencyData agency) {
      
      // A null agency means there is nothing to show, so the box is hidden and both panels are
      // emptied.
      if (agency == null) {
         _agencyInfo.setVisible(false);
         _issuePanel.clearData();
         _logPanel.clearData();
         return;
      }

      // Old rows are removed first so repeated refreshes don't stack up duplicate rows.
      _agencyInfo.clear();
      
      _agencyInfo.addRow(ManagementUI.messages.agency() + ":", 
            agency.getAgencyName());
      
      _agencyInfo.addRow(ManagementUI.messages.state() + ":", agency.getState());
      
      ImageResource statusIcon = null;
      // The literal is compared against the status, so a null status falls through to the unknown
      // icon instead of throwing.
      if ("red".equals(agency.getStatus())) {
         statusIcon = IconBundle.INSTANCE.statusRed();
      } else if ("yellow".equals(agency.getStatus())) {
         statusIcon = IconBundle.INSTANCE.statusYellow();
      } else if ("green".equals(agency.getStatus())) {
         statusIcon= IconBundle.INSTANCE.statusGreen();
      } else {
         statusIcon = IconBundle.INSTANCE.statusUnknown();
      }
      
      _agencyInfo.addRow("Status:", new IconLabel(statusIcon, agency.getStatus()));
      
      _agencyInfo.setVisible(true);
      
      // The issue panel is scoped to the selected agency's id. The log panel loads without an
      // argument, so its contents do not depend on the selection.
      _issuePanel.load(agency.getAgencyMoId());
      _logPanel.load();
   }

   /**
    * Clear all data from the panels
    */
   private void clearData() {
      
      // there is no data - display that.
      updateAgencyData(null);
   }
}
