package com.vmware.vim.vasa._1_5;

import com.vmware.vim.vasa._1_5.xsd.ActivateProvider;
import com.vmware.vim.vasa._1_5.xsd.GetAlarms;
import com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._1_5.xsd.GetEvents;
import com.vmware.vim.vasa._1_5.xsd.GetEventsResponse;
import com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryArrays;
import com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult;
import com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts;
import com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._1_5.xsd.SetContext;
import com.vmware.vim.vasa._1_5.xsd.SetContextResponse;
import com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate;

/**
 *  VasaServiceSkeleton java skeleton for the VASA service
 */
public class VasaServiceSkeleton{
 
     
         /**
                                    * @param activateProvider
             * @throws VasaProviderBusy
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public void activateProvider
                  (
                  ActivateProvider activateProvider

                  ) throws VasaProviderBusy,InvalidArgument,InvalidSession,StorageFault
             {
        }
     
         /**
                                    * @param queryStorageFileSystems
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems
                  (
                  QueryStorageFileSystems queryStorageFileSystems

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageFileSystems");
        }
     
         /**
                                    * @param registerVASACertificate
             * @throws InvalidCertificate
             * @throws InvalidLogin
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse registerVASACertificate
                  (
                  RegisterVASACertificate registerVASACertificate

                  ) throws InvalidCertificate,InvalidLogin,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerVASACertificate");
        }
     
         /**
                                    * @param queryStorageLuns
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse queryStorageLuns
                  (
                  QueryStorageLuns queryStorageLuns

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageLuns");
        }
     
         /**
                                    * @param queryUniqueIdentifiersForLuns
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns
                  (
                  QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns

                  ) throws NotImplemented,InvalidArgument,NotFound,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForLuns");
        }
     
         /**
                                    * @param queryArrays
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse queryArrays
                  (
                  QueryArrays queryArrays

                  ) throws InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryArrays");
        }
     
         /**
                                    * @param unregisterVASACertificate
             * @throws InvalidCertificate
             * @throws InvalidSession
             * @throws StorageFault
         */
         public void unregisterVASACertificate
                  (
                  UnregisterVASACertificate unregisterVASACertificate

                  ) throws InvalidCertificate,InvalidSession,StorageFault
             {
        }
     
