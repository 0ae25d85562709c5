/*
 * Shows the issues of one agency in five columns: key, agent VM, host, description, and a resolve
 * icon. load(agencyId) fetches that agency's issues, and updateView rebuilds every row from the
 * reply. Each resolve icon stores the issue key and agency id as element attributes. The single
 * shared _resolveHandler parses them and passes them to resolveIssue. A successful resolve does
 * nothing in this panel, so the rows change only when load is called again.
 */
package com.vmware.eam.ui.client;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Image;
import com.vmware.eam.ui.client.resources.IconBundle;
import com.vmware.eam.ui.client.widget.IconLabel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * IssuePanel displays the Issues.
 */
public class IssuePanel extends FlexList {
	   private ClickHandler _resolveHandler;
	
	/**
	 * Constructs an IssuePanel with no agency.
	 */
	public IssuePanel()  {
		// Five columns; only the description column, index 3, is left without a fixed width.
		super(5);
		// Gives the header and data elements the ids "IssuePanelHeader" and "IssuePanelData".
		setId("IssuePanel");
		
		setHeaderLabel(0, ManagementUI.messages.key());
		setColumnWidth(0, "30px");
		setHeaderLabel(1, ManagementUI.messages.agentVm());
		setColumnWidth(1, "150px");
		setHeaderLabel(2, ManagementUI.messages.host());
		setColumnWidth(2, "150px");
		setHeaderLabel(3, ManagementUI.messages.issueDescription());
	    setHeaderLabel(4, ManagementUI.messages.actions());
	    setColumnWidth(4, "50px");
	         
	    
	    _resolveHandler = new ClickHandler() {                     
	         @Override
	         public void onClick(ClickEvent e)
	         {
	            Image i = (Image) e.getSource();
	            String agencyId = i.getElement().getAttribute("agency");
	            // The attribute is written with Integer.toString of the key in updateView, so key
	            // 42 is stored as "42" and parses back to 42.
	            int issueId = Integer.parseInt(i.getElement().getAttribute("issue"));

	           ManagementUI.getManagementService().resolveIssue(agencyId, issueId, new AsyncCallback<Void>() {
	               @Override
	               public void onFailure(Throwable caught) {
	                 // Uses the same not-authorized message as AgencyPanel's resolve-all failure,
	                 // for any failure.
	                 Window.alert(ManagementUI.messages.warnResolveAgencyNotAuthorized());
	               }
	
	               @Override
	               public void onSuccess(Void v) {
	               }
	           });
	         }
	      };
	   }

	/**
	    * Load issue data from the server.
	    * 
	    * @param agencyId id of agency that contains issues to load
	    */
	   public void load(String agencyId) {
	      // The agency id is passed through unchanged; each call replaces the whole view with that
	      // agency's issues.
	      ManagementUI.getManagementService().getIssueData(agencyId, new AsyncCallback<ArrayList<IssueData>>() {
	         @Override
	         public void onFailure(Throwable caught) {
	            // On a failed fetch the panel is emptied rather than left showing old rows.
	            clearData();
	         }

	         @Override
	         public void onSuccess(ArrayList<IssueData> issueData) {
	            updateView(issueData);
	         }
	      });
	   }


	   /**
	    * Loads IssueData data from the specified collection for display.
	    * 
	    * @param issueDataEntries
	    *           the issues to be viewed on the panel
	    */
	   public void updateView(Collection<IssueData> issueDataEntries) {
	      // Clears previous rows so the row index can restart at 0.
	      clearData();
	      int row = 0;
	      for (IssueData issueData : issueDataEntries) {
	         setText(row, 0, Integer.toString(issueData.getKey()));

	         // The VM cell is built from the VM MoRef and the generic virtual-machine message, not
	         // from the agent name.
	         setWidget(row, 1,
				  IconLabel.createVmLabel(
						issueData.getVmMoRef(),
						ManagementUI.messages.virtualMachine()));

	         // The host cell uses both the host MoRef and the host name.
	         setWidget(row, 2,
					  IconLabel.createHostLabel(
						issueData.getHostMoRef(),
						issueData.getHostName()));

	         setText(row, 3, issueData.getDescription());

	         Image resolveIcon = new Image(IconBundle.INSTANCE.reset12());
	         resolveIcon.getElement().setAttribute("issue", Integer.toString(issueData.getKey()));
	         resolveIcon.getElement().setAttribute("agency", issueData.getAgencyMoId());
	         resolveIcon.setTitle(ManagementUI.messages.resolveIssue());
	         resolveIcon.addClickHandler(_resolveHandler);

	         setWidget(row, 4, resolveIcon);
	         
	         row++;
	      }
	   }
}
