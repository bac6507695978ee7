/*
 * Extracts zip streams or files into a directory and packs files or directory trees into a
 * ZipOutputStream. The four extract methods share one loop: each entry is checked by isInsideDir,
 * optionally filtered by a name prefix, then handed to writeEntry. Each entry that passes the
 * checks is counted, whether or not writeEntry writes it. The ZipInputStream is closed in finally,
 * which also closes the stream it wraps.
 */
package i6.zenrovia.image;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {

	/**
	 * A null prefix makes startsWith throw NullPointerException; extractAllEntries takes no prefix
	 * at all.
	 */
	public static int extractMatchingEntries(InputStream zip,String prefix,String outDir,boolean overwrite) throws IOException {
		if (!outDir.endsWith("/") || !outDir.endsWith("\\"))
			outDir = outDir + "/";
		ZipInputStream zis = null;
		int entries = 0;
		try {
			zis = new ZipInputStream(zip);
			for (ZipEntry ze; (ze = zis.getNextEntry()) != null; ) {
				// Entries whose canonical path falls outside outDir are skipped and not counted.
				if (ze.getName().startsWith(prefix) && isInsideDir(outDir, ze.getName())) {
					writeEntry(zis, ze, outDir + ze.getName(),overwrite);
					entries++;
				}
			}
		}
		finally {
			if (zis != null)
				zis.close();
		}
		return entries;
	}
	
	public static int extractAllEntries(InputStream zip,String outDir,boolean overwrite) throws IOException {
		if (!outDir.endsWith("/") || !outDir.endsWith("\\"))
			outDir = outDir + "/";
		ZipInputStream zis = null;
		int entries = 0;
		try {
			zis = new ZipInputStream(zip);
			for (ZipEntry ze; (ze = zis.getNextEntry()) != null; ) {
				if (!isInsideDir(outDir, ze.getName()))
					continue;
				writeEntry(zis, ze, outDir + ze.getName(),overwrite);
				entries++;
			}
		}
		finally {
			if (zis != null)
				zis.close();
		}
		return entries;
	}

	/**
	 * A missing zip file throws FileNotFoundException inside the try while zis is still null, so
	 * finally closes nothing.
	 */
	public static int extractMatchingFromFile(String zip,String prefix,String outDir,boolean overwrite) throws IOException {
		if (!outDir.endsWith("/") || !outDir.endsWith("\\"))
			outDir = outDir + "/";
		ZipInputStream zis = null;
		int entries = 0;
		File zipFile = new File(zip);
		try {
			zis = new ZipInputStream(new FileInputStream(zipFile));
			for (ZipEntry ze; (ze = zis.getNextEntry()) != null; ) {
				if (ze.getName().startsWith(prefix) && isInsideDir(outDir, ze.getName())) {
					writeEntry(zis, ze, outDir + ze.getName(),overwrite);
					entries++;
				}
			}
		} 
		finally {
			if (zis != null)
				zis.close();
		}
		return entries;
	}
	
	// Adds a file or directory tree; returns the number of entries written
	public static int addToZip(String baseDir,String fileName,ZipOutputStream zip) throws IOException {
		if (zip == null)
			return 0;
		// A file counts as one entry and a directory sums its children; a path that lists as null
		// or empty, one that does not exist included, is written as one directory entry ending in
		// a separator.
		int entries = 1;
		File file = new File(baseDir + fileName); 
		if (file.isFile()){
			// Entry names are fileName relative to baseDir: baseDir "/data/" and fileName
			// "a/b.txt" read /data/a/b.txt and store "a/b.txt".
			ZipEntry zipEntry = new ZipEntry(fileName);
			FileInputStream in = new FileInputStream(file);  
			try {
				zip.putNextEntry(zipEntry);   
				byte[] buffer = new byte[4096];  
				int len;
				while ((len = in.read(buffer)) != -1) { 
					zip.write(buffer, 0, len); 
				}
			}
			finally {
				in.close();
			}
			zip.closeEntry();
		}
		else {
			String fileList[] = file.list();
			if (fileList != null && fileList.length > 0) { 
				entries = 0;
				for (int i = 0 ; i < fileList.length; i++)  {
					entries += addToZip(baseDir, fileName + File.separator + fileList[i] , zip);  
				}
			}
			else {
				ZipEntry entry = new ZipEntry(fileName + File.separator); 
				zip.putNextEntry(entry);
				zip.closeEntry(); 
			}
			
		}
		return entries;
	}   

	
	public static int extractZipFile(String zip,String outDir,boolean overwrite) throws IOException {
		if (!outDir.endsWith("/") || !outDir.endsWith("\\"))
			outDir = outDir + "/";
		ZipInputStream zis = null;
		int entries = 0;
		File zipFile = new File(zip);
		try {
			zis = new ZipInputStream(new FileInputStream(zipFile));
			for (ZipEntry ze; (ze = zis.getNextEntry()) != null; ) {
				if (!isInsideDir(outDir, ze.getName()))
					continue;
				writeEntry(zis, ze, outDir + ze.getName(),overwrite);
				entries++;
			}
		} 
		finally {
			if (zis != null)
				zis.close();
		}
		return entries;
	}

	/**
	 * Compares canonical paths so that ".." and symlinks cannot point outside outDir. A trailing
	 * separator is added so that "/out" does not match "/out2".
	 */
	private static boolean isInsideDir(String outDir,String name) throws IOException {
		String base = new File(outDir).getCanonicalPath();
		String target = new File(outDir + name).getCanonicalPath();
		if (!base.endsWith(File.separator))
			base = base + File.separator;
		// The second test accepts the directory itself. Example: outDir "/out/" and name
		// "../etc/x" resolve to /etc/x, which fails the check.
		return target.startsWith(base) || (target + File.separator).equals(base);
	}

	private static void writeEntry(ZipInputStream zis,ZipEntry ze,String path,boolean overwrite) throws IOException {
    	// Parent directories are made first for every entry, so nested files extract even when the
    	// zip lists no directory entries.
    	new File(new File(path).getParent()).mkdirs();
    	File file = new File(path);
    	// A directory entry makes its directory, an empty one too
    	if (ze.isDirectory()) {
    		file.mkdirs();
    		return;
    	}
        // An existing file is left as it is unless overwrite is set; otherwise it is deleted and
        // recreated before being written.
        if (file.exists()) {
        	if (!overwrite)
        		return;
        	file.delete();
        	try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        OutputStream outputStream = null;
        try {
			int count;
			byte[] buff;
			// Directory entries were made above and write no data.
			if (!ze.isDirectory()) {
				outputStream = new FileOutputStream(new File(path));
				buff = new byte[4096];
				// Reading zis stops at the end of the current entry, not the archive, so
				// getNextEntry can continue afterwards.
				while ((count = zis.read(buff)) != -1) {
					outputStream.write(buff, 0, count);
				}
			}
		}
        catch (IOException e) {
        	// A file cut short is removed, and the error goes to the caller
        	if (outputStream != null)
        		file.delete();
        	throw e;
		}
        finally {
        	if (outputStream != null)
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        }
	}
	
}
