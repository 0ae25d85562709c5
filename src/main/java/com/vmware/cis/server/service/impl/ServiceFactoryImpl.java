/*
 * Hands out a new ServiceImpl on each getService call, so callers never share an instance.
 */
package com.vmware.cis.server.service.impl;

import com.vmware.cis.server.service.Service;
import com.vmware.cis.server.service.ServiceFactory;

public class ServiceFactoryImpl implements ServiceFactory
{

   @Override
   public Service getService() {
      ServiceImpl s = new ServiceImpl();
      return s;
   }

}
