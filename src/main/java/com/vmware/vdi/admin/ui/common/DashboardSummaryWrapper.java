/*
 * Container that carries every section of the dashboard summary in one object. Most sections are
 * raw Lists, and database status, component status and federation health are single values. Every
 * field starts null, and each getter and setter pair returns or stores the reference unchanged,
 * with no copying or validation. Setting one section never affects another.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.ui.dashboard.FederationHealthTO;

import java.util.List;

public class DashboardSummaryWrapper {
   /**
    * Raw Lists carry no element type, so readers must know what each section holds. Each stays
    * null until its setter runs, so a null section is distinct from an empty one.
    */
   private List endpointCounts;
   /**
    * listOfDatastores and datastoreData are separate fields; setting one leaves the other as it
    * was.
    */
   private List listOfDatastores;
   private List connectionServerData;
   /**
    * A single database bean, not a list, null until set.
    */
   private DashboardDatabaseBean dbServerBean;
   private List datastoreData;
   private List domainData;
   private List esxData;
   private List securityServerData;
   private List gatewayData;
   private List sviData;
   private List transferData;
   private List vcServerData;
   private List samlData;
   private List rdsFarmsData;
   /**
    * A plain status string with no default.
    */
   private String componentStatus;
   private List statusTree;
   private List rdsHostStatusTree;
   private List otherSourceStatusTree;
   /**
    * Federation health is a single transfer object, null until set.
    */
   private FederationHealthTO federationHealth;
   private List certSSOData;

   public List getEndpointCounts() {
      return endpointCounts;
   }

   /**
    * Stores the caller's list, so the caller's later changes to it show up here.
    */
   public void setEndpointCounts(List endpointCounts) {
      this.endpointCounts = endpointCounts;
   }

   public List getListOfDatastores() {
      return listOfDatastores;
   }

   public void setListOfDatastores(List listOfDatastores) {
      this.listOfDatastores = listOfDatastores;
   }

   public List getConnectionServerData() {
      return connectionServerData;
   }

   public void setConnectionServerData(List connectionServerData) {
      this.connectionServerData = connectionServerData;
   }

   public DashboardDatabaseBean getDbServerBean() {
      return dbServerBean;
   }

   public void setDbServerBean(DashboardDatabaseBean dbServerBean) {
      this.dbServerBean = dbServerBean;
   }

   public List getDatastoreData() {
      return datastoreData;
   }

   public void setDatastoreData(List datastoreData) {
      this.datastoreData = datastoreData;
   }

   public List getDomainData() {
      return domainData;
   }

   public void setDomainData(List domainData) {
      this.domainData = domainData;
   }

   public List getEsxData() {
      return esxData;
   }

   public void setEsxData(List esxData) {
      this.esxData = esxData;
   }

   public List getSecurityServerData() {
      return securityServerData;
   }

   public void setSecurityServerData(List securityServerData) {
      this.securityServerData = securityServerData;
   }

   public List getSviData() {
      return sviData;
   }

   public void setSviData(List sviData) {
      this.sviData = sviData;
   }

   public List getTransferData() {
      return transferData;
   }

   public void setTransferData(List transferData) {
      this.transferData = transferData;
   }

   public List getVcServerData() {
      return vcServerData;
   }

   public void setVcServerData(List vcServerData) {
      this.vcServerData = vcServerData;
   }

   public List getSamlData() {
      return samlData;
   }

   public void setSamlData(List samlData) {
      this.samlData = samlData;
   }

   public String getComponentStatus() {
      return componentStatus;
   }

   public void setComponentStatus(String componentStatus) {
      this.componentStatus = componentStatus;
   }

   public List getRdsHostStatusTree() {
      return rdsHostStatusTree;
   }

   public void setRdsHostStatusTree(List rdsHostStatusTree) {
      this.rdsHostStatusTree = rdsHostStatusTree;
   }

   public List getOtherSourceStatusTree() {
      return otherSourceStatusTree;
   }

   /**
    * The parameter name differs, but the value goes to otherSourceStatusTree, so the bean property
    * stays otherSourceStatusTree.
    */
   public void setOtherSourceStatusTree(List sourceStatusTree) {
      this.otherSourceStatusTree = sourceStatusTree;
   }

   public List getStatusTree() {
      return statusTree;
   }

   public void setStatusTree(List statusTree) {
      this.statusTree = statusTree;
   }

   public List getRdsFarmsData() {
      return rdsFarmsData;
   }

   /**
    * The parameter is named rdsServerData, but the value is stored in rdsFarmsData; JavaBeans
    * tools go by the accessor names, so the property is rdsFarmsData.
    */
   public void setRdsFarmsData(List rdsServerData) {
      this.rdsFarmsData = rdsServerData;
   }

   public FederationHealthTO getFederationHealth() {
      return federationHealth;
   }

   /**
    * Replaces the federation health reference; passing null clears it.
    */
   public void setFederationHealth(FederationHealthTO federationHealth) {
      this.federationHealth = federationHealth;
   }

   public List getCertSSOData() {
      return certSSOData;
   }

   public void setCertSSOData(List certSSOData) {
      this.certSSOData = certSSOData;
   }

   /**
    * The gateway section is read and written only through this pair; it stays null if no setter
    * call supplies it.
    */
   public List getGatewayData() {
      return gatewayData;
   }

   public void setGatewayData(List gatewayData) {
      this.gatewayData = gatewayData;
   }
}
