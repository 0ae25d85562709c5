package com.vmware.eam.ui.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.RootLayoutPanel;
import com.google.gwt.user.client.ui.Widget;
import com.vmware.eam.ui.client.resources.UIMessages;

public class ManagementUI implements EntryPoint {

   /**
    * Create a remote service proxy to talk to the server-side
    * ManagementService service.
    */
   private static final ManagementServiceAsync _managementService = 
      (ManagementServiceAsync) GWT.create(ManagementService.class);
   
   /**
    * Shared localized strings. GWT.create binds UIMessages to its generated implementation at
    * compile time.
    */
   public static final UIMessages messages = 
      (UIMessages) GWT.create(UIMessages.class);
   
   /**
    * Milliseconds between the panels' automatic refreshes, passed to Timer.scheduleRepeating.
    */
   public static final int REFRESH_INTERVAL = 3000;

   /**
    * This is the entry point method.
    */
   @Override
   public void onModuleLoad() {

      RootLayoutPanel rootLayout = RootLayoutPanel.get();
      
      Widget ui; 
      // Only an absent "solution" query parameter selects the manager view. Any value that is
      // present is passed to SolutionUI as the solution id.
      String solution = Window.Location.getParameter("solution");
      if (solution == null) {
         ui = new EsxAgentManagerUI();
      } else {
         ui = new SolutionUI(solution);
      }
      
      rootLayout.add(ui);
      // A 5px inset on every side keeps the view off the window edges while the root panel resizes
      // it with the window.
      rootLayout.setWidgetLeftRight(ui, 5, Style.Unit.PX, 5, Style.Unit.PX);
      rootLayout.setWidgetTopBottom(ui, 5, Style.Unit.PX, 5, Style.Unit.PX);      
   }
   
   /**
    * @return the _managementService
    */
   public static ManagementServiceAsync getManagementService() {
      return _managementService;
   }
   
   /**
    * @return true if the content container is currently visible on the page
    */
   public static native boolean isVisible() /*-{
      var cc = $wnd.document.getElementById("content-container");
      var f = $wnd.document.getElementById("content-center");
      return cc != null && cc.clientHeight > 0 && 
         f != null && f.clientHeight > 0;
   }-*/;
}
