/*
 * Command-line entry point that exports SSO1 entities to a file. main reads the arguments and the
 * home system property, wires an exporter factory and a FileUtil into an ExporterSSO1, then calls
 * export. export asks the factory for an exporter, runs exportEntities and passes the result to
 * FileUtil.saveInto. The process exit code reports whether this succeeded.
 */
package com.vmware.identity.migration;

import com.vmware.identity.migration.entities.persister.EntitiesSerializerFactoryImpl;
import com.vmware.identity.migration.idp.exporter.IDPExporterFactory;
import com.vmware.identity.migration.idp.exporter.IDPExporterFactoryImpl;
import com.vmware.identity.migration.idp.exporter.sso1.SSOExporterFactoryImpl;

public final class ExporterSSO1 {
	private final static String DEFAULT_FILE_NAME = "exported_sso.properties";
	private final static String SSO1HOME_SYSTEM_KEY = "com.vmware.identity.migration.sso1home";
	private final static String DEFAULT_SSO1HOME = ".";

	private final IDPExporterFactory exporterFactory;
	private final FileUtil fileUtil;

	public ExporterSSO1(IDPExporterFactory exporterFactory, FileUtil fileUtil) {
		assert exporterFactory != null;
		assert fileUtil != null;

		this.exporterFactory = exporterFactory;
		this.fileUtil = fileUtil;
	}

	public static void main(String[] args) {
		String fileName = DEFAULT_FILE_NAME;
		boolean exportSolutionUsers = false;

		// "-s" turns on solution-user export, and the first other argument replaces the default
		// file name while later ones are ignored, e.g. "out.txt -s x" gives out.txt with the flag
		// set.
		for (String arg : args) {
			if (arg.equals("-s")) {
				exportSolutionUsers = true;
			} else if (fileName.equals(DEFAULT_FILE_NAME)) {
				fileName = arg;
			}
		}

		System.out.println("FileName: " + fileName);
		System.out.println("ExportSolutionUser: " + exportSolutionUsers);

		String sso1Home = System.getProperty(SSO1HOME_SYSTEM_KEY, DEFAULT_SSO1HOME);
		System.out.println("SSO1 Home: " + sso1Home);

		boolean exportSuccessful = false;
		try {
			ExporterSSO1 exporter = new ExporterSSO1(
				new IDPExporterFactoryImpl(
						new SSOExporterFactoryImpl(sso1Home), new EntitiesSerializerFactoryImpl()),
					new FileUtil());
			exportSuccessful = exporter.export(fileName, exportSolutionUsers);
		} catch (Throwable e) {
			System.out.println(String.format("SSO export failed (unexpected error: %s)", e.getMessage()));
			System.err.println(Util.getStackTrace(e));
		} finally {
			System.exit(exportSuccessful ? 0 : 1);
		}
	}

	public boolean export(String fileName, boolean exportSolutionUsers) {
		assert fileName != null;

		boolean exportSuccessful = false;
		try {
			fileUtil.saveInto(fileName, exporterFactory.getExporter(exportSolutionUsers).exportEntities());
			exportSuccessful = true;
		} catch (ExportException e) {
			System.out.println("SSO export failed!");
			System.err.println(Util.getStackTrace(e));
		}

		return exportSuccessful;
	}
}
