package com.vmware.vim.vasa._2_0;

/**
 *  VasaServiceSkeleton java skeleton for the axisService
 */
@SuppressWarnings("unused")
public class VasaServiceSkeleton{

    

        /**
         * Auto generated method signature
         *
           
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists
                (
        ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCACertificateRevocationLists");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryProtocolEndpointForArray 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArrayResponse queryProtocolEndpointForArray
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArray  queryProtocolEndpointForArray
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryProtocolEndpointForArray");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedStatisticsManifestForArray 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArrayResponse queryAssociatedStatisticsManifestForArray
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArray  queryAssociatedStatisticsManifestForArray
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedStatisticsManifestForArray");
        }

        /**
         * Auto generated method signature
         *
                                    * @param getAlarms 
         */
        public  com.vmware.vim.vasa._2_0.xsd.GetAlarmsResponse getAlarms
                (
                  com.vmware.vim.vasa._2_0.xsd.GetAlarms  getAlarms
          ) throws com.vmware.vim.vasa._2_0.LostAlarm, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAlarms");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryUniqueIdentifiersForLuns 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLuns  queryUniqueIdentifiersForLuns
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForLuns");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedCapabilityForFileSystem 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystem  queryAssociatedCapabilityForFileSystem
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForFileSystem");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryDRSMigrationCapabilityForPerformance 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformance  queryDRSMigrationCapabilityForPerformance
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDRSMigrationCapabilityForPerformance");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryCapabilityProfileForResource 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResource  queryCapabilityProfileForResource
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfileForResource");
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param setPEContext 
         */
        public  void setPEContext
                (
                  com.vmware.vim.vasa._2_0.xsd.SetPEContext  setPEContext
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param cancelTask 
         */
        public  void cancelTask
                (
                  com.vmware.vim.vasa._2_0.xsd.CancelTask  cancelTask
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.NotCancellable, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStorageContainerForArray 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArray  queryStorageContainerForArray
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainerForArray");
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param refreshCACertificatesAndCRLs 
         */
        public  void refreshCACertificatesAndCRLs
                (
                  com.vmware.vim.vasa._2_0.xsd.RefreshCACertificatesAndCRLs  refreshCACertificatesAndCRLs
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
        }

        /**
         * Auto generated method signature
         *
                                    * @param unsharedBitmapVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolumeResponse unsharedBitmapVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolume  unsharedBitmapVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unsharedBitmapVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStorageProcessors 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessorsResponse queryStorageProcessors
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessors  queryStorageProcessors
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageProcessors");
        }

        /**
         * Auto generated method signature
         *
                                    * @param getEvents 
         */
        public  com.vmware.vim.vasa._2_0.xsd.GetEventsResponse getEvents
                (
                  com.vmware.vim.vasa._2_0.xsd.GetEvents  getEvents
          ) throws com.vmware.vim.vasa._2_0.LostEvent, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getEvents");
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param deleteVirtualVolume 
         */
        public  void deleteVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.DeleteVirtualVolume  deleteVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
        }

        /**
         * Auto generated method signature
         *
                                    * @param prepareToSnapshotVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolumeResponse prepareToSnapshotVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolume  prepareToSnapshotVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.SnapshotTooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#prepareToSnapshotVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param unsharedChunksVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolumeResponse unsharedChunksVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolume  unsharedChunksVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unsharedChunksVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param getTaskUpdate 
         */
        public  com.vmware.vim.vasa._2_0.xsd.GetTaskUpdateResponse getTaskUpdate
                (
                  com.vmware.vim.vasa._2_0.xsd.GetTaskUpdate  getTaskUpdate
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getTaskUpdate");
        }

        /**
         * Auto generated method signature
         *
           
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryCatalogResponse queryCatalog
                (
        ) throws com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCatalog");
        }

        /**
         * Auto generated method signature
         *
                                    * @param setContext 
         */
        public  com.vmware.vim.vasa._2_0.xsd.SetContextResponse setContext
                (
                  com.vmware.vim.vasa._2_0.xsd.SetContext  setContext
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setContext");
        }

        /**
         * Auto generated method signature
         *
                                    * @param getNumberOfEntities 
         */
        public  com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntitiesResponse getNumberOfEntities
                (
                  com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntities  getNumberOfEntities
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getNumberOfEntities");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryComplianceResult 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryComplianceResultResponse queryComplianceResult
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryComplianceResult  queryComplianceResult
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryComplianceResult");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryArrays 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryArraysResponse queryArrays
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryArrays  queryArrays
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryArrays");
        }

        /**
         * Auto generated method signature
         *
                                    * @param updateVirtualVolumeMetaData 
         */
        public  void updateVirtualVolumeMetaData
                (
                  com.vmware.vim.vasa._2_0.xsd.UpdateVirtualVolumeMetaData  updateVirtualVolumeMetaData
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedProcessorsForArray 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArray  queryAssociatedProcessorsForArray
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedProcessorsForArray");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryUniqueIdentifiersForEntity 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntity  queryUniqueIdentifiersForEntity
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForEntity");
        }

        /**
         * Auto generated method signature
         *
                                    * @param bindingChangeComplete 
         */
        public  com.vmware.vim.vasa._2_0.xsd.BindingChangeCompleteResponse bindingChangeComplete
                (
                  com.vmware.vim.vasa._2_0.xsd.BindingChangeComplete  bindingChangeComplete
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#bindingChangeComplete");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryProtocolEndpoint 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointResponse queryProtocolEndpoint
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpoint  queryProtocolEndpoint
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryProtocolEndpoint");
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param activateProvider 
         */
        public  void activateProvider
                (
                  com.vmware.vim.vasa._2_0.xsd.ActivateProvider  activateProvider
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
        }

        /**
         * Auto generated method signature
         *
                                    * @param allocatedBitmapVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolumeResponse allocatedBitmapVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolume  allocatedBitmapVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#allocatedBitmapVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param createVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolumeResponse createVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolume  createVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#createVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStorageCapabilities 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilities  queryStorageCapabilities
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageCapabilities");
        }

        /**
         * Auto generated method signature
         *
           
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryCACertificatesResponse queryCACertificates
                (
        ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCACertificates");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryCapabilityProfile 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileResponse queryCapabilityProfile
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfile  queryCapabilityProfile
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfile");
        }

        /**
         * Auto generated method signature
         *
                                    * @param snapshotVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolumeResponse snapshotVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolume  snapshotVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.Timeout, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#snapshotVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStorageContainer 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerResponse queryStorageContainer
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStorageContainer  queryStorageContainer
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainer");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedCapabilityForLun 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLun  queryAssociatedCapabilityForLun
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForLun");
        }

        /**
         * Auto generated method signature
         *
                                    * @param revertVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolumeResponse revertVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolume  revertVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#revertVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param getCurrentTask 
         */
        public  com.vmware.vim.vasa._2_0.xsd.GetCurrentTaskResponse getCurrentTask
                (
                  com.vmware.vim.vasa._2_0.xsd.GetCurrentTask  getCurrentTask
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getCurrentTask");
        }

        /**
         * Auto generated method signature
         *
                                    * @param cancelBindingChange 
         */
        public  com.vmware.vim.vasa._2_0.xsd.CancelBindingChangeResponse cancelBindingChange
                (
                  com.vmware.vim.vasa._2_0.xsd.CancelBindingChange  cancelBindingChange
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#cancelBindingChange");
        }

        /**
         * Auto generated method signature
         *
                                    * @param bindVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.BindVirtualVolumeResponse bindVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.BindVirtualVolume  bindVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.NoAvailablePaths, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#bindVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
           
         */
        public  com.vmware.vim.vasa._2_0.xsd.RequestCSRResponse requestCSR
                (
        ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#requestCSR");
        }

        /**
         * Auto generated method signature
         *
                                    * @param cloneVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolumeResponse cloneVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolume  cloneVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#cloneVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStorageLuns 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStorageLunsResponse queryStorageLuns
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStorageLuns  queryStorageLuns
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageLuns");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryCapabilityMetadata 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadata  queryCapabilityMetadata
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityMetadata");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryVirtualVolumeInfo 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfoResponse queryVirtualVolumeInfo
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfo  queryVirtualVolumeInfo
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryVirtualVolumeInfo");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryDrsMigrationCapabilityForPerformanceEx 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx  queryDrsMigrationCapabilityForPerformanceEx
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDrsMigrationCapabilityForPerformanceEx");
        }

        /**
         * Auto generated method signature
         *
                                    * @param setStorageContainerContext 
         */
        public  com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContextResponse setStorageContainerContext
                (
                  com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContext  setStorageContainerContext
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setStorageContainerContext");
        }

        /**
         * Auto generated method signature
         *
                                    * @param unbindVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeResponse unbindVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolume  unbindVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unbindVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param registerCACertificatesAndCRLs 
         */
        public  com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs
                (
                  com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLs  registerCACertificatesAndCRLs
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidLogin, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerCACertificatesAndCRLs");
        }

        /**
         * Auto generated method signature
         *
                                    * @param spaceStatsForVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolumeResponse spaceStatsForVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolume  spaceStatsForVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#spaceStatsForVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedStatisticsForEntity 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntityResponse queryAssociatedStatisticsForEntity
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntity  queryAssociatedStatisticsForEntity
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidStatisticsContext, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedStatisticsForEntity");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryDefaultProfileForStorageContainer 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainer  queryDefaultProfileForStorageContainer
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDefaultProfileForStorageContainer");
        }

        /**
         * Auto generated method signature
         *
                                    * @param resizeVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolumeResponse resizeVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolume  resizeVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#resizeVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param unbindVirtualVolumeFromAllHost 
         */
        public  com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHostResponse unbindVirtualVolumeFromAllHost
                (
                  com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHost  unbindVirtualVolumeFromAllHost
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unbindVirtualVolumeFromAllHost");
        }

        /**
         * Auto generated method signature
         *
                                    * @param registerVASACertificate 
         */
        public  com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificateResponse registerVASACertificate
                (
                  com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificate  registerVASACertificate
          ) throws com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidLogin, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerVASACertificate");
        }

        /**
         * Auto generated method signature
         *
                                    * @param copyDiffsToVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolumeResponse copyDiffsToVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolume  copyDiffsToVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#copyDiffsToVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param activateProviderEx 
         */
        public  com.vmware.vim.vasa._2_0.xsd.ActivateProviderExResponse activateProviderEx
                (
                  com.vmware.vim.vasa._2_0.xsd.ActivateProviderEx  activateProviderEx
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ActivateProviderFailed, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#activateProviderEx");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStoragePorts 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStoragePortsResponse queryStoragePorts
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStoragePorts  queryStoragePorts
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStoragePorts");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryBackingStoragePools 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePoolsResponse queryBackingStoragePools
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePools  queryBackingStoragePools
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryBackingStoragePools");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedLunsForPort 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPort  queryAssociatedLunsForPort
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedLunsForPort");
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param registerCASignedProviderCertificate 
         */
        public  void registerCASignedProviderCertificate
                (
                  com.vmware.vim.vasa._2_0.xsd.RegisterCASignedProviderCertificate  registerCASignedProviderCertificate
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param unbindAllVirtualVolumesFromHost 
         */
        public  void unbindAllVirtualVolumesFromHost
                (
                  com.vmware.vim.vasa._2_0.xsd.UnbindAllVirtualVolumesFromHost  unbindAllVirtualVolumesFromHost
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param unregisterVASACertificate 
         */
        public  void unregisterVASACertificate
                (
                  com.vmware.vim.vasa._2_0.xsd.UnregisterVASACertificate  unregisterVASACertificate
          ) throws com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
        }

     
        /**
         * Auto generated method signature
         *
                                    * @param setStatisticsContext 
         */
        public  void setStatisticsContext
                (
                  com.vmware.vim.vasa._2_0.xsd.SetStatisticsContext  setStatisticsContext
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidStatisticsContext, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
        }

        /**
         * Auto generated method signature
         *
                                    * @param fastCloneVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolumeResponse fastCloneVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolume  fastCloneVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.SnapshotTooMany, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#fastCloneVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param updateStorageProfileForVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolumeResponse updateStorageProfileForVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolume  updateStorageProfileForVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#updateStorageProfileForVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryUniqueIdentifiersForFileSystems 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystems  queryUniqueIdentifiersForFileSystems
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForFileSystems");
        }

        /**
         * Auto generated method signature
         *
                                    * @param prepareForBindingChange 
         */
        public  com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChangeResponse prepareForBindingChange
                (
                  com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChange  prepareForBindingChange
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#prepareForBindingChange");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryVirtualVolume 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeResponse queryVirtualVolume
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolume  queryVirtualVolume
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryVirtualVolume");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryStorageFileSystems 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystems  queryStorageFileSystems
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageFileSystems");
        }

        /**
         * Auto generated method signature
         *
                                    * @param queryAssociatedPortsForProcessor 
         */
        public  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor
                (
                  com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessor  queryAssociatedPortsForProcessor
          ) throws com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedPortsForProcessor");
        }

        /**
         * Auto generated method signature
         *
                                    * @param spaceStatsForStorageContainer 
         */
        public  com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer
                (
                  com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainer  spaceStatsForStorageContainer
          ) throws com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InactiveProvider, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.NotFound
         {
        //TODO : fill this with the necessary business logic
            throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#spaceStatsForStorageContainer");
        }

     
   

}
