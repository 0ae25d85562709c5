/*
 * Singleton that hands out one clone-prep service and one AD service per factory. Both are built
 * once by ClassLoadingUtil when the factory is constructed. The Evdatix annotations tag the two
 * getters by service type and omit the other members.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.ad.AdServiceImpl;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixService;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixServiceFactory;
import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;

@EvdatixServiceFactory
public class ServiceFactory
{
   @EvdatixOmit
   private final ClonePrepService cloneService = ClassLoadingUtil.createInstance(ClonePrepServiceImpl.class);
   
   @EvdatixOmit
   private final AdService adService = ClassLoadingUtil.createInstance(AdServiceImpl.class);
   
   // Factory related fields
   @EvdatixOmit
   protected static ServiceFactory factoryInstance = new ServiceFactory();
   
   @EvdatixOmit
   protected ServiceFactory()
   {
   }
   
   @EvdatixOmit
   public static ServiceFactory getInstance()
   {
      return factoryInstance;
   }
   
   @EvdatixService(type = "CLONE")
   public ClonePrepService getCloneService()
   {
      return cloneService;
   }
   
   @EvdatixService(type = "AD")
   public AdService getAdService()
   {
      return adService;
   }
}
