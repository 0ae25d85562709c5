package com.vmware.vim.sms.client.stub;

import java.util.ArrayList;
import java.util.List;

import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;

/**
 * A static singleton class that provides a single instance of DozerBeanMapper
 * to any class that requires it.
 *
 */
public class DozerBeanMapperSingleton {
   private static Mapper instance = null;

   private DozerBeanMapperSingleton() {
   }

   /**
    * Synchronized so concurrent first calls build a single mapper; the classpath mapping file is
    * read once, on first use.
    */
   public synchronized static Mapper getInstance() {
      if (instance == null) {
         List<String> mappingFiles = new ArrayList<String>();
         mappingFiles.add(
            "com/vmware/vim/sms/client/stub/dozerBeanMapping.xml");
         instance = new DozerBeanMapper(mappingFiles);
      }
      return instance;
   }
}
