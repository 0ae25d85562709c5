/*
 * Shows one row per agency with its solution name, a status icon, its state and an actions cell.
 * Each action sends an RPC through ManagementUI.getManagementService() and, on success, calls
 * load(), which fetches the agency list again and rebuilds every row through updateView. The three
 * click handlers are built once in the constructor and shared by all rows. They find out which
 * agency was clicked from the "agency" attribute on an image or from a checkbox's name; updateView
 * sets both to the agency's managed object id. _solutionId selects the agencies that load() asks
 * for, and the no-argument constructor leaves it null.
 */
package com.vmware.eam.ui.client;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.vmware.eam.ui.client.resources.IconBundle;
import com.vmware.eam.ui.client.widget.IconLabel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * AgencyPanel displays the status of a given set of Agencies: the registered
 * agent VMs and the status of their associated agents.
 */
public class AgencyPanel extends FlexList {
   /**
    * Each handler is one instance shared by every row's widget of its kind, so it must read the
    * agency id from the clicked widget.
    */
   private ClickHandler _agencyDestroyHandler;
   private ClickHandler _agencyResolveHandler;
   private ClickHandler _agencyFastDeployHandler;
   
   /**
    * Passed unchanged to getAgencyData in load(); it stays null when the no-argument constructor
    * is used.
    */
   private String _solutionId;

	/**
	 * Constructs an AgencyPanel for the specified solution.
	 */
   public AgencyPanel(String solutionId) {
      // Runs the no-argument constructor first so the headers and handlers exist before the id is
      // stored.
      this();
	  _solutionId = solutionId;
   }
   
   /**
    * Constructs an AgencyPanel with no solution.
    */
   public AgencyPanel() {
      // Four data columns: solution, status, state and actions. FlexList adds a fifth header cell
      // for the scrollbar, and column 0 gets no fixed width.
      super(4);   
      setHeaderLabel(0, ManagementUI.messages.solution());
      
      setHeaderLabel(1, ManagementUI.messages.status());
      setColumnWidth(1, "80px");
      
      setHeaderLabel(2, ManagementUI.messages.state());
      setColumnWidth(2, "80px");
      
      setHeaderLabel(3, ManagementUI.messages.actions());
      setColumnWidth(3, "100px");
      
      _agencyDestroyHandler = new ClickHandler() {
         
         @Override
         public void onClick(ClickEvent e)
         {
            // The cast holds because updateView attaches this handler only to destroy Image
            // widgets.
            Image i = (Image) e.getSource();
            String agencyId = i.getElement().getAttribute("agency");

            ManagementUI.getManagementService().destroyAgency(agencyId, new AsyncCallback<Void>() {
                @Override
                public void onFailure(Throwable caught) {
                  // Every failure, whatever its cause, shows the same not-authorized message.
                  Window.alert(ManagementUI.messages.warnDestroyAgencyNotAuthorized());
                }

                @Override
                public void onSuccess(Void v) {
                   // Rebuilds the rows from the server's reply, so the panel reflects the state
                   // after the destroy.
                   load();
                }
            });
         }
      };
      
      _agencyResolveHandler = new ClickHandler() {
         
         @Override
         public void onClick(ClickEvent e)
         {
            // Only red agencies get a resolve icon, so this handler only fires for those rows.
            Image i = (Image) e.getSource();
            String agencyId = i.getElement().getAttribute("agency");

            ManagementUI.getManagementService().resolveAllAgencyIssues(agencyId, new AsyncCallback<Void>() {
                @Override
                public void onFailure(Throwable caught) {
                  Window.alert(ManagementUI.messages.warnResolveAgencyNotAuthorized());
                }

                @Override
                public void onSuccess(Void v) {
                   load();
                }
            });
         }
      };
      
      // Unlike the image handlers, this one reads the agency id from the checkbox name.
      _agencyFastDeployHandler = new ClickHandler() {

         @Override
         public void onClick(ClickEvent e)
         {
            final CheckBox cb = (CheckBox) e.getSource();
            String agencyId = cb.getName();

            // Sends the checkbox's current value as the new flag for that agency.
            ManagementUI.getManagementService().setOptimizedAgencyDeployment(agencyId, cb.getValue(),
                  new AsyncCallback<Void>() {
                     @Override
                     public void onFailure(Throwable caught) {
                        // The checkbox is not reset here; it keeps the clicked state until a later
                        // load() rebuilds the row.
                        Window.alert(ManagementUI.messages
                              .warnModifyAgencyNotAuthorized());
                     }

                     @Override
                     public void onSuccess(Void v) {
                        load();
                     }
                  });
         }
      };
   }
   
