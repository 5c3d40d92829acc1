/*
 * Static helpers for files on Android storage: they copy, delete, measure, read and write files,
 * shrink images and turn URIs into paths. The methods keep no state between calls and work only on
 * the paths or File objects passed in. Several writers follow one pattern: check the input, make
 * sure the parent directory exists (deleting a plain file that sits where that directory should
 * be), remove any old target, write, and report success by whether the target exists. Most
 * failures are printed and turned into false or null; createNoMediaDirectory and the text readers
 * throw instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;

public class FileUtil {

	/**
	 * definition of the max width of adapted bitmap
	 */
	public static final int MAX_WIDTH = 1080;
	/**
	 * definition of the max height of adapted bitmap
	 */
	public static final int MAX_HEIGHT = 1920;
	/**
	 * the adapted quality of jpeg file
	 */
	public static final int JPEG_QUALITY = 95;
	
	
	/**
	 * Tag passed to every Logger.d call in this class.
	 */
	private static final String TAG = "FileUtil";

	/**
	 * Name of the marker file that createNoMediaDirectory places inside the directory it prepares.
	 */
	private static final String NOMEDIA_FILE_NAME = ".nomedia";
	
	/**
	 * compress the bitmap that loaded from original imgPath. <br/>
	 * the max width and max height are limit by MAX_WIDTH and MAX_HEIGHT. <br/>
	 * the compress quality depends on image format.
	 * <li>png: 100</li>
	 * <li>jpeg: JPEG_QUALITY</li>
	 * <li>gif: no compress</li>
	 */
	public static boolean compressImageTo(String orgImgPath, String adaptedImgPath){
		if(TextUtils.isEmpty(orgImgPath) || TextUtils.isEmpty(adaptedImgPath))
			return false;
		
		// Equal paths are refused so the source is never overwritten in place.
		if(orgImgPath.equals(adaptedImgPath))
			return false;
		
		File fOrg = new File(orgImgPath);
		File fAdapted = new File(adaptedImgPath);
		// The source must be an existing, readable, regular file; a directory or a missing path
		// gives false.
		if(!fOrg.exists() || !fOrg.canRead() || !fOrg.isFile())
			return false;
		
		// gif images are not compressed
		if(ImageTypeChecker.isGif(orgImgPath))
			return false;
		
		Bitmap bitmap = BitmapDecoder.decodeSampledBitmap(orgImgPath,MAX_WIDTH,MAX_HEIGHT);
		// A null bitmap from the decoder ends the call with false before anything is written.
		if(bitmap == null)
			return false;
		
		// A missing parent is created; if a non-directory holds that name, it is deleted first so
		// mkdirs can put a directory there. The mkdirs results are not checked, so a failure shows
		// up later as an exception when the stream is opened.
		File dir = fAdapted.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		} else if (dir != null && !dir.isDirectory()) {
			dir.delete();
			dir.mkdirs();
		}
		
		// The old target is removed so that the exists() check at the end reflects this write.
		if(fAdapted.exists()){
			fAdapted.delete();
		}
		
		try{
			FileOutputStream outStream = new FileOutputStream(fAdapted);
			try{
				// The format follows the source, not the target name: PNG sources stay PNG at
				// quality 100, and everything else (GIF was already excluded) becomes JPEG at
				// JPEG_QUALITY.
				if(ImageTypeChecker.isPng(orgImgPath))
					bitmap.compress(Bitmap.CompressFormat.PNG,100,outStream);
				else
					bitmap.compress(Bitmap.CompressFormat.JPEG,JPEG_QUALITY,outStream);
				outStream.flush();
			}finally{
				outStream.close();
			}
		}catch(Exception ex){
			// Exceptions are printed, not rethrown, so the caller learns of trouble only from the
			// return value.
			ex.printStackTrace();
		}
		// The result is whether the target file exists after the attempt, not the return value of
		// compress.
		return fAdapted.exists();
	}
	
	/**
	 * copy source file as target
	 */
	public static boolean copyFile(String srcPath, String targetPath){
		if(TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(targetPath))
			return false;
		
		File fsrc = new File(srcPath);
		File ftarget = new File(targetPath);
		// The source is checked before the equality test, so equal paths return true only when the
		// file really exists; in that case nothing is copied.
		if(!fsrc.exists() || !fsrc.canRead() || !fsrc.isFile())
			return false;
		
		if(srcPath.equals(targetPath))
			return true;
		
		File dir = ftarget.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		} else if (dir != null && !dir.isDirectory()) {
			dir.delete();
			dir.mkdirs();
		}
		
		if(ftarget.exists()){
			ftarget.delete();
		}
		
		// copyFileByChannel deletes the target on an I/O error, so the exists() check below turns
		// that failure into false.
		copyFileByChannel(fsrc, ftarget);
		
		return ftarget.exists();
	}
	
	/**
	 * 创建文件夹
	 */
	public static boolean createDirectory(String dir) {
		File dirFile = new File(dir);

		// An existing path counts as success even if it is a plain file; otherwise the result is
		// that of mkdirs, which also creates missing parents.
		if (dirFile.exists()) {
			return true;
		}

		if (!dir.endsWith(File.separator)) {
			String withSeparator = dir + File.separator;
		}
		// 创建文件夹
		if (dirFile.mkdirs()) {
			return true;
		}

		return false;
	}
	
	/**
	 * Makes sure the directory exists and holds the marker file, then returns its path; unlike
	 * most helpers here, it throws on failure instead of returning a failure value.
	 */
	public static final String createNoMediaDirectory(File nomediaDir) {

		// log the state of the directory and its parents while creating it
		if (nomediaDir.exists() == false) {
			// mkdirs runs inside this log argument, so this line is what creates the directory;
			// the lines after it only log the state of the directory, its parent and its
			// grandparent.
			Logger.d(TAG,"Trying to create storageDirectory: " + nomediaDir.mkdirs());
			Logger.d(TAG,"Exists: " + nomediaDir + " " + nomediaDir.exists());
			Logger.d(TAG,"State: " + Environment.getExternalStorageState());
			Logger.d(TAG,"Isdir: " + nomediaDir + " " + nomediaDir.isDirectory());
			Logger.d(TAG,"Readable: " + nomediaDir + " " + nomediaDir.canRead());
			Logger.d(TAG,"Writable: " + nomediaDir + " " + nomediaDir.canWrite());

			File fDirectory = nomediaDir.getParentFile();
			Logger.d(TAG,"Exists: " + fDirectory + " " + fDirectory.exists());
			Logger.d(TAG,"Isdir: " + fDirectory + " " + fDirectory.isDirectory());
			Logger.d(TAG,"Readable: " + fDirectory + " " + fDirectory.canRead());
			Logger.d(TAG,"Writable: " + fDirectory + " " + fDirectory.canWrite());

			fDirectory = fDirectory.getParentFile();
			Logger.d(TAG,"Exists: " + fDirectory + " " + fDirectory.exists());
			Logger.d(TAG,"Isdir: " + fDirectory + " " + fDirectory.isDirectory());
			Logger.d(TAG,"Readable: " + fDirectory + " " + fDirectory.canRead());
			Logger.d(TAG,"Writable: " + fDirectory + " " + fDirectory.canWrite());
		}

		// create a ".nomedia" file inside the directory so the gallery
		// does not display its objects.
		File nomediaFile = new File(nomediaDir, NOMEDIA_FILE_NAME);

		// check if it is already created.
		if (!nomediaFile.exists()) {
			try {
				// A false result from createNewFile is only logged; the check below decides
				// success.
				boolean createFile = nomediaFile.createNewFile();
				Logger.d(TAG,"Created file: " + nomediaFile + " " + createFile);

			} catch (IOException e) {
				Logger.d(TAG,"Unable to create .nomedia file for some reason.");
				// The IOException is logged and replaced by an IllegalStateException that does not
				// carry it as the cause.
				throw  new IllegalStateException("Unable to create nomedia file.");
			}
		}

		// The directory and the marker must both exist at this point, or a RuntimeException is
		// thrown.
		if (!nomediaDir.isDirectory() || !nomediaFile.exists() ) {
			throw new RuntimeException("Unable to create storage directory and nomedia file.");
		}

		return  nomediaDir.getPath();
	}

	/**
	 * 创建文件
	 */
	public static boolean createFile(String file){

		File files = new File(file);

		if (files.exists()) {
			return true;
		}

		// A path ending in the separator names a directory, so no file is created for it.
		if (file.endsWith(File.separator)) {
			return false;
		}

		// Missing parents are created first; if that fails, no file is attempted.
		if (!files.getParentFile().exists()) {
			if (!files.getParentFile().mkdirs()) {
				return false;
			}
		}
		try {
			// createNewFile returns false when the file already exists, and that maps straight to
			// false.
			if (files.createNewFile()) {
				return true;
			} else {
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	
	/**
	 * 删除文件夹
	 */
	public static void deleteDirectory(File dir){
		// Null, missing and non-directory arguments are ignored, so this method never deletes a
		// plain file.
		if(dir == null || !dir.exists() || !dir.isDirectory()){
			return;
		}
		// Deletion is depth-first, because File.delete removes only empty directories.
		for(File f : dir.listFiles()){
			if(f.isDirectory()){
				deleteDirectory(f);
			}
			// For a plain file this is the actual deletion; a subdirectory was already removed by
			// the recursive call.
			f.delete();
		}
		dir.delete();
	}
	
	public static void deleteDirectoryPath(String path){
		// A null or empty path does nothing.
		if(path == null || path.length() <= 0){
			return;
		}
		deleteDirectory(new File(path));
	}
	
	public static boolean deleteFile(File f){
		boolean b = false;
		// Directories are never removed here; they give false, as do null and missing files.
		if(f != null && f.exists() && !f.isDirectory()){
			b = f.delete();
		}
		return b;
	}
	
	public static boolean deleteFilePath(String path){
		if(path == null || path.length() <= 0){
			return false;
		}
		return deleteFile(new File(path));
	}
	
	private static void copyFileByChannel(File source, File dest) {
		FileInputStream fin = null;
		FileOutputStream fout = null;
		FileChannel fcin = null;
		FileChannel fcout = null;
		try {
			fin = new FileInputStream(source);
			fout = new FileOutputStream(dest);

			fcin = fin.getChannel();
			fcout = fout.getChannel();

			// Copies from offset 0 for the size the source has at the time of the call.
			fcin.transferTo(0, fcin.size(), fcout);
		} catch (IOException e) {
			e.printStackTrace();
			// A partly written target is removed so callers find no file.
			dest.delete();
		} finally {
			// The streams and channels are closed in turn; if one close throws, the remaining ones
			// are skipped.
			try {
				if (fin != null) fin.close();
				if (fcin != null) fcin.close();
				if (fout != null) fout.close();
				if (fcout != null) fcout.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static byte[] readBytes(String path){
		// openInputStream returns null for a missing file; the call on it below then throws, and
		// the catch turns that into a null result.
		InputStream is = openInputStream(path);

		byte[] buffer = null;
		try {
			// The buffer is sized by available() and filled by a single read; an empty file gives
			// a zero-length array.
			int length = is.available();
			buffer = new byte[length];
			is.read(buffer);
		} catch (Exception e) {
			buffer = null;
			return null;
		}finally{
			try {
				if(is != null){
					is.close();
				}
			} catch (IOException e) {
				
			}
		}
		return buffer;
	}
	
	public static byte[] readBytesFromUri(Uri uri){
		// Only the URI's path is used, and it is opened as a local file.
		return readBytes(uri.getPath());
	}
	
	public static InputStream openInputStream(String path){
		FileInputStream is = null;
		try {
			is = new FileInputStream(new File(path));
		} catch (FileNotFoundException e) {
			// A missing file is printed and null is returned instead of an exception, so callers
			// must check for null.
			e.printStackTrace();
		}

		return is;
	}

	public static String getFileNameWithoutExtension(String path){
		if(TextUtils.isEmpty(path))
			return null;
		
		// Takes the last segment and cuts its last dot suffix: "/a/b/photo.tar.gz" gives
		// "photo.tar", "/a/README" gives "README", and ".nomedia" gives "". split drops trailing
		// empty strings, so "/a/b/" gives "b", and "/" gives an empty array and therefore null.
		String[] sSegs = path.split(File.separator);
		if(sSegs != null && sSegs.length > 0){
			String tmp = sSegs[sSegs.length - 1];
			int extIndex = tmp.lastIndexOf(".");
			if(extIndex < 0)
				return tmp;
			else
				return tmp.substring(0,extIndex);
		} else {
			return null;
		}
	}
	
	/**
	 * 取得文件大小
	 */
	public static long getFileSize(File f) {
		long size = 0;
		if (f == null || (!f.exists())) {
			return size;
		}
		// Files return their length and directories return the recursive sum of their contents;
		// null, missing or unlistable paths count as 0.
		if (f.isFile()) {
			return f.length();
		}
		File[] flist = f.listFiles();
		if (flist == null){
			return size;
		}
		for (int i = 0; i < flist.length; i++) {
			size += getFileSize(flist[i]);
		}
		return size;
	}
	
	public static String formatFileSize(long fileS) {//转换文件大小

		// Picks the largest unit whose whole count is at least 1 and rounds half-up to two places:
		// 500 gives "500B", 1536 gives 1.5 and so "1.50KB", and 5242880 gives "5.00MB".
		long kb = fileS / 1024;
		if (kb < 1) {
			return fileS + "B";
		}

		long mb = kb / 1024;
		if (mb < 1) {
			
			return new BigDecimal(Double.toString(fileS / 1024.0)).setScale(2,
					BigDecimal.ROUND_HALF_UP).toPlainString()+"KB";
		}

		long gb = mb / 1024;
		if (gb < 1) {

			return new BigDecimal(Double.toString(fileS / 1024.0 / 1024)).setScale(2,
					BigDecimal.ROUND_HALF_UP).toPlainString()+"MB";
		}

		long tb = gb / 1024;
		if (tb < 1) {
			return new BigDecimal(Double.toString(fileS / 1024.0 / 1024 / 1024)).setScale(2,
					BigDecimal.ROUND_HALF_UP).toPlainString()+"GB";
		}

		return new BigDecimal(Double.toString(fileS / 1024.0 / 1024 / 1024 / 1024)).setScale(2,
				BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	//get a file's path from uri
	public static String getFilePathFromUri(Context context, Uri uri){
		if(uri == null)
			return null;

		String scheme = uri.getScheme();
        String filePath = null;
        // A URI with no scheme or the file scheme yields its path directly; content URIs are
        // looked up in the resolver's DATA column; any other scheme gives null.
        if (scheme == null)
            filePath = uri.getPath();
        else if ("file".equals(scheme)) {
        	filePath = uri.getPath();  
        } else if ("content".equals(scheme)) {  
        	ContentResolver resolver = context.getContentResolver();  
            String[] filePathColumn = { MediaStore.Images.ImageColumns.DATA };  
            Cursor cursor = resolver.query(uri, filePathColumn, null, null, null);  
            // A null cursor, no first row or a missing column all leave the result null.
            if (cursor == null)  
                return filePath;  
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(filePathColumn[0]);  
                if (index > -1)  
                    filePath = cursor.getString(index);  
            }  
            cursor.close();
        }  
        
        return filePath;
    } 
	
	public static String getFileExtension(String path) {
		if(TextUtils.isEmpty(path))
			return "";
		
		// Returns the text after the last dot in the whole path, with case kept: "x/photo.JPG"
		// gives "JPG", while no dot or a trailing dot gives "".
		int index = path.lastIndexOf(".");
		if(index >= 0)
			return path.substring(index+1);
		
		return "";
	}
	
	public static boolean ensureDirectory(String dirPath){
		File dir = new File(dirPath);
		// A plain file at the path is deleted and replaced by a directory; the result says whether
		// the directory existed or was created.
		if(dir.exists()){
			if(!dir.isDirectory()){
				dir.delete();
				return dir.mkdirs();
			}
			else
				return true;
		} else{
			return dir.mkdirs();
		}
	}
	
	public static boolean moveFolder(String srcPath, String dstPath){
		File fSrc = new File(srcPath);
		File fDst = new File(dstPath);
		// Only an existing source directory is moved; otherwise the result is false and the
		// destination is left untouched.
		if(fSrc.exists() && fSrc.isDirectory()){
			// Any existing destination, whether a file or a directory tree, is removed before the
			// rename, so its contents are lost even if the rename then fails.
			if(fDst.exists()){
				if(fDst.isDirectory()){
					deleteDirectory(fDst);
				} else {
					fDst.delete();
				}
			}
			fDst.mkdirs();
			boolean b = fSrc.renameTo(fDst);
			if(!b)
				Logger.d(TAG,"move folder fail: " + srcPath + "   " + dstPath);
			return b;
		}
		
		return false;
	}
	
	public static String readFileText(File f){
		// Shortcut that decodes the file as UTF-8.
		return readFileTextWithCharset(f, "utf-8");
	}
	
	public static String readFileTextWithCharset(File f, String charSet){
		StringBuilder builder = new StringBuilder(""); 
        BufferedReader reader = null; 
        try { 
        	// Null or non-file arguments give an empty string, not an exception.
        	if(f== null || !f.isFile())
        		return builder.toString();
            InputStreamReader isReader = new InputStreamReader(new FileInputStream(f),charSet);
            reader = new BufferedReader(isReader);  
            String tempString = null; 
            while ((tempString = reader.readLine()) != null) { 
            	// Lines are joined with "\r\n" whatever their original ending, with no trailing
            	// separator. Because the test is whether the text so far is empty, leading empty
            	// lines vanish: lines "", "" and "abc" give "abc".
            	if(!builder.toString().equals(""))
            		builder.append("\r\n");
                builder.append(tempString); 
            } 
            reader.close(); 
        } catch (IOException e) { 
            // Read errors, including an unknown charset name (UnsupportedEncodingException is an
            // IOException), are rethrown unchecked.
            throw new RuntimeException("IOException occurred. ", e); 
        } finally { 
            if (reader != null) { 
                try { 
                    reader.close(); 
                } catch (IOException e1) { 
                    throw new RuntimeException("IOException occurred. ", e1); 
                } 
            } 
        } 
        
        return builder.toString();
	}
	
	public static String readTextFileAt(String filePath, String charSet){
		return readFileTextWithCharset(new File(filePath),charSet);
	}
	
	public static String saveBitmap(Bitmap bm, String path, String filename){
		if(bm == null){
			return null;
		}
		
		// The result of ensureDirectory is not checked; if the directory can't be made, opening
		// the stream below fails and null is returned.
		ensureDirectory(path);
		
		try{
			File f = new File(path, filename);
			FileOutputStream out = new FileOutputStream(f);
			try{
				// Always writes JPEG at quality 100, whatever the file name's extension.
				bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
			}finally{
				out.close();
			}
			
			return f.getAbsolutePath();
		} catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
		
	}
	
	public static boolean writeBytes(Uri uri, byte[] data) {
		File file;

		// The parent is the path up to the last "/": for "/sdcard/app/data.bin" that is
		// "/sdcard/app", which is created along with any missing parents.
		String path = uri.getPath().substring(0,
				uri.getPath().lastIndexOf("/"));
		new File(path).mkdirs();
		file = new File(uri.getPath());
		try {
			// Any existing file is overwritten; the stream is closed even if the write throws, and
			// only an IOException maps to false.
			BufferedOutputStream stream = new BufferedOutputStream(
					new FileOutputStream(file));
			try {
				stream.write(data);
			} finally {
				stream.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
}
