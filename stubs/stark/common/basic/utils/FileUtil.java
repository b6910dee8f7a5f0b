/* Stand-in for the maker's stark.common.basic.utils.FileUtil, which no registry serves. */
package stark.common.basic.utils;

import java.io.File;

import w1.AppDirUtil;

public class FileUtil {

    /** A path, not yet taken, for a new file with that extension in the app's folder dir. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(AppDirUtil.getRootPath() + dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, name++ + ext)).exists()) {
        }
        return file.getPath();
    }
}