   /**
    * Load ESX Agency data from the server.
    */
   public void load() {
      // Returns at once; the rows change later, in whichever callback runs.
      ManagementUI.getManagementService().getAgencyData(_solutionId,
            new AsyncCallback<ArrayList<AgencyData>>() {
			   @Override
			   public void onFailure(Throwable caught) {
				   // On a failed fetch the panel is emptied rather than left showing old rows.
				   clearData();
			   }

			   @Override
			   public void onSuccess(ArrayList<AgencyData> agencyData) {
				   updateView(agencyData);
			   }
	   });
   }


   /**
    * Loads AgencyData data from the specified collection for display.
    * 
    * @param agencyDataEntries
    *            the agencies to be viewed on the panel
    */
   public void updateView(Collection<AgencyData> agencyDataEntries) {
      // Removes the previous rows and widgets, so row numbering restarts at 0 on each update.
      clearData();
      int row = 0;
      for (AgencyData agencyData : agencyDataEntries) {
         // With two agencies a row reads "Sol (Agency A)"; with exactly one it reads only "Sol".
         if (agencyDataEntries.size() > 1) {
        	// show also the agency name, if there is more than one agency displayed
            setText(row, 0, agencyData.getSolutionName() + " (" + agencyData.getAgencyName() + ")");
         } else {
        	// don't show the agency name if there is only one agency displayed to keep the UI simple.
        	setText(row, 0, agencyData.getSolutionName());
         }

         ImageResource icon = null;
         // Statuses are compared exactly: "red" gets the error icon, "yellow" the warning icon,
         // and anything else, including null, the okay icon.
         if ("red".equals(agencyData.getStatus())) {
            icon = IconBundle.INSTANCE.error12();
         }
         else if ("yellow".equals(agencyData.getStatus())) {
            icon = IconBundle.INSTANCE.warning12();
         }
         else {
            icon = IconBundle.INSTANCE.okay12();
         }
         setWidget(row, 1, new IconLabel(icon, agencyData.getStatus()));
         
         setText(row, 2, agencyData.getState());
         
         HorizontalPanel hp = new HorizontalPanel();
         hp.setStyleName("Actions");

         // Only red agencies get a resolve icon; other rows get a one-space Label in its slot
         // instead.
         if ("red".equals(agencyData.getStatus())) {
            Image resolveIcon = new Image(IconBundle.INSTANCE.reset12());
            resolveIcon.getElement().setAttribute("agency", agencyData.getAgencyMoId());
            resolveIcon.setTitle(ManagementUI.messages.resolveIssues());
            resolveIcon.addClickHandler(_agencyResolveHandler);
            hp.add(resolveIcon);
         }
         else {
            Label resolveLabel = new Label(" ");
            hp.add(resolveLabel);
         }
         
         CheckBox fasttrackCb = new CheckBox();
         fasttrackCb.setValue(agencyData.isOptimizedDeploymentEnabled());
         // The name carries the agency id that _agencyFastDeployHandler reads back.
         fasttrackCb.setName(agencyData.getAgencyMoId());
         fasttrackCb.setTitle(ManagementUI.messages.optimizedDeploy());
         fasttrackCb.addClickHandler(_agencyFastDeployHandler);
         hp.add(fasttrackCb);

         Image destroyIcon = new Image(IconBundle.INSTANCE.close12());
         // _agencyDestroyHandler reads this attribute to know which agency to destroy.
         destroyIcon.getElement().setAttribute("agency", agencyData.getAgencyMoId());
         destroyIcon.setTitle(ManagementUI.messages.remove());
         destroyIcon.addClickHandler(_agencyDestroyHandler);
         hp.add(destroyIcon);

         // Column 3 is the last valid data column; FlexList.setWidget throws for any column
         // outside 0 to 3.
         setWidget(row, 3, hp);

         // Row n holds the nth agency in the collection's iteration order.
         row++;
      }
   }
}
