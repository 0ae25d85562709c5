package com.vmware.eam.ui.client;

import java.io.Serializable;

/**
 * IssueData is an in-memory data object used to transfer information about an
 * Issue from the server to the client, so that IssuePanel may update its view.
 */
public class IssueData implements Serializable {
	   /**
	    * Unlike AgencyData, this class has setters, so instances can be changed after
	    * construction.
	    */
	   private static final long serialVersionUID = 1L;

	   /**
	    * IssuePanel shows this key as decimal text and also stores it in the "issue" attribute,
	    * which it later reads back with Integer.parseInt.
	    */
	   private int    _key;
	   private String _description;
	   private String _agencyMoId;
	   private String _agentName;
	   private String _hostName;
	   private String _hostMoRef;
	   /**
	    * IssuePanel passes both MoRef values to IconLabel to build the VM and host labels.
	    */
	   private String _vmMoRef;

	
	   /**
	    * Constructs a blank IssueData. This is needed for serialization by GWT.
	    */
	   public IssueData() {
	   }
	   
	   /**
	    * Constructs an IssueData with the specified attributes.
	    * 
	    * @param key key of issue
	    * @param description description of issue
	    * @param agencyMoId ID of agency that issue belongs to
	    * @param agentName name of agent having issue
	    * @param hostName name of host that agent runs on
	    * @param hostMoRef MoRef value of host that agent runs on
	    * @param vmMoRef MoRef value of VM that agent runs on
	    */
	   public IssueData(int key, String description, String agencyMoId,
			   String agentName, String hostName, String hostMoRef, String vmMoRef)  {
		   _key = key;
		   _description = description;
		   _agencyMoId = agencyMoId;
		   _agentName = agentName;
		   _hostName = hostName;
		   // These two fields are set through their public setters, so an override of either
		   // setter in a subclass runs during construction.
		   setHostMoRef(hostMoRef);
		   setVmMoRef(vmMoRef);
	   }

	   public void setKey(int key) {
		   _key = key;
	   }

	   public int getKey() {
	       return _key;
	   }
	   
	   public void setDescription(String description) {
		   _description = description;
	   }
	   
	   public String getDescription() {
	       return _description;
	   }

	   public void setHostName(String hostName) {
		   _hostName = hostName;
	   }

	   public String getHostName() {
	       return _hostName;
	   }

	   public void setAgencyMoId(String agencyMoId) {
		   _agencyMoId = agencyMoId;
	   }

	   public String getAgencyMoId() {
	       return _agencyMoId;
	   }

	   public void setAgentName(String agentName) {
		   _agentName = agentName;
	   }

	   public String getAgentName() {
	       return _agentName;
	   }


	/**
	 * Sets the _hostMoRef field.
	 *
	 * @param hostMoRef
	 */
		public void setHostMoRef(String hostMoRef) {
			this._hostMoRef = hostMoRef;
		}


		public String getHostMoRef() {
			return _hostMoRef;
		}

		/**
		 * Sets the _vmMoRef field.
		 *
		 * @param vmMoRef
		 */
		public void setVmMoRef(String vmMoRef) {
			this._vmMoRef = vmMoRef;
		}


		public String getVmMoRef() {
			return _vmMoRef;
		}
	}
