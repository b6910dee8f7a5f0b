/* Stand-in for the maker's w1.AppDirUtil, which no registry serves. */
package w1;

import com.blankj.utilcode.util.Utils;

public class AppDirUtil {

    public static String getRootPath() {
        return Utils.getApp().getFilesDir().getPath();
    }
}
