/*
 * Builds the main page from one fixed-size LayoutPanel inside this scroll panel. The agency list
 * sits at the top left, and the unknown-agent VM list sits at the top right with a refresh icon
 * that triggers a scan. Recent log entries fill the area below. refresh() calls load() on all
 * three panels. It runs once during construction and then every 3000 ms from a repeating timer,
 * which skips it while ManagementUI.isVisible() is false. Each load is asynchronous, so the panels
 * update independently as their replies arrive.
 */
package com.vmware.eam.ui.client;

import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.LayoutPanel;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.vmware.eam.ui.client.resources.IconBundle;

/**
 * EsxAgentManagerUI is the top-level panel of the ESX Agent Manager UI. All
 * other components are added to it. On every refresh interval it tells each of
 * its children to refresh themselves.
 */
public class EsxAgentManagerUI extends ScrollPanel {
   /**
    * Started at the end of the constructor, after the first refresh().
    */
   private Timer    _refreshTimer;

   /**
    * A field initializer runs before the constructor body, so ManagementUI.messages must already
    * be set when this class is built.
    */
   private Label     _agencyHeader = new Label(ManagementUI.messages.agencyData() + ":");
   private AgencyPanel _agencyPanel;

   private Label     _vmHeader;
   private VmPanel   _vmPanel;
   private Image     _vmRefreshIcon;

   private Label     _logHeader;
   private LogPanel   _logPanel;


   /**
    * Constructs an EsxAgentManagerUI with its children and starts the refresh
    * timer.
    */
   public EsxAgentManagerUI() {
      _agencyHeader.setStyleName("Header");
      // The no-argument constructor leaves the solution id null, so load() requests agencies with
      // a null id.
      _agencyPanel = new AgencyPanel();
      _agencyPanel.setWidth("600px");

      _vmHeader = new Label(ManagementUI.messages.rogueAgents() + ":");
      _vmHeader.setStyleName("Header");
      _vmPanel = new VmPanel();
      _vmRefreshIcon = new Image(IconBundle.INSTANCE.refresh());
      _vmRefreshIcon.setTitle(ManagementUI.messages.refresh());

      _logHeader = new Label(ManagementUI.messages.recentLogEntries() + ":");
      _logHeader.setStyleName("Header");
      _logPanel = new LogPanel();

      final LayoutPanel lp = new LayoutPanel();
      add(lp);
      lp.setSize("100%", "600px");
      // A minimum width of 1024px keeps the 600px agency panel and the right-hand VM column from
      // overlapping on narrow windows.
      DOM.setStyleAttribute(lp.getElement(), "minWidth", "1024px");

      lp.add(_agencyHeader);
      lp.setWidgetTopHeight(_agencyHeader, 0, Style.Unit.PX, 20, Style.Unit.PX);
      lp.add(_agencyPanel);
      // The agency panel spans 20 to 160px vertically and is 600px wide, leaving a 20px gap before
      // the VM widgets at left 620.
      lp.setWidgetTopHeight(_agencyPanel, 20, Style.Unit.PX, 140, Style.Unit.PX);

      lp.add(_vmHeader);
      lp.setWidgetTopHeight(_vmHeader, 0, Style.Unit.PX, 20, Style.Unit.PX);
      lp.setWidgetLeftRight(_vmHeader, 620, Style.Unit.PX, 20, Style.Unit.PX);
      lp.add(_vmRefreshIcon);
      lp.setWidgetTopHeight(_vmRefreshIcon, 0, Style.Unit.PX, 20, Style.Unit.PX);
      lp.setWidgetRightWidth(_vmRefreshIcon, 5, Style.Unit.PX, 16, Style.Unit.PX);
      _vmRefreshIcon.addClickHandler(new ClickHandler() {               
         @Override
         public void onClick(ClickEvent e) {
            // Every panel is reloaded after the scan whether it succeeds or fails; on failure the
            // exception message is alerted first.
            ManagementUI.getManagementService().scanForUnknownAgentVm(new AsyncCallback<Void>() {
               @Override
               public void onFailure(Throwable caught) {
                  Window.alert(caught.getMessage());
                  refresh();
               }

               @Override
               public void onSuccess(Void v) {
                  refresh();
               }
            });
         }
      });

      lp.add(_vmPanel);
      lp.setWidgetTopHeight(_vmPanel, 20, Style.Unit.PX, 140, Style.Unit.PX);
      lp.setWidgetLeftRight(_vmPanel, 620, Style.Unit.PX, 0, Style.Unit.PX);
     
      lp.add(_logHeader);
      // The log header starts at 180, 20px below the 160px bottom of the upper panels. The log
      // panel spans 200 to 580, inside the 600px height.
      lp.setWidgetTopHeight(_logHeader, 180, Style.Unit.PX, 20, Style.Unit.PX);
      lp.add(_logPanel);
      lp.setWidgetLeftRight(_logPanel, 0, Style.Unit.PX, 0, Style.Unit.PX);
      lp.setWidgetTopHeight(_logPanel, 200, Style.Unit.PX, 380, Style.Unit.PX);

      // Fills the panels immediately instead of waiting for the first 3-second tick.
      refresh();

      _refreshTimer = new Timer() {
         @Override
         public void run() {
            // The timer keeps firing while hidden; only the reload is skipped.
            if (ManagementUI.isVisible()) {
               refresh();
            }
         }
      };
      _refreshTimer.scheduleRepeating(3000);
   }


   /**
    * The call order does not fix the order in which the three replies arrive.
    */
   private void refresh() {
      _agencyPanel.load();      
      _logPanel.load();
      _vmPanel.load();
   }
}