         /**
                                    * @param queryUniqueIdentifiersForEntity
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity
                  (
                  QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity

                  ) throws InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForEntity");
        }
     
         /**
                                    * @param queryAssociatedCapabilityForFileSystem
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem
                  (
                  QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForFileSystem");
        }
     
         /**
                                    * @param queryStorageCapabilities
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities
                  (
                  QueryStorageCapabilities queryStorageCapabilities

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageCapabilities");
        }
     
         /**
                                    * @param queryCapabilityProfileForResource
             * @throws VasaProviderBusy
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
             * @throws InactiveProvider
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource
                  (
                  QueryCapabilityProfileForResource queryCapabilityProfileForResource

                  ) throws VasaProviderBusy,InvalidArgument,NotFound,InvalidSession,StorageFault,InactiveProvider
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfileForResource");
        }
     
         /**
                                    * @param queryComplianceResult
             * @throws VasaProviderBusy
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
             * @throws InactiveProvider
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse queryComplianceResult
                  (
                  QueryComplianceResult queryComplianceResult

                  ) throws VasaProviderBusy,InvalidArgument,NotFound,InvalidSession,StorageFault,InactiveProvider
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryComplianceResult");
        }
     
         /**
                                    * @param queryAssociatedPortsForProcessor
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor
                  (
                  QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedPortsForProcessor");
        }
     
         /**
                                    * @param queryCapabilityProfile
             * @throws VasaProviderBusy
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
             * @throws InactiveProvider
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse queryCapabilityProfile
                  (
                  QueryCapabilityProfile queryCapabilityProfile

                  ) throws VasaProviderBusy,NotFound,InvalidSession,StorageFault,InactiveProvider
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfile");
        }
     
         /**
                                    * @param queryAssociatedLunsForPort
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort
                  (
                  QueryAssociatedLunsForPort queryAssociatedLunsForPort

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedLunsForPort");
        }
     
         /**
                                    * @param queryCapabilityMetadata
             * @throws VasaProviderBusy
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
             * @throws InactiveProvider
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata
                  (
                  QueryCapabilityMetadata queryCapabilityMetadata

                  ) throws VasaProviderBusy,NotFound,InvalidSession,StorageFault,InactiveProvider
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityMetadata");
        }
     
         /**
                                    * @param getAlarms
             * @throws LostAlarm
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse getAlarms
                  (
                  GetAlarms getAlarms

                  ) throws LostAlarm,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAlarms");
        }
     
         /**
                                    * @param queryDRSMigrationCapabilityForPerformance
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance
                  (
                  QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance

                  ) throws InvalidArgument,NotFound,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDRSMigrationCapabilityForPerformance");
        }
     
         /**
                                    * @param queryAssociatedProcessorsForArray
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray
                  (
                  QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedProcessorsForArray");
        }
     
         /**
                                    * @param queryDefaultProfileForStorageContainer
             * @throws VasaProviderBusy
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
             * @throws InactiveProvider
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer
                  (
                  QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer

                  ) throws VasaProviderBusy,InvalidArgument,NotFound,InvalidSession,StorageFault,InactiveProvider
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDefaultProfileForStorageContainer");
        }
     
         /**
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse queryCatalog
                  (

                  ) throws InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCatalog");
        }
     
         /**
                                    * @param getNumberOfEntities
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse getNumberOfEntities
                  (
                  GetNumberOfEntities getNumberOfEntities

                  ) throws InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getNumberOfEntities");
        }
     
         /**
                                    * @param queryStorageContainerForArray
             * @throws NotImplemented
             * @throws VasaProviderBusy
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
             * @throws InactiveProvider
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray
                  (
                  QueryStorageContainerForArray queryStorageContainerForArray

                  ) throws NotImplemented,VasaProviderBusy,InvalidArgument,NotFound,InvalidSession,StorageFault,InactiveProvider
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainerForArray");
        }
     
         /**
                                    * @param getEvents
             * @throws LostEvent
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.GetEventsResponse getEvents
                  (
                  GetEvents getEvents

                  ) throws LostEvent,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getEvents");
        }
     
         /**
                                    * @param queryUniqueIdentifiersForFileSystems
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws NotFound
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems
                  (
                  QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems

                  ) throws NotImplemented,InvalidArgument,NotFound,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForFileSystems");
        }
     
         /**
                                    * @param setContext
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.SetContextResponse setContext
                  (
                  SetContext setContext

                  ) throws InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setContext");
        }
     
         /**
                                    * @param queryAssociatedCapabilityForLun
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun
                  (
                  QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForLun");
        }
     
         /**
                                    * @param queryStoragePorts
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse queryStoragePorts
                  (
                  QueryStoragePorts queryStoragePorts

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStoragePorts");
        }
     
         /**
                                    * @param queryStorageProcessors
             * @throws NotImplemented
             * @throws InvalidArgument
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse queryStorageProcessors
                  (
                  QueryStorageProcessors queryStorageProcessors

                  ) throws NotImplemented,InvalidArgument,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageProcessors");
        }
     
         /**
                                    * @param queryStorageContainer
             * @throws NotImplemented
             * @throws VasaProviderBusy
             * @throws InvalidSession
             * @throws StorageFault
         */
         public com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse queryStorageContainer
                  (
                  QueryStorageContainer queryStorageContainer

                  ) throws NotImplemented,VasaProviderBusy,InvalidSession,StorageFault
             {
                //TODO : fill this with the necessary business logic
                throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainer");
        }
     
         }
