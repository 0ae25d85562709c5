package com.vmware.eam.ui.client;

import java.io.Serializable;

/**
 * AgencyData is an in-memory data object used to transfer information about an
 * ESX Agency from the server to the client, so that AgencyPanel may update its
 * view.
 */
public class AgencyData implements Serializable {
   /**
    * Fields are non-final so that GWT RPC can fill them in after calling the no-arg constructor.
    */
   private static final long serialVersionUID = 1L;

   private String  _solutionName;
   private String  _solutionId;

   private String  _agencyName;
   /**
    * AgencyPanel stores this id on each row's action widgets and sends it back as the agency id in
    * the destroy, resolve and optimized-deploy calls.
    */
   private String  _agencyMoId;
   private boolean _optimizedDeploymentEnabled;
   /**
    * AgencyPanel compares this against "red" and "yellow" only; any other value, including null,
    * is drawn with the okay icon.
    */
   private String  _status;
   private String  _state;


   /**
    * Constructs a blank AgencyData. This is needed for serialization by GWT.
    */
   public AgencyData() {
   }


   /**
    * Constructs an AgencyData with the specified attributes.
    * 
    * @param solutionName
    *            solution name
    * @param agencyName
    *            agency name
    * @param solutionId
    *            solution id
    * @param agencyMoId
    *            agency managed object id
    * @param optimizedDeploymentEnabled
    *            if this agency allows fast deploy
    * @param status
    *            agency status
    * @param state
    *            agency state
    */
   public AgencyData(String solutionName, String agencyName, String solutionId,
         String agencyMoId, boolean optimizedDeploymentEnabled, String status,
         String state) {
      _solutionName = solutionName;
      _agencyName = agencyName;
      _solutionId = solutionId;
      _agencyMoId = agencyMoId;
      _optimizedDeploymentEnabled = optimizedDeploymentEnabled;
      _status = status;
      _state = state;
   }


   public String getSolutionName() {
      return _solutionName;
   }


   public String getAgencyName() {
      return _agencyName;
   }


   public String getSolutionId() {
      return _solutionId;
   }


   public String getAgencyMoId() {
      return _agencyMoId;
   }


   public boolean isOptimizedDeploymentEnabled() {
      return _optimizedDeploymentEnabled;
   }


   public String getStatus() {
      return _status;
   }


   public String getState() {
      return _state;
   }
}
